/*
 * Maps the HTTP response of a delete-experiment call to a result. A successful status yields an
 * empty DeleteExperimentResponse, and the body is never read. Any other status goes to
 * throwDeleteExperimentError, which parses the restJson1 error, builds an exception matching the
 * error code and throws it with error metadata attached.
 */
package aws.sdk.kotlin.services.evidently.serde

import aws.sdk.kotlin.services.evidently.model.DeleteExperimentResponse
import aws.sdk.kotlin.services.evidently.model.EvidentlyException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteExperimentOperationDeserializer : HttpDeserializer.NonStreaming<DeleteExperimentResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteExperimentResponse {
        if (!call.response.status.isSuccess()) {
            throwDeleteExperimentError(context, call, payload)
        }
        // On success the payload is ignored, so no field of the response comes from the body.
        return DeleteExperimentResponse.Builder().apply {
            correctErrors()
        }.build()
    }
}

internal fun throwDeleteExperimentError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // withPayload rebuilds the response around the bytes already read, so the per-code
    // deserializers below can consume them through wrappedCall.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A body that does not parse as a restJson1 error becomes a generic EvidentlyException,
        // with the parse failure as cause and null error details.
        throw EvidentlyException("Failed to parse response as 'restJson1' error", ex)
            .also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }
    // Six codes have their own deserializers here. Any other code, or a missing one, gives a plain
    // EvidentlyException carrying only the message.
    val exception = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> EvidentlyException(errorDetails.message)
    }

    // Every exception built above gets the response and the parsed error details attached before
    // it is thrown.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}
