// Stand-in for the runtime's DSL marker: written for this project, not the maker's runtime.
package aws.smithy.kotlin.runtime

/**
 * Marks the model builders, so a nested builder block cannot reach an outer builder by accident.
 */
@DslMarker
public annotation class SdkDsl
