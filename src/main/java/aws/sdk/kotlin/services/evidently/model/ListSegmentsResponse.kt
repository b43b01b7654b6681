package aws.sdk.kotlin.services.evidently.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * All fields are optional, so an empty builder builds without error.
 */
public class ListSegmentsResponse private constructor(builder: Builder) {
    /**
     * The token to use in a later request to get the next set of results.
     */
    public val nextToken: kotlin.String? = builder.nextToken
    /**
     * An array of structures that contain information about the segments in this Region.
     */
    public val segments: List<Segment>? = builder.segments

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.evidently.model.ListSegmentsResponse = Builder().apply(block).build()
    }
    override fun toString(): kotlin.String = buildString {
        append("ListSegmentsResponse(")
        append("nextToken=$nextToken,")
        append("segments=$segments")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (segments?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListSegmentsResponse

        if (nextToken != other.nextToken) return false
        if (segments != other.segments) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.evidently.model.ListSegmentsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The token to use in a later request to get the next set of results.
         */
        public var nextToken: kotlin.String? = null
        /**
         * An array of structures that contain information about the segments in this Region.
         */
        public var segments: List<Segment>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.evidently.model.ListSegmentsResponse) : this() {
            this.nextToken = x.nextToken
            this.segments = x.segments
        }
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.evidently.model.ListSegmentsResponse = ListSegmentsResponse(this)

        // No field here is required, so there is nothing to fill in.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
