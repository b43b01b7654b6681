/*
 * Reads one JSON object into a ScheduledSplit by looping over its fields until findNextFieldIndex
 * returns null, matching each against the three registered descriptors. "groupWeights" becomes a
 * String-to-Long map, "segmentOverrides" becomes a list whose elements are read by
 * deserializeSegmentOverrideDocument, and "startTime" is read as an epoch-seconds instant. Fields
 * with any other name are skipped. The builder is checked with correctErrors only after the loop
 * ends, then built.
 */
package aws.sdk.kotlin.services.evidently.serde

import aws.sdk.kotlin.services.evidently.model.ScheduledSplit
import aws.sdk.kotlin.services.evidently.model.SegmentOverride
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeScheduledSplitDocument(deserializer: Deserializer): ScheduledSplit {
    val builder = ScheduledSplit.Builder()
    val GROUPWEIGHTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("groupWeights"))
    val SEGMENTOVERRIDES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("segmentOverrides"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("startTime"))
    // findNextFieldIndex can only report fields registered here, so a descriptor left out of this
    // block is treated as unknown and skipped.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(GROUPWEIGHTS_DESCRIPTOR)
        field(SEGMENTOVERRIDES_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                GROUPWEIGHTS_DESCRIPTOR.index -> builder.groupWeights =
                    deserializer.deserializeMap(GROUPWEIGHTS_DESCRIPTOR) {
                        val map0 = mutableMapOf<String, Long>()
                        while (hasNextEntry()) {
                            val k0 = key()
                            // null-valued entries are dropped
                            val v0 = if (nextHasValue()) { deserializeLong() } else { deserializeNull(); continue }
                            map0[k0] = v0
                        }
                        map0
                    }
                SEGMENTOVERRIDES_DESCRIPTOR.index -> builder.segmentOverrides =
                    deserializer.deserializeList(SEGMENTOVERRIDES_DESCRIPTOR) {
                        val col0 = mutableListOf<SegmentOverride>()
                        while (hasNextElement()) {
                            // Null elements are consumed but not added, so the JSON array [x,
                            // null, y] yields a two-element list.
                            val el0 = if (nextHasValue()) { deserializeSegmentOverrideDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                // The value is read as seconds since the epoch, so 0 maps to the epoch itself.
                STARTTIME_DESCRIPTOR.index -> builder.startTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs after every field has been read, so it sees the builder's final state.
    builder.correctErrors()
    return builder.build()
}
