package aws.sdk.kotlin.services.evidently.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Information about one launch.
 */
public class Launch private constructor(builder: Builder) {
    /**
     * The ARN of the launch.
     */
    public val arn: kotlin.String = requireNotNull(builder.arn) { "A non-null value must be provided for arn" }

    /**
     * The name of the launch.
     */
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    /**
     * The traffic allocation steps of the launch.
     */
    public val scheduledSplitsDefinition: ScheduledSplitsLaunchDefinition? = builder.scheduledSplitsDefinition

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): Launch = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("Launch(")
        append("arn=${this@Launch.arn},")
        append("name=${this@Launch.name},")
        append("scheduledSplitsDefinition=${this@Launch.scheduledSplitsDefinition}")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = arn.hashCode()
        result = 31 * result + (name.hashCode())
        result = 31 * result + (scheduledSplitsDefinition?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Launch

        if (arn != other.arn) return false
        if (name != other.name) return false
        if (scheduledSplitsDefinition != other.scheduledSplitsDefinition) return false

        return true
    }

    /**
     * Creates a copy of this [Launch], with changes applied by [block].
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): Launch = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The ARN of the launch.
         */
        public var arn: kotlin.String? = null

        /**
         * The name of the launch.
         */
        public var name: kotlin.String? = null

        /**
         * The traffic allocation steps of the launch.
         */
        public var scheduledSplitsDefinition: ScheduledSplitsLaunchDefinition? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Launch) : this() {
            this.arn = x.arn
            this.name = x.name
            this.scheduledSplitsDefinition = x.scheduledSplitsDefinition
        }

        @PublishedApi
        internal fun build(): Launch = Launch(this)

        // Fills missing required members with placeholders so build() cannot fail; optional members stay null.
        internal fun correctErrors(): Builder {
            if (arn == null) arn = ""
            if (name == null) name = ""
            return this
        }
    }
}
