package aws.sdk.kotlin.services.evidently.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Both fields are optional, so an empty builder builds without error.
 */
public class ListSegmentsRequest private constructor(builder: Builder) {
    /**
     * The maximum number of results to include in the response.
     */
    public val maxResults: kotlin.Int? = builder.maxResults
    /**
     * The token to use when requesting the next set of results.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.evidently.model.ListSegmentsRequest = Builder().apply(block).build()
    }
    override fun toString(): kotlin.String = buildString {
        append("ListSegmentsRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = maxResults ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListSegmentsRequest

        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.evidently.model.ListSegmentsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The maximum number of results to include in the response.
         */
        public var maxResults: kotlin.Int? = null
        /**
         * The token to use when requesting the next set of results.
         */
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.evidently.model.ListSegmentsRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.evidently.model.ListSegmentsRequest = ListSegmentsRequest(this)

        // No field here is required, so there is nothing to fill in.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
