/*
 * Turns the HTTP reply of the GetProject operation into a GetProjectResponse or a thrown
 * exception. The status is checked before anything else. Failures are routed to
 * throwGetProjectError, which maps the service error code to a typed exception. Successful replies
 * have their JSON body read into a new builder, and correctErrors always runs on that builder
 * before build returns the response.
 */
package aws.sdk.kotlin.services.evidently.serde

import aws.sdk.kotlin.services.evidently.model.EvidentlyException
import aws.sdk.kotlin.services.evidently.model.GetProjectResponse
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

class GetProjectOperationDeserializer : HttpDeserializer.NonStreaming<GetProjectResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetProjectResponse {
        // throwGetProjectError has return type Nothing, so a non-success status never continues to
        // the builder code below.
        if (!call.response.status.isSuccess()) {
            throwGetProjectError(context, call, payload)
        }
        
        val builder = GetProjectResponse.Builder()
        
        // When no payload bytes exist, the builder is left empty and still goes through
        // correctErrors and build.
        if (payload != null) {
            builder.deserializeGetProjectOperationBody(payload)
        }
        
        builder.correctErrors()
        
        return builder.build()
    }
}

internal fun throwGetProjectError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body bytes are reattached to the response so each error deserializer can read them again
    // from the wrapped call.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch(ex: Exception) {
        // If neither headers nor body yield error details, the thrown EvidentlyException carries
        // the parse exception as its cause and null details in its metadata.
        throw EvidentlyException("Failed to parse response as 'restJson1' error", ex).also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }
    
    // The four listed codes each throw their own exception type with metadata attached. For
    // example, "ThrottlingException" yields the result of ThrottlingExceptionDeserializer. Any
    // other code falls through to a generic EvidentlyException carrying the parsed message.
    when (errorDetails.code) {
        "ThrottlingException" -> {
            throw ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload).apply { setAseErrorMetadata(this, wrappedResponse, errorDetails) }
        }
        "AccessDeniedException" -> {
            throw AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload).apply { setAseErrorMetadata(this, wrappedResponse, errorDetails) }
        }
        "ValidationException" -> {
            throw ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload).apply { setAseErrorMetadata(this, wrappedResponse, errorDetails) }
        }
        "ResourceNotFoundException" -> {
            throw ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload).apply { setAseErrorMetadata(this, wrappedResponse, errorDetails) }
        }
    }
    
    throw EvidentlyException(errorDetails.message).apply { setAseErrorMetadata(this, wrappedResponse, errorDetails) }
}

internal fun GetProjectResponse.Builder.deserializeGetProjectOperationBody(payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val PROJECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("project"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PROJECT_DESCRIPTOR)
    }
    
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Walks the top-level JSON object until no field is left, signalled by null. "project" is
        // decoded with deserializeProjectDocument and every other key is skipped, so an object
        // with only unknown keys leaves project unset.
        loop@while (true) {
            when (findNextFieldIndex()) {
                PROJECT_DESCRIPTOR.index -> project = deserializeProjectDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
