/*
 * Wraps the optional Feature returned for a get-feature request in an immutable value with a DSL
 * Builder. Both invoke and copy run a lambda on a Builder, and build hands it to the private
 * constructor. The constructor copies feature without any null check, so a response with no
 * feature is valid. Equality, hashing and toString depend on feature alone.
 */
package aws.sdk.kotlin.services.evidently.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetFeatureResponse private constructor(builder: Builder) {
    /**
     * A structure that contains information about the feature.
     */
    public val feature: Feature? = builder.feature

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.evidently.model.GetFeatureResponse = Builder().apply(block).build()
    }
    override fun toString(): kotlin.String = buildString {
        append("GetFeatureResponse(")
        append("feature=$feature")
        append(")")
    }

    /**
     * A null feature hashes to 0, which keeps hashCode consistent with equals, where two responses
     * without a feature compare equal.
     */
    override fun hashCode(): kotlin.Int {
        var result = feature?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetFeatureResponse

        if (feature != other.feature) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.evidently.model.GetFeatureResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * A structure that contains information about the feature.
         */
        public var feature: Feature? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.evidently.model.GetFeatureResponse) : this() {
            this.feature = x.feature
        }
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.evidently.model.GetFeatureResponse = GetFeatureResponse(this)

        // Builds a nested Feature from block and replaces any feature set before.
        public inline fun feature(block: Feature.Builder.() -> kotlin.Unit) {
            this.feature = Feature.invoke(block)
        }

        // Nothing is corrected here: the only field is optional, so build never fails for a
        // missing value.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
