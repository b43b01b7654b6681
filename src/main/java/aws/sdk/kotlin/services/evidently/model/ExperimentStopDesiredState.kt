/*
 * Maps the strings that say how a stopped experiment ends to typed values: fromValue turns
 * "COMPLETED" and "CANCELLED" into the two singleton objects and wraps any other string in
 * SdkUnknown, so an unrecognised value is kept rather than rejected, and value returns the
 * original string for each case.
 */
package aws.sdk.kotlin.services.evidently.model

/**
 * The state an experiment ends in when it is stopped.
 */
public sealed class ExperimentStopDesiredState {
    public abstract val value: kotlin.String

    public object Completed : ExperimentStopDesiredState() {
        override val value: kotlin.String = "COMPLETED"

        override fun toString(): kotlin.String = "Completed"
    }

    public object Cancelled : ExperimentStopDesiredState() {
        override val value: kotlin.String = "CANCELLED"

        override fun toString(): kotlin.String = "Cancelled"
    }

    /**
     * As a data class, two SdkUnknown instances holding the same string compare equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : ExperimentStopDesiredState() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: kotlin.collections.List<ExperimentStopDesiredState> by lazy { listOf(
                Completed,
                Cancelled,
                ) }

        public fun fromValue(value: kotlin.String): ExperimentStopDesiredState = when (value) {
            "COMPLETED" -> Completed
            "CANCELLED" -> Cancelled
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<ExperimentStopDesiredState> = values
    }
}
