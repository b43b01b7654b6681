/*
 * Wraps an optional nextToken and an optional list of ProjectSummary values in an immutable object
 * built only through its Builder. Construction goes through the companion invoke, which applies a
 * block to an empty Builder. It can also go through copy, which first loads this object's fields
 * into a Builder and then applies the block. Neither field is checked at build time, so both may
 * be null.
 */
package aws.sdk.kotlin.services.evidently.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListProjectsResponse private constructor(builder: Builder) {
    public val nextToken: kotlin.String? = builder.nextToken
    /**
     * An array of structures that contain information about the projects in the account.
     */
    public val projects: List<ProjectSummary>? = builder.projects

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListProjectsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListProjectsResponse(")
        append("nextToken=$nextToken,")
        append("projects=$projects")
        append(")")
    }

    override fun hashCode(): Int {
        // Null fields hash as 0, so a response with both fields null gets 31 * 0 + 0 = 0.
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (projects?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListProjectsResponse

        if (nextToken != other.nextToken) return false
        // List equality compares elements in order, so two responses holding equal ProjectSummary
        // items in a different order are not equal.
        if (projects != other.projects) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): ListProjectsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: kotlin.String? = null
        /**
         * An array of structures that contain information about the projects in the account.
         */
        public var projects: List<ProjectSummary>? = null

        @PublishedApi
        internal constructor()

        @kotlin.PublishedApi
        internal constructor(x: ListProjectsResponse) : this() {
            this.nextToken = x.nextToken
            // The list reference itself is assigned, so the Builder and the source object share
            // the same list instance.
            this.projects = x.projects
        }

        @PublishedApi
        internal fun build(): ListProjectsResponse = ListProjectsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
