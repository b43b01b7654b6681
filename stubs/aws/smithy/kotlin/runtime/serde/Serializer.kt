// Stand-in for the runtime's serializer interfaces: written for this project, not the maker's
// runtime.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.time.Instant

public interface Serializer {
    /**
     * Opens an object; its members follow, then [StructSerializer.endStruct].
     */
    public fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer
}

public interface StructSerializer {
    public fun field(descriptor: SdkFieldDescriptor, value: String)
    public fun field(descriptor: SdkFieldDescriptor, value: Int)
    public fun field(descriptor: SdkFieldDescriptor, value: Long)

    /**
     * Writes the instant as epoch seconds.
     */
    public fun field(descriptor: SdkFieldDescriptor, value: Instant)
    public fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable)
    public fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit)
    public fun mapField(descriptor: SdkFieldDescriptor, block: MapSerializer.() -> Unit)
    public fun endStruct()
}

public interface ListSerializer {
    public fun serializeSdkSerializable(value: SdkSerializable)
}

public interface MapSerializer {
    public fun entry(key: String, value: String)
    public fun entry(key: String, value: Long)
}

/**
 * A value that writes itself.
 */
public fun interface SdkSerializable {
    public fun serialize(serializer: Serializer)
}

/**
 * Wraps this value with the function that writes it.
 */
public fun <T> T.asSdkSerializable(serializeFn: (Serializer, T) -> Unit): SdkSerializable =
    SdkSerializable { serializer -> serializeFn(serializer, this) }

/**
 * Writes a member whose value [serializeFn] writes.
 */
public fun <T> StructSerializer.field(descriptor: SdkFieldDescriptor, value: T, serializeFn: (Serializer, T) -> Unit) {
    field(descriptor, value.asSdkSerializable(serializeFn))
}

/**
 * Writes one object: begins it, runs block for its members, and ends it.
 */
public inline fun Serializer.serializeStruct(descriptor: SdkObjectDescriptor, block: StructSerializer.() -> Unit) {
    beginStruct(descriptor).apply(block).endStruct()
}
