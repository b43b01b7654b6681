/*
 * Holds an S3 bucket destination as two optional strings, bucket and prefix, and is built only
 * through the nested Builder. The companion invoke fills a new Builder, while copy fills one
 * seeded from an existing instance. Both end in build, which hands the Builder to the private
 * constructor. Value equality, hashing and toString cover exactly those two fields.
 */
package aws.sdk.kotlin.services.evidently.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Information about an Amazon S3 bucket destination.
 */
public class S3Destination private constructor(builder: Builder) {
    /**
     * The bucket name.
     */
    public val bucket: kotlin.String? = builder.bucket

    /**
     * The bucket prefix.
     */
    public val prefix: kotlin.String? = builder.prefix

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): S3Destination = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("S3Destination(")
        append("bucket=${this@S3Destination.bucket}").append(',')
        append("prefix=${this@S3Destination.prefix}")
        append(")")
    }

    override fun hashCode(): Int {
        // Null fields hash as 0, so an instance with both bucket and prefix null gives 31 * 0 + 0
        // = 0.
        var result = bucket?.hashCode() ?: 0
        result = 31 * result + (prefix?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the same runtime class, not just a value of type S3Destination, before any
        // field is compared.
        if (other == null || this::class != other::class) return false

        other as S3Destination

        if (bucket != other.bucket) return false
        if (prefix != other.prefix) return false

        return true
    }

    /**
     * Creates a copy of this [S3Destination], with changes applied by [block].
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): S3Destination = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The bucket name.
         */
        public var bucket: kotlin.String? = null

        /**
         * The bucket prefix.
         */
        public var prefix: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: S3Destination) : this() {
            // Copies both fields so that copy starts from the current values, and a block
            // overrides only the fields it sets.
            this.bucket = x.bucket
            this.prefix = x.prefix
        }

        @PublishedApi
        internal fun build(): S3Destination = S3Destination(this)

        // Returns the builder unchanged, because both fields may stay null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
