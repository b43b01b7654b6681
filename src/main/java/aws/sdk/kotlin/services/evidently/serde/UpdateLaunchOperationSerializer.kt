/*
 * Builds the HTTP request for an UpdateLaunch call as a PATCH to a path made from the project and
 * launch of the input, with a JSON body. serialize sets the method and the path segments, then
 * puts the bytes from serializeUpdateLaunchOperationBody in as the body. The body function writes
 * only the request members that are non-null. Nested lists and structs are delegated to the
 * matching per-shape document serializers.
 */
package aws.sdk.kotlin.services.evidently.serde

import aws.sdk.kotlin.services.evidently.model.UpdateLaunchRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class UpdateLaunchOperationSerializer : HttpSerializer.NonStreaming<UpdateLaunchRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateLaunchRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PATCH

        builder.url {
            // This produces segments in the order projects, project, launches, launch; for
            // example, project "p1" and launch "l1" give projects/p1/launches/l1.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("projects"))
                // Fixed segments use Path encoding, while the caller-supplied values use
                // SmithyLabel encoding, each as one segment.
                add(PercentEncoding.SmithyLabel.encode(input.project))
                add(PercentEncoding.Path.encode("launches"))
                add(PercentEncoding.SmithyLabel.encode(input.launch))
            }
        }
        builder.body = HttpBody.fromBytes(serializeUpdateLaunchOperationBody(context, input))
        // setMissing keeps a Content-Type that the caller has already set, and no Content-Type is
        // added for an empty body.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * The descriptors are built on each call and give the JSON member name and kind for each optional
 * request field.
 */
internal fun serializeUpdateLaunchOperationBody(context: ExecutionContext, input: UpdateLaunchRequest): ByteArray {
    val serializer = JsonSerializer()
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val GROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("groups"))
    val METRICMONITORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("metricMonitors"))
    val RANDOMIZATIONSALT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("randomizationSalt"))
    val SCHEDULEDSPLITSCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("scheduledSplitsConfig"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(GROUPS_DESCRIPTOR)
        field(METRICMONITORS_DESCRIPTOR)
        field(RANDOMIZATIONSALT_DESCRIPTOR)
        field(SCHEDULEDSPLITSCONFIG_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each member is written only when it is non-null, so absent fields are left out of the
        // JSON object rather than written as null.
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        if (input.groups != null) {
            listField(GROUPS_DESCRIPTOR) {
                // Each group is written as a JSON element through
                // serializeLaunchGroupConfigDocument, and the list keeps the order of the input.
                for (el in input.groups) {
                    serializeSdkSerializable(el.asSdkSerializable(::serializeLaunchGroupConfigDocument))
                }
            }
        }
        if (input.metricMonitors != null) {
            listField(METRICMONITORS_DESCRIPTOR) {
                for (el in input.metricMonitors) {
                    // Metric monitors follow the same pattern, each element going through
                    // serializeMetricMonitorConfigDocument.
                    serializeSdkSerializable(el.asSdkSerializable(::serializeMetricMonitorConfigDocument))
                }
            }
        }
        input.randomizationSalt?.let { field(RANDOMIZATIONSALT_DESCRIPTOR, it) }
        // The nested struct is written by serializeScheduledSplitsLaunchConfigDocument under the
        // "scheduledSplitsConfig" name.
        input.scheduledSplitsConfig?.let { field(SCHEDULEDSPLITSCONFIG_DESCRIPTOR, it, ::serializeScheduledSplitsLaunchConfigDocument) }
    }
    // The bytes are taken only after serializeStruct has closed the object.
    return serializer.toByteArray()
}
