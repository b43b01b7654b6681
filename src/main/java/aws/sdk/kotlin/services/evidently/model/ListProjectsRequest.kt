/*
 * Holds two optional request values, maxResults and nextToken, in an immutable object that can
 * only be made through the mutable Builder. The companion invoke runs a configuration block on a
 * fresh Builder and calls build. copy does the same, starting from a Builder seeded with this
 * instance's fields, so the original object stays unchanged.
 */
package aws.sdk.kotlin.services.evidently.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListProjectsRequest private constructor(builder: Builder) {
    public val maxResults: kotlin.Int? = builder.maxResults
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListProjectsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListProjectsRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // The Int itself seeds the hash and null counts as 0; for maxResults = 5 and nextToken =
        // null the result is 31 * 5 + 0 = 155.
        var result = maxResults ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means an object of any other class is never equal, even when
        // its fields match.
        if (other == null || this::class != other::class) return false

        other as ListProjectsRequest

        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): ListProjectsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @kotlin.PublishedApi
        internal constructor(x: ListProjectsRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListProjectsRequest = ListProjectsRequest(this)

        // No field of this request is required, so nothing is filled in and the Builder is
        // returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
