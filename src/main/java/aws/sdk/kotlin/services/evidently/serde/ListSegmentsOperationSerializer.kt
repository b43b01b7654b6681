/*
 * Builds the GET request for listing segments from a fixed path plus up to two optional query
 * parameters taken from the request. Only the method and URL are set on the builder.
 */
package aws.sdk.kotlin.services.evidently.serde

import aws.sdk.kotlin.services.evidently.model.ListSegmentsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListSegmentsOperationSerializer : HttpSerializer.NonStreaming<ListSegmentsRequest> {
    override fun serialize(context: ExecutionContext, input: ListSegmentsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // The path has no labels, so it is assigned already encoded instead of being built
            // through encodedSegments.
            path.encoded = "/segments"
            // Both parameters are optional. With neither set, no query parameters are added.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                if (input.maxResults != null) {
                    add("maxResults", input.maxResults.toString())
                }
                if (input.nextToken != null) {
                    add("nextToken", input.nextToken)
                }
            }
        }
        return builder
    }
}
