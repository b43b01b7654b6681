/*
 * Reads a JSON object into a ScheduledSplitsLaunchDefinition, where "steps" is the only field it
 * recognizes. Each non-null element of "steps" is parsed by deserializeScheduledSplitDocument into
 * a ScheduledSplit, and any other field is skipped. After the loop, correctErrors is called on the
 * builder before build.
 */
package aws.sdk.kotlin.services.evidently.serde

import aws.sdk.kotlin.services.evidently.model.ScheduledSplit
import aws.sdk.kotlin.services.evidently.model.ScheduledSplitsLaunchDefinition
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeScheduledSplitsLaunchDefinitionDocument(deserializer: Deserializer): ScheduledSplitsLaunchDefinition {
    val builder = ScheduledSplitsLaunchDefinition.Builder()
    val STEPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("steps"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STEPS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                STEPS_DESCRIPTOR.index -> builder.steps =
                    deserializer.deserializeList(STEPS_DESCRIPTOR) {
                        val col0 = mutableListOf<ScheduledSplit>()
                        while (hasNextElement()) {
                            // Null steps are consumed and dropped, so [s1, null, s2] gives two
                            // steps in their original order.
                            val el0 = if (nextHasValue()) { deserializeScheduledSplitDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                // A null index means the object has no more fields, which is the only exit from
                // the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This is called only after the steps list has been assigned, so it works on the fully read
    // builder.
    builder.correctErrors()
    return builder.build()
}
