@file:JvmName("PutProjectEventsOperationSerializerKt")

package aws.sdk.kotlin.services.evidently.serde

import aws.sdk.kotlin.services.evidently.model.PutProjectEventsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Builds a JSON object with one "events" array, each element written by serializeEventDocument; an
 * empty events list gives an empty array.
 */
internal fun serializePutProjectEventsOperationBody(context: ExecutionContext, input: PutProjectEventsRequest): ByteArray {
    val serializer = JsonSerializer()
    // Descriptors are created on each call, and the field names must match the service's JSON
    // keys.
    val EVENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("events"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EVENTS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        listField(EVENTS_DESCRIPTOR) {
            for (el0 in input.events) {
                serializeSdkSerializable(el0.asSdkSerializable(::serializeEventDocument))
            }
        }
    }
    return serializer.toByteArray()
}
