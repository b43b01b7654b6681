package aws.sdk.kotlin.services.evidently.serde

import aws.sdk.kotlin.services.evidently.model.CreateProjectResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateProjectOperationDeserializer : HttpDeserializer.NonStreaming<CreateProjectResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateProjectResponse
    {
        val response = call.response
        // A non-success status goes to throwCreateProjectError before any body parsing.
        if (!response.status.isSuccess()) {
            throwCreateProjectError(context, call, payload)
        }

        val builder = CreateProjectResponse.Builder()

        // With a null payload no body fields are set, but correctErrors and build still run.
        if (payload != null) {
            deserializeCreateProjectOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
