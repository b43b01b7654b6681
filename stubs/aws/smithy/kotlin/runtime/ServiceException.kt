// Stand-in for the runtime's service exception and its error metadata: written for this project,
// not the maker's runtime.
package aws.smithy.kotlin.runtime

/**
 * An error that the service returned. Its metadata records what is known about the failed call.
 */
public open class ServiceException : RuntimeException {
    public constructor() : super()
    public constructor(message: String?) : super(message)
    public constructor(message: String?, cause: Throwable?) : super(message, cause)

    /**
     * Whose fault the error is.
     */
    public enum class ErrorType { Client, Server }

    public val sdkErrorMetadata: ServiceErrorMetadata = ServiceErrorMetadata()
}

/**
 * Attributes of a service error, keyed by the names in the companion.
 */
public class ServiceErrorMetadata {
    public val attributes: MutableMap<String, Any> = mutableMapOf()

    public companion object {
        public const val ErrorType: String = "ErrorType"
        public const val ErrorCode: String = "ErrorCode"
        public const val ErrorMessage: String = "ErrorMessage"
        public const val ProtocolResponse: String = "ProtocolResponse"
    }
}
