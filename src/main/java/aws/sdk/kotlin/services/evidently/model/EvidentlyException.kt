package aws.sdk.kotlin.services.evidently.model

import aws.smithy.kotlin.runtime.ServiceException

/**
 * The base of every error this service returns.
 */
public open class EvidentlyException : ServiceException {
    public constructor() : super()
    public constructor(message: kotlin.String?) : super(message)
    public constructor(message: kotlin.String?, cause: kotlin.Throwable?) : super(message, cause)
}
