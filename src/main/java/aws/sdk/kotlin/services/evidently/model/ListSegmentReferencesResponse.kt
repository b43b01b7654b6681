/*
 * Carries an optional nextToken and an optional list of RefResource entries as an immutable value
 * made only through its Builder. The companion invoke builds from an empty Builder configured by a
 * block. copy seeds a Builder with this object's fields before running the block, so fields the
 * block leaves alone keep their current values. Equality, hashing and toString all cover both
 * fields in the same order.
 */
package aws.sdk.kotlin.services.evidently.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListSegmentReferencesResponse private constructor(builder: Builder) {
    public val nextToken: kotlin.String? = builder.nextToken
    /**
     * An array of structures that contain the information about the resources that use this segment.
     */
    public val referencedBy: List<RefResource>? = builder.referencedBy

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListSegmentReferencesResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListSegmentReferencesResponse(")
        append("nextToken=$nextToken,")
        append("referencedBy=$referencedBy")
        append(")")
    }

    override fun hashCode(): Int {
        // A null nextToken contributes 0, and the list's own hashCode covers its RefResource
        // elements in order.
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (referencedBy?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Because runtime classes must match, comparing with an object of another class returns
        // false without inspecting any field.
        if (other == null || this::class != other::class) return false

        other as ListSegmentReferencesResponse

        if (nextToken != other.nextToken) return false
        if (referencedBy != other.referencedBy) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): ListSegmentReferencesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: kotlin.String? = null
        /**
         * An array of structures that contain the information about the resources that use this segment.
         */
        public var referencedBy: List<RefResource>? = null

        @PublishedApi
        internal constructor()

        @kotlin.PublishedApi
        internal constructor(x: ListSegmentReferencesResponse) : this() {
            this.nextToken = x.nextToken
            // Only the list reference is assigned here, so the copy and its source share one list
            // instance.
            this.referencedBy = x.referencedBy
        }

        @PublishedApi
        internal fun build(): ListSegmentReferencesResponse = ListSegmentReferencesResponse(this)

        // Neither field is required, so the Builder is returned as it is.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
