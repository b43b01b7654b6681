package aws.sdk.kotlin.services.evidently.serde

import aws.sdk.kotlin.services.evidently.model.ListFeaturesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListFeaturesOperationDeserializer : HttpDeserializer.NonStreaming<ListFeaturesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListFeaturesResponse {
        // A non-success status always throws, because throwListFeaturesError returns Nothing. Only
        // a successful response reaches the body parsing below.
        if (!call.response.status.isSuccess()) throwListFeaturesError(context, call, payload)
        val builder = ListFeaturesResponse.Builder()
        // A null payload leaves every field unset. correctErrors and build still run, so the
        // response is returned with empty fields.
        payload?.let { deserializeListFeaturesOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
