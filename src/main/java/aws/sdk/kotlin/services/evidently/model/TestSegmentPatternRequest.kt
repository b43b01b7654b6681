/*
 * Carries a segment pattern and a sample JSON payload, both required, as an immutable request
 * value. Builder collects the two strings as nullable fields, and build hands it to the private
 * constructor. The constructor's requireNotNull checks throw IllegalArgumentException if either
 * field is still null. The companion invoke and copy both go through this builder.
 */
package aws.sdk.kotlin.services.evidently.model

import kotlin.PublishedApi

public class TestSegmentPatternRequest private constructor(builder: Builder) {
    /**
     * The segment pattern to test.
     */
    public val pattern: kotlin.String = requireNotNull(builder.pattern) { "A non-null value must be provided for pattern" }

    /**
     * A sample JSON *payload* to test the segment *pattern* against.
     */
    public val payload: kotlin.String = requireNotNull(builder.payload) { "A non-null value must be provided for payload" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.evidently.model.TestSegmentPatternRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("TestSegmentPatternRequest(")
        append("pattern=$pattern,")
        append("payload=$payload")
        append(")")
    }

    /**
     * Combines the two string hashes with the usual multiplier 31, so swapping the fields usually
     * changes the hash: "a" (97) and "b" (98) give 31*97+98=3105, versus 31*98+97=3135.
     */
    override fun hashCode(): kotlin.Int {
        var result = pattern.hashCode()
        result = 31 * result + (payload.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.evidently.model.TestSegmentPatternRequest

        if (pattern != other.pattern) return false
        if (payload != other.payload) return false

        return true
    }

    /**
     * Both values carry over from this instance unless the block reassigns them; setting either to
     * null makes build throw.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.evidently.model.TestSegmentPatternRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The segment pattern to test.
         */
        public var pattern: kotlin.String? = null

        /**
         * A sample JSON *payload* to test the segment *pattern* against.
         */
        public var payload: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.evidently.model.TestSegmentPatternRequest) : this() {
            this.pattern = x.pattern
            this.payload = x.payload
        }

        // Validation happens in the constructor, so build throws when pattern or payload is null.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.evidently.model.TestSegmentPatternRequest = TestSegmentPatternRequest(this)

        // Fills a missing pattern or payload with an empty string so that build cannot fail its
        // null checks; values already set are left alone.
        internal fun correctErrors(): Builder {
            if (pattern == null) { pattern = "" }
            if (payload == null) { payload = "" }
            return this
        }


    }
}
