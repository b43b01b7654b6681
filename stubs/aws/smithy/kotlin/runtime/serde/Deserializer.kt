// Stand-in for the runtime's deserializer interfaces: written for this project, not the maker's
// runtime.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Reads one value of the document at a time, in document order.
 */
public interface PrimitiveDeserializer {
    public fun deserializeString(): String
    public fun deserializeInt(): Int
    public fun deserializeLong(): Long
    public fun deserializeBoolean(): Boolean
    public fun deserializeDouble(): Double
    public fun deserializeInstant(format: TimestampFormat): Instant

    /**
     * Reads a null value.
     */
    public fun deserializeNull(): Nothing?
}

public interface Deserializer : PrimitiveDeserializer {
    public fun deserializeStruct(descriptor: SdkObjectDescriptor): FieldIterator
    public fun deserializeList(descriptor: SdkFieldDescriptor): ElementIterator
    public fun deserializeMap(descriptor: SdkFieldDescriptor): EntryIterator

    public interface FieldIterator : PrimitiveDeserializer {
        /**
         * The index of the next member's descriptor, an index no descriptor has for an unknown
         * member, or null at the object's end. A member whose value is null is passed over.
         */
        public fun findNextFieldIndex(): Int?

        public fun skipValue()
    }

    public interface ElementIterator : PrimitiveDeserializer {
        /**
         * False at the list's end.
         */
        public fun hasNextElement(): Boolean

        /**
         * False when the next value is null.
         */
        public fun nextHasValue(): Boolean
    }

    public interface EntryIterator : PrimitiveDeserializer {
        /**
         * False at the map's end.
         */
        public fun hasNextEntry(): Boolean

        public fun key(): String

        /**
         * False when the next value is null.
         */
        public fun nextHasValue(): Boolean
    }
}

public inline fun <T> Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: Deserializer.FieldIterator.() -> T): T =
    deserializeStruct(descriptor).block()

public inline fun <T> Deserializer.deserializeList(descriptor: SdkFieldDescriptor, block: Deserializer.ElementIterator.() -> T): T =
    deserializeList(descriptor).block()

public inline fun <T> Deserializer.deserializeMap(descriptor: SdkFieldDescriptor, block: Deserializer.EntryIterator.() -> T): T =
    deserializeMap(descriptor).block()
