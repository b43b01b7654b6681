/*
 * Builds the create-segment HTTP request as a POST to /segments with a JSON body.
 * serializeCreateSegmentOperationBody writes description, name, pattern and tags into one JSON
 * object and returns its bytes, which serialize then sets as the request body.
 */
package aws.sdk.kotlin.services.evidently.serde

import aws.sdk.kotlin.services.evidently.model.CreateSegmentRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

class CreateSegmentOperationSerializer : HttpSerializer.NonStreaming<CreateSegmentRequest> {
    override fun serialize(context: ExecutionContext, input: CreateSegmentRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/segments"
        builder.body = HttpBody.fromBytes(serializeCreateSegmentOperationBody(context, input))
        // Content-Type is added only for a non-empty body, and only when no header of that name is
        // already set, so an earlier value is kept.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeCreateSegmentOperationBody(context: ExecutionContext, input: CreateSegmentRequest): ByteArray {
    val serializer = JsonSerializer()
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val PATTERN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("pattern"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PATTERN_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    // description and tags are written only when non-null, but name and pattern are always
    // written. Example: name "s" and pattern "{}" with nothing else gives
    // {"name":"s","pattern":"{}"}. A tags map {"a":"1"} would add "tags":{"a":"1"}, one JSON entry
    // per map entry.
    serializer.beginStruct(OBJ_DESCRIPTOR)
        .apply {
            input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
            field(NAME_DESCRIPTOR, input.name)
            field(PATTERN_DESCRIPTOR, input.pattern)
            input.tags?.let { tags -> mapField(TAGS_DESCRIPTOR) { tags.forEach { entry(it.key, it.value) } } }
        }
        .endStruct()
    return serializer.toByteArray()
}
