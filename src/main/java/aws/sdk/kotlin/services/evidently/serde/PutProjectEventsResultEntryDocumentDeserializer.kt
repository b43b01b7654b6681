/*
 * Reads one JSON object into a PutProjectEventsResultEntry through its builder. Keys are matched
 * by name against three string descriptors: errorCode, errorMessage and eventId. Values under any
 * other key are skipped. After the struct ends, correctErrors runs on the builder, and then build
 * produces the entry.
 */
package aws.sdk.kotlin.services.evidently.serde

import aws.sdk.kotlin.services.evidently.model.PutProjectEventsResultEntry
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializePutProjectEventsResultEntryDocument(deserializer: Deserializer): PutProjectEventsResultEntry {
    val builder = PutProjectEventsResultEntry.Builder()
    val ERRORCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("errorCode"))
    val ERRORMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("errorMessage"))
    val EVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("eventId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ERRORCODE_DESCRIPTOR)
        field(ERRORMESSAGE_DESCRIPTOR)
        field(EVENTID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // A null index means the object has no more fields, so the loop exits there.
            when (findNextFieldIndex()) {
                ERRORCODE_DESCRIPTOR.index -> builder.errorCode = deserializeString()
                ERRORMESSAGE_DESCRIPTOR.index -> builder.errorMessage = deserializeString()
                EVENTID_DESCRIPTOR.index -> builder.eventId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs after every field has been read and before build(), so it sees the builder's final
    // state, including fields that were never sent.
    builder.correctErrors()
    return builder.build()
}
