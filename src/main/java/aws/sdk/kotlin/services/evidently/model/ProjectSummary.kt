package aws.sdk.kotlin.services.evidently.model

/**
 * A structure containing some information about a project.
 */
public class ProjectSummary private constructor(builder: Builder) {
    /**
     * The number of ongoing experiments currently in this project.
     */
    public val activeExperimentCount: Long? = builder.activeExperimentCount

    /**
     * The number of ongoing launches currently in this project.
     */
    public val activeLaunchCount: Long? = builder.activeLaunchCount

    /**
     * The ARN of the project.
     */
    public val arn: String = requireNotNull(builder.arn) { "A non-null value must be provided for arn" }

    /**
     * The date and time that the project is created.
     */
    public val createdTime: aws.smithy.kotlin.runtime.time.Instant = requireNotNull(builder.createdTime) { "A non-null value must be provided for createdTime" }

    /**
     * The description of the project.
     */
    public val description: String? = builder.description

    /**
     * The number of experiments currently in this project.
     */
    public val experimentCount: Long? = builder.experimentCount

    /**
     * The number of features currently in this project.
     */
    public val featureCount: Long? = builder.featureCount

    /**
     * The date and time that the project was most recently updated.
     */
    public val lastUpdatedTime: aws.smithy.kotlin.runtime.time.Instant = requireNotNull(builder.lastUpdatedTime) { "A non-null value must be provided for lastUpdatedTime" }

    /**
     * The number of launches currently in this project.
     */
    public val launchCount: Long? = builder.launchCount

    /**
     * The name of the project.
     */
    public val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    /**
     * The current status of the project.
     */
    public val status: aws.sdk.kotlin.services.evidently.model.ProjectStatus = requireNotNull(builder.status) { "A non-null value must be provided for status" }

    /**
     * An array of key-value pairs to apply to this resource.
     */
    public val tags: Map<kotlin.String, kotlin.String>? = builder.tags

    /**
     * Runs the block on a fresh builder and builds it. This throws IllegalArgumentException if
     * arn, createdTime, lastUpdatedTime, name or status is still null, since those properties are
     * non-null.
     */
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ProjectSummary = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ProjectSummary(")
        append("activeExperimentCount=$activeExperimentCount,")
        append("activeLaunchCount=$activeLaunchCount,")
        append("arn=$arn,")
        append("createdTime=$createdTime,")
        append("description=$description,")
        append("experimentCount=$experimentCount,")
        append("featureCount=$featureCount,")
        append("lastUpdatedTime=$lastUpdatedTime,")
        append("launchCount=$launchCount,")
        append("name=$name,")
        append("status=$status,")
        append("tags=$tags")
        append(")")
    }

    /**
     * Folds each field with multiplier 31, with a null field contributing 0. It must use the same
     * fields as equals so that equal summaries hash alike.
     */
    override fun hashCode(): kotlin.Int {
        var result = activeExperimentCount?.hashCode() ?: 0
        result = 31 * result + (activeLaunchCount?.hashCode() ?: 0)
        result = 31 * result + (arn.hashCode())
        result = 31 * result + (createdTime.hashCode())
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (experimentCount?.hashCode() ?: 0)
        result = 31 * result + (featureCount?.hashCode() ?: 0)
        result = 31 * result + (lastUpdatedTime.hashCode())
        result = 31 * result + (launchCount?.hashCode() ?: 0)
        result = 31 * result + (name.hashCode())
        result = 31 * result + (status.hashCode())
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    /**
     * Matches on the exact runtime class rather than an is-check, so a subclass instance never
     * equals a ProjectSummary.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ProjectSummary

        if (activeExperimentCount != other.activeExperimentCount) return false
        if (activeLaunchCount != other.activeLaunchCount) return false
        if (arn != other.arn) return false
        if (createdTime != other.createdTime) return false
        if (description != other.description) return false
        if (experimentCount != other.experimentCount) return false
        if (featureCount != other.featureCount) return false
        if (lastUpdatedTime != other.lastUpdatedTime) return false
        if (launchCount != other.launchCount) return false
        if (name != other.name) return false
        if (status != other.status) return false
        if (tags != other.tags) return false

        return true
    }

    /**
     * The builder starts from this instance's values, so the block changes only what it sets. The
     * tags map is passed by reference, not rebuilt. Required-field checks run again in build().
     */
    public fun copy(block: Builder.() -> Unit = {}): ProjectSummary = Builder(this).apply(block).build()

    /**
     * A builder for [ProjectSummary]
     */
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The number of ongoing experiments currently in this project.
         */
        public var activeExperimentCount: kotlin.Long? = null

        /**
         * The number of ongoing launches currently in this project.
         */
        public var activeLaunchCount: kotlin.Long? = null

        /**
         * The ARN of the project.
         */
        public var arn: kotlin.String? = null

        /**
         * The date and time that the project is created.
         */
        public var createdTime: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The description of the project.
         */
        public var description: kotlin.String? = null

        /**
         * The number of experiments currently in this project.
         */
        public var experimentCount: kotlin.Long? = null

        /**
         * The number of features currently in this project.
         */
        public var featureCount: kotlin.Long? = null

        /**
         * The date and time that the project was most recently updated.
         */
        public var lastUpdatedTime: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The number of launches currently in this project.
         */
        public var launchCount: kotlin.Long? = null

        /**
         * The name of the project.
         */
        public var name: kotlin.String? = null

        /**
         * The current status of the project.
         */
        public var status: aws.sdk.kotlin.services.evidently.model.ProjectStatus? = null

        /**
         * An array of key-value pairs to apply to this resource.
         */
        public var tags: Map<kotlin.String, kotlin.String>? = null

        @PublishedApi
        internal constructor()

        // Seeds every builder field from an existing summary. copy() relies on this, so a field
        // added to the class must also be added here, or copies will drop it.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.evidently.model.ProjectSummary) : this() {
            this.activeExperimentCount = x.activeExperimentCount
            this.activeLaunchCount = x.activeLaunchCount
            this.arn = x.arn
            this.createdTime = x.createdTime
            this.description = x.description
            this.experimentCount = x.experimentCount
            this.featureCount = x.featureCount
            this.lastUpdatedTime = x.lastUpdatedTime
            this.launchCount = x.launchCount
            this.name = x.name
            this.status = x.status
            this.tags = x.tags
        }

        // Each requireNotNull in the constructor enforces a required field, so this is where a
        // missing required value fails.
        @PublishedApi
        internal fun build(): ProjectSummary = ProjectSummary(this)

        // Fills each null required field with a placeholder (epoch second 0 for the times, an
        // SdkUnknown status) so a later build() cannot fail on them. Optional fields such as
        // counts, description and tags stay null. Returns the same builder for chaining.
        internal fun correctErrors(): Builder {
            if (arn == null) arn = ""
            if (createdTime == null) createdTime = aws.smithy.kotlin.runtime.time.Instant.fromEpochSeconds(0)
            if (lastUpdatedTime == null) lastUpdatedTime = aws.smithy.kotlin.runtime.time.Instant.fromEpochSeconds(0)
            if (name == null) name = ""
            if (status == null) status = aws.sdk.kotlin.services.evidently.model.ProjectStatus.SdkUnknown("no value provided")
            return this
        }
    }
}
