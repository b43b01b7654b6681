package aws.sdk.kotlin.services.evidently.serde

import aws.sdk.kotlin.services.evidently.model.StopExperimentResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class StopExperimentOperationDeserializer : HttpDeserializer.NonStreaming<StopExperimentResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StopExperimentResponse {
        // throwStopExperimentError returns Nothing, so a non-success status never reaches the
        // builder below.
        if (!call.response.status.isSuccess()) throwStopExperimentError(context, call, payload)
        val builder = StopExperimentResponse.Builder()
        // With no payload, the builder is still corrected and built, just with no fields read.
        if (payload != null) {
            deserializeStopExperimentOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
