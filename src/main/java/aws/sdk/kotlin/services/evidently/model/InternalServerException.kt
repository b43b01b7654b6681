/*
 * Defines the exception for a server-side failure: the companion invoke and copy both fill a
 * Builder and pass it to the private constructor, which hands the builder's message to
 * EvidentlyException and tags the error metadata as a server error. Equality and hashing depend on
 * message alone, so two instances with the same message are equal.
 */
package aws.sdk.kotlin.services.evidently.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * An internal server error occurred while processing the request.
 */
public class InternalServerException private constructor(builder: Builder) : EvidentlyException(builder.message) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): InternalServerException = Builder().apply(block).build()
    }

    /**
     * Runs on every construction, copies included, so each instance carries the Server error type
     * in sdkErrorMetadata.
     */
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Server
    }

    override fun toString(): String = buildString {
        append("InternalServerException(")
        append("message=${this@InternalServerException.message}")
        append(")")
    }

    override fun hashCode(): Int {
        // message is a nullable Throwable property, and Kotlin's hashCode on a null receiver
        // returns 0, so a missing message hashes to 0.
        return message.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as InternalServerException

        if (message != other.message) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): InternalServerException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: InternalServerException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): InternalServerException = InternalServerException(this)

        // No member is required, so nothing is filled in and the builder comes back unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
