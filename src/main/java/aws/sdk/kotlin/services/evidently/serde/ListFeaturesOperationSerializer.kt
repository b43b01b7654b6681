/*
 * Builds the GET request for listing a project's features. The path has three segments: projects,
 * then the project value encoded as a label, then features. maxResults and nextToken become query
 * parameters only when they are non-null. For example, maxResults 50 with no token gives just
 * maxResults=50.
 */
package aws.sdk.kotlin.services.evidently.serde

import aws.sdk.kotlin.services.evidently.model.ListFeaturesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class ListFeaturesOperationSerializer : HttpSerializer.NonStreaming<ListFeaturesRequest> {
    override fun serialize(context: ExecutionContext, input: ListFeaturesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("projects"))
            add(PercentEncoding.SmithyLabel.encode(input.project))
            add(PercentEncoding.Path.encode("features"))
        }
        // Parameter values are supplied unencoded here, and the label percent-encoding scheme is
        // passed to apply to them.
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            input.maxResults?.let { add("maxResults", it.toString()) }
            input.nextToken?.let { add("nextToken", it) }
        }
        return builder
    }
}
