package aws.sdk.kotlin.services.evidently.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * All fields are optional, so an empty builder builds without error.
 */
public class PutProjectEventsResponse private constructor(builder: Builder) {
    /**
     * A structure that contains the results of each event that was sent.
     */
    public val eventResults: List<PutProjectEventsResultEntry>? = builder.eventResults
    /**
     * The number of events in this batch that could not be recorded.
     */
    public val failedEventCount: kotlin.Int? = builder.failedEventCount

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.evidently.model.PutProjectEventsResponse = Builder().apply(block).build()
    }
    override fun toString(): kotlin.String = buildString {
        append("PutProjectEventsResponse(")
        append("eventResults=$eventResults,")
        append("failedEventCount=$failedEventCount")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = eventResults?.hashCode() ?: 0
        result = 31 * result + (failedEventCount ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutProjectEventsResponse

        if (eventResults != other.eventResults) return false
        if (failedEventCount != other.failedEventCount) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.evidently.model.PutProjectEventsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * A structure that contains the results of each event that was sent.
         */
        public var eventResults: List<PutProjectEventsResultEntry>? = null
        /**
         * The number of events in this batch that could not be recorded.
         */
        public var failedEventCount: kotlin.Int? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.evidently.model.PutProjectEventsResponse) : this() {
            this.eventResults = x.eventResults
            this.failedEventCount = x.failedEventCount
        }
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.evidently.model.PutProjectEventsResponse = PutProjectEventsResponse(this)

        // No field here is required, so there is nothing to fill in.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
