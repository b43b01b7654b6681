/*
 * Describes an empty result: no fields are kept, and toString, equals and hashCode depend only on
 * the class. Construction goes from the companion invoke through a new Builder to build.
 */
package aws.sdk.kotlin.services.evidently.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteProjectResponse private constructor(builder: Builder) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteProjectResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteProjectResponse(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteProjectResponse

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * Copying from an existing instance has nothing to transfer, so the new builder matches a
         * default one.
         */
        @PublishedApi
        internal constructor(x: DeleteProjectResponse) : this() {
        }

        @PublishedApi
        internal fun build(): DeleteProjectResponse = DeleteProjectResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
