/*
 * Turns the HTTP response of a list-segment-references call into either a
 * ListSegmentReferencesResponse or a thrown exception. deserialize checks the status first. A
 * non-2xx status goes to throwListSegmentReferencesError, which never returns. A success reads the
 * JSON body into a builder through deserializeListSegmentReferencesOperationBody, then runs
 * correctErrors before build. The error path reads an error code and message, chooses an exception
 * deserializer by code, and records the response and details on the exception it throws.
 */
package aws.sdk.kotlin.services.evidently.serde

import aws.sdk.kotlin.services.evidently.model.EvidentlyException
import aws.sdk.kotlin.services.evidently.model.ListSegmentReferencesResponse
import aws.sdk.kotlin.services.evidently.model.RefResource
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

internal class ListSegmentReferencesOperationDeserializer : HttpDeserializer.NonStreaming<ListSegmentReferencesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListSegmentReferencesResponse {
        if (!call.response.status.isSuccess()) {
            throwListSegmentReferencesError(context, call, payload)
        }
        val builder = ListSegmentReferencesResponse.Builder()
        // With no payload the builder stays empty and goes straight to correctErrors and build.
        if (payload != null) { deserializeListSegmentReferencesOperationBody(builder, payload) }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwListSegmentReferencesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body was already read into payload, so the response is rebuilt with it as body; the
    // exception deserializers and the error metadata receive this copy.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // A body that is not a JSON object makes this throw; a null or empty payload yields null
        // details unless the error-type header is set.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A parse failure still surfaces as an EvidentlyException that keeps the cause; only the
        // response is recorded, because no details were read.
        throw EvidentlyException("Failed to parse response as 'restJson1' error", ex)
            .also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }
    // Codes match exactly after the error reader has cut any prefix up to '#' and any suffix from
    // ':'; for example "ns#ThrottlingException:x" becomes "ThrottlingException" and takes the
    // first branch.
    when (errorDetails.code) {
        "ThrottlingException" -> {
            throw ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        }
        "AccessDeniedException" -> {
            throw AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        }
        "ValidationException" -> {
            throw ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        }
        "ResourceNotFoundException" -> {
            throw ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        }
        else -> {
            // A null or unrecognised code falls back to the base exception, with the parsed
            // message, which may itself be null.
            throw EvidentlyException(errorDetails.message)
                .also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        }
    }
}

internal fun deserializeListSegmentReferencesOperationBody(builder: ListSegmentReferencesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val REFERENCEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("referencedBy"))
    // Indexes follow the order of the field calls, so nextToken gets 0 and referencedBy gets 1;
    // these are the values the when branches compare against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(REFERENCEDBY_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // A repeated referencedBy key replaces the earlier list rather than appending to
                // it.
                REFERENCEDBY_DESCRIPTOR.index -> builder.referencedBy = deserializer.deserializeList(REFERENCEDBY_DESCRIPTOR) {
                    val col0 = mutableListOf<RefResource>()
                    while(hasNextElement()) {
                        // null elements are consumed but not added
                        val el0 = if (nextHasValue()) {
                            deserializeRefResourceDocument(deserializer)
                        } else {
                            deserializeNull()
                            continue
                        }
                        col0.add(el0)
                    }
                    col0
                }
                // A null index marks the end of the object; any other index belongs to an unknown
                // key, whose value is skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
