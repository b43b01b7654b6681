/*
 * Holds the optional launch returned by a launch lookup, as an immutable value that can only be
 * made through its Builder. invoke applies a block to an empty Builder and builds, and copy
 * applies a block to a Builder prefilled from an existing instance and builds. Because the one
 * field is nullable, building never fails.
 */
package aws.sdk.kotlin.services.evidently.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The single field is optional, so an empty builder builds without error.
 */
public class GetLaunchResponse private constructor(builder: Builder) {
    /**
     * A structure that contains the configuration of the launch.
     */
    public val launch: Launch? = builder.launch

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.evidently.model.GetLaunchResponse = Builder().apply(block).build()
    }
    override fun toString(): kotlin.String = buildString {
        append("GetLaunchResponse(")
        append("launch=$launch")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Null launch gives hash 0, matching equals, which treats two null launches as equal.
        var result = launch?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetLaunchResponse

        if (launch != other.launch) return false

        return true
    }

    /**
     * Example: copy { launch = null } yields an instance whose launch is null, whatever this one
     * held.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.evidently.model.GetLaunchResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * A structure that contains the configuration of the launch.
         */
        public var launch: Launch? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.evidently.model.GetLaunchResponse) : this() {
            this.launch = x.launch
        }
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.evidently.model.GetLaunchResponse = GetLaunchResponse(this)

        // No field is required, so correction leaves every value unchanged.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
