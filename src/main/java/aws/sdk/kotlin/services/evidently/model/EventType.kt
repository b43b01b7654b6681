/*
 * Maps event-kind strings to a closed set of values. fromValue returns Evaluation or Custom only
 * for their exact strings and wraps any other string, including an empty one, in SdkUnknown, so
 * the text is kept. values lists just the two known kinds and is built on first use.
 */
package aws.sdk.kotlin.services.evidently.model

/**
 * The kind of event sent to a project.
 */
public sealed class EventType {
    public abstract val value: kotlin.String

    public object Evaluation : EventType() {
        override val value: kotlin.String = "aws.evidently.evaluation"

        override fun toString(): kotlin.String = "Evaluation"
    }

    public object Custom : EventType() {
        override val value: kotlin.String = "aws.evidently.custom"

        override fun toString(): kotlin.String = "Custom"
    }

    /**
     * As a data class, SdkUnknown("x") equals another SdkUnknown("x").
     */
    public data class SdkUnknown(override val value: kotlin.String) : EventType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: kotlin.collections.List<EventType> by lazy { listOf(
                Evaluation,
                Custom,
                ) }

        public fun fromValue(value: kotlin.String): EventType = when (value) {
            "aws.evidently.evaluation" -> Evaluation
            "aws.evidently.custom" -> Custom
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<EventType> = values
    }
}
