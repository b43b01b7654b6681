/*
 * Deserializes one JSON object into a RefResource by filling its builder field by field. Each of
 * the seven descriptors maps a JSON key to a builder property, and all of them are read with
 * deserializeString. The endTime, lastUpdatedOn and startTime values therefore stay as raw strings
 * rather than being parsed as times. The loop pulls field indexes until the deserializer reports
 * none left, and it skips values it doesn't recognise. The builder is then passed through
 * correctErrors and built.
 */
package aws.sdk.kotlin.services.evidently.serde

import aws.sdk.kotlin.services.evidently.model.RefResource
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeRefResourceDocument(deserializer: Deserializer): RefResource {
    val builder = RefResource.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("endTime"))
    val LASTUPDATEDON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("lastUpdatedOn"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("startTime"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    // Only descriptors registered in this block can be matched by findNextFieldIndex below, so a
    // new field needs both a descriptor here and a branch in the when.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(ENDTIME_DESCRIPTOR)
        field(LASTUPDATEDON_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // A repeated key simply reassigns the property. For example, two "name" entries, "a"
            // and then "b", leave builder.name as "b".
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                ENDTIME_DESCRIPTOR.index -> builder.endTime = deserializeString()
                LASTUPDATEDON_DESCRIPTOR.index -> builder.lastUpdatedOn = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                STARTTIME_DESCRIPTOR.index -> builder.startTime = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
