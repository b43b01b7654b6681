/*
 * Models a result with no data, so every instance equals every other and shares one hash code
 * taken from the class. Instances are made by the companion invoke, which configures a fresh
 * Builder with the given block and calls build.
 */
package aws.sdk.kotlin.services.evidently.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteSegmentResponse private constructor(builder: Builder) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteSegmentResponse = Builder().apply(block).build()
    }

    /**
     * Prints the class name followed by empty parentheses, since there are no fields to list.
     */
    override fun toString(): String = buildString {
        append("DeleteSegmentResponse(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteSegmentResponse

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        @PublishedApi
        internal constructor(x: DeleteSegmentResponse) : this() {
        }

        @PublishedApi
        internal fun build(): DeleteSegmentResponse = DeleteSegmentResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
