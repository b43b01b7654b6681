package aws.sdk.kotlin.services.evidently.model

import kotlin.PublishedApi

/**
 * Immutable once built. Construction throws IllegalArgumentException if experiment or project is null,
 * while desiredState and reason may stay null.
 */
public class StopExperimentRequest private constructor(builder: Builder) {
    /**
     * Specify whether to end the experiment by setting the desired state of the experiment.
     */
    public val desiredState: ExperimentStopDesiredState? = builder.desiredState

    /**
     * The name of the experiment to stop.
     */
    public val experiment: kotlin.String = requireNotNull(builder.experiment) { "A non-null value must be provided for experiment" }

    /**
     * The name or ARN of the project that contains the experiment to stop.
     */
    public val project: kotlin.String = requireNotNull(builder.project) { "A non-null value must be provided for project" }

    /**
     * An optional description for why you are stopping the experiment.
     */
    public val reason: kotlin.String? = builder.reason

    public companion object {
        /**
         * Runs block on a fresh builder, so StopExperimentRequest { ... } throws unless experiment and
         * project are set.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.evidently.model.StopExperimentRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("StopExperimentRequest(")
        append("desiredState=$desiredState,")
        append("experiment=$experiment,")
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
        result = 31 * result + (experiment.hashCode())
        result = 31 * result + (project.hashCode())
        result = 31 * result + (reason?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.evidently.model.StopExperimentRequest

        if (desiredState != other.desiredState) return false
        if (experiment != other.experiment) return false
        if (project != other.project) return false
        if (reason != other.reason) return false

        return true
    }

    /**
     * Starts from this request's values, so block changes only what it assigns. Setting experiment or
     * project to null here makes build() throw.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.evidently.model.StopExperimentRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * Specify whether to end the experiment by setting the desired state of the experiment.
         */
        public var desiredState: aws.sdk.kotlin.services.evidently.model.ExperimentStopDesiredState? = null

        /**
         * The name of the experiment to stop.
         */
        public var experiment: kotlin.String? = null

        /**
         * The name or ARN of the project that contains the experiment to stop.
         */
        public var project: kotlin.String? = null

        /**
         * An optional description for why you are stopping the experiment.
         */
        public var reason: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.evidently.model.StopExperimentRequest) : this() {
            this.desiredState = x.desiredState
            this.experiment = x.experiment
            this.project = x.project
            this.reason = x.reason
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.evidently.model.StopExperimentRequest = StopExperimentRequest(this)

        // Fills only the required fields left null, using empty strings, so build() will not
        // throw. Values already set are kept, and desiredState and reason stay null.
        internal fun correctErrors(): Builder {
            if (experiment == null) { experiment = "" }
            if (project == null) { project = "" }
            return this
        }
    }
}
