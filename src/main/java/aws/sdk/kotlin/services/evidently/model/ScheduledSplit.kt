package aws.sdk.kotlin.services.evidently.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The traffic allocation of one step of a launch, and the time that step begins.
 */
public class ScheduledSplit private constructor(builder: Builder) {
    /**
     * Traffic weights assigned to launch groups, keyed by group.
     */
    public val groupWeights: Map<String, kotlin.Long>? = builder.groupWeights

    /**
     * Use this parameter to get a list of all traffic segment assignments within a single
     * scheduled split.
     */
    public val segmentOverrides: List<SegmentOverride>? = builder.segmentOverrides

    /**
     * The date and time that this scheduled split begins.
     */
    public val startTime: aws.smithy.kotlin.runtime.time.Instant = requireNotNull(builder.startTime) { "A non-null value must be provided for startTime" }

    /**
     * build() throws IllegalArgumentException from requireNotNull when the block leaves startTime
     * unset.
     */
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ScheduledSplit = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ScheduledSplit(")
        append("groupWeights=${this@ScheduledSplit.groupWeights}").append(',')
        append("segmentOverrides=${this@ScheduledSplit.segmentOverrides}").append(',')
        append("startTime=${this@ScheduledSplit.startTime}")
        append(")")
    }

    override fun hashCode(): Int {
        var result = groupWeights?.hashCode() ?: 0
        result = 31 * result + (segmentOverrides?.hashCode() ?: 0)
        // startTime is non-null, so it is hashed directly with no null fallback.
        result = 31 * result + (startTime.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ScheduledSplit

        // Map and List compare by content, so two splits with equal weights and overrides are
        // equal even if they are separate collections.
        if (groupWeights != other.groupWeights) return false
        if (segmentOverrides != other.segmentOverrides) return false
        if (startTime != other.startTime) return false

        return true
    }

    /**
     * Creates a copy of this [ScheduledSplit], with changes applied by [block].
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ScheduledSplit = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * Traffic weights assigned to launch groups, keyed by group.
         */
        public var groupWeights: Map<String, kotlin.Long>? = null

        /**
         * Use this parameter to get a list of all traffic segment assignments within a single
         * scheduled split.
         */
        public var segmentOverrides: List<SegmentOverride>? = null

        /**
         * The date and time that this scheduled split begins.
         */
        public var startTime: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal constructor()

        // Assigns the same map and list references, so a copy shares those collections with the
        // original.
        @PublishedApi
        internal constructor(x: ScheduledSplit) : this() {
            this.groupWeights = x.groupWeights
            this.segmentOverrides = x.segmentOverrides
            this.startTime = x.startTime
        }

        @PublishedApi
        internal fun build(): ScheduledSplit = ScheduledSplit(this)

        // Puts in the epoch instant 0 (1970-01-01T00:00:00Z) when startTime is missing, so a later
        // build() does not fail on requireNotNull. Other members stay null.
        internal fun correctErrors(): Builder {
            if (startTime == null) {
                startTime = Instant.fromEpochSeconds(0)
            }
            return this
        }
    }
}
