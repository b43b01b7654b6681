/*
 * Builds the HTTP request for sending a batch of project events. The serializer class sets the
 * method and the path, then asks serializePutProjectEventsOperationBody for the JSON body bytes.
 * That function writes a single object whose one field, "events", is an array, and it hands each
 * element to serializeEventDocument. The project value goes only into the URL path and never into
 * the body.
 */
package aws.sdk.kotlin.services.evidently.serde

import aws.sdk.kotlin.services.evidently.model.PutProjectEventsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class PutProjectEventsOperationSerializer : HttpSerializer.NonStreaming<PutProjectEventsRequest> {
    override fun serialize(context: ExecutionContext, input: PutProjectEventsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // Segments are added in this order, so a project value p gives the path
        // /events/projects/p, with p label-encoded instead of path-encoded.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("events"))
            add(PercentEncoding.Path.encode("projects"))
            add(PercentEncoding.SmithyLabel.encode(input.project))
        }
        builder.body = HttpBody.fromBytes(serializePutProjectEventsOperationBody(context, input))
        // setMissing leaves any Content-Type that is already present in place and only adds the
        // JSON type when none is set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializePutProjectEventsOperationBody(context: ExecutionContext, input: PutProjectEventsRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on every call, and the same EVENTS_DESCRIPTOR instance must be
    // used in the object descriptor and in listField.
    val EVENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("events"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EVENTS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        listField(EVENTS_DESCRIPTOR) {
            // An empty events list still writes the field, as "events": [].
            for (el0 in input.events) {
                serializeSdkSerializable(el0.asSdkSerializable(::serializeEventDocument))
            }
        }
    }
    return serializer.toByteArray()
}
