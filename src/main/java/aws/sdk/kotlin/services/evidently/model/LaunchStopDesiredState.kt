/*
 * Maps the strings for how a stopped launch ends to typed values: fromValue matches "COMPLETED"
 * and "CANCELLED" exactly and case-sensitively to their singleton objects and wraps anything else
 * in SdkUnknown, e.g. "completed" becomes SdkUnknown("completed"); toString gives the case name
 * while value keeps the wire string.
 */
package aws.sdk.kotlin.services.evidently.model

/**
 * The state a launch ends in when it is stopped.
 */
public sealed class LaunchStopDesiredState {
    public abstract val value: kotlin.String

    public object Completed : LaunchStopDesiredState() {
        override val value: kotlin.String = "COMPLETED"

        override fun toString(): kotlin.String = "Completed"
    }

    public object Cancelled : LaunchStopDesiredState() {
        override val value: kotlin.String = "CANCELLED"

        override fun toString(): kotlin.String = "Cancelled"
    }

    public data class SdkUnknown(override val value: kotlin.String) : LaunchStopDesiredState() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: kotlin.collections.List<LaunchStopDesiredState> by lazy { listOf(
                Completed,
                Cancelled,
                ) }

        public fun fromValue(value: kotlin.String): LaunchStopDesiredState = when (value) {
            "COMPLETED" -> Completed
            "CANCELLED" -> Cancelled
            else -> SdkUnknown(value)
        }

        /**
         * Built lazily on first use and holding only Completed and Cancelled, so it never includes
         * an SdkUnknown.
         */
        public fun values(): kotlin.collections.List<LaunchStopDesiredState> = values
    }
}
