/*
 * Writes a ScheduledSplitsLaunchConfig as a JSON object with a single "steps" array. Each step is
 * written in list order by serializeScheduledSplitConfigDocument.
 */
package aws.sdk.kotlin.services.evidently.serde

import aws.sdk.kotlin.services.evidently.model.ScheduledSplitsLaunchConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeScheduledSplitsLaunchConfigDocument(serializer: Serializer, input: ScheduledSplitsLaunchConfig) {
    val STEPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("steps"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STEPS_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        listField(STEPS_DESCRIPTOR) {
            for (el0 in input.steps) {
                // Wrapping the step as an SdkSerializable lets the nested config be written as its
                // own object inside the array.
                serializeSdkSerializable(el0.asSdkSerializable(::serializeScheduledSplitConfigDocument))
            }
        }
    }.endStruct()
}
