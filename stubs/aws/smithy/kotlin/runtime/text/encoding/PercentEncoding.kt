// Stand-in for the runtime's percent-encoding: written for this project, not the maker's runtime.
package aws.smithy.kotlin.runtime.text.encoding

/**
 * Percent-encodes the UTF-8 bytes of a string, keeping the letters, digits and the characters
 * in [kept] as they are.
 */
public class PercentEncoding private constructor(private val kept: String) {
    public fun encode(value: String): String = buildString {
        for (byte in value.toByteArray(Charsets.UTF_8)) {
            val c = (byte.toInt() and 0xff).toChar()
            if (c in 'A'..'Z' || c in 'a'..'z' || c in '0'..'9' || c in kept) append(c) else append("%%%02X".format(byte.toInt() and 0xff))
        }
    }

    public companion object {
        /**
         * For fixed path text: '/' stays, so it can separate segments.
         */
        public val Path: PercentEncoding = PercentEncoding("-._~!$&'()*+,;=:@/")

        /**
         * For a label or query value: only the unreserved characters stay, so '/' becomes %2F and a
         * value stays within one path segment.
         */
        public val SmithyLabel: PercentEncoding = PercentEncoding("-._~")
    }
}
