package aws.sdk.kotlin.services.evidently.model

/**
 * A feature variation value, holding exactly one of a boolean, double, long or string.
 */
public sealed class VariableValue {
    /**
     * A boolean value.
     */
    public data class BoolValue(val value: kotlin.Boolean) : VariableValue()

    /**
     * A double value.
     */
    public data class DoubleValue(val value: kotlin.Double) : VariableValue()

    /**
     * A long value.
     */
    public data class LongValue(val value: kotlin.Long) : VariableValue()

    /**
     * A string value.
     */
    public data class StringValue(val value: kotlin.String) : VariableValue()
}
