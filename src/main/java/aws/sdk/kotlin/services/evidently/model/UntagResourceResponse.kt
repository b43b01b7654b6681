/*
 * Carries no fields; the private constructor ignores its builder. The companion invoke applies the
 * caller's block to a fresh Builder and calls build, so each call returns a new instance equal to
 * every other.
 */
package aws.sdk.kotlin.services.evidently.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UntagResourceResponse private constructor(builder: Builder) {

    public companion object {
        /**
         * Being public and inline, it may call build and the Builder constructor only because both
         * carry PublishedApi.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): UntagResourceResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UntagResourceResponse(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UntagResourceResponse

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        @PublishedApi
        internal constructor(x: UntagResourceResponse) : this() {
        }

        @PublishedApi
        internal fun build(): UntagResourceResponse = UntagResourceResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
