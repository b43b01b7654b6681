/*
 * Helpers shared by the tests: one execution context, a read extension that runs a deserializer on
 * a made-up response, and two views of a built request, its request line and its body as text.
 */
package aws.sdk.kotlin.services.evidently

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

val context = ExecutionContext()

/**
 * Runs [deserializer] on a response with [status], [headers] and the body [json] (null for none).
 */
fun <T> HttpDeserializer.NonStreaming<T>.read(json: String?, status: Int = 200, headers: Map<String, String> = emptyMap()): T {
    val responseHeaders = Headers().apply { headers.forEach { (name, value) -> set(name, value) } }
    // The response itself has an empty body. The bytes reach the deserializer only as the payload
    // argument, and a null json gives a null payload.
    val call = HttpCall(HttpResponse(HttpStatusCode(status), responseHeaders, HttpBody.Empty))
    return deserialize(context, call, json?.toByteArray())
}

/**
 * "METHOD path?query", for example "GET /projects/p?maxResults=1".
 */
val HttpRequestBuilder.line: String get() = "$method ${url.path.encoded}?${url.parameters.encoded}"

/**
 * Decodes the body bytes as UTF-8, so an empty body gives an empty string.
 */
val HttpRequestBuilder.json: String get() = body.bytes().decodeToString()
