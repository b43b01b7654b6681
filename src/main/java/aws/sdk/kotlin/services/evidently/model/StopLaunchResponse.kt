/*
 * Holds the result of stopping a launch as an immutable value with a single optional timestamp,
 * endedTime. Instances are made through the nested Builder: the companion invoke runs a block on
 * an empty builder, and copy seeds a builder from an existing instance before applying the block,
 * and both then call build.
 */
package aws.sdk.kotlin.services.evidently.model

import kotlin.PublishedApi

public class StopLaunchResponse private constructor(builder: Builder) {
    /**
     * The date and time that the launch was stopped.
     */
    public val endedTime: aws.smithy.kotlin.runtime.time.Instant? = builder.endedTime

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.evidently.model.StopLaunchResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("StopLaunchResponse(")
        append("endedTime=$endedTime")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null endedTime hashes to 0, which keeps hashCode consistent with equals treating two
        // null timestamps as equal.
        var result = endedTime?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Exact runtime class comparison rejects every other type before the cast below.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.evidently.model.StopLaunchResponse

        if (endedTime != other.endedTime) return false

        return true
    }

    /**
     * With the default empty block, copy returns a new instance equal to this one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.evidently.model.StopLaunchResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The date and time that the launch was stopped.
         */
        public var endedTime: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.evidently.model.StopLaunchResponse) : this() {
            this.endedTime = x.endedTime
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.evidently.model.StopLaunchResponse = StopLaunchResponse(this)

        // Nothing here is required, so the builder is returned unchanged and an unset endedTime
        // stays null.
        internal fun correctErrors(): Builder {
            return this
        }


    }
}
