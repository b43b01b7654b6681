/*
 * Holds the result of stopping an experiment as an immutable value with one optional timestamp,
 * which is set only through the nested Builder. The companion invoke and copy both run a caller
 * block on a Builder and then call build. invoke starts from an empty builder, while copy starts
 * from one seeded with this instance's values, so copy changes only what the block sets and leaves
 * the original as it was. Equality, hash and text form all depend on endedTime alone.
 */
package aws.sdk.kotlin.services.evidently.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The single field is optional, so an empty builder builds without error.
 */
public class StopExperimentResponse private constructor(builder: Builder) {
    /**
     * The date and time that the experiment stopped.
     */
    public val endedTime: aws.smithy.kotlin.runtime.time.Instant? = builder.endedTime

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.evidently.model.StopExperimentResponse = Builder().apply(block).build()
    }
    override fun toString(): kotlin.String = buildString {
        append("StopExperimentResponse(")
        append("endedTime=$endedTime")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null endedTime hashes to 0, so two responses without a time hash alike, which matches
        // equals treating two nulls as equal.
        var result = endedTime?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The exact runtime class must match, so an instance of any other class is never equal
        // even if it exposes an endedTime.
        if (other == null || this::class != other::class) return false

        other as StopExperimentResponse

        if (endedTime != other.endedTime) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.evidently.model.StopExperimentResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The date and time that the experiment stopped.
         */
        public var endedTime: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.evidently.model.StopExperimentResponse) : this() {
            this.endedTime = x.endedTime
        }
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.evidently.model.StopExperimentResponse = StopExperimentResponse(this)

        // Has nothing to fill in, because no field is required; build already succeeds on an unset
        // builder.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
