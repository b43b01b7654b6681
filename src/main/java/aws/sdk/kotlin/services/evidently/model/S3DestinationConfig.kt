/*
 * Describes the bucket and prefix of an S3 destination setting, both as optional strings. It is
 * built through a Builder: the companion invoke and copy each fill a Builder and call build, which
 * passes it to the private constructor. These two fields alone decide equality, the hash and the
 * text form.
 */
package aws.sdk.kotlin.services.evidently.model

import aws.smithy.kotlin.runtime.SdkDsl

public class S3DestinationConfig private constructor(builder: Builder) {
    /**
     * Bucket name
     */
    public val bucket: String? = builder.bucket

    /**
     * Bucket prefix
     */
    public val prefix: String? = builder.prefix

    public companion object {
        /**
         * Any field the block leaves unset stays null, and build runs no check on it.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): S3DestinationConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("S3DestinationConfig(")
        append("bucket=${this@S3DestinationConfig.bucket}").append(',')
        append("prefix=${this@S3DestinationConfig.prefix}")
        append(")")
    }

    override fun hashCode(): Int {
        // Combines the two fields as 31 * hash(bucket) + hash(prefix), with null counting as 0, so
        // configs holding equal strings get equal hashes, in line with equals.
        var result = bucket?.hashCode() ?: 0
        result = 31 * result + (prefix?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as S3DestinationConfig

        if (bucket != other.bucket) return false
        if (prefix != other.prefix) return false

        return true
    }

    /**
     * With the default empty block the copy is a new object that is equal to this instance.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): S3DestinationConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * Bucket name
         */
        public var bucket: String? = null

        /**
         * Bucket prefix
         */
        public var prefix: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: S3DestinationConfig) : this() {
            this.bucket = x.bucket
            this.prefix = x.prefix
        }

        @PublishedApi
        internal fun build(): S3DestinationConfig = S3DestinationConfig(this)

        // Leaves every field as it is, since neither field is required.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
