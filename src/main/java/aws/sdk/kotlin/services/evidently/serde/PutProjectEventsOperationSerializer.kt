package aws.sdk.kotlin.services.evidently.serde

import aws.sdk.kotlin.services.evidently.model.PutProjectEventsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class PutProjectEventsOperationSerializer : HttpSerializer.NonStreaming<PutProjectEventsRequest> {
    override fun serialize(context: ExecutionContext, input: PutProjectEventsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is built in this order, giving /events/projects/{project}; the project value is
        // encoded as a single label segment.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("events"))
            add(PercentEncoding.Path.encode("projects"))
            add(PercentEncoding.SmithyLabel.encode(input.project))
        }
        builder.body = HttpBody.fromBytes(serializePutProjectEventsOperationBody(context, input))
        // Content-Type is only set when there is a body, and setMissing keeps any value already
        // present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
