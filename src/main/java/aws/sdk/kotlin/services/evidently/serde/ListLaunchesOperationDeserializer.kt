/*
 * Maps the HTTP response of the launch-listing call to a ListLaunchesResponse or throws. The
 * deserializer class sends any non-success status to throwListLaunchesError, which always throws.
 * Only successful bodies are parsed by deserializeListLaunchesOperationBody. That function sets
 * the launches list and the nextToken before the response is built.
 */
package aws.sdk.kotlin.services.evidently.serde

import aws.sdk.kotlin.services.evidently.model.EvidentlyException
import aws.sdk.kotlin.services.evidently.model.Launch
import aws.sdk.kotlin.services.evidently.model.ListLaunchesResponse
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

class ListLaunchesOperationDeserializer : HttpDeserializer.NonStreaming<ListLaunchesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListLaunchesResponse {
        // Because the error path has return type Nothing, the builder is only ever created for
        // success statuses.
        if (!call.response.status.isSuccess()) throwListLaunchesError(context, call, payload)
        val builder = ListLaunchesResponse.Builder()
        // With no payload, the response is built with launches and nextToken left unset.
        payload?.let { deserializeListLaunchesOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwListLaunchesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The error deserializers need the body again, so they get a copied call whose response
    // carries the payload bytes already read.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // A body that is not a readable error envelope becomes a generic EvidentlyException wrapping
    // the parse failure, with metadata from the response and null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val exception = EvidentlyException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(exception, wrappedCall.response, null)
        throw exception
    }

    // Three codes map to specific exceptions here, each built from the payload and given the
    // parsed metadata. Every other code, ResourceNotFoundException included, takes the generic
    // path below.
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
    }

    // Unmatched codes end here as a generic exception that carries the server's message and the
    // parsed metadata.
    val exception = EvidentlyException(message = errorDetails.message)
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeListLaunchesOperationBody(builder: ListLaunchesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // findNextFieldIndex reports fields by descriptor index. The indexes follow the order the
    // fields are added to OBJ_DESCRIPTOR.
    val LAUNCHES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("launches"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LAUNCHES_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Field names not described above are skipped, and a null index ends the object.
            when (findNextFieldIndex()) {
                LAUNCHES_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<Launch>()
                    deserializer.deserializeList(LAUNCHES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element is read and dropped rather than added, so the list
                            // only holds decoded Launch values.
                            if (nextHasValue()) {
                                val el0 = deserializeLaunchDocument(deserializer)
                                col0.add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                    }
                    // An empty JSON array still sets launches to an empty list rather than leaving
                    // it unset.
                    builder.launches = col0
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
