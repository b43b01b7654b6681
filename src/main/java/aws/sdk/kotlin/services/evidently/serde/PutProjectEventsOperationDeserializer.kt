/*
 * Turns the HTTP result of the PutProjectEvents operation into a PutProjectEventsResponse or a
 * thrown exception. deserialize checks the status first. A non-success response goes to
 * throwPutProjectEventsError, which never returns. A success response has its JSON body parsed
 * into the builder by deserializePutProjectEventsOperationBody before correctErrors and build. On
 * the error path, the error code is read from the headers and payload, and four known codes are
 * routed to their own exception deserializers. Any other code becomes a plain EvidentlyException,
 * and every thrown exception gets error metadata attached from the wrapped response.
 */
package aws.sdk.kotlin.services.evidently.serde

import aws.sdk.kotlin.services.evidently.model.EvidentlyException
import aws.sdk.kotlin.services.evidently.model.PutProjectEventsResponse
import aws.sdk.kotlin.services.evidently.model.PutProjectEventsResultEntry
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public class PutProjectEventsOperationDeserializer : HttpDeserializer.NonStreaming<PutProjectEventsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutProjectEventsResponse {
        // throwPutProjectEventsError returns Nothing, so the lines below run only for success
        // status codes.
        if (!call.response.status.isSuccess()) throwPutProjectEventsError(context, call, payload)
        val builder = PutProjectEventsResponse.Builder()

        // With a null payload no body is parsed, and the response is built with no fields set.
        if (payload != null) {
            deserializePutProjectEventsOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwPutProjectEventsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the payload bytes and the call is copied with it. This way
    // the per-code deserializers and setAseErrorMetadata get a response that carries the body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body cannot be parsed, an EvidentlyException is thrown with the parse failure
    // as its cause. Its metadata is attached with null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw EvidentlyException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // The value of this when is what gets thrown. Codes match by exact string, so
    // "ThrottlingException" selects the throttling deserializer, while an unlisted code reaches
    // else.
    throw when (errorDetails.code) {
        "ThrottlingException" -> { 
            val parsed = ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(parsed, wrappedResponse, errorDetails)
            parsed
        }
        "AccessDeniedException" -> { 
            val parsed = AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(parsed, wrappedResponse, errorDetails)
            parsed
        }
        "ValidationException" -> { 
            val parsed = ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(parsed, wrappedResponse, errorDetails)
            parsed
        }
        "ResourceNotFoundException" -> { 
            val parsed = ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(parsed, wrappedResponse, errorDetails)
            parsed
        }
        else -> {
            // For an unrecognised code, the message comes from the parsed error details.
            val baseException = EvidentlyException(errorDetails.message)
            setAseErrorMetadata(baseException, wrappedResponse, errorDetails)
            baseException
        }
    }
}

/**
 * Reads eventResults as a list and failedEventCount as an int from the JSON body into the given
 * builder. Other keys are skipped.
 */
internal fun deserializePutProjectEventsOperationBody(builder: PutProjectEventsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val EVENTRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("eventResults"))
    val FAILEDEVENTCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("failedEventCount"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EVENTRESULTS_DESCRIPTOR)
        field(FAILEDEVENTCOUNT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                // Each non-null element is parsed by
                // deserializePutProjectEventsResultEntryDocument from the same deserializer, which
                // leaves the reader at the next element. For example, [e1, null, e2] yields a list
                // of two entries.
                EVENTRESULTS_DESCRIPTOR.index -> builder.eventResults = deserializer.deserializeList(EVENTRESULTS_DESCRIPTOR) {
                val col0 = mutableListOf<PutProjectEventsResultEntry> ()
                while (hasNextElement()) {
                    // null elements are consumed and left out of the list
                    val el0 = if (nextHasValue()) { deserializePutProjectEventsResultEntryDocument(deserializer) } else { deserializeNull(); continue }
                    col0.add(el0)
                }
                col0
            }
                // The count is read as sent; nothing here compares it with the entries in
                // eventResults.
                FAILEDEVENTCOUNT_DESCRIPTOR.index -> builder.failedEventCount = deserializeInt()
                // A null index ends the object. Unknown keys have their values skipped so the
                // reader stays aligned on the next key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
