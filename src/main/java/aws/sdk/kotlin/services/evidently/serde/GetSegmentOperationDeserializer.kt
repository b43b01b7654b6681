package aws.sdk.kotlin.services.evidently.serde

import aws.sdk.kotlin.services.evidently.model.GetSegmentResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetSegmentOperationDeserializer : HttpDeserializer.NonStreaming<GetSegmentResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetSegmentResponse {
        // A non-success status never reaches the builder: throwGetSegmentError returns Nothing, so
        // every error path ends in a throw.
        if (!call.response.status.isSuccess()) {
            throwGetSegmentError(context, call, payload)
        }
        
        val builder = GetSegmentResponse.Builder()
        
        // A null payload leaves the builder empty, and correctErrors still runs on it before
        // build.
        if (payload != null) {
            builder.deserializeGetSegmentOperationBody(payload)
        }
        
        builder.correctErrors()
        
        return builder.build()
    }
}
