package aws.sdk.kotlin.services.evidently.serde

import aws.sdk.kotlin.services.evidently.model.ListSegmentReferencesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListSegmentReferencesOperationDeserializer : HttpDeserializer.NonStreaming<ListSegmentReferencesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListSegmentReferencesResponse {
        if (!call.response.status.isSuccess()) {
            throwListSegmentReferencesError(context, call, payload)
        }
        val builder = ListSegmentReferencesResponse.Builder()
        if (payload != null) { deserializeListSegmentReferencesOperationBody(builder, payload) }
        builder.correctErrors()
        return builder.build()
    }
}
