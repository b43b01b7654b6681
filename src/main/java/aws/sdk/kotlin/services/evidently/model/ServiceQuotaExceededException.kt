/*
 * Models the service error for a request that goes over a quota, as a client-side exception that
 * carries only an optional message. Instances come from the Builder, either through the companion
 * invoke block or through copy. The init block tags each instance's error metadata as a client
 * error. Equality and hashing both look only at the message.
 */
package aws.sdk.kotlin.services.evidently.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The request would exceed one of the service quotas for your account.
 */
public class ServiceQuotaExceededException private constructor(builder: Builder) : EvidentlyException(builder.message) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ServiceQuotaExceededException = Builder().apply(block).build()
    }

    /**
     * Runs on every construction, copies included, so every instance is marked as a client-side
     * fault in its metadata.
     */
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    override fun toString(): String = buildString {
        append("ServiceQuotaExceededException(")
        append("message=${this@ServiceQuotaExceededException.message}")
        append(")")
    }

    /**
     * Matches equals, which compares only message, so equal exceptions hash alike; a null message
     * hashes to 0.
     */
    override fun hashCode(): Int {
        return message.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ServiceQuotaExceededException

        if (message != other.message) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ServiceQuotaExceededException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ServiceQuotaExceededException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): ServiceQuotaExceededException = ServiceQuotaExceededException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
