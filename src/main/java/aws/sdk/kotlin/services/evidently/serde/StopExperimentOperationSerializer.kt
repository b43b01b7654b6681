package aws.sdk.kotlin.services.evidently.serde

import aws.sdk.kotlin.services.evidently.model.StopExperimentRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class StopExperimentOperationSerializer : HttpSerializer.NonStreaming<StopExperimentRequest> {
    override fun serialize(context: ExecutionContext, input: StopExperimentRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // For project "p1" and experiment "e1", the path is /projects/p1/experiments/e1/cancel.
        builder.url {
            path.encodedSegments {
                add(PercentEncoding.Path.encode("projects"))
                add(PercentEncoding.SmithyLabel.encode(input.project))
                add(PercentEncoding.Path.encode("experiments"))
                add(PercentEncoding.SmithyLabel.encode(input.experiment))
                add(PercentEncoding.Path.encode("cancel"))
            }
        }
        val payload = serializeStopExperimentOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only when the body is not Empty. setMissing keeps any Content-Type
        // that is already present.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}
