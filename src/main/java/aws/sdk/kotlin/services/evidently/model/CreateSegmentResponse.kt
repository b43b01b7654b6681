/*
 * Holds the optional segment returned after a segment is created, as an immutable value built only
 * through its Builder. Construction always goes block then build: invoke starts from an empty
 * Builder, and copy starts from one prefilled with an existing instance's segment. Equality and
 * hashing depend on that single segment value alone.
 */
package aws.sdk.kotlin.services.evidently.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The single field is optional, so an empty builder builds without error.
 */
public class CreateSegmentResponse private constructor(builder: Builder) {
    /**
     * A structure that contains the complete information about the segment.
     */
    public val segment: Segment? = builder.segment

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.evidently.model.CreateSegmentResponse = Builder().apply(block).build()
    }
    override fun toString(): kotlin.String = buildString {
        append("CreateSegmentResponse(")
        append("segment=$segment")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The hash is the segment's own hash, or 0 when segment is null.
        var result = segment?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateSegmentResponse

        // Delegates to the segment's equals, so two null segments count as equal.
        if (segment != other.segment) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.evidently.model.CreateSegmentResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * A structure that contains the complete information about the segment.
         */
        public var segment: Segment? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.evidently.model.CreateSegmentResponse) : this() {
            // Prefilling here lets copy change only what its block sets.
            this.segment = x.segment
        }
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.evidently.model.CreateSegmentResponse = CreateSegmentResponse(this)

        // Nothing to default, so the builder is returned as is.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
