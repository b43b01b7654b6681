/*
 * Turns the wire strings "EXPERIMENT" and "LAUNCH" into singleton objects, and wraps any other
 * string in SdkUnknown so unrecognized values are kept. fromValue parses, and value gives the
 * original string back.
 */
package aws.sdk.kotlin.services.evidently.model

public sealed class SegmentReferenceResourceType {
    public abstract val value: kotlin.String

    public object Experiment : SegmentReferenceResourceType() {
        override val value: kotlin.String = "EXPERIMENT"

        override fun toString(): kotlin.String = "Experiment"
    }

    public object Launch : SegmentReferenceResourceType() {
        override val value: kotlin.String = "LAUNCH"

        override fun toString(): kotlin.String = "Launch"
    }

    /**
     * Being a data class, two SdkUnknown instances holding the same string are equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : SegmentReferenceResourceType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Holds only the known objects and never SdkUnknown.
         */
        private val values: kotlin.collections.List<SegmentReferenceResourceType> by lazy { listOf(
                Experiment,
                Launch,
                ) }

        /**
         * Matching is exact and case-sensitive: "launch" yields SdkUnknown("launch"), not Launch.
         */
        public fun fromValue(value: kotlin.String): SegmentReferenceResourceType = when (value) {
            "EXPERIMENT" -> Experiment
            "LAUNCH" -> Launch
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<SegmentReferenceResourceType> = values
    }
}
