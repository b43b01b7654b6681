package aws.sdk.kotlin.services.evidently.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The traffic allocation of one step of a launch, and the time that step begins.
 */
public class ScheduledSplitConfig private constructor(builder: Builder) {
    /**
     * Traffic weights assigned to launch groups, keyed by group.
     */
    public val groupWeights: Map<kotlin.String, kotlin.Long> = requireNotNull(builder.groupWeights) { "A non-null value must be provided for groupWeights" }

    /**
     * The date and time that this step begins.
     */
    public val startTime: Instant = requireNotNull(builder.startTime) { "A non-null value must be provided for startTime" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ScheduledSplitConfig = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ScheduledSplitConfig(")
        append("groupWeights=${this@ScheduledSplitConfig.groupWeights},")
        append("startTime=${this@ScheduledSplitConfig.startTime}")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = groupWeights.hashCode()
        result = 31 * result + (startTime.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ScheduledSplitConfig

        if (groupWeights != other.groupWeights) return false
        if (startTime != other.startTime) return false

        return true
    }

    /**
     * Creates a copy of this [ScheduledSplitConfig], with changes applied by [block].
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ScheduledSplitConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * Traffic weights assigned to launch groups, keyed by group.
         */
        public var groupWeights: Map<kotlin.String, kotlin.Long>? = null

        /**
         * The date and time that this step begins.
         */
        public var startTime: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ScheduledSplitConfig) : this() {
            this.groupWeights = x.groupWeights
            this.startTime = x.startTime
        }

        @PublishedApi
        internal fun build(): ScheduledSplitConfig = ScheduledSplitConfig(this)

        // Fills missing required members with placeholders so build() cannot fail; optional members stay null.
        internal fun correctErrors(): Builder {
            if (groupWeights == null) groupWeights = emptyMap()
            if (startTime == null) startTime = Instant.fromEpochSeconds(0)
            return this
        }
    }
}
