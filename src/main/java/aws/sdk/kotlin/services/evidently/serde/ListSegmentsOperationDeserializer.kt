package aws.sdk.kotlin.services.evidently.serde

import aws.sdk.kotlin.services.evidently.model.ListSegmentsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListSegmentsOperationDeserializer : HttpDeserializer.NonStreaming<ListSegmentsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListSegmentsResponse {
        // A non-success status never reaches the builder, because the error function always
        // throws.
        if (!call.response.status.isSuccess()) {
            throwListSegmentsError(context, call, payload)
        }
        val builder = ListSegmentsResponse.Builder()
        // With no payload, the builder is still corrected and built with no fields set from a
        // body.
        if (payload != null) { deserializeListSegmentsOperationBody(builder, payload) }
        builder.correctErrors()
        return builder.build()
    }
}
