package aws.sdk.kotlin.services.evidently.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Build throws IllegalArgumentException if project is null.
 */
public class ListFeaturesRequest private constructor(builder: Builder) {
    /**
     * The maximum number of results to include in the response.
     */
    public val maxResults: kotlin.Int? = builder.maxResults
    /**
     * The token to use when requesting the next set of results.
     */
    public val nextToken: kotlin.String? = builder.nextToken
    /**
     * The name or ARN of the project to return the feature list from.
     */
    public val project: kotlin.String = requireNotNull(builder.project) { "A non-null value must be provided for project" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.evidently.model.ListFeaturesRequest = Builder().apply(block).build()
    }
    override fun toString(): kotlin.String = buildString {
        append("ListFeaturesRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("project=$project")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = maxResults ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (project.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListFeaturesRequest

        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (project != other.project) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.evidently.model.ListFeaturesRequest = Builder(this).apply(block).build()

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
        /**
         * The name or ARN of the project to return the feature list from.
         */
        public var project: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.evidently.model.ListFeaturesRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.project = x.project
        }
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.evidently.model.ListFeaturesRequest = ListFeaturesRequest(this)

        // Fills unset required fields with placeholders so build passes; set values are kept.
        internal fun correctErrors(): Builder = apply {
            if (project == null) project = ""
        }
    }
}
