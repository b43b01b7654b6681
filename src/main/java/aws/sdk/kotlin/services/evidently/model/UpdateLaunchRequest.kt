package aws.sdk.kotlin.services.evidently.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Build throws IllegalArgumentException if launch or project is null.
 */
public class UpdateLaunchRequest private constructor(builder: Builder) {
    /**
     * An optional description for the launch.
     */
    public val description: kotlin.String? = builder.description
    /**
     * An array of structures that contains the feature and variations that are to be used for the launch.
     */
    public val groups: List<LaunchGroupConfig>? = builder.groups
    /**
     * The name of the launch that is to be updated.
     */
    public val launch: kotlin.String = requireNotNull(builder.launch) { "A non-null value must be provided for launch" }
    /**
     * The metrics that the launch tracks.
     */
    public val metricMonitors: List<MetricMonitorConfig>? = builder.metricMonitors
    /**
     * The name or ARN of the project that contains the launch that you want to update.
     */
    public val project: kotlin.String = requireNotNull(builder.project) { "A non-null value must be provided for project" }
    /**
     * A salt used when assigning user sessions to launch groups; the launch name is used if omitted.
     */
    public val randomizationSalt: kotlin.String? = builder.randomizationSalt
    /**
     * The traffic allocation percentages among the feature variations during the launch.
     */
    public val scheduledSplitsConfig: ScheduledSplitsLaunchConfig? = builder.scheduledSplitsConfig

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.evidently.model.UpdateLaunchRequest = Builder().apply(block).build()
    }
    override fun toString(): kotlin.String = buildString {
        append("UpdateLaunchRequest(")
        append("description=$description,")
        append("groups=$groups,")
        append("launch=$launch,")
        append("metricMonitors=$metricMonitors,")
        append("project=$project,")
        append("randomizationSalt=$randomizationSalt,")
        append("scheduledSplitsConfig=$scheduledSplitsConfig")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = description?.hashCode() ?: 0
        result = 31 * result + (groups?.hashCode() ?: 0)
        result = 31 * result + (launch.hashCode())
        result = 31 * result + (metricMonitors?.hashCode() ?: 0)
        result = 31 * result + (project.hashCode())
        result = 31 * result + (randomizationSalt?.hashCode() ?: 0)
        result = 31 * result + (scheduledSplitsConfig?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateLaunchRequest

        if (description != other.description) return false
        if (groups != other.groups) return false
        if (launch != other.launch) return false
        if (metricMonitors != other.metricMonitors) return false
        if (project != other.project) return false
        if (randomizationSalt != other.randomizationSalt) return false
        if (scheduledSplitsConfig != other.scheduledSplitsConfig) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.evidently.model.UpdateLaunchRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * An optional description for the launch.
         */
        public var description: kotlin.String? = null
        /**
         * An array of structures that contains the feature and variations that are to be used for the launch.
         */
        public var groups: List<LaunchGroupConfig>? = null
        /**
         * The name of the launch that is to be updated.
         */
        public var launch: kotlin.String? = null
        /**
         * The metrics that the launch tracks.
         */
        public var metricMonitors: List<MetricMonitorConfig>? = null
        /**
         * The name or ARN of the project that contains the launch that you want to update.
         */
        public var project: kotlin.String? = null
        /**
         * A salt used when assigning user sessions to launch groups; the launch name is used if omitted.
         */
        public var randomizationSalt: kotlin.String? = null
        /**
         * The traffic allocation percentages among the feature variations during the launch.
         */
        public var scheduledSplitsConfig: ScheduledSplitsLaunchConfig? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.evidently.model.UpdateLaunchRequest) : this() {
            this.description = x.description
            this.groups = x.groups
            this.launch = x.launch
            this.metricMonitors = x.metricMonitors
            this.project = x.project
            this.randomizationSalt = x.randomizationSalt
            this.scheduledSplitsConfig = x.scheduledSplitsConfig
        }
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.evidently.model.UpdateLaunchRequest = UpdateLaunchRequest(this)

        // Fills unset required fields with placeholders so build passes; set values are kept.
        internal fun correctErrors(): Builder = apply {
            if (launch == null) launch = ""
            if (project == null) project = ""
        }
    }
}
