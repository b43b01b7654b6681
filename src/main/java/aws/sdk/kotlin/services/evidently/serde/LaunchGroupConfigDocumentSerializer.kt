/*
 * Writes a LaunchGroupConfig as one JSON object holding the description, feature, name and
 * variation strings.
 */
package aws.sdk.kotlin.services.evidently.serde

import aws.sdk.kotlin.services.evidently.model.LaunchGroupConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Writes one launch group; description is left out when null.
 */
internal fun serializeLaunchGroupConfigDocument(serializer: Serializer, input: LaunchGroupConfig) {
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val FEATURE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("feature"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val VARIATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("variation"))
    // Four descriptors are registered, although description may be skipped at write time.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(FEATURE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(VARIATION_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // The ?.let writes the key only when a value exists, so a null description produces no
        // "description" entry at all rather than a JSON null.
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        // feature, name and variation are written unconditionally, in the same order in which
        // their descriptors were registered.
        field(FEATURE_DESCRIPTOR, input.feature)
        field(NAME_DESCRIPTOR, input.name)
        field(VARIATION_DESCRIPTOR, input.variation)
    }.endStruct()
}
