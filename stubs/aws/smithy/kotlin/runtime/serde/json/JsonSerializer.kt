// Stand-in for the runtime's JSON serializer: written for this project, not the maker's runtime.
// It writes through Gson's JsonWriter.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.MapSerializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SdkSerializable
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import aws.smithy.kotlin.runtime.time.Instant
import com.google.gson.stream.JsonWriter
import java.io.StringWriter
import java.math.BigDecimal

/**
 * Writes one JSON document, compact and in the order of the calls.
 */
public class JsonSerializer : Serializer, StructSerializer, ListSerializer, MapSerializer {
    private val buffer = StringWriter()
    private val writer = JsonWriter(buffer)

    override fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer = apply { writer.beginObject() }

    override fun endStruct() {
        writer.endObject()
    }

    override fun field(descriptor: SdkFieldDescriptor, value: String) {
        writer.name(descriptor.serialName.name).value(value)
    }

    override fun field(descriptor: SdkFieldDescriptor, value: Int) {
        writer.name(descriptor.serialName.name).value(value.toLong())
    }

    override fun field(descriptor: SdkFieldDescriptor, value: Long) {
        writer.name(descriptor.serialName.name).value(value)
    }

    /**
     * This stub takes no timestamp format and always writes epoch seconds, unlike the
     * smithy-kotlin runtime, whose Instant field also takes a TimestampFormat argument and writes
     * the timestamp in that format.
     */
    override fun field(descriptor: SdkFieldDescriptor, value: Instant) {
        // Whole seconds are written without a fraction, for example 1700000000 or 1.5.
        val time = value.value
        val member = writer.name(descriptor.serialName.name)
        if (time.nano == 0) member.value(time.epochSecond) else member.value(BigDecimal.valueOf(time.epochSecond).add(BigDecimal.valueOf(time.nano.toLong(), 9)).stripTrailingZeros())
    }

    override fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable) {
        writer.name(descriptor.serialName.name)
        value.serialize(this)
    }

    override fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) {
        writer.name(descriptor.serialName.name).beginArray()
        block()
        writer.endArray()
    }

    override fun mapField(descriptor: SdkFieldDescriptor, block: MapSerializer.() -> Unit) {
        writer.name(descriptor.serialName.name).beginObject()
        block()
        writer.endObject()
    }

    override fun serializeSdkSerializable(value: SdkSerializable) {
        value.serialize(this)
    }

    override fun entry(key: String, value: String) {
        writer.name(key).value(value)
    }

    override fun entry(key: String, value: Long) {
        writer.name(key).value(value)
    }

    /**
     * The document written so far, as UTF-8.
     */
    public fun toByteArray(): ByteArray {
        writer.flush()
        return buffer.toString().toByteArray(Charsets.UTF_8)
    }
}
