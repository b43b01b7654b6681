// Stand-in for the runtime's HTTP request builder: written for this project, not the maker's
// runtime.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class HttpRequestBuilder {
    public var method: HttpMethod = HttpMethod.GET
    public val url: UrlBuilder = UrlBuilder()
    public val headers: Headers = Headers()
    public var body: HttpBody = HttpBody.Empty
}

public fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) {
    url.apply(block)
}

public class UrlBuilder {
    public val path: PathBuilder = PathBuilder()
    public val parameters: QueryParametersBuilder = QueryParametersBuilder()
}

public class PathBuilder {
    /**
     * The path as sent, already percent-encoded, for example /projects/p1.
     */
    public var encoded: String = ""

    /**
     * Appends each segment that block adds, in order, each after a '/'. Segments must be encoded.
     */
    public fun encodedSegments(block: MutableList<String>.() -> Unit) {
        encoded += mutableListOf<String>().apply(block).joinToString("") { "/$it" }
    }
}

public class QueryParametersBuilder {
    private val pairs = mutableListOf<String>()

    /**
     * The query string as sent, without the leading '?', for example maxResults=10&nextToken=t.
     */
    public val encoded: String get() = pairs.joinToString("&")

    /**
     * Adds the names and values that block gives, encoding each with [encoding].
     */
    public fun decodedParameters(encoding: PercentEncoding, block: DecodedParameters.() -> Unit) {
        DecodedParameters { name, value -> pairs += encoding.encode(name) + "=" + encoding.encode(value) }.block()
    }

    public fun interface DecodedParameters {
        public fun add(name: String, value: String)
    }
}
