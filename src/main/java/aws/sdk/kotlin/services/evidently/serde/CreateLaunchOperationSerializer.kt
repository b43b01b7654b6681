/*
 * Builds the HTTP request for creating a launch: a POST to projects/{project}/launches with a JSON
 * body. serialize sets the method and path, then fills the body with the bytes from
 * serializeCreateLaunchOperationBody. That function declares one field descriptor per JSON key and
 * writes the request fields into a single JSON object. Nested group, metric-monitor and
 * scheduled-split values are handed to their own document serializers.
 */
package aws.sdk.kotlin.services.evidently.serde

import aws.sdk.kotlin.services.evidently.model.CreateLaunchRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class CreateLaunchOperationSerializer : HttpSerializer.NonStreaming<CreateLaunchRequest> {
    override fun serialize(context: ExecutionContext, input: CreateLaunchRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // Literal segments use Path encoding, while the project value uses SmithyLabel encoding,
        // so reserved characters in a project name are percent-encoded inside its single segment.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("projects"))
            add(PercentEncoding.SmithyLabel.encode(input.project))
            add(PercentEncoding.Path.encode("launches"))
        }
        builder.body = HttpBody.fromBytes(serializeCreateLaunchOperationBody(context, input))
        // The header is added only for a non-empty body, and setMissing leaves any Content-Type
        // already set on the builder untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeCreateLaunchOperationBody(context: ExecutionContext, input: CreateLaunchRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on every call, and each JsonSerialName is the exact key written
    // into the JSON object.
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val GROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("groups"))
    val METRICMONITORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("metricMonitors"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val RANDOMIZATIONSALT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("randomizationSalt"))
    val SCHEDULEDSPLITSCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("scheduledSplitsConfig"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(GROUPS_DESCRIPTOR)
        field(METRICMONITORS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(RANDOMIZATIONSALT_DESCRIPTOR)
        field(SCHEDULEDSPLITSCONFIG_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Optional scalars are written only when non-null, so an absent value drops its key
        // instead of emitting JSON null.
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        // groups is written unconditionally, so an empty list still produces "groups": [].
        listField(GROUPS_DESCRIPTOR) {
            for(el in input.groups) {
                serializeSdkSerializable(el.asSdkSerializable(::serializeLaunchGroupConfigDocument))
            }
        }
        // The null check omits the key entirely, while an empty but non-null list still yields
        // "metricMonitors": [].
        if (input.metricMonitors != null) {
            listField(METRICMONITORS_DESCRIPTOR) {
                for(el in input.metricMonitors) {
                    serializeSdkSerializable(el.asSdkSerializable(::serializeMetricMonitorConfigDocument))
                }
            }
        }
        // name is written with no null guard, unlike description and randomizationSalt.
        field(NAME_DESCRIPTOR, input.name)
        input.randomizationSalt?.let { field(RANDOMIZATIONSALT_DESCRIPTOR, it) }
        // The nested struct is written by serializeScheduledSplitsLaunchConfigDocument, passed as
        // a function reference.
        input.scheduledSplitsConfig?.let { field(SCHEDULEDSPLITSCONFIG_DESCRIPTOR, it, ::serializeScheduledSplitsLaunchConfigDocument) }
        if (input.tags != null) {
            mapField(TAGS_DESCRIPTOR) {
                // Each map pair becomes one member of the "tags" JSON object.
                for((key, value) in input.tags) {
                    entry(key, value)
                }
            }
        }
    }
    return serializer.toByteArray()
}
