// Stand-in for the runtime's serde descriptors: written for this project, not the maker's runtime.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public enum class SerialKind { Integer, List, Long, Map, String, Struct, Timestamp }

/**
 * One member of an object: its kind and its JSON name. [index] is its place in the object
 * descriptor that holds it.
 */
public class SdkFieldDescriptor(public val kind: SerialKind, public val serialName: JsonSerialName) {
    public var index: Int = 0
        internal set
}

public class SdkObjectDescriptor private constructor(internal val fields: List<SdkFieldDescriptor>) {
    public class Builder internal constructor() {
        internal val fields = mutableListOf<SdkFieldDescriptor>()

        /**
         * Adds a member, giving it the next index: 0, 1, 2, ... in the order of the calls.
         */
        public fun field(descriptor: SdkFieldDescriptor) {
            descriptor.index = fields.size
            fields += descriptor
        }
    }

    public companion object {
        public fun build(block: Builder.() -> Unit): SdkObjectDescriptor = SdkObjectDescriptor(Builder().apply(block).fields.toList())
    }
}
