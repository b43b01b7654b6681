package aws.sdk.kotlin.services.evidently.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Build throws IllegalArgumentException if name or pattern is null.
 */
public class CreateSegmentRequest private constructor(builder: Builder) {
    /**
     * An optional description for this segment.
     */
    public val description: kotlin.String? = builder.description
    /**
     * A name for the segment.
     */
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    /**
     * The pattern to use for the segment.
     */
    public val pattern: kotlin.String = requireNotNull(builder.pattern) { "A non-null value must be provided for pattern" }
    /**
     * Tags to assign to the segment.
     */
    public val tags: Map<kotlin.String, kotlin.String>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.evidently.model.CreateSegmentRequest = Builder().apply(block).build()
    }
    override fun toString(): kotlin.String = buildString {
        append("CreateSegmentRequest(")
        append("description=$description,")
        append("name=$name,")
        append("pattern=$pattern,")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = description?.hashCode() ?: 0
        result = 31 * result + (name.hashCode())
        result = 31 * result + (pattern.hashCode())
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateSegmentRequest

        if (description != other.description) return false
        if (name != other.name) return false
        if (pattern != other.pattern) return false
        if (tags != other.tags) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.evidently.model.CreateSegmentRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * An optional description for this segment.
         */
        public var description: kotlin.String? = null
        /**
         * A name for the segment.
         */
        public var name: kotlin.String? = null
        /**
         * The pattern to use for the segment.
         */
        public var pattern: kotlin.String? = null
        /**
         * Tags to assign to the segment.
         */
        public var tags: Map<kotlin.String, kotlin.String>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.evidently.model.CreateSegmentRequest) : this() {
            this.description = x.description
            this.name = x.name
            this.pattern = x.pattern
            this.tags = x.tags
        }
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.evidently.model.CreateSegmentRequest = CreateSegmentRequest(this)

        // Fills unset required fields with placeholders so build passes; set values are kept.
        internal fun correctErrors(): Builder = apply {
            if (name == null) name = ""
            if (pattern == null) pattern = ""
        }
    }
}
