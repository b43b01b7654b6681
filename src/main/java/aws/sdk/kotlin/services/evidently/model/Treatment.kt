/*
 * Models a treatment as a required name plus an optional description and an optional string-keyed
 * map of feature variations. A Builder gathers the values, and build passes it to the private
 * constructor, which throws IllegalArgumentException if name is still null. The companion invoke
 * starts from an empty Builder, while copy starts from one already filled with this instance's
 * values, so the block only has to set what changes.
 */
package aws.sdk.kotlin.services.evidently.model

/**
 * A treatment with its name, description and feature variations.
 */
public class Treatment private constructor(builder: Builder) {
    /**
     * A description of the treatment.
     */
    public val description: kotlin.String? = builder.description

    /**
     * The feature variations assigned to this treatment.
     */
    public val featureVariations: Map<kotlin.String, kotlin.String>? = builder.featureVariations

    /**
     * The name of the treatment.
     */
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.evidently.model.Treatment = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("Treatment(")
        append("description=$description,")
        append("featureVariations=$featureVariations,")
        append("name=$name")
        append(")")
    }

    /**
     * For example, with description and featureVariations null and name "a", the steps give 0,
     * then 31*0+0 = 0, then 31*0+97 = 97.
     */
    override fun hashCode(): kotlin.Int {
        var result = description?.hashCode() ?: 0
        result = 31 * result + (featureVariations?.hashCode() ?: 0)
        result = 31 * result + (name.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so only another Treatment can be equal; the map is
        // compared through its own equals.
        if (other == null || this::class != other::class) return false

        other as Treatment

        if (description != other.description) return false
        if (featureVariations != other.featureVariations) return false
        if (name != other.name) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.evidently.model.Treatment = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * A description of the treatment.
         */
        public var description: kotlin.String? = null

        /**
         * The feature variations assigned to this treatment.
         */
        public var featureVariations: Map<kotlin.String, kotlin.String>? = null

        /**
         * The name of the treatment.
         */
        public var name: kotlin.String? = null

        public constructor()

        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.evidently.model.Treatment) : this() {
            this.description = x.description
            // Assigns the same map object, so the copy and the original hold the very same map.
            this.featureVariations = x.featureVariations
            this.name = x.name
        }

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.evidently.model.Treatment = Treatment(this)

        // Sets a null name to the empty string so the constructor's non-null check passes;
        // description and featureVariations stay null.
        internal fun correctErrors(): Builder {
            if (name == null) {
                name = ""
            }

            return this
        }
    }
}
