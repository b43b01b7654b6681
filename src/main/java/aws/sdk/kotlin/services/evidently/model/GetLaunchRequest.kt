package aws.sdk.kotlin.services.evidently.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetLaunchRequest private constructor(builder: Builder) {
    /**
     * The name of the launch that you want to know the details of.
     */
    public val launch: kotlin.String = requireNotNull(builder.launch) { "A non-null value must be provided for launch" }
    /**
     * The name or ARN of the project that contains the launch that you want to see the details of.
     */
    public val project: kotlin.String = requireNotNull(builder.project) { "A non-null value must be provided for project" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.evidently.model.GetLaunchRequest = Builder().apply(block).build()
    }
    override fun toString(): kotlin.String = buildString {
        append("GetLaunchRequest(")
        append("launch=$launch,")
        append("project=$project")
        append(")")
    }

    /**
     * Equals 31 * launch.hashCode() + project.hashCode(); for example, hashes of 2 and 3 give 65.
     */
    override fun hashCode(): kotlin.Int {
        var result = launch.hashCode()
        result = 31 * result + (project.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetLaunchRequest

        if (launch != other.launch) return false
        if (project != other.project) return false

        return true
    }

    /**
     * copy keeps both names unless block changes them. Setting either one to null in block makes
     * build throw.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.evidently.model.GetLaunchRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The name of the launch that you want to know the details of.
         */
        public var launch: kotlin.String? = null
        /**
         * The name or ARN of the project that contains the launch that you want to see the details of.
         */
        public var project: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.evidently.model.GetLaunchRequest) : this() {
            this.launch = x.launch
            this.project = x.project
        }
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.evidently.model.GetLaunchRequest = GetLaunchRequest(this)

        // Fills an unset launch or project with an empty string so a later build passes its null
        // checks. Values already set stay as they are.
        internal fun correctErrors(): Builder = apply {
            if (launch == null) launch = ""
            if (project == null) project = ""
        }
    }
}
