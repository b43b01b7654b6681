/*
 * Builds the HTTP request that cancels an experiment: a POST to
 * projects/{project}/experiments/{experiment}/cancel. The request carries a JSON body built by
 * serializeStopExperimentOperationBody from the optional desiredState and reason. The body is
 * built first, and only then is a JSON Content-Type added when the body is not Empty.
 */
package aws.sdk.kotlin.services.evidently.serde

import aws.sdk.kotlin.services.evidently.model.StopExperimentRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class StopExperimentOperationSerializer : HttpSerializer.NonStreaming<StopExperimentRequest> {
    override fun serialize(context: ExecutionContext, input: StopExperimentRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encodedSegments {
                add(PercentEncoding.Path.encode("projects"))
                // The project and experiment identifiers are label-encoded, while the fixed
                // segments use plain path encoding.
                add(PercentEncoding.SmithyLabel.encode(input.project))
                add(PercentEncoding.Path.encode("experiments"))
                add(PercentEncoding.SmithyLabel.encode(input.experiment))
                add(PercentEncoding.Path.encode("cancel"))
            }
        }
        builder.body = HttpBody.fromBytes(serializeStopExperimentOperationBody(context, input))
        // setMissing adds application/json only if no Content-Type is present yet, and only when
        // the body is not HttpBody.Empty.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}

internal fun serializeStopExperimentOperationBody(context: ExecutionContext, input: StopExperimentRequest): ByteArray {
    val serializer = JsonSerializer()
    val DESIREDSTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("desiredState"))
    val REASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("reason"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESIREDSTATE_DESCRIPTOR)
        field(REASON_DESCRIPTOR)
    }
    // A null property is left out rather than written as JSON null. For example, a reason with no
    // desiredState produces an object holding only "reason".
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // desiredState is written as its value string, not as the Kotlin object.
        input.desiredState?.let { field(DESIREDSTATE_DESCRIPTOR, it.value) }
        input.reason?.let { field(REASON_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
