package aws.sdk.kotlin.services.evidently.model

import kotlin.PublishedApi
import kotlin.collections.emptyMap

/**
 * Both fields are required, and build() throws if either is null. An empty tags map passes the
 * check.
 */
public class TagResourceRequest private constructor(builder: Builder) {
    /**
     * The ARN of the project, launch, or experiment that you want to add the tag to.
     */
    public val resourceArn: kotlin.String = requireNotNull(builder.resourceArn) { "A non-null value must be provided for resourceArn" }

    /**
     * The list of key-value pairs to associate with the resource.
     */
    public val tags: Map<kotlin.String, kotlin.String> = requireNotNull(builder.tags) { "A non-null value must be provided for tags" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.evidently.model.TagResourceRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("TagResourceRequest(")
        append("resourceArn=$resourceArn,")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = resourceArn.hashCode()
        result = 31 * result + (tags.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.evidently.model.TagResourceRequest

        if (resourceArn != other.resourceArn) return false
        // Map equality compares entries, not insertion order, so the same pairs added in any order
        // are equal.
        if (tags != other.tags) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.evidently.model.TagResourceRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The ARN of the project, launch, or experiment that you want to add the tag to.
         */
        public var resourceArn: kotlin.String? = null

        /**
         * The list of key-value pairs to associate with the resource.
         */
        public var tags: Map<kotlin.String, kotlin.String>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.evidently.model.TagResourceRequest) : this() {
            this.resourceArn = x.resourceArn
            // Assigns the same map instance, so the copy shares it with the source unless block
            // replaces it.
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.evidently.model.TagResourceRequest = TagResourceRequest(this)

        // Null resourceArn becomes an empty string and null tags become an empty map, so build()
        // succeeds. Values already set are left as they are.
        internal fun correctErrors(): Builder {
            if (resourceArn == null) { resourceArn = "" }
            if (tags == null) { tags = emptyMap() }
            return this
        }


    }
}
