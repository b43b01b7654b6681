package aws.sdk.kotlin.services.evidently.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The result of recording one event.
 */
public class PutProjectEventsResultEntry private constructor(builder: Builder) {
    /**
     * If the event was not recorded, the error code.
     */
    public val errorCode: kotlin.String? = builder.errorCode

    /**
     * If the event was not recorded, the error message.
     */
    public val errorMessage: kotlin.String? = builder.errorMessage

    /**
     * A unique ID assigned to this event.
     */
    public val eventId: kotlin.String? = builder.eventId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): PutProjectEventsResultEntry = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("PutProjectEventsResultEntry(")
        append("errorCode=${this@PutProjectEventsResultEntry.errorCode},")
        append("errorMessage=${this@PutProjectEventsResultEntry.errorMessage},")
        append("eventId=${this@PutProjectEventsResultEntry.eventId}")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = errorCode?.hashCode() ?: 0
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        result = 31 * result + (eventId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutProjectEventsResultEntry

        if (errorCode != other.errorCode) return false
        if (errorMessage != other.errorMessage) return false
        if (eventId != other.eventId) return false

        return true
    }

    /**
     * Creates a copy of this [PutProjectEventsResultEntry], with changes applied by [block].
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): PutProjectEventsResultEntry = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * If the event was not recorded, the error code.
         */
        public var errorCode: kotlin.String? = null

        /**
         * If the event was not recorded, the error message.
         */
        public var errorMessage: kotlin.String? = null

        /**
         * A unique ID assigned to this event.
         */
        public var eventId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PutProjectEventsResultEntry) : this() {
            this.errorCode = x.errorCode
            this.errorMessage = x.errorMessage
            this.eventId = x.eventId
        }

        @PublishedApi
        internal fun build(): PutProjectEventsResultEntry = PutProjectEventsResultEntry(this)

        // All members are optional, so nothing is filled in.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
