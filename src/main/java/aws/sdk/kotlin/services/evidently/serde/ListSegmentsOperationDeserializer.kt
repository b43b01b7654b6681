/*
 * Reads a ListSegments HTTP reply into a ListSegmentsResponse, or throws a typed exception when
 * the status is not a success. The deserializer class checks the status first and hands failures
 * to throwListSegmentsError. Otherwise it fills a response builder from the JSON body through
 * deserializeListSegmentsOperationBody. The error path parses an error code from the headers and
 * payload. It maps three known codes to their own exception deserializers and uses
 * EvidentlyException for the rest.
 */
package aws.sdk.kotlin.services.evidently.serde

import aws.sdk.kotlin.services.evidently.model.EvidentlyException
import aws.sdk.kotlin.services.evidently.model.ListSegmentsResponse
import aws.sdk.kotlin.services.evidently.model.Segment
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
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class ListSegmentsOperationDeserializer : HttpDeserializer.NonStreaming<ListSegmentsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListSegmentsResponse {
        if (!call.response.status.isSuccess()) {
            throwListSegmentsError(context, call, payload)
        }
        val builder = ListSegmentsResponse.Builder()
        // A null payload skips body parsing, so the response is built from a builder with no
        // fields read.
        if (payload != null) { deserializeListSegmentsOperationBody(builder, payload) }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwListSegmentsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is reattached to the response and the call is copied. This lets the per-code
    // deserializers below read the body again from wrappedCall.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body itself cannot be parsed, a generic EvidentlyException is thrown with the
    // parse failure as its cause and null error details in its metadata.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw EvidentlyException("Failed to parse response as 'restJson1' error", ex)
            .also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }
    // Dispatch is by exact string match on the code. For example, "ThrottlingException" goes to
    // ThrottlingExceptionDeserializer, and any other unlisted code falls to the else branch.
    when (errorDetails.code) {
        "AccessDeniedException" -> {
            throw AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        }
        "ThrottlingException" -> {
            throw ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        }
        "ValidationException" -> {
            throw ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        }
        else -> {
            throw EvidentlyException(errorDetails.message)
                .also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        }
    }
}

/**
 * The descriptors are rebuilt on each call. findNextFieldIndex returns their index values, not the
 * JSON names, and the when below matches on those.
 */
internal fun deserializeListSegmentsOperationBody(builder: ListSegmentsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val SEGMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("segments"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(SEGMENTS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read in whatever order they appear. A null index means the object has ended,
        // and unknown keys are skipped, so extra fields in the reply do not fail parsing.
        loop@while(true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // Each non-null element is parsed by deserializeSegmentDocument. For [s1, null,
                // s2] the resulting list holds two segments.
                SEGMENTS_DESCRIPTOR.index -> builder.segments = deserializer.deserializeList(SEGMENTS_DESCRIPTOR) {
                    val col0 = mutableListOf<Segment>()
                    while(hasNextElement()) {
                        // null elements are consumed but not added
                        val el0 = if (nextHasValue()) {
                            deserializeSegmentDocument(deserializer)
                        } else {
                            deserializeNull()
                            continue
                        }
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
