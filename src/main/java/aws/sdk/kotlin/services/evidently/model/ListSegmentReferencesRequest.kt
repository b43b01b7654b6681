/*
 * Describes a request that needs a segment string and a SegmentReferenceResourceType, with
 * optional maxResults and nextToken. Values are gathered in the mutable Builder, and build passes
 * it to the private constructor. That constructor rejects a null segment or type with
 * IllegalArgumentException from requireNotNull. The companion invoke starts from an empty Builder,
 * while copy starts from one filled with this object's fields, so a copy keeps the required values
 * unless the block clears them.
 */
package aws.sdk.kotlin.services.evidently.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListSegmentReferencesRequest private constructor(builder: Builder) {
    public val maxResults: kotlin.Int? = builder.maxResults
    public val nextToken: kotlin.String? = builder.nextToken
    /**
     * requireNotNull throws IllegalArgumentException with this message when the Builder's segment
     * is null, so an instance never holds a null segment; the type check below works the same way.
     */
    public val segment: kotlin.String = requireNotNull(builder.segment) { "A non-null value must be provided for segment" } 
    public val type: SegmentReferenceResourceType = requireNotNull(builder.type) { "A non-null value must be provided for type" } 

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListSegmentReferencesRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListSegmentReferencesRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("segment=$segment,")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): Int {
        // For maxResults = 2 and nextToken = null the first two steps give 31 * 2 + 0 = 62, which
        // the non-null segment and type hashes then extend.
        var result = maxResults ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (segment.hashCode())
        result = 31 * result + (type.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListSegmentReferencesRequest

        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (segment != other.segment) return false
        if (type != other.type) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): ListSegmentReferencesRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null
        public var segment: kotlin.String? = null
        public var type: SegmentReferenceResourceType? = null

        @PublishedApi
        internal constructor()

        @kotlin.PublishedApi
        internal constructor(x: ListSegmentReferencesRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.segment = x.segment
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): ListSegmentReferencesRequest = ListSegmentReferencesRequest(this)

        internal fun correctErrors(): Builder {
            // Only null fields are filled, so values already set are kept. After this, segment and
            // type are both non-null, and a following build call passes both requireNotNull checks
            // instead of throwing.
            if (segment == null) segment = ""
            if (type == null) type = SegmentReferenceResourceType.SdkUnknown("no value provided")
            return this
        }
    }
}
