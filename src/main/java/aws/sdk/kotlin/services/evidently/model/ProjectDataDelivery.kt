package aws.sdk.kotlin.services.evidently.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Where a project stores its evaluation events.
 */
public class ProjectDataDelivery private constructor(builder: Builder) {
    /**
     * The CloudWatch Logs destination for evaluation events.
     */
    public val cloudWatchLogs: CloudWatchLogsDestination? = builder.cloudWatchLogs

    /**
     * The Amazon S3 destination for evaluation events.
     */
    public val s3Destination: S3Destination? = builder.s3Destination

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ProjectDataDelivery = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ProjectDataDelivery(")
        append("cloudWatchLogs=${this@ProjectDataDelivery.cloudWatchLogs},")
        append("s3Destination=${this@ProjectDataDelivery.s3Destination}")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = cloudWatchLogs?.hashCode() ?: 0
        result = 31 * result + (s3Destination?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ProjectDataDelivery

        if (cloudWatchLogs != other.cloudWatchLogs) return false
        if (s3Destination != other.s3Destination) return false

        return true
    }

    /**
     * Creates a copy of this [ProjectDataDelivery], with changes applied by [block].
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ProjectDataDelivery = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The CloudWatch Logs destination for evaluation events.
         */
        public var cloudWatchLogs: CloudWatchLogsDestination? = null

        /**
         * The Amazon S3 destination for evaluation events.
         */
        public var s3Destination: S3Destination? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ProjectDataDelivery) : this() {
            this.cloudWatchLogs = x.cloudWatchLogs
            this.s3Destination = x.s3Destination
        }

        @PublishedApi
        internal fun build(): ProjectDataDelivery = ProjectDataDelivery(this)

        // All members are optional, so nothing is filled in.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
