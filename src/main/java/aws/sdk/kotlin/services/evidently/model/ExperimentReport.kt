package aws.sdk.kotlin.services.evidently.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A report about one metric and treatment of an experiment.
 */
public class ExperimentReport private constructor(builder: Builder) {
    /**
     * The name of the metric.
     */
    public val metricName: kotlin.String? = builder.metricName

    /**
     * The name of the treatment.
     */
    public val treatmentName: kotlin.String? = builder.treatmentName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ExperimentReport = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ExperimentReport(")
        append("metricName=${this@ExperimentReport.metricName},")
        append("treatmentName=${this@ExperimentReport.treatmentName}")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = metricName?.hashCode() ?: 0
        result = 31 * result + (treatmentName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ExperimentReport

        if (metricName != other.metricName) return false
        if (treatmentName != other.treatmentName) return false

        return true
    }

    /**
     * Creates a copy of this [ExperimentReport], with changes applied by [block].
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ExperimentReport = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The name of the metric.
         */
        public var metricName: kotlin.String? = null

        /**
         * The name of the treatment.
         */
        public var treatmentName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ExperimentReport) : this() {
            this.metricName = x.metricName
            this.treatmentName = x.treatmentName
        }

        @PublishedApi
        internal fun build(): ExperimentReport = ExperimentReport(this)

        // All members are optional, so nothing is filled in.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
