// Stand-in for the runtime's HTTP types: written for this project, not the maker's runtime. No
// request is sent: these types only carry what the serde code writes and reads.
package aws.smithy.kotlin.runtime.http

import java.util.TreeMap

public enum class HttpMethod { GET, POST, PATCH, DELETE }

public data class HttpStatusCode(val value: Int)

/**
 * True for a 2xx status.
 */
public fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

/**
 * HTTP headers, one value a name; names match without regard to case.
 */
public class Headers {
    private val values = TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER)

    public operator fun get(name: String): String? = values[name]

    public operator fun set(name: String, value: String) {
        values[name] = value
    }

    /**
     * Sets the header only when it has no value yet.
     */
    public fun setMissing(name: String, value: String) {
        values.putIfAbsent(name, value)
    }
}

public sealed class HttpBody {
    public abstract fun bytes(): ByteArray

    public object Empty : HttpBody() {
        override fun bytes(): ByteArray = ByteArray(0)
    }

    public class Bytes(private val content: ByteArray) : HttpBody() {
        override fun bytes(): ByteArray = content.copyOf()
    }

    public companion object {
        /**
         * Null or empty bytes give Empty.
         */
        public fun fromBytes(bytes: ByteArray?): HttpBody = if (bytes == null || bytes.isEmpty()) Empty else Bytes(bytes.copyOf())
    }
}

public class HttpResponse(public val status: HttpStatusCode, public val headers: Headers, public val body: HttpBody)

public data class HttpCall(val response: HttpResponse)
