// Stand-in for the runtime's JSON member name: written for this project, not the maker's runtime.
package aws.smithy.kotlin.runtime.serde.json

/**
 * The name of a member in a JSON object.
 */
public data class JsonSerialName(val name: String)
