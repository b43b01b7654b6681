package aws.sdk.kotlin.services.evidently.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Build throws IllegalArgumentException if groups, name or project is null.
 */
public class CreateLaunchRequest private constructor(builder: Builder) {
    /**
     * An optional description for the launch.
     */
    public val description: kotlin.String? = builder.description
    /**
     * The variations of the feature that the launch uses and how they are configured.
     */
    public val groups: List<LaunchGroupConfig> = requireNotNull(builder.groups) { "A non-null value must be provided for groups" }
    /**
     * The metrics that the launch tracks.
     */
    public val metricMonitors: List<MetricMonitorConfig>? = builder.metricMonitors
    /**
     * The name for the new launch.
     */
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    /**
     * The name or ARN of the project that you want to create the launch in.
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
    /**
     * Tags to assign to the launch.
     */
    public val tags: Map<kotlin.String, kotlin.String>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.evidently.model.CreateLaunchRequest = Builder().apply(block).build()
    }
    override fun toString(): kotlin.String = buildString {
        append("CreateLaunchRequest(")
        append("description=$description,")
        append("groups=$groups,")
        append("metricMonitors=$metricMonitors,")
        append("name=$name,")
        append("project=$project,")
        append("randomizationSalt=$randomizationSalt,")
        append("scheduledSplitsConfig=$scheduledSplitsConfig,")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = description?.hashCode() ?: 0
        result = 31 * result + (groups.hashCode())
        result = 31 * result + (metricMonitors?.hashCode() ?: 0)
        result = 31 * result + (name.hashCode())
        result = 31 * result + (project.hashCode())
        result = 31 * result + (randomizationSalt?.hashCode() ?: 0)
        result = 31 * result + (scheduledSplitsConfig?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateLaunchRequest

        if (description != other.description) return false
        if (groups != other.groups) return false
        if (metricMonitors != other.metricMonitors) return false
        if (name != other.name) return false
        if (project != other.project) return false
        if (randomizationSalt != other.randomizationSalt) return false
        if (scheduledSplitsConfig != other.scheduledSplitsConfig) return false
        if (tags != other.tags) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.evidently.model.CreateLaunchRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * An optional description for the launch.
         */
        public var description: kotlin.String? = null
        /**
         * The variations of the feature that the launch uses and how they are configured.
         */
        public var groups: List<LaunchGroupConfig>? = null
        /**
         * The metrics that the launch tracks.
         */
        public var metricMonitors: List<MetricMonitorConfig>? = null
        /**
         * The name for the new launch.
         */
        public var name: kotlin.String? = null
        /**
         * The name or ARN of the project that you want to create the launch in.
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
        /**
         * Tags to assign to the launch.
         */
        public var tags: Map<kotlin.String, kotlin.String>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.evidently.model.CreateLaunchRequest) : this() {
            this.description = x.description
            this.groups = x.groups
            this.metricMonitors = x.metricMonitors
            this.name = x.name
            this.project = x.project
            this.randomizationSalt = x.randomizationSalt
            this.scheduledSplitsConfig = x.scheduledSplitsConfig
            this.tags = x.tags
        }
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.evidently.model.CreateLaunchRequest = CreateLaunchRequest(this)

        // Fills unset required fields with placeholders so build passes; set values are kept.
        internal fun correctErrors(): Builder = apply {
            if (groups == null) groups = emptyList()
            if (name == null) name = ""
            if (project == null) project = ""
        }
    }
}
