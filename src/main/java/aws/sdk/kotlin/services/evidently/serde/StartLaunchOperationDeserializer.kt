package aws.sdk.kotlin.services.evidently.serde

import aws.sdk.kotlin.services.evidently.model.StartLaunchResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class StartLaunchOperationDeserializer : HttpDeserializer.NonStreaming<StartLaunchResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartLaunchResponse {
        // throwStartLaunchError returns Nothing, so a non-success status never reaches the builder
        // below.
        if (!call.response.status.isSuccess()) throwStartLaunchError(context, call, payload)
        val builder = StartLaunchResponse.Builder()
        // With no payload, the builder is still corrected and built, just with no fields read.
        if (payload != null) {
            deserializeStartLaunchOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
