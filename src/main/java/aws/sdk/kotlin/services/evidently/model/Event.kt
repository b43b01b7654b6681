package aws.sdk.kotlin.services.evidently.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * One event sent to a project: a custom metric value or a user evaluation.
 */
public class Event private constructor(builder: Builder) {
    /**
     * The event data, as a JSON string.
     */
    public val data: kotlin.String = requireNotNull(builder.data) { "A non-null value must be provided for data" }

    /**
     * The time of the event.
     */
    public val timestamp: Instant = requireNotNull(builder.timestamp) { "A non-null value must be provided for timestamp" }

    /**
     * The kind of event.
     */
    public val type: EventType = requireNotNull(builder.type) { "A non-null value must be provided for type" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): Event = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("Event(")
        append("data=${this@Event.data},")
        append("timestamp=${this@Event.timestamp},")
        append("type=${this@Event.type}")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = data.hashCode()
        result = 31 * result + (timestamp.hashCode())
        result = 31 * result + (type.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Event

        if (data != other.data) return false
        if (timestamp != other.timestamp) return false
        if (type != other.type) return false

        return true
    }

    /**
     * Creates a copy of this [Event], with changes applied by [block].
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): Event = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The event data, as a JSON string.
         */
        public var data: kotlin.String? = null

        /**
         * The time of the event.
         */
        public var timestamp: Instant? = null

        /**
         * The kind of event.
         */
        public var type: EventType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Event) : this() {
            this.data = x.data
            this.timestamp = x.timestamp
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): Event = Event(this)

        // Fills missing required members with placeholders so build() cannot fail; optional members stay null.
        internal fun correctErrors(): Builder {
            if (data == null) data = ""
            if (timestamp == null) timestamp = Instant.fromEpochSeconds(0)
            if (type == null) type = EventType.SdkUnknown("no value provided")
            return this
        }
    }
}
