/*
 * Represents a reply with no fields; the private constructor ignores its builder, so all instances
 * hold identical empty state. The companion invoke applies a block to a new Builder, then calls
 * build.
 */
package aws.sdk.kotlin.services.evidently.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteExperimentResponse private constructor(builder: Builder) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteExperimentResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteExperimentResponse(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    /**
     * Equality only checks that both sides have this exact class; with no fields to compare, any
     * two instances are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteExperimentResponse

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        @PublishedApi
        internal constructor(x: DeleteExperimentResponse) : this() {
        }

        @PublishedApi
        internal fun build(): DeleteExperimentResponse = DeleteExperimentResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
