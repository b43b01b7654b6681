/*
 * Holds a reply with no properties, built through the companion invoke, which runs a block on a
 * fresh Builder and returns build's result; the block has nothing to set.
 */
package aws.sdk.kotlin.services.evidently.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteFeatureResponse private constructor(builder: Builder) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteFeatureResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteFeatureResponse(")
        append(")")
    }

    /**
     * Hashing the class object gives every instance one shared hash, consistent with equals
     * treating all instances as equal.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteFeatureResponse

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        @PublishedApi
        internal constructor(x: DeleteFeatureResponse) : this() {
        }

        @PublishedApi
        internal fun build(): DeleteFeatureResponse = DeleteFeatureResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
