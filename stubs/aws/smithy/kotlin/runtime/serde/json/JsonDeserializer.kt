// Stand-in for the runtime's JSON deserializer: written for this project, not the maker's
// runtime. It reads through Gson's JsonReader.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.PrimitiveDeserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import java.io.InputStreamReader
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Reads one JSON document. Every iterator it returns reads from the same stream, so a nested
 * value is read by handing this deserializer on.
 */
public class JsonDeserializer(payload: ByteArray) : Deserializer {
    private val reader = JsonReader(InputStreamReader(payload.inputStream(), Charsets.UTF_8))

    override fun deserializeString(): String = reader.nextString()
    override fun deserializeInt(): Int = reader.nextInt()
    override fun deserializeLong(): Long = reader.nextLong()
    override fun deserializeBoolean(): Boolean = reader.nextBoolean()
    override fun deserializeDouble(): Double = reader.nextDouble()

    /**
     * The format argument is ignored here: the value is always read as epoch seconds. The
     * runtime's JSON deserializer reads the timestamp in the format it is given.
     */
    override fun deserializeInstant(format: TimestampFormat): Instant {
        // Epoch seconds may carry a fraction: 1.5 is 1 second and 500000000 nanoseconds.
        val seconds = BigDecimal(reader.nextString())
        val whole = seconds.setScale(0, RoundingMode.FLOOR)
        return Instant.fromEpochSeconds(whole.longValueExact(), seconds.subtract(whole).movePointRight(9).toInt())
    }

    override fun deserializeNull(): Nothing? {
        reader.nextNull()
        return null
    }

    override fun deserializeStruct(descriptor: SdkObjectDescriptor): Deserializer.FieldIterator {
        reader.beginObject()
        return object : Deserializer.FieldIterator, PrimitiveDeserializer by this@JsonDeserializer {
            override fun findNextFieldIndex(): Int? {
                while (reader.hasNext()) {
                    val name = reader.nextName()
                    if (reader.peek() == JsonToken.NULL) {
                        reader.nextNull()
                        continue
                    }
                    return descriptor.fields.firstOrNull { it.serialName.name == name }?.index ?: -1
                }
                reader.endObject()
                return null
            }

            override fun skipValue() = reader.skipValue()
        }
    }

    override fun deserializeList(descriptor: SdkFieldDescriptor): Deserializer.ElementIterator {
        reader.beginArray()
        return object : Deserializer.ElementIterator, PrimitiveDeserializer by this@JsonDeserializer {
            override fun hasNextElement(): Boolean = reader.hasNext().also { if (!it) reader.endArray() }
            override fun nextHasValue(): Boolean = reader.peek() != JsonToken.NULL
        }
    }

    override fun deserializeMap(descriptor: SdkFieldDescriptor): Deserializer.EntryIterator {
        reader.beginObject()
        return object : Deserializer.EntryIterator, PrimitiveDeserializer by this@JsonDeserializer {
            override fun hasNextEntry(): Boolean = reader.hasNext().also { if (!it) reader.endObject() }
            override fun key(): String = reader.nextName()
            override fun nextHasValue(): Boolean = reader.peek() != JsonToken.NULL
        }
    }
}
