/*
 * Defines a client-side exception that can only be made through its Builder: the companion invoke
 * applies a block to a fresh Builder, and build passes it to the private constructor, which hands
 * the message to EvidentlyException. copy seeds a Builder from an existing instance, so the block
 * changes only what it sets. Every instance is tagged as a client error when it is constructed.
 * Equality and hashing look only at the exact class and the message.
 */
package aws.sdk.kotlin.services.evidently.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * Access denied: you do not have sufficient permissions to perform this action.
 */
public class AccessDeniedException private constructor(builder: Builder) : EvidentlyException(builder.message) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): AccessDeniedException = Builder().apply(block).build()
    }

    init {
        // The init block runs on every construction, including each copy, so no instance can lack
        // the client error type.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    override fun toString(): String = buildString {
        append("AccessDeniedException(")
        append("message=${this@AccessDeniedException.message}")
        append(")")
    }

    /**
     * A null message hashes to 0 through Kotlin's nullable hashCode extension, which matches
     * equals treating two null messages as equal.
     */
    override fun hashCode(): Int {
        return message.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class comparison means a ConflictException with the same message is still
        // unequal.
        if (other == null || this::class != other::class) return false

        other as AccessDeniedException

        if (message != other.message) return false

        return true
    }

    /**
     * With the default empty block, copy returns a new instance that equals the receiver.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): AccessDeniedException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AccessDeniedException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): AccessDeniedException = AccessDeniedException(this)

        // The message is optional, so there is nothing to fill in and the builder is returned
        // unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
