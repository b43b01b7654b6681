package aws.sdk.kotlin.services.evidently.model

import kotlin.PublishedApi

/**
 * Immutable once built. Construction throws IllegalArgumentException if launch or project is null,
 * while desiredState and reason may stay null.
 */
public class StopLaunchRequest private constructor(builder: Builder) {
    /**
     * Specify whether to end the launch by setting the desired state of the launch.
     */
    public val desiredState: LaunchStopDesiredState? = builder.desiredState

    /**
     * The name of the launch that you want to stop.
     */
    public val launch: kotlin.String = requireNotNull(builder.launch) { "A non-null value must be provided for launch" }

    /**
     * The name or ARN of the project that contains the launch that you want to stop.
     */
    public val project: kotlin.String = requireNotNull(builder.project) { "A non-null value must be provided for project" }

    /**
     * An optional description for why you are stopping the launch.
     */
    public val reason: kotlin.String? = builder.reason

    public companion object {
        /**
         * Runs block on a fresh builder, so StopLaunchRequest { ... } throws unless launch and
         * project are set.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.evidently.model.StopLaunchRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("StopLaunchRequest(")
        append("desiredState=$desiredState,")
        append("launch=$launch,")
        append("project=$project,")
        append("reason=$reason")
        append(")")
    }

    /**
     * Null fields count as 0, and the fields are mixed in the same order that equals compares
     * them.
     */
    override fun hashCode(): kotlin.Int {
        var result = desiredState?.hashCode() ?: 0
        result = 31 * result + (launch.hashCode())
        result = 31 * result + (project.hashCode())
        result = 31 * result + (reason?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.evidently.model.StopLaunchRequest

        if (desiredState != other.desiredState) return false
        if (launch != other.launch) return false
        if (project != other.project) return false
        if (reason != other.reason) return false

        return true
    }

    /**
     * Starts from this request's values, so block changes only what it assigns. Setting launch or
     * project to null here makes build() throw.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.evidently.model.StopLaunchRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * Specify whether to end the launch by setting the desired state of the launch.
         */
        public var desiredState: aws.sdk.kotlin.services.evidently.model.LaunchStopDesiredState? = null

        /**
         * The name of the launch that you want to stop.
         */
        public var launch: kotlin.String? = null

        /**
         * The name or ARN of the project that contains the launch that you want to stop.
         */
        public var project: kotlin.String? = null

        /**
         * An optional description for why you are stopping the launch.
         */
        public var reason: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.evidently.model.StopLaunchRequest) : this() {
            this.desiredState = x.desiredState
            this.launch = x.launch
            this.project = x.project
            this.reason = x.reason
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.evidently.model.StopLaunchRequest = StopLaunchRequest(this)

        // Fills only the required fields left null, using empty strings, so build() will not
        // throw. Values already set are kept, and desiredState and reason stay null.
        internal fun correctErrors(): Builder {
            if (launch == null) { launch = "" }
            if (project == null) { project = "" }
            return this
        }


    }
}
