package aws.sdk.kotlin.services.evidently.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * How a metric is computed from the events sent to a project.
 */
public class MetricDefinitionConfig private constructor(builder: Builder) {
    /**
     * The entity, such as a user or session, that does the action that causes the metric value to be recorded.
     */
    public val entityIdKey: kotlin.String = requireNotNull(builder.entityIdKey) { "A non-null value must be provided for entityIdKey" }

    /**
     * The name of the metric.
     */
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    /**
     * The JSON path of the value to track in the event data.
     */
    public val valueKey: kotlin.String = requireNotNull(builder.valueKey) { "A non-null value must be provided for valueKey" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): MetricDefinitionConfig = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("MetricDefinitionConfig(")
        append("entityIdKey=${this@MetricDefinitionConfig.entityIdKey},")
        append("name=${this@MetricDefinitionConfig.name},")
        append("valueKey=${this@MetricDefinitionConfig.valueKey}")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = entityIdKey.hashCode()
        result = 31 * result + (name.hashCode())
        result = 31 * result + (valueKey.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as MetricDefinitionConfig

        if (entityIdKey != other.entityIdKey) return false
        if (name != other.name) return false
        if (valueKey != other.valueKey) return false

        return true
    }

    /**
     * Creates a copy of this [MetricDefinitionConfig], with changes applied by [block].
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): MetricDefinitionConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The entity, such as a user or session, that does the action that causes the metric value to be recorded.
         */
        public var entityIdKey: kotlin.String? = null

        /**
         * The name of the metric.
         */
        public var name: kotlin.String? = null

        /**
         * The JSON path of the value to track in the event data.
         */
        public var valueKey: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: MetricDefinitionConfig) : this() {
            this.entityIdKey = x.entityIdKey
            this.name = x.name
            this.valueKey = x.valueKey
        }

        @PublishedApi
        internal fun build(): MetricDefinitionConfig = MetricDefinitionConfig(this)

        // Fills missing required members with placeholders so build() cannot fail; optional members stay null.
        internal fun correctErrors(): Builder {
            if (entityIdKey == null) entityIdKey = ""
            if (name == null) name = ""
            if (valueKey == null) valueKey = ""
            return this
        }
    }
}
