/*
 * Writes a MetricMonitorConfig as an object whose single key holds the nested metric definition.
 */
package aws.sdk.kotlin.services.evidently.serde

import aws.sdk.kotlin.services.evidently.model.MetricMonitorConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Writes {"metricDefinition": {...}}, the inner object by serializeMetricDefinitionConfigDocument.
 */
internal fun serializeMetricMonitorConfigDocument(serializer: Serializer, input: MetricMonitorConfig) {
    val METRICDEFINITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("metricDefinition"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(METRICDEFINITION_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // The imported field extension takes the member serializer by reference. That serializer
        // writes the nested object under "metricDefinition", inside this struct's begin and end.
        field(METRICDEFINITION_DESCRIPTOR, input.metricDefinition, ::serializeMetricDefinitionConfigDocument)
    }.endStruct()
}
