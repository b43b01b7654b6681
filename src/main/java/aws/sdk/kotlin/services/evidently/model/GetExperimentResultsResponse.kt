package aws.sdk.kotlin.services.evidently.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Every field is optional, so an empty builder builds without error and all four values stay null.
 */
public class GetExperimentResultsResponse private constructor(builder: Builder) {
    /**
     * Present if there is additional useful information in the results that is not yet available, or if there is a reason that the experiment has not yet generated results.
     */
    public val details: kotlin.String? = builder.details
    /**
     * An array of structures that include the reports that you requested.
     */
    public val reports: List<ExperimentReport>? = builder.reports
    /**
     * An array of structures that include experiment results including metric names and values.
     */
    public val resultsData: List<ExperimentResultsData>? = builder.resultsData
    /**
     * The timestamps of each result returned.
     */
    public val timestamps: List<aws.smithy.kotlin.runtime.time.Instant>? = builder.timestamps

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.evidently.model.GetExperimentResultsResponse = Builder().apply(block).build()
    }
    override fun toString(): kotlin.String = buildString {
        append("GetExperimentResultsResponse(")
        append("details=$details,")
        append("reports=$reports,")
        append("resultsData=$resultsData,")
        append("timestamps=$timestamps")
        append(")")
    }

    /**
     * Null fields hash as 0 and each step multiplies by 31. With only details set to a value
     * hashing to 5, the result is 5*31*31*31 = 148955.
     */
    override fun hashCode(): kotlin.Int {
        var result = details?.hashCode() ?: 0
        result = 31 * result + (reports?.hashCode() ?: 0)
        result = 31 * result + (resultsData?.hashCode() ?: 0)
        result = 31 * result + (timestamps?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so an object of any other type never compares
        // equal, even with matching values.
        if (other == null || this::class != other::class) return false

        other as GetExperimentResultsResponse

        if (details != other.details) return false
        if (reports != other.reports) return false
        if (resultsData != other.resultsData) return false
        if (timestamps != other.timestamps) return false

        return true
    }

    /**
     * Starts from the current values and then applies block, so only properties set in block
     * differ.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.evidently.model.GetExperimentResultsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * Present if there is additional useful information in the results that is not yet available, or if there is a reason that the experiment has not yet generated results.
         */
        public var details: kotlin.String? = null
        /**
         * An array of structures that include the reports that you requested.
         */
        public var reports: List<ExperimentReport>? = null
        /**
         * An array of structures that include experiment results including metric names and values.
         */
        public var resultsData: List<ExperimentResultsData>? = null
        /**
         * The timestamps of each result returned.
         */
        public var timestamps: List<aws.smithy.kotlin.runtime.time.Instant>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.evidently.model.GetExperimentResultsResponse) : this() {
            this.details = x.details
            this.reports = x.reports
            this.resultsData = x.resultsData
            this.timestamps = x.timestamps
        }
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.evidently.model.GetExperimentResultsResponse = GetExperimentResultsResponse(this)

        // Nothing to default here, because every field may stay null.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
