package aws.sdk.kotlin.services.evidently.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A CloudWatch Logs log group where project evaluation events are stored.
 */
public class CloudWatchLogsDestination private constructor(builder: Builder) {
    /**
     * The name of the log group where the project stores evaluation events.
     */
    public val logGroup: kotlin.String? = builder.logGroup

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CloudWatchLogsDestination = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CloudWatchLogsDestination(")
        append("logGroup=${this@CloudWatchLogsDestination.logGroup}")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = logGroup?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CloudWatchLogsDestination

        if (logGroup != other.logGroup) return false

        return true
    }

    /**
     * Creates a copy of this [CloudWatchLogsDestination], with changes applied by [block].
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CloudWatchLogsDestination = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The name of the log group where the project stores evaluation events.
         */
        public var logGroup: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CloudWatchLogsDestination) : this() {
            this.logGroup = x.logGroup
        }

        @PublishedApi
        internal fun build(): CloudWatchLogsDestination = CloudWatchLogsDestination(this)

        // All members are optional, so nothing is filled in.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
