/*
 * Writes a metric definition's entity-id key, name and value key as one JSON object.
 * serializeMetricMonitorConfigDocument also uses it for its nested metricDefinition object.
 */
package aws.sdk.kotlin.services.evidently.serde

import aws.sdk.kotlin.services.evidently.model.MetricDefinitionConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Writes the three required strings of a metric definition.
 */
internal fun serializeMetricDefinitionConfigDocument(serializer: Serializer, input: MetricDefinitionConfig) {
    val ENTITYIDKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("entityIdKey"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val VALUEKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("valueKey"))
    // The JSON names in the descriptors, not the Kotlin property names, become the keys that are
    // written.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENTITYIDKEY_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(VALUEKEY_DESCRIPTOR)
    }
    // Every field is written unconditionally, unlike the optional description in
    // serializeLaunchGroupConfigDocument.
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        field(ENTITYIDKEY_DESCRIPTOR, input.entityIdKey)
        field(NAME_DESCRIPTOR, input.name)
        field(VALUEKEY_DESCRIPTOR, input.valueKey)
    }.endStruct()
}
