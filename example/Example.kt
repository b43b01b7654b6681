// Serializes one request, deserializes one success response and one error response, and prints
// what came back. Run it with the command in README.md.
import aws.sdk.kotlin.services.evidently.model.CreateLaunchRequest
import aws.sdk.kotlin.services.evidently.model.EvidentlyException
import aws.sdk.kotlin.services.evidently.model.LaunchGroupConfig
import aws.sdk.kotlin.services.evidently.serde.CreateLaunchOperationSerializer
import aws.sdk.kotlin.services.evidently.serde.GetLaunchOperationDeserializer
import aws.sdk.kotlin.services.evidently.serde.GetProjectOperationDeserializer
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Shares one ExecutionContext across a serialize call and two deserialize calls, then prints each
 * result.
 */
fun main() {
    val context = ExecutionContext()

    // The CreateLaunchRequest builder requires project, name and groups, and leaving any of them
    // unset makes build throw IllegalArgumentException before serialization runs.
    val request = CreateLaunchOperationSerializer().serialize(context, CreateLaunchRequest {
        project = "shop"
        name = "new checkout"
        groups = listOf(LaunchGroupConfig { name = "on"; feature = "checkout"; variation = "v2" })
    })
    // Prints the method, the encoded path and the encoded query string that the serializer
    // produced.
    println("request: ${request.method} ${request.url.path.encoded}?${request.url.parameters.encoded}")
    println("  body: ${request.body.bytes().decodeToString()}")

    val projectJson = """{"project": {"arn": "arn:project/shop", "name": "shop", "status": "AVAILABLE",
        "createdTime": 1700000000, "lastUpdatedTime": 1700000060.5, "featureCount": 3}}"""
    // The HttpCall has an empty body, so the JSON bytes are passed separately, and the !! throws
    // if the result has no project.
    val project = GetProjectOperationDeserializer().deserialize(context, call(200, Headers()), projectJson.toByteArray()).project!!
    println("success: ${project.name} is ${project.status}, ${project.featureCount} features, updated ${project.lastUpdatedTime}")

    // A 404 status, this header and the JSON body together make the failing response for the
    // deserializer.
    val errorHeaders = Headers().apply { set("X-Amzn-Errortype", "ResourceNotFoundException") }
    val errorJson = """{"message": "Launch new-checkout not found", "resourceId": "new-checkout", "resourceType": "launch"}"""
    try {
        GetLaunchOperationDeserializer().deserialize(context, call(404, errorHeaders), errorJson.toByteArray())
    } catch (e: EvidentlyException) {
        println("error: $e")
    }
}

/**
 * Wraps a status and headers in an HttpCall with an empty body, for deserializers that take the
 * payload as a separate argument.
 */
private fun call(status: Int, headers: Headers) = HttpCall(HttpResponse(HttpStatusCode(status), headers, HttpBody.Empty))
