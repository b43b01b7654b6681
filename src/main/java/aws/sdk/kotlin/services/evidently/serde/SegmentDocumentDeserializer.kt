/*
 * Turns one JSON object into a Segment by walking its keys in whatever order they arrive. Each key
 * is matched against nine field descriptors registered on an object descriptor. The value is read
 * with the reader for that field's kind and stored on a Segment.Builder, and keys that match no
 * descriptor are skipped. The tags object is gathered into a fresh map before it reaches the
 * builder. The builder is corrected and built only after the loop ends, so every field seen is
 * already set by then.
 */
package aws.sdk.kotlin.services.evidently.serde

import aws.sdk.kotlin.services.evidently.model.Segment
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Reads one JSON object into a Segment; timestamps are epoch seconds.
 */
internal fun deserializeSegmentDocument(deserializer: Deserializer): Segment {
    // The builder collects fields across loop iterations, so a key that appears twice in the
    // object leaves only its last value.
    val builder = Segment.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val CREATEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdTime"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val EXPERIMENTCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("experimentCount"))
    val LASTUPDATEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastUpdatedTime"))
    val LAUNCHCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("launchCount"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val PATTERN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("pattern"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    // The when below matches keys by each descriptor's index, so a field handled there must also
    // be registered in this block to be recognised at all.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CREATEDTIME_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(EXPERIMENTCOUNT_DESCRIPTOR)
        field(LASTUPDATEDTIME_DESCRIPTOR)
        field(LAUNCHCOUNT_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PATTERN_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                CREATEDTIME_DESCRIPTOR.index -> builder.createdTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                EXPERIMENTCOUNT_DESCRIPTOR.index -> builder.experimentCount = deserializeLong()
                LASTUPDATEDTIME_DESCRIPTOR.index -> builder.lastUpdatedTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LAUNCHCOUNT_DESCRIPTOR.index -> builder.launchCount = deserializeLong()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                PATTERN_DESCRIPTOR.index -> builder.pattern = deserializeString()
                TAGS_DESCRIPTOR.index -> {
                    // Entries go into a local map that is assigned to the builder once the whole
                    // tags object is read. Repeated keys inside tags keep the last value:
                    // {"a":"1","a":"2"} yields a=2.
                    val col0 = mutableMapOf<String, String>()
                    deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                        while(hasNextEntry()) {
                            val key0 = key()
                            // entries with a null value are skipped
                            val value0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                            col0[key0] = value0
                        }
                    }
                    builder.tags = col0
                }
                // findNextFieldIndex yields null once the object has no more keys, which is the
                // loop's normal exit.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
