/*
 * Reads one JSON object into a ProjectDataDelivery. It registers two nested-object fields and then
 * walks the members in whatever order they arrive. Each known member is handed to the matching
 * document deserializer for that nested type, and any other member is skipped. The builder is
 * finished only after the whole object has been consumed.
 */
package aws.sdk.kotlin.services.evidently.serde

import aws.sdk.kotlin.services.evidently.model.ProjectDataDelivery
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeProjectDataDeliveryDocument(deserializer: Deserializer): ProjectDataDelivery {
    val builder = ProjectDataDelivery.Builder()
    val CLOUDWATCHLOGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("cloudWatchLogs"))
    val S3DESTINATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("s3Destination"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLOUDWATCHLOGS_DESCRIPTOR)
        field(S3DESTINATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // A null index means the object has ended, so the labeled loop stops. Unrecognized
            // members go to skipValue, which consumes their whole value so that the next lookup
            // starts at a key.
            when(findNextFieldIndex()) {
                CLOUDWATCHLOGS_DESCRIPTOR.index -> builder.cloudWatchLogs = deserializeCloudWatchLogsDestinationDocument(deserializer)
                S3DESTINATION_DESCRIPTOR.index -> builder.s3Destination = deserializeS3DestinationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
