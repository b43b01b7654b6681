package aws.sdk.kotlin.services.evidently.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The steps of a launch that changes its traffic allocation over time.
 */
public class ScheduledSplitsLaunchConfig private constructor(builder: Builder) {
    /**
     * The traffic allocation steps, in order.
     */
    public val steps: List<ScheduledSplitConfig> = requireNotNull(builder.steps) { "A non-null value must be provided for steps" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ScheduledSplitsLaunchConfig = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ScheduledSplitsLaunchConfig(")
        append("steps=${this@ScheduledSplitsLaunchConfig.steps}")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = steps.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ScheduledSplitsLaunchConfig

        if (steps != other.steps) return false

        return true
    }

    /**
     * Creates a copy of this [ScheduledSplitsLaunchConfig], with changes applied by [block].
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ScheduledSplitsLaunchConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The traffic allocation steps, in order.
         */
        public var steps: List<ScheduledSplitConfig>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ScheduledSplitsLaunchConfig) : this() {
            this.steps = x.steps
        }

        @PublishedApi
        internal fun build(): ScheduledSplitsLaunchConfig = ScheduledSplitsLaunchConfig(this)

        // Fills missing required members with placeholders so build() cannot fail; optional members stay null.
        internal fun correctErrors(): Builder {
            if (steps == null) steps = emptyList()
            return this
        }
    }
}
