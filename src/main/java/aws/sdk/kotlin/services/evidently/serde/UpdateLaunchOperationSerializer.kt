package aws.sdk.kotlin.services.evidently.serde

import aws.sdk.kotlin.services.evidently.model.UpdateLaunchRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class UpdateLaunchOperationSerializer : HttpSerializer.NonStreaming<UpdateLaunchRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateLaunchRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PATCH

        builder.url {
            path.encodedSegments {
                add(PercentEncoding.Path.encode("projects"))
                // The path is projects/{project}/launches/{launch}. Label values use label
                // encoding, and the literals use plain path encoding.
                add(PercentEncoding.SmithyLabel.encode(input.project))
                add(PercentEncoding.Path.encode("launches"))
                add(PercentEncoding.SmithyLabel.encode(input.launch))
            }
        }
        val payload = serializeUpdateLaunchOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only for a non-empty body, and setMissing keeps any value already
        // set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
