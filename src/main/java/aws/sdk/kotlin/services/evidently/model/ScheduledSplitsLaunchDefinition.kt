package aws.sdk.kotlin.services.evidently.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The steps of a launch that changes its traffic allocation over time.
 */
public class ScheduledSplitsLaunchDefinition private constructor(builder: Builder) {
    /**
     * The traffic allocation steps, in order.
     */
    public val steps: List<ScheduledSplit>? = builder.steps

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ScheduledSplitsLaunchDefinition = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ScheduledSplitsLaunchDefinition(")
        append("steps=${this@ScheduledSplitsLaunchDefinition.steps}")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = steps?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ScheduledSplitsLaunchDefinition

        if (steps != other.steps) return false

        return true
    }

    /**
     * Creates a copy of this [ScheduledSplitsLaunchDefinition], with changes applied by [block].
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ScheduledSplitsLaunchDefinition = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The traffic allocation steps, in order.
         */
        public var steps: List<ScheduledSplit>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ScheduledSplitsLaunchDefinition) : this() {
            this.steps = x.steps
        }

        @PublishedApi
        internal fun build(): ScheduledSplitsLaunchDefinition = ScheduledSplitsLaunchDefinition(this)

        // All members are optional, so nothing is filled in.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
