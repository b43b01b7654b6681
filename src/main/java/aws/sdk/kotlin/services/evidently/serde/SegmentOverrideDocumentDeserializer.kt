/*
 * Reads one JSON object into a SegmentOverride with a field-index loop. evaluationOrder goes to a
 * Long reader, segment to a String reader and weights to a nested map read. The builder is
 * corrected and built once the object ends.
 */
package aws.sdk.kotlin.services.evidently.serde

import aws.sdk.kotlin.services.evidently.model.SegmentOverride
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one JSON object into a SegmentOverride; unknown keys are skipped.
 */
internal fun deserializeSegmentOverrideDocument(deserializer: Deserializer): SegmentOverride {
    val builder = SegmentOverride.Builder()
    val EVALUATIONORDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("evaluationOrder"))
    val SEGMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("segment"))
    val WEIGHTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("weights"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EVALUATIONORDER_DESCRIPTOR)
        field(SEGMENT_DESCRIPTOR)
        field(WEIGHTS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                EVALUATIONORDER_DESCRIPTOR.index -> builder.evaluationOrder = deserializeLong()
                SEGMENT_DESCRIPTOR.index -> builder.segment = deserializeString()
                // The map is built inside the deserializeMap lambda and returned as its value, so
                // builder.weights is assigned only after every entry is read. A repeated weights
                // key replaces the whole map.
                WEIGHTS_DESCRIPTOR.index -> builder.weights =
                    deserializer.deserializeMap(WEIGHTS_DESCRIPTOR) {
                        val map0 = mutableMapOf<String, Long>()
                        while (hasNextEntry()) {
                            // Weight values are read as Long, so {"on": 100000} becomes
                            // on=100000L.
                            val k0 = key()
                            // null-valued entries are dropped
                            val v0 = if (nextHasValue()) { deserializeLong() } else { deserializeNull(); continue }
                            map0[k0] = v0
                        }
                        map0
                    }
                // A null index means no keys remain and ends the loop; any other unmatched index
                // is a key whose value is skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
