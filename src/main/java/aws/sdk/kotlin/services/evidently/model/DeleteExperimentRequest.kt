package aws.sdk.kotlin.services.evidently.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Build throws IllegalArgumentException if experiment or project is null.
 */
public class DeleteExperimentRequest private constructor(builder: Builder) {
    /**
     * The name of the experiment to delete.
     */
    public val experiment: kotlin.String = requireNotNull(builder.experiment) { "A non-null value must be provided for experiment" }
    /**
     * The name or ARN of the project that contains the experiment to delete.
     */
    public val project: kotlin.String = requireNotNull(builder.project) { "A non-null value must be provided for project" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.evidently.model.DeleteExperimentRequest = Builder().apply(block).build()
    }
    override fun toString(): kotlin.String = buildString {
        append("DeleteExperimentRequest(")
        append("experiment=$experiment,")
        append("project=$project")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = experiment.hashCode()
        result = 31 * result + (project.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteExperimentRequest

        if (experiment != other.experiment) return false
        if (project != other.project) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.evidently.model.DeleteExperimentRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The name of the experiment to delete.
         */
        public var experiment: kotlin.String? = null
        /**
         * The name or ARN of the project that contains the experiment to delete.
         */
        public var project: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.evidently.model.DeleteExperimentRequest) : this() {
            this.experiment = x.experiment
            this.project = x.project
        }
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.evidently.model.DeleteExperimentRequest = DeleteExperimentRequest(this)

        // Fills unset required fields with placeholders so build passes; set values are kept.
        internal fun correctErrors(): Builder = apply {
            if (experiment == null) experiment = ""
            if (project == null) project = ""
        }
    }
}
