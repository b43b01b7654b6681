/*
 * Holds the two required strings of a get-feature request, feature and project, as an immutable
 * value built through a mutable Builder. Callers fill the Builder in a lambda passed to invoke or
 * copy, and build then passes it to the private constructor. That constructor throws
 * IllegalArgumentException if either field is still null. correctErrors replaces nulls with empty
 * strings so that build cannot fail, and equality, hashing and toString cover both fields.
 */
package aws.sdk.kotlin.services.evidently.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetFeatureRequest private constructor(builder: Builder) {
    /**
     * The name of the feature to return details for.
     */
    public val feature: kotlin.String = requireNotNull(builder.feature) { "A non-null value must be provided for feature" }
    /**
     * The name or ARN of the project that the feature is in.
     */
    public val project: kotlin.String = requireNotNull(builder.project) { "A non-null value must be provided for project" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.evidently.model.GetFeatureRequest = Builder().apply(block).build()
    }
    override fun toString(): kotlin.String = buildString {
        append("GetFeatureRequest(")
        append("feature=$feature,")
        append("project=$project")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = feature.hashCode()
        result = 31 * result + (project.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetFeatureRequest

        if (feature != other.feature) return false
        if (project != other.project) return false

        return true
    }

    /**
     * copy starts a Builder from this request's values, so any field the block leaves alone keeps
     * its current value; the result is a new instance and this one is unchanged.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.evidently.model.GetFeatureRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The name of the feature to return details for.
         */
        public var feature: kotlin.String? = null
        /**
         * The name or ARN of the project that the feature is in.
         */
        public var project: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.evidently.model.GetFeatureRequest) : this() {
            this.feature = x.feature
            this.project = x.project
        }
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.evidently.model.GetFeatureRequest = GetFeatureRequest(this)

        // Fills only the fields that are still null, so values set earlier stay as they are; after
        // it runs, both requireNotNull checks in the constructor pass.
        internal fun correctErrors(): Builder = apply {
            if (feature == null) feature = ""
            if (project == null) project = ""
        }
    }
}
