package aws.sdk.kotlin.services.evidently.serde

import aws.sdk.kotlin.services.evidently.model.GetProjectResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetProjectOperationDeserializer : HttpDeserializer.NonStreaming<GetProjectResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetProjectResponse {
        // A non-success status never reaches the builder: throwGetProjectError returns Nothing, so
        // every error path ends in a throw.
        if (!call.response.status.isSuccess()) {
            throwGetProjectError(context, call, payload)
        }
        
        val builder = GetProjectResponse.Builder()
        
        // A null payload leaves project unset, and correctErrors still runs on the empty builder
        // before build.
        if (payload != null) {
            builder.deserializeGetProjectOperationBody(payload)
        }
        
        builder.correctErrors()
        
        return builder.build()
    }
}
