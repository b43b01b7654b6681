package aws.sdk.kotlin.services.evidently.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * All fields are optional, so an empty builder builds without error.
 */
public class ListLaunchesResponse private constructor(builder: Builder) {
    /**
     * An array of structures that contain the configuration details of the launches in the project.
     */
    public val launches: List<Launch>? = builder.launches
    /**
     * The token to use in a later request to get the next set of results.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.evidently.model.ListLaunchesResponse = Builder().apply(block).build()
    }
    override fun toString(): kotlin.String = buildString {
        append("ListLaunchesResponse(")
        append("launches=$launches,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = launches?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListLaunchesResponse

        if (launches != other.launches) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.evidently.model.ListLaunchesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * An array of structures that contain the configuration details of the launches in the project.
         */
        public var launches: List<Launch>? = null
        /**
         * The token to use in a later request to get the next set of results.
         */
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.evidently.model.ListLaunchesResponse) : this() {
            this.launches = x.launches
            this.nextToken = x.nextToken
        }
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.evidently.model.ListLaunchesResponse = ListLaunchesResponse(this)

        // No field here is required, so there is nothing to fill in.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
