/*
 * Builds the HTTP request that starts a launch: a POST to
 * projects/{project}/launches/{launch}/start with no body.
 */
package aws.sdk.kotlin.services.evidently.serde

import aws.sdk.kotlin.services.evidently.model.StartLaunchRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class StartLaunchOperationSerializer : HttpSerializer.NonStreaming<StartLaunchRequest> {
    override fun serialize(context: ExecutionContext, input: StartLaunchRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encodedSegments {
                add(PercentEncoding.Path.encode("projects"))
                // The project and launch values are encoded as labels, while the fixed words are
                // encoded as plain path segments.
                add(PercentEncoding.SmithyLabel.encode(input.project))
                add(PercentEncoding.Path.encode("launches"))
                add(PercentEncoding.SmithyLabel.encode(input.launch))
                add(PercentEncoding.Path.encode("start"))
            }
        }
        // No body or Content-Type is set, so the request carries only the method and path.
        return builder
    }
}
