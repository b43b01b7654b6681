/*
 * Turns a ListSegmentReferencesRequest into a GET request builder. The path is built from three
 * encoded segments, with the caller's segment value in the middle, and query parameters come from
 * the request's fields. Only the method and URL are set; no body or headers are written.
 */
package aws.sdk.kotlin.services.evidently.serde

import aws.sdk.kotlin.services.evidently.model.ListSegmentReferencesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListSegmentReferencesOperationSerializer : HttpSerializer.NonStreaming<ListSegmentReferencesRequest> {
    override fun serialize(context: ExecutionContext, input: ListSegmentReferencesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            path.encodedSegments {
                add(PercentEncoding.Path.encode("segments"))
                // Only this middle segment comes from input. It uses label encoding, while the
                // fixed words around it use plain path encoding.
                add(PercentEncoding.SmithyLabel.encode(input.segment))
                add(PercentEncoding.Path.encode("references"))
            }
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                if (input.maxResults != null) {
                    // maxResults is sent as its decimal text, so 50 becomes "50".
                    add("maxResults", input.maxResults.toString())
                }
                if (input.nextToken != null) {
                    add("nextToken", input.nextToken)
                }
                // type is read without a null check, so it is added on every request, unlike the
                // two optional parameters above.
                add("type", input.type.value)
            }
        }
        return builder
    }
}
