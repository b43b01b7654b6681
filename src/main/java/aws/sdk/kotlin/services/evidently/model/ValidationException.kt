/*
 * Models the service's input validation failure as a client-side exception that holds an optional
 * message. It is built only through the Builder, via the companion invoke or copy. The init block
 * writes the client error type into each instance's metadata, and equality and hashing use the
 * message alone.
 */
package aws.sdk.kotlin.services.evidently.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The input fails to satisfy the constraints the service specifies for it.
 */
public class ValidationException private constructor(builder: Builder) : EvidentlyException(builder.message) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ValidationException = Builder().apply(block).build()
    }

    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    override fun toString(): String = buildString {
        append("ValidationException(")
        append("message=${this@ValidationException.message}")
        append(")")
    }

    override fun hashCode(): Int {
        return message.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact runtime class must match, so a ServiceQuotaExceededException with the same
        // message is never equal to this one.
        if (other == null || this::class != other::class) return false

        other as ValidationException

        if (message != other.message) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ValidationException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ValidationException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): ValidationException = ValidationException(this)

        // Returns the builder untouched, since message is optional and build() does not fail when
        // it is null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
