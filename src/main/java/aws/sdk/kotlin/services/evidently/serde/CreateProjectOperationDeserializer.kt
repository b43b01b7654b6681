/*
 * Turns a CreateProject HTTP response into a CreateProjectResponse or throws. A non-success status
 * goes to throwCreateProjectError, which reads the restJson1 error code and maps it to a typed
 * exception. Otherwise the body's "project" member is read into a builder, which is corrected and
 * then built.
 */
package aws.sdk.kotlin.services.evidently.serde

import aws.sdk.kotlin.services.evidently.model.CreateProjectResponse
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

class CreateProjectOperationDeserializer : HttpDeserializer.NonStreaming<CreateProjectResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateProjectResponse
    {
        // throwCreateProjectError returns Nothing, so the code below runs only for successful
        // statuses.
        if (!call.response.status.isSuccess()) {
            throwCreateProjectError(context, call, payload)
        }

        val builder = CreateProjectResponse.Builder()

        // A null payload leaves the builder with no project set before correction and build.
        if (payload != null) {
            deserializeCreateProjectOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwCreateProjectError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to a copy of the call, so the typed error deserializers and the
    // metadata can read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body can't be parsed, a generic EvidentlyException is thrown with the parse
    // failure as its cause and null error details in its metadata.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw EvidentlyException("Failed to parse response as 'restJson1' error", ex)
            .also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }
    // For example, code "ConflictException" selects ConflictExceptionDeserializer, and any
    // unlisted code falls back to EvidentlyException carrying the service's message.
    val exception = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> EvidentlyException(errorDetails.message)
    }
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeCreateProjectOperationBody(builder: CreateProjectResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val PROJECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("project"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PROJECT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read until findNextFieldIndex returns null, and unknown members are skipped,
        // so extra keys in the response don't make parsing fail.
        loop@while (true) {
            when (findNextFieldIndex()) {
                PROJECT_DESCRIPTOR.index -> builder.project = deserializeProjectDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
