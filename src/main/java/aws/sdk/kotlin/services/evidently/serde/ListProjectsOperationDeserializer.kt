/*
 * Turns the HTTP response of a list-projects call into either a ListProjectsResponse or a thrown
 * exception. The deserializer class checks the status first. A failure goes to
 * throwListProjectsError, which maps the error code to a typed exception. A success goes to
 * deserializeListProjectsOperationBody, which reads nextToken and the projects array into the
 * builder, with each project object read by deserializeProjectSummaryDocument.
 */
package aws.sdk.kotlin.services.evidently.serde

import aws.sdk.kotlin.services.evidently.model.EvidentlyException
import aws.sdk.kotlin.services.evidently.model.ListProjectsResponse
import aws.sdk.kotlin.services.evidently.model.ProjectSummary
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

class ListProjectsOperationDeserializer : HttpDeserializer.NonStreaming<ListProjectsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListProjectsResponse {
        // throwListProjectsError returns Nothing, so a non-success status never reaches the body
        // parsing below.
        if (!call.response.status.isSuccess()) throwListProjectsError(context, call, payload)
        val builder = ListProjectsResponse.Builder()
        // A null payload leaves every field of the response unset.
        payload?.let { deserializeListProjectsOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwListProjectsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read out of the response, so it is set back onto a copy of the
    // response for the typed deserializers and the metadata.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw EvidentlyException("Failed to parse response as 'restJson1' error", ex)
            .also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }
    // Only these three codes get a typed exception. A null or unlisted code gives a generic
    // EvidentlyException carrying the service's message.
    val exception = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> EvidentlyException(errorDetails.message)
    }
    // Metadata from the parsed error details is set on whichever exception was chosen, typed or
    // generic, before it is thrown.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeListProjectsOperationBody(builder: ListProjectsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val PROJECTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("projects"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(PROJECTS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // Each "projects" occurrence builds a fresh list, so a repeated key replaces the
                // earlier value, and an empty array gives an empty list rather than null.
                PROJECTS_DESCRIPTOR.index -> builder.projects = deserializer.deserializeList(PROJECTS_DESCRIPTOR) {
                    val col0 = mutableListOf<ProjectSummary>()
                    while (hasNextElement()) {
                        // null elements are consumed but not added
                        val el0 = if (nextHasValue()) { deserializeProjectSummaryDocument(deserializer) } else { deserializeNull(); continue }
                        // For [p1, null, p2] the list ends with two entries, p1 and p2.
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
