package aws.sdk.kotlin.services.evidently.serde

import aws.sdk.kotlin.services.evidently.model.DeleteFeatureResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteFeatureOperationDeserializer : HttpDeserializer.NonStreaming<DeleteFeatureResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteFeatureResponse {
        // A non-2xx status takes the error path, which is the only place the payload is read.
        if (!call.response.status.isSuccess()) {
            throwDeleteFeatureError(context, call, payload)
        }
        val builder = DeleteFeatureResponse.Builder()
        // A successful delete carries no body fields, so the response is built without reading the
        // payload.
        return builder.apply {
            correctErrors()
        }.build()
    }
}
