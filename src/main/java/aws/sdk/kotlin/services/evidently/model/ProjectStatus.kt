/*
 * Maps a project status between its wire string and Kotlin objects, keeping any unrecognized
 * string in SdkUnknown so parsing never fails.
 */
package aws.sdk.kotlin.services.evidently.model

/**
 * The current state of a project.
 */
public sealed class ProjectStatus {
    public abstract val value: kotlin.String

    public object Available : ProjectStatus() {
        override val value: kotlin.String = "AVAILABLE"

        override fun toString(): kotlin.String = "Available"
    }

    public object Updating : ProjectStatus() {
        override val value: kotlin.String = "UPDATING"

        override fun toString(): kotlin.String = "Updating"
    }

    /**
     * As a data class, two instances holding the same string compare equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : ProjectStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: kotlin.collections.List<ProjectStatus> by lazy { listOf(
                Available,
                Updating,
                ) }

        /**
         * Matching is exact and case-sensitive: "available" becomes SdkUnknown("available"), not
         * Available.
         */
        public fun fromValue(value: kotlin.String): ProjectStatus = when (value) {
            "AVAILABLE" -> Available
            "UPDATING" -> Updating
            else -> SdkUnknown(value)
        }

        /**
         * The list holds only the known objects, never SdkUnknown.
         */
        public fun values(): kotlin.collections.List<ProjectStatus> = values
    }
}
