// Stand-in for the runtime's operation context: written for this project, not the maker's runtime.
package aws.smithy.kotlin.runtime.operation

/**
 * The context of one operation call. The serializers and deserializers take it and pass it on,
 * but read nothing from it.
 */
public class ExecutionContext
