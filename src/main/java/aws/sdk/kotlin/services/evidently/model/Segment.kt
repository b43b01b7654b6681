package aws.sdk.kotlin.services.evidently.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * This structure contains information about one CloudWatch Evidently segment.
 */
public class Segment private constructor(builder: Builder) {
    /**
     * The Amazon Resource Name (ARN) of the segment.
     */
    public val arn: String = requireNotNull(builder.arn) { "A non-null value must be provided for arn" }

    /**
     * The date and time that this segment was created.
     */
    public val createdTime: aws.smithy.kotlin.runtime.time.Instant = requireNotNull(builder.createdTime) { "A non-null value must be provided for createdTime" }

    /**
     * The customer-created description for this segment.
     */
    public val description: kotlin.String? = builder.description

    /**
     * The number of CloudWatch Evidently experiments that are using this segment.
     */
    public val experimentCount: kotlin.Long? = builder.experimentCount

    /**
     * The date and time that this segment was most recently updated.
     */
    public val lastUpdatedTime: aws.smithy.kotlin.runtime.time.Instant = requireNotNull(builder.lastUpdatedTime) { "A non-null value must be provided for lastUpdatedTime" }

    /**
     * The number of CloudWatch Evidently launches that are using this segment.
     */
    public val launchCount: kotlin.Long? = builder.launchCount

    /**
     * The name of this segment.
     */
    public val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    /**
     * The pattern that defines the segment.
     */
    public val pattern: String = requireNotNull(builder.pattern) { "A non-null value must be provided for pattern" }

    /**
     * The list of key-value pairs that are associated with the CloudWatch Evidently segment.
     */
    public val tags: kotlin.collections.Map<String, String>? = builder.tags

    public companion object {
        /**
         * Lets callers write Segment { ... }. build() throws IllegalArgumentException if arn,
         * createdTime, lastUpdatedTime, name or pattern is still null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Segment = Builder().apply(block).build()
    }

    /**
     * Every field is printed, and null optional fields appear as "null".
     */
    override fun toString(): String = buildString {
        append("Segment(")
        append("arn=$arn,")
        append("createdTime=$createdTime,")
        append("description=$description,")
        append("experimentCount=$experimentCount,")
        append("lastUpdatedTime=$lastUpdatedTime,")
        append("launchCount=$launchCount,")
        append("name=$name,")
        append("pattern=$pattern,")
        append("tags=$tags")
        append(")")
    }

    /**
     * Must stay in step with equals: every field compared there is mixed in here. A null optional
     * field adds 0. The running value is multiplied by 31 per field, so the field order changes
     * the result.
     */
    override fun hashCode(): Int {
        var result = arn.hashCode()
        result = 31 * result + (createdTime.hashCode())
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (experimentCount?.hashCode() ?: 0)
        result = 31 * result + (lastUpdatedTime.hashCode())
        result = 31 * result + (launchCount?.hashCode() ?: 0)
        result = 31 * result + (name.hashCode())
        result = 31 * result + (pattern.hashCode())
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    /**
     * Two segments are equal only when all nine fields match. Tags are compared with map equality,
     * so entry order does not matter.
     */
    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Segment

        if (arn != other.arn) return false
        if (createdTime != other.createdTime) return false
        if (description != other.description) return false
        if (experimentCount != other.experimentCount) return false
        if (lastUpdatedTime != other.lastUpdatedTime) return false
        if (launchCount != other.launchCount) return false
        if (name != other.name) return false
        if (pattern != other.pattern) return false
        if (tags != other.tags) return false

        return true
    }

    /**
     * Starts from a builder holding this instance's values, lets the block override some of them,
     * then builds again, so the required-field checks run a second time. The tags map reference is
     * passed across as is, not copied.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): Segment = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The Amazon Resource Name (ARN) of the segment.
         */
        public var arn: String? = null

        /**
         * The date and time that this segment was created.
         */
        public var createdTime: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The customer-created description for this segment.
         */
        public var description: kotlin.String? = null

        /**
         * The number of CloudWatch Evidently experiments that are using this segment.
         */
        public var experimentCount: kotlin.Long? = null

        /**
         * The date and time that this segment was most recently updated.
         */
        public var lastUpdatedTime: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The number of CloudWatch Evidently launches that are using this segment.
         */
        public var launchCount: kotlin.Long? = null

        /**
         * The name of this segment.
         */
        public var name: String? = null

        /**
         * The pattern that defines the segment.
         */
        public var pattern: String? = null

        /**
         * The list of key-value pairs that are associated with the CloudWatch Evidently segment.
         */
        public var tags: kotlin.collections.Map<String, String>? = null

        @PublishedApi
        internal constructor()

        // Marked @PublishedApi so the public inline copy can call this internal constructor from
        // the caller's code.
        @PublishedApi
        internal constructor(x: Segment) : this() {
            this.arn = x.arn
            this.createdTime = x.createdTime
            this.description = x.description
            this.experimentCount = x.experimentCount
            this.lastUpdatedTime = x.lastUpdatedTime
            this.launchCount = x.launchCount
            this.name = x.name
            this.pattern = x.pattern
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): Segment = Segment(this)

        // Fills only the required fields that are still null, so a later build() passes its
        // requireNotNull checks instead of throwing. Strings become "" and both timestamps become
        // epoch second 0. Optional fields stay null, and values already set are kept.
        internal fun correctErrors(): Builder {
            if (arn == null) arn = ""
            if (createdTime == null) createdTime = aws.smithy.kotlin.runtime.time.Instant.fromEpochSeconds(0)
            if (lastUpdatedTime == null) lastUpdatedTime = aws.smithy.kotlin.runtime.time.Instant.fromEpochSeconds(0)
            if (name == null) name = ""
            if (pattern == null) pattern = ""
            return this
        }
    }
}
