/*
 * Describes one treatment's configuration: a required feature, name and variation, plus an
 * optional description. Values are set on a Builder and checked once, when build hands the Builder
 * to the private constructor. The constructor's requireNotNull calls throw
 * IllegalArgumentException at the first of feature, name and variation that is null, checked in
 * that order. The companion invoke fills a fresh Builder from a block, copy first fills one from
 * this instance, and the resulting object is immutable.
 */
package aws.sdk.kotlin.services.evidently.model

/**
 * Configuration of one treatment: a feature and the variation of it to use.
 */
public class TreatmentConfig private constructor(builder: Builder) {
    /**
     * The description of the treatment.
     */
    public val description: kotlin.String? = builder.description

    /**
     * The feature that this treatment uses.
     */
    public val feature: kotlin.String = requireNotNull(builder.feature) { "A non-null value must be provided for feature" }

    /**
     * The name of the treatment.
     */
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    /**
     * The variation of the feature that this treatment uses.
     */
    public val variation: kotlin.String = requireNotNull(builder.variation) { "A non-null value must be provided for variation" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.evidently.model.TreatmentConfig = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("TreatmentConfig(")
        append("description=$description,")
        append("feature=$feature,")
        append("name=$name,")
        append("variation=$variation")
        append(")")
    }

    /**
     * Only description can be null, and it adds 0 in that case. The other three fields are folded
     * in with a multiplier of 31, so the order of the fields affects the result.
     */
    override fun hashCode(): kotlin.Int {
        var result = description?.hashCode() ?: 0
        result = 31 * result + (feature.hashCode())
        result = 31 * result + (name.hashCode())
        result = 31 * result + (variation.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // A null argument or a different runtime class ends the check here, before the cast below.
        if (other == null || this::class != other::class) return false

        other as TreatmentConfig

        if (description != other.description) return false
        if (feature != other.feature) return false
        if (name != other.name) return false
        if (variation != other.variation) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.evidently.model.TreatmentConfig = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The description of the treatment.
         */
        public var description: kotlin.String? = null

        /**
         * The feature that this treatment uses.
         */
        public var feature: kotlin.String? = null

        /**
         * The name of the treatment.
         */
        public var name: kotlin.String? = null

        /**
         * The variation of the feature that this treatment uses.
         */
        public var variation: kotlin.String? = null

        public constructor()

        // Lets copy start from this instance's values, which the block may then override before
        // build.
        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.evidently.model.TreatmentConfig) : this() {
            this.description = x.description
            this.feature = x.feature
            this.name = x.name
            this.variation = x.variation
        }

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.evidently.model.TreatmentConfig = TreatmentConfig(this)

        // Fills each of feature, name and variation that is null with the empty string and leaves
        // description untouched, so a later build cannot fail its non-null checks. For example,
        // with only name set to "t", feature and variation become "" and name stays "t".
        internal fun correctErrors(): Builder {
            if (feature == null) {
                feature = ""
            }
            if (name == null) {
                name = ""
            }
            if (variation == null) {
                variation = ""
            }

            return this
        }
    }
}
