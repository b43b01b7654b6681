package aws.sdk.kotlin.services.evidently.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Build throws IllegalArgumentException if project is null.
 */
public class GetProjectRequest private constructor(builder: Builder) {
    /**
     * The name or ARN of the project that you want to see the details of.
     */
    public val project: kotlin.String = requireNotNull(builder.project) { "A non-null value must be provided for project" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.evidently.model.GetProjectRequest = Builder().apply(block).build()
    }
    override fun toString(): kotlin.String = buildString {
        append("GetProjectRequest(")
        append("project=$project")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = project.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetProjectRequest

        if (project != other.project) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.evidently.model.GetProjectRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The name or ARN of the project that you want to see the details of.
         */
        public var project: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.evidently.model.GetProjectRequest) : this() {
            this.project = x.project
        }
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.evidently.model.GetProjectRequest = GetProjectRequest(this)

        // Fills unset required fields with placeholders so build passes; set values are kept.
        internal fun correctErrors(): Builder = apply {
            if (project == null) project = ""
        }
    }
}
