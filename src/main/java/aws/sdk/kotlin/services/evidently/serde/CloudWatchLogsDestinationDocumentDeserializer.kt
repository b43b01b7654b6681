/*
 * Reads a JSON object into a CloudWatchLogsDestination, starting at the deserializer's current
 * position. It takes only the "logGroup" string and skips every other key.
 */
package aws.sdk.kotlin.services.evidently.serde

import aws.sdk.kotlin.services.evidently.model.CloudWatchLogsDestination
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCloudWatchLogsDestinationDocument(deserializer: Deserializer): CloudWatchLogsDestination {
    val builder = CloudWatchLogsDestination.Builder()
    val LOGGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logGroup"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LOGGROUP_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // findNextFieldIndex yields null at the object's end, which ends the loop. A missing
            // "logGroup" leaves the builder field unset, and a repeated one keeps the last value.
            when(findNextFieldIndex()) {
                LOGGROUP_DESCRIPTOR.index -> builder.logGroup = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
