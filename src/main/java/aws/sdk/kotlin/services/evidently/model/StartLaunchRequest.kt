package aws.sdk.kotlin.services.evidently.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Build throws IllegalArgumentException if launch or project is null.
 */
public class StartLaunchRequest private constructor(builder: Builder) {
    /**
     * The name of the launch to start.
     */
    public val launch: kotlin.String = requireNotNull(builder.launch) { "A non-null value must be provided for launch" }
    /**
     * The name or ARN of the project that contains the launch to start.
     */
    public val project: kotlin.String = requireNotNull(builder.project) { "A non-null value must be provided for project" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.evidently.model.StartLaunchRequest = Builder().apply(block).build()
    }
    override fun toString(): kotlin.String = buildString {
        append("StartLaunchRequest(")
        append("launch=$launch,")
        append("project=$project")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = launch.hashCode()
        result = 31 * result + (project.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StartLaunchRequest

        if (launch != other.launch) return false
        if (project != other.project) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.evidently.model.StartLaunchRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The name of the launch to start.
         */
        public var launch: kotlin.String? = null
        /**
         * The name or ARN of the project that contains the launch to start.
         */
        public var project: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.evidently.model.StartLaunchRequest) : this() {
            this.launch = x.launch
            this.project = x.project
        }
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.evidently.model.StartLaunchRequest = StartLaunchRequest(this)

        // Fills unset required fields with placeholders so build passes; set values are kept.
        internal fun correctErrors(): Builder = apply {
            if (launch == null) launch = ""
            if (project == null) project = ""
        }
    }
}
