/*
 * Writes an Event into the given serializer as one JSON object, sending the type enum out as its
 * wire string; the caller owns the serializer and any structure around this object.
 */
package aws.sdk.kotlin.services.evidently.serde

import aws.sdk.kotlin.services.evidently.model.Event
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Writes {"data": ..., "timestamp": ..., "type": ...}; the timestamp as epoch seconds.
 */
internal fun serializeEventDocument(serializer: Serializer, input: Event) {
    val DATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("data"))
    val TIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("timestamp"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    // The descriptors fix the field set, and the writes below follow the same order: data,
    // timestamp, type.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATA_DESCRIPTOR)
        field(TIMESTAMP_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    // beginStruct opens the object and endStruct closes it, so all three fields must be written
    // inside the apply block.
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        field(DATA_DESCRIPTOR, input.data)
        field(TIMESTAMP_DESCRIPTOR, input.timestamp)
        // The enum is written as its wire value.
        field(TYPE_DESCRIPTOR, input.type.value)
    }.endStruct()
}
