/*
 * Models the service's unavailable error as an exception that carries only an optional message and
 * is marked as a server-side fault. The Builder is the only way to make one: the companion invoke
 * runs a block on an empty builder, while copy starts from an existing instance. Equality and
 * hashing depend on the message alone.
 */
package aws.sdk.kotlin.services.evidently.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The service is currently unavailable; try the request again later.
 */
public class ServiceUnavailableException private constructor(builder: Builder) : EvidentlyException(builder.message) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ServiceUnavailableException = Builder().apply(block).build()
    }

    /**
     * Marks each instance as a server fault, unlike the client-typed errors beside it, so callers
     * reading the metadata can tell which side failed.
     */
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Server
    }

    override fun toString(): String = buildString {
        append("ServiceUnavailableException(")
        append("message=${this@ServiceUnavailableException.message}")
        append(")")
    }

    override fun hashCode(): Int {
        return message.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ServiceUnavailableException

        if (message != other.message) return false

        return true
    }

    /**
     * Starts the builder from this message, so an empty block yields an equal but separate
     * exception.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ServiceUnavailableException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ServiceUnavailableException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): ServiceUnavailableException = ServiceUnavailableException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
