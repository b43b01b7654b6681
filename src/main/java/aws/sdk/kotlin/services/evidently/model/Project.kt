package aws.sdk.kotlin.services.evidently.model

/**
 *  This structure contains information about one Evidently project in your account.
 *
 * @param activeExperimentCount The number of ongoing experiments currently in the project.
 * @param activeLaunchCount The number of ongoing launches currently in the project.
 * @param arn The ARN of the project.
 * @param createdTime The day and time that the project was created.
 * @param description The user-entered description of the project.
 * @param experimentCount The number of experiments currently in the project. This includes all experiments that
 * have been created and not deleted, regardless of their status.
 * @param featureCount The number of features currently in the project.
 * @param lastUpdatedTime The day and time that the project was most recently updated.
 * @param launchCount The number of launches currently in the project.
 * @param name The name of the project.
 * @param status The current state of the project.
 * @param tags The list of key-value pairs attached to the project.
 */
public class Project private constructor(builder: Builder) {
    public val activeExperimentCount: kotlin.Long? = builder.activeExperimentCount
    public val activeLaunchCount: kotlin.Long? = builder.activeLaunchCount
    public val appConfigResource: ProjectAppConfigResource? = builder.appConfigResource
    /**
     * requireNotNull throws IllegalArgumentException with this message when the builder left arn
     * null, so build() fails; createdTime, lastUpdatedTime, name and status follow the same rule.
     */
    public val arn: kotlin.String = requireNotNull(builder.arn) { "A non-null value must be provided for arn" }
    public val createdTime: aws.smithy.kotlin.runtime.time.Instant = requireNotNull(builder.createdTime) { "A non-null value must be provided for createdTime" }
    public val dataDelivery: ProjectDataDelivery? = builder.dataDelivery
    public val description: kotlin.String? = builder.description
    public val experimentCount: kotlin.Long? = builder.experimentCount
    public val featureCount: kotlin.Long? = builder.featureCount
    public val lastUpdatedTime: aws.smithy.kotlin.runtime.time.Instant = requireNotNull(builder.lastUpdatedTime) { "A non-null value must be provided for lastUpdatedTime" }
    public val launchCount: kotlin.Long? = builder.launchCount
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    public val status: ProjectStatus = requireNotNull(builder.status) { "A non-null value must be provided for status" }
    public val tags: Map<kotlin.String, kotlin.String>? = builder.tags

    override fun toString(): String = buildString {
        append("Project(")
        append("activeExperimentCount=$activeExperimentCount,")
        append("activeLaunchCount=$activeLaunchCount,")
        append("appConfigResource=$appConfigResource,")
        append("arn=$arn,")
        append("createdTime=$createdTime,")
        append("dataDelivery=$dataDelivery,")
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
     * Fields are folded in declaration order with multiplier 31, and a null field adds 0; any
     * field added to equals must be added here too, or equal projects could hash apart.
     */
    override fun hashCode(): Int {
        var result = activeExperimentCount?.hashCode() ?: 0
        result = 31 * result + (activeLaunchCount?.hashCode() ?: 0)
        result = 31 * result + (appConfigResource?.hashCode() ?: 0)
        result = 31 * result + (arn.hashCode())
        result = 31 * result + (createdTime.hashCode())
        result = 31 * result + (dataDelivery?.hashCode() ?: 0)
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

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        // Exact class match, so an instance equals only another Project whose every field below is
        // equal.
        if (other == null || this::class != other::class) return false

        other as Project

        if (activeExperimentCount != other.activeExperimentCount) return false
        if (activeLaunchCount != other.activeLaunchCount) return false
        if (appConfigResource != other.appConfigResource) return false
        if (arn != other.arn) return false
        if (createdTime != other.createdTime) return false
        if (dataDelivery != other.dataDelivery) return false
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
     * Starts from this project's values, so fields untouched by the block keep them; the tags map
     * is shared with the copy, not duplicated.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): Project = Builder(this).apply(block).build()

    public companion object {
        // Builds through the constructor checks, so a block that omits arn, createdTime,
        // lastUpdatedTime, name or status throws IllegalArgumentException.
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): Project = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var activeExperimentCount: kotlin.Long? = null
        public var activeLaunchCount: kotlin.Long? = null
        public var appConfigResource: ProjectAppConfigResource? = null
        public var arn: kotlin.String? = null
        public var createdTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var dataDelivery: ProjectDataDelivery? = null
        public var description: kotlin.String? = null
        public var experimentCount: kotlin.Long? = null
        public var featureCount: kotlin.Long? = null
        public var lastUpdatedTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var launchCount: kotlin.Long? = null
        public var name: kotlin.String? = null
        public var status: ProjectStatus? = null
        public var tags: Map<kotlin.String, kotlin.String>? = null

        /**
         * Published so the public inline copy and invoke can reach these internal members from
         * calling code.
         */
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: Project) : this() {
            this.activeExperimentCount = x.activeExperimentCount
            this.activeLaunchCount = x.activeLaunchCount
            this.appConfigResource = x.appConfigResource
            this.arn = x.arn
            this.createdTime = x.createdTime
            this.dataDelivery = x.dataDelivery
            this.description = x.description
            this.experimentCount = x.experimentCount
            this.featureCount = x.featureCount
            this.lastUpdatedTime = x.lastUpdatedTime
            this.launchCount = x.launchCount
            this.name = x.name
            this.status = x.status
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): Project = Project(this)

        /**
         * Gives every field that the constructor checks with requireNotNull a non-null value, so
         * build() after this cannot fail on them; optional fields stay null.
         */
        internal fun correctErrors(): Builder {
            if (arn == null) {
                arn = ""
            }
            if (createdTime == null) {
                // Epoch second zero keeps createdTime non-null; lastUpdatedTime below is filled
                // the same way.
                createdTime = aws.smithy.kotlin.runtime.time.Instant.fromEpochSeconds(0)
            }
            if (lastUpdatedTime == null) {
                lastUpdatedTime = aws.smithy.kotlin.runtime.time.Instant.fromEpochSeconds(0)
            }
            if (name == null) {
                name = ""
            }
            if (status == null) {
                // SdkUnknown keeps status non-null without picking one of the known statuses.
                status = ProjectStatus.SdkUnknown("no value provided")
            }
            return this
        }

        /**
         *  A structure containing the configuration details of the AppConfig application that is used as a
         * destination for feature flags in this project.
         */
        public fun appConfigResource(block: ProjectAppConfigResource.Builder.() -> kotlin.Unit) {
            // Replaces any earlier appConfigResource with a newly built one; earlier values are
            // not merged.
            this.appConfigResource = ProjectAppConfigResource.invoke(block)
        }

        /**
         *  This structure defines the CloudWatch Logs destination for evaluation events that have been logged for
         * this project.
         */
        public fun dataDelivery(block: ProjectDataDelivery.Builder.() -> kotlin.Unit) {
            // As with appConfigResource, the block builds a fresh ProjectDataDelivery that
            // replaces the current one.
            this.dataDelivery = ProjectDataDelivery.invoke(block)
        }
    }
}
