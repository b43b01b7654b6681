/*
 * Turns the HTTP response of an UpdateLaunch call into either an UpdateLaunchResponse or a thrown
 * EvidentlyException. deserialize first checks the status, and any non-success response goes to
 * throwUpdateLaunchError, which never returns. On success, the JSON body is read field by field
 * into a response builder, and that builder is then finished. On error, the restJson1 error code
 * chooses a matching exception deserializer, and every thrown exception carries error metadata
 * taken from the response.
 */
package aws.sdk.kotlin.services.evidently.serde

import aws.sdk.kotlin.services.evidently.model.EvidentlyException
import aws.sdk.kotlin.services.evidently.model.UpdateLaunchResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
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

class UpdateLaunchOperationDeserializer : HttpDeserializer.NonStreaming<UpdateLaunchResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateLaunchResponse {
        // throwUpdateLaunchError returns Nothing, so the builder steps below run only for
        // successful statuses.
        if (!call.response.status.isSuccess()) throwUpdateLaunchError(context, call, payload)
        val builder = UpdateLaunchResponse.Builder()
        // A null payload skips body parsing and leaves the builder unset, but correctErrors and
        // build still run.
        payload?.let { deserializeUpdateLaunchOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwUpdateLaunchError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The already-read payload is attached to a copy of the response, so the exception
    // deserializers and the metadata see the body bytes again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // Reads the error code and message from the headers and the body; if parsing throws, a
        // generic exception wrapping the cause is thrown instead.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch(ex: Exception) {
        // the error body could not be parsed, so report a generic failure
        val e = EvidentlyException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Each known code has its own deserializer, and its result gets the same metadata before being
    // thrown; for example, "ValidationException" goes through ValidationExceptionDeserializer.
    when (errorDetails.code) {
        "AccessDeniedException" -> {
            val evidentlyException = AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(evidentlyException, wrappedResponse, errorDetails)
            throw evidentlyException
        }
        "ValidationException" -> {
            val evidentlyException = ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(evidentlyException, wrappedResponse, errorDetails)
            throw evidentlyException
        }
        "ConflictException" -> {
            val evidentlyException = ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(evidentlyException, wrappedResponse, errorDetails)
            throw evidentlyException
        }
        "ResourceNotFoundException" -> {
            val evidentlyException = ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(evidentlyException, wrappedResponse, errorDetails)
            throw evidentlyException
        }
        // else fall through and handle generically
        else -> Unit
    }

    // an unknown error code is reported with its message only
    val exception = EvidentlyException(errorDetails.message)
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

private fun deserializeUpdateLaunchOperationBody(builder: UpdateLaunchResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Only the "launch" member is described, so any other member in the body is skipped rather
    // than rejected.
    val LAUNCH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("launch"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LAUNCH_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // findNextFieldIndex returns null at the end of the object, which ends the loop; an
            // unknown index is consumed by skipValue so reading can continue.
            when (findNextFieldIndex()) {
                LAUNCH_DESCRIPTOR.index -> builder.launch = deserializeLaunchDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
