/*
 * Represents the throttling error for quota limits as an EvidentlyException that carries an
 * optional quota code and service code next to its message. Instances come from a Builder, either
 * a fresh one through the companion invoke or one seeded from an existing exception through copy.
 * The init block then tags the error metadata of every instance as a client error. Equality and
 * hashing use only message, quotaCode and serviceCode.
 */
package aws.sdk.kotlin.services.evidently.model

/**
 * The request was throttled because of quota limits.
 */
public class ThrottlingException private constructor(builder: Builder) : EvidentlyException(builder.message) {
    public val quotaCode: kotlin.String? = builder.quotaCode
    public val serviceCode: kotlin.String? = builder.serviceCode

    /**
     * Records ErrorType.Client under the ServiceErrorMetadata.ErrorType key of this exception's
     * error metadata for each instance built.
     */
    init {

        sdkErrorMetadata.attributes[aws.smithy.kotlin.runtime.ServiceErrorMetadata.ErrorType] = aws.smithy.kotlin.runtime.ServiceException.ErrorType.Client
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.evidently.model.ThrottlingException = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ThrottlingException(")
        append("message=$message,")
        append("quotaCode=$quotaCode,")
        append("serviceCode=$serviceCode")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Combines the three nullable fields with the usual multiplier of 31, where a null field
        // counts as 0, so an exception whose three fields are all null hashes to 0.
        var result = message?.hashCode() ?: 0
        result = 31 * result + (quotaCode?.hashCode() ?: 0)
        result = 31 * result + (serviceCode?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so an object of any other class is never equal to this
        // exception.
        if (other == null || this::class != other::class) return false

        other as ThrottlingException

        if (message != other.message) return false
        if (quotaCode != other.quotaCode) return false
        if (serviceCode != other.serviceCode) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.evidently.model.ThrottlingException = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        public var quotaCode: kotlin.String? = null

        public var serviceCode: kotlin.String? = null

        public constructor()

        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.evidently.model.ThrottlingException) : this() {
            this.message = x.message
            this.quotaCode = x.quotaCode
            this.serviceCode = x.serviceCode
        }

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.evidently.model.ThrottlingException = ThrottlingException(this)

        // Has nothing to fill in, because every field of this exception may be null, so it returns
        // the Builder unchanged.
        internal fun correctErrors(): Builder {

            return this
        }
    }
}
