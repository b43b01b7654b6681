package aws.sdk.kotlin.services.evidently.serde

import aws.sdk.kotlin.services.evidently.model.ListLaunchesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListLaunchesOperationDeserializer : HttpDeserializer.NonStreaming<ListLaunchesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListLaunchesResponse {
        // A non-success status always throws, because throwListLaunchesError returns Nothing. Only
        // a successful response reaches the body parsing below.
        if (!call.response.status.isSuccess()) throwListLaunchesError(context, call, payload)
        val builder = ListLaunchesResponse.Builder()
        // A null payload leaves every field unset. correctErrors and build still run on the empty
        // builder.
        payload?.let { deserializeListLaunchesOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
