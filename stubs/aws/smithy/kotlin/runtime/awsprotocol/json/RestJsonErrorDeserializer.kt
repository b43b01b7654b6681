// Stand-in for the runtime's REST-JSON error reader: written for this project, not the maker's
// runtime. It reads the body through Gson.
package aws.smithy.kotlin.runtime.awsprotocol.json

import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import com.google.gson.JsonObject
import com.google.gson.JsonParser

public object RestJsonErrorDeserializer {
    /**
     * The code comes from the X-Amzn-Errortype header, else the body's "code", else its "__type",
     * and is cut to the part after any '#' and before any ':'. The message comes from the body's
     * "message", "Message" or "errorMessage". Throws when the body is not a JSON object.
     */
    public fun deserialize(headers: Headers, payload: ByteArray?): ErrorDetails {
        val body = if (payload == null || payload.isEmpty()) JsonObject() else JsonParser.parseString(payload.decodeToString()).asJsonObject
        fun member(name: String): String? = body.get(name)?.takeUnless { it.isJsonNull }?.asString
        val code = headers["X-Amzn-Errortype"] ?: member("code") ?: member("__type")
        val message = member("message") ?: member("Message") ?: member("errorMessage")
        return ErrorDetails(code?.substringAfter('#')?.substringBefore(':'), message)
    }
}
