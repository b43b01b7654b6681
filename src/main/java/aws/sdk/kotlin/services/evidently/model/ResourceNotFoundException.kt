/*
 * Defines the client-side error raised when a request names a resource that is missing, and
 * carries the resource's ID and type alongside the message. Instances are made only through the
 * nested Builder. The companion invoke and copy both fill a Builder and call build, which hands it
 * to the private constructor, and that constructor reads each field once. Equality, hashing and
 * the text form all use the same three values: message, resourceId and resourceType.
 */
package aws.sdk.kotlin.services.evidently.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The request references a resource that doesn't exist.
 */
public class ResourceNotFoundException private constructor(builder: Builder) : EvidentlyException(builder.message) {
    public companion object {
        /**
         * Runs the block on a fresh Builder and builds it, so callers can write
         * ResourceNotFoundException { resourceId = ... } without reaching the private constructor;
         * any field the block leaves unset stays null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ResourceNotFoundException = Builder().apply(block).build()
    }

    /**
     * The ID of the resource that caused the exception.
     */
    public val resourceId: kotlin.String? = builder.resourceId

    /**
     * The type of the resource that caused the exception.
     */
    public val resourceType: kotlin.String? = builder.resourceType

    init {
        // Marks every instance as a client error in the shared error metadata, so code that reads
        // this attribute treats the request, not the service, as the cause.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    override fun toString(): String = buildString {
        append("ResourceNotFoundException(")
        append("message=${this@ResourceNotFoundException.message}").append(',')
        append("resourceId=${this@ResourceNotFoundException.resourceId}").append(',')
        append("resourceType=${this@ResourceNotFoundException.resourceType}")
        append(")")
    }

    override fun hashCode(): Int {
        // Starts from the message's hash, which is 0 for a null message. Each later field is
        // folded in as 31 * result + its hash, with 0 standing in for null.
        var result = message.hashCode()
        result = 31 * result + (resourceId?.hashCode() ?: 0)
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so an instance of a subclass is never equal to
        // this one even when its fields match.
        if (other == null || this::class != other::class) return false

        other as ResourceNotFoundException

        if (message != other.message) return false
        if (resourceId != other.resourceId) return false
        if (resourceType != other.resourceType) return false

        return true
    }

    /**
     * Seeds a Builder with this instance's values and then applies the block; with the default
     * empty block the result is a new object that is equal to this one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ResourceNotFoundException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        /**
         * The ID of the resource that caused the exception.
         */
        public var resourceId: kotlin.String? = null

        /**
         * The type of the resource that caused the exception.
         */
        public var resourceType: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ResourceNotFoundException) : this() {
            this.message = x.message
            this.resourceId = x.resourceId
            this.resourceType = x.resourceType
        }

        @PublishedApi
        internal fun build(): ResourceNotFoundException = ResourceNotFoundException(this)

        // Returns this builder with no fields changed, since none of the three fields is required.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
