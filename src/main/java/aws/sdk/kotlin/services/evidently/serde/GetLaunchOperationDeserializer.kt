package aws.sdk.kotlin.services.evidently.serde

import aws.sdk.kotlin.services.evidently.model.GetLaunchResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetLaunchOperationDeserializer : HttpDeserializer.NonStreaming<GetLaunchResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetLaunchResponse {
        // A non-success status never reaches the builder: throwGetLaunchError returns Nothing, so
        // every error path ends in a throw.
        if (!call.response.status.isSuccess()) {
            throwGetLaunchError(context, call, payload)
        }
        
        val builder = GetLaunchResponse.Builder()
        
        // A null payload leaves launch unset, and correctErrors still runs on the empty builder
        // before build.
        if (payload != null) {
            builder.deserializeGetLaunchOperationBody(payload)
        }
        
        builder.correctErrors()
        
        return builder.build()
    }
}
