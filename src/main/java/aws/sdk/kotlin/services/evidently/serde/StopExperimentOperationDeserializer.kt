/*
 * Turns the HTTP reply to a stop-experiment call into a StopExperimentResponse, or into a thrown
 * exception. A non-success status is routed to throwStopExperimentError before any builder exists.
 * That function reads the restJson1 error code, throws the matching modeled exception or a generic
 * EvidentlyException, and always attaches error metadata. A successful body yields at most one
 * field, endedTime, read as epoch seconds.
 */
package aws.sdk.kotlin.services.evidently.serde

import aws.sdk.kotlin.services.evidently.model.EvidentlyException
import aws.sdk.kotlin.services.evidently.model.StopExperimentResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

class StopExperimentOperationDeserializer : HttpDeserializer.NonStreaming<StopExperimentResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StopExperimentResponse {
        // Error statuses never return from here, so the success parsing below assumes a 2xx-class
        // reply.
        if (!call.response.status.isSuccess()) throwStopExperimentError(context, call, payload)
        val builder = StopExperimentResponse.Builder()
        // An absent payload produces a response whose endedTime is left unset.
        if (payload != null) {
            deserializeStopExperimentOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwStopExperimentError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing  {
    // a call whose response carries the payload, handed to the modeled error deserializers
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A reply that cannot be parsed as a restJson1 error is rethrown as a generic
    // EvidentlyException that wraps the cause, with metadata but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw EvidentlyException("Failed to parse response as 'restJson1' error", ex).also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }

    // Six codes map to modeled exceptions, each built from the wrapped call so it can read the
    // body again. Any other code yields EvidentlyException carrying the service's message.
    throw when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> EvidentlyException(errorDetails.message)
    }.also {
        // Metadata is set after the exception is built, so it is present no matter which branch
        // produced the exception.
        setAseErrorMetadata(it, wrappedResponse, errorDetails)
    }
}

internal fun deserializeStopExperimentOperationBody(builder: StopExperimentResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ENDEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("endedTime"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENDEDTIME_DESCRIPTOR)
    }

    // The loop ends when findNextFieldIndex returns null at the end of the object, and skipValue
    // passes over unrecognised keys.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The value is read as seconds since the epoch; for example, 12.5 becomes an
                // instant 12.5 seconds after the epoch.
                ENDEDTIME_DESCRIPTOR.index -> builder.endedTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
