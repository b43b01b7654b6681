/*
 * Holds the single boolean result of testing a payload against a segment pattern. A mutable
 * Builder collects the value, and the private constructor checks it once when the immutable object
 * is created. The companion invoke runs a block on an empty Builder, copy runs one on a Builder
 * seeded from an existing instance, and both end in build.
 */
package aws.sdk.kotlin.services.evidently.model

public class TestSegmentPatternResponse private constructor(builder: Builder) {
    /**
     * `true` if the tested payload matches the segment pattern, otherwise `false`.
     */
    public val match: kotlin.Boolean = requireNotNull(builder.match) { "A non-null value must be provided for match" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.evidently.model.TestSegmentPatternResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("TestSegmentPatternResponse(")
        append("match=$match")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = match.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TestSegmentPatternResponse

        if (match != other.match) return false

        return true
    }

    /**
     * Builds a new instance from this one's value after the block may change it, so an empty block
     * gives an equal object.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.evidently.model.TestSegmentPatternResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * `true` if the tested payload matches the segment pattern, otherwise `false`.
         */
        public var match: kotlin.Boolean? = null

        public constructor()

        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.evidently.model.TestSegmentPatternResponse) : this() {
            this.match = x.match
        }

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.evidently.model.TestSegmentPatternResponse = TestSegmentPatternResponse(this)

        // Replaces a null match with false so that build can succeed, since build otherwise throws
        // IllegalArgumentException on a null match; a match that is already set is left as is.
        internal fun correctErrors(): Builder {
            if (match == null) {
                match = false
            }

            return this
        }
    }
}
