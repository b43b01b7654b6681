/*
 * Writes one scheduled split step as a JSON object, copying the groupWeights map into it entry by
 * entry.
 */
package aws.sdk.kotlin.services.evidently.serde

import aws.sdk.kotlin.services.evidently.model.ScheduledSplitConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Writes one step: its group weights and its start time as epoch seconds.
 */
internal fun serializeScheduledSplitConfigDocument(serializer: Serializer, input: ScheduledSplitConfig) {
    // Declared as Map, so the value is written as a nested JSON object keyed by the map's own
    // keys.
    val GROUPWEIGHTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("groupWeights"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("startTime"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(GROUPWEIGHTS_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // An empty map is still written, as "groupWeights": {}.
        mapField(GROUPWEIGHTS_DESCRIPTOR) {
            // Entries are written in the map's own iteration order, one JSON entry for each key.
            for ((key, value) in input.groupWeights) {
                entry(key, value)
            }
        }
        // startTime is written after mapField has closed the map, so it lands in the outer object.
        field(STARTTIME_DESCRIPTOR, input.startTime)
    }.endStruct()
}
