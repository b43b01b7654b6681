package aws.sdk.kotlin.services.evidently.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/**
 * Immutable request with one required field. A null segment makes build() throw
 * IllegalArgumentException with the field named.
 */
public class DeleteSegmentRequest private constructor(builder: Builder) {
    /**
     * The ARN of the segment to delete.
     */
    public val segment: kotlin.String = requireNotNull(builder.segment) { "A non-null value must be provided for segment" }

    public companion object {
        /**
         * Builder constructor for [DeleteSegmentRequest]
         *
         * @param block Lambda used to configure instance of [Builder].
         */
        @OptIn(ExperimentalContracts::class)
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteSegmentRequest {
            // The EXACTLY_ONCE contract tells the compiler block runs once before build(), so
            // assignments inside it are definite.
            contract {
                callsInPlace(block, kotlin.contracts.InvocationKind.EXACTLY_ONCE)
            }
            return Builder().apply(block).build()
        }
    }

    override fun toString(): String = buildString {
        append("DeleteSegmentRequest(")
        append("segment=$segment")
        append(")")
    }

    override fun hashCode(): Int {
        var result = segment.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class comparison keeps equals symmetric, and a null other fails here before the
        // cast.
        if (javaClass != other?.javaClass) return false

        other as DeleteSegmentRequest

        if (segment != other.segment) return false

        return true
    }

    /**
     * Copies this object, mutates [Builder] via lambda [block], and returns the new object.
     *
     * @param block Lambda used to configure instance of [Builder].
     */
    @OptIn(ExperimentalContracts::class)
    public inline fun copy(block: DeleteSegmentRequest.Builder.() -> kotlin.Unit = {}): DeleteSegmentRequest {
        contract {
            callsInPlace(block, kotlin.contracts.InvocationKind.EXACTLY_ONCE)
        }
        return Builder(this).apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The ARN of the segment to delete.
         */
        public var segment: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.evidently.model.DeleteSegmentRequest) : this() {
            this.segment = x.segment
        }

        @PublishedApi
        internal fun build(): DeleteSegmentRequest = DeleteSegmentRequest(this)

        internal fun correctErrors(): Builder {
            // Fills only the required segment with an empty string so build() succeeds. A value
            // already set stays untouched.
            if (segment == null) segment = ""
            return this
        }
    }
}
