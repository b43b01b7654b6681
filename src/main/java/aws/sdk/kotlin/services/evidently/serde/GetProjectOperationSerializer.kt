/*
 * Builds the body-less HTTP GET request for GetProject, carrying the project name as a path
 * segment.
 */
package aws.sdk.kotlin.services.evidently.serde

import aws.sdk.kotlin.services.evidently.model.GetProjectRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class GetProjectOperationSerializer : HttpSerializer.NonStreaming<GetProjectRequest> {
    override fun serialize(context: ExecutionContext, input: GetProjectRequest): HttpRequestBuilder {
        return HttpRequestBuilder().apply {
            method = HttpMethod.GET
            // The fixed "projects" segment uses path encoding and the project name uses label
            // encoding; project "my proj" becomes /projects/my%20proj.
            url.path.encodedSegments { 
                add(PercentEncoding.Path.encode("projects"))
                add(PercentEncoding.SmithyLabel.encode(input.project))
            }
            
        }
    }
}
