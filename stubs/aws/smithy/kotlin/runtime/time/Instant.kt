// Stand-in for the runtime's time types: written for this project, not the maker's runtime. It
// hands on to java.time.Instant.
package aws.smithy.kotlin.runtime.time

/**
 * A point in time. Two instants are equal when they name the same second and nanosecond.
 */
public class Instant internal constructor(internal val value: java.time.Instant) {
    override fun equals(other: Any?): Boolean = other is Instant && value == other.value
    override fun hashCode(): Int = value.hashCode()

    /**
     * ISO-8601 in UTC, for example 2023-11-14T22:13:20Z.
     */
    override fun toString(): String = value.toString()

    public companion object {
        public fun fromEpochSeconds(seconds: Long, ns: Int = 0): Instant =
            Instant(java.time.Instant.ofEpochSecond(seconds, ns.toLong()))
    }
}

/**
 * The wire formats of a timestamp.
 */
public enum class TimestampFormat {
    /**
     * A JSON number of seconds since 1970-01-01T00:00:00Z, which may have a fraction.
     */
    EPOCH_SECONDS,
}
