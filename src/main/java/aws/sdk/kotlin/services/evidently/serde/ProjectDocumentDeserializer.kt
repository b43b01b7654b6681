/*
 * Reads a JSON project object into a Project. Scalars, timestamps, the status enum and the tags
 * map are decoded inline. The appConfigResource and dataDelivery members are delegated to their
 * own document deserializers on the same deserializer, which advance the shared input past each
 * nested object. Members may arrive in any order, and unknown members are skipped. The builder is
 * finished only after the object's end is reached.
 */
package aws.sdk.kotlin.services.evidently.serde

import aws.sdk.kotlin.services.evidently.model.Project
import aws.sdk.kotlin.services.evidently.model.ProjectStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeProjectDocument(deserializer: Deserializer): Project {
    val builder = Project.Builder()
    // Each descriptor pairs a JSON member name with its serial kind. The loop below matches
    // incoming members against these descriptors' indexes, so every descriptor declared here must
    // also be added to OBJ_DESCRIPTOR.
    val ACTIVEEXPERIMENTCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("activeExperimentCount"))
    val ACTIVELAUNCHCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("activeLaunchCount"))
    val APPCONFIGRESOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("appConfigResource"))
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val CREATEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdTime"))
    val DATADELIVERY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("dataDelivery"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val EXPERIMENTCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("experimentCount"))
    val FEATURECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("featureCount"))
    val LASTUPDATEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastUpdatedTime"))
    val LAUNCHCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("launchCount"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIVEEXPERIMENTCOUNT_DESCRIPTOR)
        field(ACTIVELAUNCHCOUNT_DESCRIPTOR)
        field(APPCONFIGRESOURCE_DESCRIPTOR)
        field(ARN_DESCRIPTOR)
        field(CREATEDTIME_DESCRIPTOR)
        field(DATADELIVERY_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(EXPERIMENTCOUNT_DESCRIPTOR)
        field(FEATURECOUNT_DESCRIPTOR)
        field(LASTUPDATEDTIME_DESCRIPTOR)
        field(LAUNCHCOUNT_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // Members absent from the input never reach a branch, so their builder properties
                // are never assigned here. A member that repeats is assigned again, and the last
                // occurrence wins.
                ACTIVEEXPERIMENTCOUNT_DESCRIPTOR.index -> builder.activeExperimentCount = deserializeLong()
                ACTIVELAUNCHCOUNT_DESCRIPTOR.index -> builder.activeLaunchCount = deserializeLong()
                // The nested call reads from the same deserializer and consumes the entire
                // sub-object. When the loop resumes, the next member lookup therefore starts after
                // that object.
                APPCONFIGRESOURCE_DESCRIPTOR.index -> builder.appConfigResource = deserializeProjectAppConfigResourceDocument(deserializer)
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                CREATEDTIME_DESCRIPTOR.index -> {
                    // Both timestamp members are read as numeric epoch seconds, not as formatted
                    // date strings.
                    builder.createdTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                }
                DATADELIVERY_DESCRIPTOR.index -> builder.dataDelivery = deserializeProjectDataDeliveryDocument(deserializer)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                EXPERIMENTCOUNT_DESCRIPTOR.index -> builder.experimentCount = deserializeLong()
                FEATURECOUNT_DESCRIPTOR.index -> builder.featureCount = deserializeLong()
                LASTUPDATEDTIME_DESCRIPTOR.index -> {
                    builder.lastUpdatedTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                }
                LAUNCHCOUNT_DESCRIPTOR.index -> builder.launchCount = deserializeLong()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // The raw string is converted through ProjectStatus.fromValue rather than being
                // stored as text.
                STATUS_DESCRIPTOR.index -> builder.status = ProjectStatus.fromValue(deserializeString())
                TAGS_DESCRIPTOR.index -> {
                    // Tags are collected into a fresh map, one entry per key. If a key repeats,
                    // the later entry overwrites the earlier one: {"a":"1","a":"2"} yields a=2.
                    val col0 = mutableMapOf<String, String>()
                    deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                        while(hasNextEntry()) {
                            val key0 = key()
                            // entries with a null value are skipped
                            val value0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                            col0[key0] = value0
                        }
                    }
                    // An empty JSON tags object still assigns an empty map rather than leaving
                    // tags unset.
                    builder.tags = col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
