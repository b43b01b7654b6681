/*
 * Reads one JSON object from the given Deserializer and returns it as a ProjectSummary. Each call
 * builds fresh field descriptors and registers them in one object descriptor. The struct loop then
 * asks for the next field index and hands the value to the matching builder setter, skipping any
 * key it does not recognise. Once the object ends, the builder is corrected and built, so only the
 * fields present in the JSON are set.
 */
package aws.sdk.kotlin.services.evidently.serde

import aws.sdk.kotlin.services.evidently.model.ProjectStatus
import aws.sdk.kotlin.services.evidently.model.ProjectSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeProjectSummaryDocument(deserializer: Deserializer): ProjectSummary {
    val builder = ProjectSummary.Builder()
    // The when below compares against the index each descriptor gets when it is added to
    // OBJ_DESCRIPTOR, so every descriptor read in the loop must also be registered there.
    val ACTIVEEXPERIMENTCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("activeExperimentCount"))
    val ACTIVELAUNCHCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("activeLaunchCount"))
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val CREATEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdTime"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val EXPERIMENTCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("experimentCount"))
    val FEATURECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("featureCount"))
    val LASTUPDATEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastUpdatedTime"))
    val LAUNCHCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("launchCount"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    // Only keys listed here can be matched by the loop; any other JSON key falls into the else
    // branch and is skipped.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIVEEXPERIMENTCOUNT_DESCRIPTOR)
        field(ACTIVELAUNCHCOUNT_DESCRIPTOR)
        field(ARN_DESCRIPTOR)
        field(CREATEDTIME_DESCRIPTOR)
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
        // Fields may arrive in any order. If a key repeats, the later value overwrites the earlier
        // one on the builder.
        loop@while(true) {
            when (findNextFieldIndex()) {
                ACTIVEEXPERIMENTCOUNT_DESCRIPTOR.index -> builder.activeExperimentCount = deserializeLong()
                ACTIVELAUNCHCOUNT_DESCRIPTOR.index -> builder.activeLaunchCount = deserializeLong()
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // Timestamps are read as epoch-second numbers, not as formatted date strings.
                CREATEDTIME_DESCRIPTOR.index -> builder.createdTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                EXPERIMENTCOUNT_DESCRIPTOR.index -> builder.experimentCount = deserializeLong()
                FEATURECOUNT_DESCRIPTOR.index -> builder.featureCount = deserializeLong()
                LASTUPDATEDTIME_DESCRIPTOR.index -> builder.lastUpdatedTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LAUNCHCOUNT_DESCRIPTOR.index -> builder.launchCount = deserializeLong()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // The raw string is passed through ProjectStatus.fromValue instead of being stored
                // as text.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { ProjectStatus.fromValue(it) }
                // The tags map is built fresh from the nested object. For example,
                // {"a":"x","b":null} yields a map holding only "a" -> "x".
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                val col0 = mutableMapOf<String, String> ()
                while (hasNextEntry()) {
                    val k0 = key()
                    // null values are consumed and left out of the map
                    val v0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                    col0[k0] = v0
                }
                col0
            }
            // A null index means the object has ended. skipValue consumes an unknown field's whole
            // value, so the next findNextFieldIndex starts at the following key.
            null -> break@loop
            else -> skipValue()
            }
        }
    }
    // correctErrors runs after every field has been read and before build, so it sees the final
    // builder state.
    builder.correctErrors()
    return builder.build()
}
