/*
 * Builds the delete-experiment request as a DELETE to
 * /projects/{project}/experiments/{experiment}, with no body and no headers of its own.
 */
package aws.sdk.kotlin.services.evidently.serde

import aws.sdk.kotlin.services.evidently.model.DeleteExperimentRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class DeleteExperimentOperationSerializer : HttpSerializer.NonStreaming<DeleteExperimentRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteExperimentRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        // Fixed segments use path encoding, while the project and experiment values use label
        // encoding, so each value stays a single segment.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("projects"))
            add(PercentEncoding.SmithyLabel.encode(input.project))
            add(PercentEncoding.Path.encode("experiments"))
            add(PercentEncoding.SmithyLabel.encode(input.experiment))
        }
        return builder
    }
}
