/*
 * Reads a launch from JSON, taking its arn and name strings. The nested scheduledSplitsDefinition
 * object goes to deserializeScheduledSplitsLaunchDefinitionDocument, which reads from the same
 * deserializer.
 */
package aws.sdk.kotlin.services.evidently.serde

import aws.sdk.kotlin.services.evidently.model.Launch
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one JSON object into a Launch; unknown keys are skipped.
 */
internal fun deserializeLaunchDocument(deserializer: Deserializer): Launch {
    val builder = Launch.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    // Declared as Struct, so the value at this key is a nested object, not a string.
    val SCHEDULEDSPLITSDEFINITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("scheduledSplitsDefinition"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(SCHEDULEDSPLITSDEFINITION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // The nested reader is given the outer deserializer and consumes the whole inner
                // object. The loop then carries on with the next key of this object.
                SCHEDULEDSPLITSDEFINITION_DESCRIPTOR.index -> builder.scheduledSplitsDefinition = deserializeScheduledSplitsLaunchDefinitionDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after every key of the object has been read.
    builder.correctErrors()
    return builder.build()
}
