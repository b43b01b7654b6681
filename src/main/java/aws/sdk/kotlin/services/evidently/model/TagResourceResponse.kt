/*
 * Represents a field-less outcome whose builder has no properties, so build always yields an
 * equivalent object. The companion invoke runs the caller's block on a new Builder and returns the
 * built instance.
 */
package aws.sdk.kotlin.services.evidently.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TagResourceResponse private constructor(builder: Builder) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): TagResourceResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TagResourceResponse(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null or an object of any other class is unequal; past this check nothing further is
        // compared, since no fields exist.
        if (other == null || this::class != other::class) return false

        other as TagResourceResponse

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        @PublishedApi
        internal constructor(x: TagResourceResponse) : this() {
        }

        @PublishedApi
        internal fun build(): TagResourceResponse = TagResourceResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
