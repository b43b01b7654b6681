package aws.sdk.kotlin.services.evidently.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/**
 * Immutable request with one required field. Instances only come from Builder, so a null project
 * makes build() throw IllegalArgumentException.
 */
public class DeleteProjectRequest private constructor(builder: Builder) {
    /**
     * The name or ARN of the project to delete.
     */
    public val project: kotlin.String = requireNotNull(builder.project) { "A non-null value must be provided for project" }

    public companion object {
        /**
         * Builder constructor for [DeleteProjectRequest]
         *
         * @param block Lambda used to configure instance of [Builder].
         */
        @OptIn(ExperimentalContracts::class)
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteProjectRequest {
            // Promising exactly one call lets callers assign vals inside the block and have them
            // count as initialized.
            contract {
                callsInPlace(block, kotlin.contracts.InvocationKind.EXACTLY_ONCE)
            }
            return Builder().apply(block).build()
        }
    }

    override fun toString(): String = buildString {
        append("DeleteProjectRequest(")
        append("project=$project")
        append(")")
    }

    override fun hashCode(): Int {
        var result = project.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // When other is null its javaClass is null too, so null returns false here without
        // reaching the cast.
        if (javaClass != other?.javaClass) return false

        other as DeleteProjectRequest

        if (project != other.project) return false

        return true
    }

    /**
     * Copies this object, mutates [Builder] via lambda [block], and returns the new object.
     *
     * @param block Lambda used to configure instance of [Builder].
     */
    @OptIn(ExperimentalContracts::class)
    public inline fun copy(block: DeleteProjectRequest.Builder.() -> kotlin.Unit = {}): DeleteProjectRequest {
        contract {
            callsInPlace(block, kotlin.contracts.InvocationKind.EXACTLY_ONCE)
        }
        // Seeding the builder from this keeps fields the block leaves alone. The default empty
        // block yields an equal copy.
        return Builder(this).apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The name or ARN of the project to delete.
         */
        public var project: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.evidently.model.DeleteProjectRequest) : this() {
            this.project = x.project
        }

        @PublishedApi
        internal fun build(): DeleteProjectRequest = DeleteProjectRequest(this)

        internal fun correctErrors(): Builder {
            // Puts an empty string in place of a missing project so build() does not throw. A set
            // value is left as it is.
            if (project == null) project = ""
            return this
        }
    }
}
