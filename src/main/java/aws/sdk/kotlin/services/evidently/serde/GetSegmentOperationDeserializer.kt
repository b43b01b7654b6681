/*
 * Turns the HTTP reply of the GetSegment operation into a GetSegmentResponse or a thrown
 * exception. A non-success status hands the call to throwGetSegmentError, which never returns. A
 * success status reads the JSON body into a new builder. The builder then goes through
 * correctErrors and build.
 */
package aws.sdk.kotlin.services.evidently.serde

import aws.sdk.kotlin.services.evidently.model.EvidentlyException
import aws.sdk.kotlin.services.evidently.model.GetSegmentResponse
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

class GetSegmentOperationDeserializer : HttpDeserializer.NonStreaming<GetSegmentResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetSegmentResponse {
        // Because throwGetSegmentError returns Nothing, any non-success status stops here.
        if (!call.response.status.isSuccess()) {
            throwGetSegmentError(context, call, payload)
        }
        
        val builder = GetSegmentResponse.Builder()
        
        // With a null payload no field is read, and the builder still reaches correctErrors with
        // nothing set.
        if (payload != null) {
            builder.deserializeGetSegmentOperationBody(payload)
        }
        
        builder.correctErrors()
        
        return builder.build()
    }
}

internal fun throwGetSegmentError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The already-read bytes are put back as the response body, and each exception deserializer
    // below reads from that wrapped call.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // An unparseable error body yields a generic EvidentlyException that wraps the parse
        // failure, with metadata but no error details.
        throw EvidentlyException("Failed to parse response as 'restJson1' error", ex)
            .also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }
    // The error code only selects the exception here. For example, "AccessDeniedException" is
    // built by AccessDeniedExceptionDeserializer, and an unlisted code gives a generic
    // EvidentlyException with the parsed message.
    val exception = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> EvidentlyException(errorDetails.message)
    }
    // Metadata is attached once here, so every branch above, including the generic one, carries
    // the response and error details when thrown.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun GetSegmentResponse.Builder.deserializeGetSegmentOperationBody(payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val SEGMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("segment"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SEGMENT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads fields until findNextFieldIndex returns null; only "segment" is decoded and any
        // other key is skipped unread.
        loop@while (true) {
            when (findNextFieldIndex()) {
                SEGMENT_DESCRIPTOR.index -> segment = deserializeSegmentDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
