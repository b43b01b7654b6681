/*
 * Turns the HTTP response of a create-segment call into a CreateSegmentResponse or a thrown
 * exception. deserialize checks the status first. On failure, throwCreateSegmentError reads the
 * restJson1 error, picks an exception deserializer by error code and throws, so the builder is
 * never created. On success, deserializeCreateSegmentOperationBody reads the JSON body, if there
 * is one, into a fresh builder, and correctErrors runs on it before build.
 */
package aws.sdk.kotlin.services.evidently.serde

import aws.sdk.kotlin.services.evidently.model.CreateSegmentResponse
import aws.sdk.kotlin.services.evidently.model.EvidentlyException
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

class CreateSegmentOperationDeserializer : HttpDeserializer.NonStreaming<CreateSegmentResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateSegmentResponse {
        // throwCreateSegmentError returns Nothing, so the lines below run only for a successful
        // status.
        if (!call.response.status.isSuccess()) throwCreateSegmentError(context, call, payload)
        val builder = CreateSegmentResponse.Builder()
        // A null payload skips body parsing and leaves every builder field at its default.
        payload?.let { deserializeCreateSegmentOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwCreateSegmentError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the bytes already read, and wrappedCall carries it to
    // whichever per-code deserializer is chosen below.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the headers and body cannot be parsed as a restJson1 error, a generic exception is
        // thrown instead, with the parse failure as cause and null error details in its metadata.
        throw EvidentlyException("Failed to parse response as 'restJson1' error", ex)
            .also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }
    // Example: code "ConflictException" goes to ConflictExceptionDeserializer; a code not listed
    // here falls back to an EvidentlyException that carries only the parsed message.
    val exception = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> EvidentlyException(errorDetails.message)
    }

    // Metadata from the wrapped response and the parsed details is attached to whichever exception
    // was built, typed or generic.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeCreateSegmentOperationBody(builder: CreateSegmentResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val SEGMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("segment"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SEGMENT_DESCRIPTOR)
    }
    // Fields are read in any order until findNextFieldIndex returns null at the end of the object.
    // Unknown keys are skipped, so extra response fields do not break parsing, and "segment" is
    // handed to deserializeSegmentDocument on the same deserializer.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                SEGMENT_DESCRIPTOR.index -> builder.segment = deserializeSegmentDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
