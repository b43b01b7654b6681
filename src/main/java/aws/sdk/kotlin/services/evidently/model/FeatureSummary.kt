package aws.sdk.kotlin.services.evidently.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A summary of one feature.
 */
public class FeatureSummary private constructor(builder: Builder) {
    /**
     * The ARN of the feature.
     */
    public val arn: kotlin.String = requireNotNull(builder.arn) { "A non-null value must be provided for arn" }

    /**
     * The name of the feature.
     */
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): FeatureSummary = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("FeatureSummary(")
        append("arn=${this@FeatureSummary.arn},")
        append("name=${this@FeatureSummary.name}")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = arn.hashCode()
        result = 31 * result + (name.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as FeatureSummary

        if (arn != other.arn) return false
        if (name != other.name) return false

        return true
    }

    /**
     * Creates a copy of this [FeatureSummary], with changes applied by [block].
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): FeatureSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The ARN of the feature.
         */
        public var arn: kotlin.String? = null

        /**
         * The name of the feature.
         */
        public var name: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: FeatureSummary) : this() {
            this.arn = x.arn
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): FeatureSummary = FeatureSummary(this)

        // Fills missing required members with placeholders so build() cannot fail; optional members stay null.
        internal fun correctErrors(): Builder {
            if (arn == null) arn = ""
            if (name == null) name = ""
            return this
        }
    }
}
