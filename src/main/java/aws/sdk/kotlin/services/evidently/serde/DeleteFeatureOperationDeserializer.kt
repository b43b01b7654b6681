/*
 * Maps the HTTP response of a delete-feature call to a result. A successful status returns an
 * empty DeleteFeatureResponse without reading the body. Any other status goes to
 * throwDeleteFeatureError, which parses the restJson1 error, picks an exception deserializer by
 * error code and throws it with error metadata.
 */
package aws.sdk.kotlin.services.evidently.serde

import aws.sdk.kotlin.services.evidently.model.DeleteFeatureResponse
import aws.sdk.kotlin.services.evidently.model.EvidentlyException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteFeatureOperationDeserializer : HttpDeserializer.NonStreaming<DeleteFeatureResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteFeatureResponse {
        // throwDeleteFeatureError returns Nothing, so the builder below runs only on success.
        if (!call.response.status.isSuccess()) {
            throwDeleteFeatureError(context, call, payload)
        }
        return DeleteFeatureResponse.Builder().apply {
            correctErrors()
        }.build()
    }
}

internal fun throwDeleteFeatureError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The already-read bytes are wrapped back into the response so the chosen per-code
    // deserializer can read them through wrappedCall.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A failed parse is thrown straight away as a generic exception, with the cause kept and
        // no error details in its metadata.
        throw EvidentlyException("Failed to parse response as 'restJson1' error", ex)
            .also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }
    // Example: code "ThrottlingException" goes to ThrottlingExceptionDeserializer. Codes outside
    // these five become an EvidentlyException holding only the message.
    val exception = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> EvidentlyException(errorDetails.message)
    }
    // Metadata is attached to the typed and generic exceptions alike before the throw.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}
