/*
 * Builds the HTTP GET request for GetLaunch with no body; the project and launch names travel only
 * as path segments.
 */
package aws.sdk.kotlin.services.evidently.serde

import aws.sdk.kotlin.services.evidently.model.GetLaunchRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class GetLaunchOperationSerializer : HttpSerializer.NonStreaming<GetLaunchRequest> {
    override fun serialize(context: ExecutionContext, input: GetLaunchRequest): HttpRequestBuilder {
        return HttpRequestBuilder().apply {
            method = HttpMethod.GET
            // Literal segments use path encoding and the two names use label encoding, so project
            // "my proj" with launch "l1" gives /projects/my%20proj/launches/l1.
            url.path.encodedSegments { 
                add(PercentEncoding.Path.encode("projects"))
                add(PercentEncoding.SmithyLabel.encode(input.project))
                add(PercentEncoding.Path.encode("launches"))
                add(PercentEncoding.SmithyLabel.encode(input.launch))
            }
            
        }
    }
}
