package aws.sdk.kotlin.services.evidently.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Configuration of one launch group: a feature and the variation of it to serve.
 */
public class LaunchGroupConfig private constructor(builder: Builder) {
    /**
     * A description of the launch group.
     */
    public val description: kotlin.String? = builder.description

    /**
     * The feature that this launch group uses.
     */
    public val feature: kotlin.String = requireNotNull(builder.feature) { "A non-null value must be provided for feature" }

    /**
     * The name of the launch group.
     */
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    /**
     * The feature variation to use for this launch group.
     */
    public val variation: kotlin.String = requireNotNull(builder.variation) { "A non-null value must be provided for variation" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): LaunchGroupConfig = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("LaunchGroupConfig(")
        append("description=${this@LaunchGroupConfig.description},")
        append("feature=${this@LaunchGroupConfig.feature},")
        append("name=${this@LaunchGroupConfig.name},")
        append("variation=${this@LaunchGroupConfig.variation}")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = description?.hashCode() ?: 0
        result = 31 * result + (feature.hashCode())
        result = 31 * result + (name.hashCode())
        result = 31 * result + (variation.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as LaunchGroupConfig

        if (description != other.description) return false
        if (feature != other.feature) return false
        if (name != other.name) return false
        if (variation != other.variation) return false

        return true
    }

    /**
     * Creates a copy of this [LaunchGroupConfig], with changes applied by [block].
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): LaunchGroupConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * A description of the launch group.
         */
        public var description: kotlin.String? = null

        /**
         * The feature that this launch group uses.
         */
        public var feature: kotlin.String? = null

        /**
         * The name of the launch group.
         */
        public var name: kotlin.String? = null

        /**
         * The feature variation to use for this launch group.
         */
        public var variation: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: LaunchGroupConfig) : this() {
            this.description = x.description
            this.feature = x.feature
            this.name = x.name
            this.variation = x.variation
        }

        @PublishedApi
        internal fun build(): LaunchGroupConfig = LaunchGroupConfig(this)

        // Fills missing required members with placeholders so build() cannot fail; optional members stay null.
        internal fun correctErrors(): Builder {
            if (feature == null) feature = ""
            if (name == null) name = ""
            if (variation == null) variation = ""
            return this
        }
    }
}
