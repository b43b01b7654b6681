/*
 * Stands for a result without fields, so the class carries no state beyond its type. The companion
 * invoke creates a Builder, runs the caller's block on it and builds; build passes the builder to
 * the private constructor, which reads nothing from it.
 */
package aws.sdk.kotlin.services.evidently.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteLaunchResponse private constructor(builder: Builder) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteLaunchResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteLaunchResponse(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteLaunchResponse

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        @PublishedApi
        internal constructor(x: DeleteLaunchResponse) : this() {
        }

        @PublishedApi
        internal fun build(): DeleteLaunchResponse = DeleteLaunchResponse(this)

        /**
         * Has no fields to repair, so it returns the same builder unchanged.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
