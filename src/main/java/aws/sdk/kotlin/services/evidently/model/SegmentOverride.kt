package aws.sdk.kotlin.services.evidently.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * All three fields are required. Building with any of them null throws IllegalArgumentException.
 */
public class SegmentOverride private constructor(builder: Builder) {
    /**
     * The order in which this override is evaluated.
     */
    public val evaluationOrder: kotlin.Long = requireNotNull(builder.evaluationOrder) { "A non-null value must be provided for evaluationOrder" }

    /**
     * The Amazon Resource Name (ARN) of the segment that you want to use in the override.
     */
    public val segment: String = requireNotNull(builder.segment) { "A non-null value must be provided for segment" }

    /**
     * The traffic allocation among the treatments for user sessions sent to this segment.
     */
    public val weights: kotlin.collections.Map<String, kotlin.Long> = requireNotNull(builder.weights) { "A non-null value must be provided for weights" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SegmentOverride = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SegmentOverride(")
        append("evaluationOrder=$evaluationOrder,")
        append("segment=$segment,")
        append("weights=$weights")
        append(")")
    }

    /**
     * Stays consistent with equals by hashing the same three fields.
     */
    override fun hashCode(): Int {
        var result = evaluationOrder.hashCode()
        result = 31 * result + (segment.hashCode())
        result = 31 * result + (weights.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SegmentOverride

        if (evaluationOrder != other.evaluationOrder) return false
        if (segment != other.segment) return false
        if (weights != other.weights) return false

        return true
    }

    /**
     * The weights map reference is reused by the new instance, not copied.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): SegmentOverride = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The order in which this override is evaluated.
         */
        public var evaluationOrder: kotlin.Long? = null

        /**
         * The Amazon Resource Name (ARN) of the segment that you want to use in the override.
         */
        public var segment: String? = null

        /**
         * The traffic allocation among the treatments for user sessions sent to this segment.
         */
        public var weights: kotlin.collections.Map<String, kotlin.Long>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SegmentOverride) : this() {
            this.evaluationOrder = x.evaluationOrder
            this.segment = x.segment
            this.weights = x.weights
        }

        @PublishedApi
        internal fun build(): SegmentOverride = SegmentOverride(this)

        // Replaces missing required values with 0, "" and an empty map so build() does not throw.
        // Values that are already set are left alone.
        internal fun correctErrors(): Builder {
            if (evaluationOrder == null) evaluationOrder = 0
            if (segment == null) segment = ""
            if (weights == null) weights = emptyMap()
            return this
        }
    }
}
