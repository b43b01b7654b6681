/*
 * Turns the HTTP response of the feature-listing call into a ListFeaturesResponse or a thrown
 * exception. The deserializer class checks the status first, and any non-success status goes to
 * throwListFeaturesError, which never returns. Only success bodies reach
 * deserializeListFeaturesOperationBody. That function fills the builder's features list and
 * nextToken before the builder is built.
 */
package aws.sdk.kotlin.services.evidently.serde

import aws.sdk.kotlin.services.evidently.model.EvidentlyException
import aws.sdk.kotlin.services.evidently.model.FeatureSummary
import aws.sdk.kotlin.services.evidently.model.ListFeaturesResponse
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

class ListFeaturesOperationDeserializer : HttpDeserializer.NonStreaming<ListFeaturesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListFeaturesResponse {
        // throwListFeaturesError returns Nothing, so control never reaches the builder on an error
        // status.
        if (!call.response.status.isSuccess()) throwListFeaturesError(context, call, payload)
        val builder = ListFeaturesResponse.Builder()
        // A null payload skips body parsing, which leaves features and nextToken unset on the
        // builder.
        payload?.let { deserializeListFeaturesOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwListFeaturesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload bytes are attached to a copy of the response, so each per-error deserializer
    // below receives a call that carries the body already read here.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error envelope itself cannot be parsed, a generic EvidentlyException wrapping the
    // parse failure is thrown. Its metadata comes from the response alone, because there are no
    // error details to pass.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val exception = EvidentlyException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(exception, wrappedCall.response, null)
        throw exception
    }

    // Four codes map to specific exception types. For each, the exception is deserialized from the
    // same payload, given the code and message metadata, and thrown. Any other code falls through
    // to the generic exception below.
    when (errorDetails.code) {
        "ThrottlingException" -> {
            val exception = ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(exception, wrappedResponse, errorDetails)
            throw exception
        }
        "AccessDeniedException" -> {
            val exception = AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(exception, wrappedResponse, errorDetails)
            throw exception
        }
        "ValidationException" -> {
            val exception = ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(exception, wrappedResponse, errorDetails)
            throw exception
        }
        "ResourceNotFoundException" -> {
            val exception = ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(exception, wrappedResponse, errorDetails)
            throw exception
        }
    }

    // This is the fallback for unrecognized codes: a generic exception that carries only the
    // server's message.
    val exception = EvidentlyException(message = errorDetails.message)
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeListFeaturesOperationBody(builder: ListFeaturesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are rebuilt on each call. The object descriptor assigns their indexes in the
    // order the fields are added, and findNextFieldIndex returns one of those indexes.
    val FEATURES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("features"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FEATURES_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Unknown JSON fields are skipped with skipValue. A null index means the object has no
            // more fields and ends the loop.
            when (findNextFieldIndex()) {
                FEATURES_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<FeatureSummary>()
                    deserializer.deserializeList(FEATURES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // Null list entries are consumed but not stored, so a JSON array of a,
                            // null, b yields a two-element list.
                            if (nextHasValue()) {
                                val el0 = deserializeFeatureSummaryDocument(deserializer)
                                col0.add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                    }
                    // The list is assigned even when it is empty, so an empty JSON array gives an
                    // empty, non-null features list.
                    builder.features = col0
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
