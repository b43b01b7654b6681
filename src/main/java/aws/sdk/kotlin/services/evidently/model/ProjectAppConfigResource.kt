package aws.sdk.kotlin.services.evidently.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The AppConfig application, configuration profile and environment used by a project.
 */
public class ProjectAppConfigResource private constructor(builder: Builder) {
    /**
     * The ID of the AppConfig application to use for client-side evaluation.
     */
    public val applicationId: kotlin.String = requireNotNull(builder.applicationId) { "A non-null value must be provided for applicationId" }

    /**
     * The ID of the AppConfig profile to use for client-side evaluation.
     */
    public val configurationProfileId: kotlin.String = requireNotNull(builder.configurationProfileId) { "A non-null value must be provided for configurationProfileId" }

    /**
     * The ID of the AppConfig environment to use for client-side evaluation.
     */
    public val environmentId: kotlin.String = requireNotNull(builder.environmentId) { "A non-null value must be provided for environmentId" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ProjectAppConfigResource = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ProjectAppConfigResource(")
        append("applicationId=${this@ProjectAppConfigResource.applicationId},")
        append("configurationProfileId=${this@ProjectAppConfigResource.configurationProfileId},")
        append("environmentId=${this@ProjectAppConfigResource.environmentId}")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = applicationId.hashCode()
        result = 31 * result + (configurationProfileId.hashCode())
        result = 31 * result + (environmentId.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ProjectAppConfigResource

        if (applicationId != other.applicationId) return false
        if (configurationProfileId != other.configurationProfileId) return false
        if (environmentId != other.environmentId) return false

        return true
    }

    /**
     * Creates a copy of this [ProjectAppConfigResource], with changes applied by [block].
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ProjectAppConfigResource = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The ID of the AppConfig application to use for client-side evaluation.
         */
        public var applicationId: kotlin.String? = null

        /**
         * The ID of the AppConfig profile to use for client-side evaluation.
         */
        public var configurationProfileId: kotlin.String? = null

        /**
         * The ID of the AppConfig environment to use for client-side evaluation.
         */
        public var environmentId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ProjectAppConfigResource) : this() {
            this.applicationId = x.applicationId
            this.configurationProfileId = x.configurationProfileId
            this.environmentId = x.environmentId
        }

        @PublishedApi
        internal fun build(): ProjectAppConfigResource = ProjectAppConfigResource(this)

        // Fills missing required members with placeholders so build() cannot fail; optional members stay null.
        internal fun correctErrors(): Builder {
            if (applicationId == null) applicationId = ""
            if (configurationProfileId == null) configurationProfileId = ""
            if (environmentId == null) environmentId = ""
            return this
        }
    }
}
