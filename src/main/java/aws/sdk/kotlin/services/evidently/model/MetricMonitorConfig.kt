package aws.sdk.kotlin.services.evidently.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A metric that a launch monitors.
 */
public class MetricMonitorConfig private constructor(builder: Builder) {
    /**
     * The definition of the metric.
     */
    public val metricDefinition: MetricDefinitionConfig = requireNotNull(builder.metricDefinition) { "A non-null value must be provided for metricDefinition" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): MetricMonitorConfig = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("MetricMonitorConfig(")
        append("metricDefinition=${this@MetricMonitorConfig.metricDefinition}")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = metricDefinition.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as MetricMonitorConfig

        if (metricDefinition != other.metricDefinition) return false

        return true
    }

    /**
     * Creates a copy of this [MetricMonitorConfig], with changes applied by [block].
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): MetricMonitorConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The definition of the metric.
         */
        public var metricDefinition: MetricDefinitionConfig? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: MetricMonitorConfig) : this() {
            this.metricDefinition = x.metricDefinition
        }

        @PublishedApi
        internal fun build(): MetricMonitorConfig = MetricMonitorConfig(this)

        // Fills missing required members with placeholders so build() cannot fail; optional members stay null.
        internal fun correctErrors(): Builder {
            if (metricDefinition == null) metricDefinition = MetricDefinitionConfig.Builder().correctErrors().build()
            return this
        }
    }
}
