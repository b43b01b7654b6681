/*
 * Holds the optional project returned after a project is created, as an immutable value that can
 * only be made through its Builder. The companion invoke runs a block against a fresh Builder,
 * while copy first seeds a Builder from an existing instance; both paths end in build, which hands
 * the Builder to the private constructor.
 */
package aws.sdk.kotlin.services.evidently.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The single field is optional, so an empty builder builds without error.
 */
public class CreateProjectResponse private constructor(builder: Builder) {
    /**
     * A structure that contains information about the project.
     */
    public val project: Project? = builder.project

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.evidently.model.CreateProjectResponse = Builder().apply(block).build()
    }
    override fun toString(): kotlin.String = buildString {
        append("CreateProjectResponse(")
        append("project=$project")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null project hashes to 0, so two empty responses hash alike and also compare equal
        // below.
        var result = project?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateProjectResponse

        if (project != other.project) return false

        return true
    }

    /**
     * With the default empty block, copy returns a new instance that is equal to this one.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.evidently.model.CreateProjectResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * A structure that contains information about the project.
         */
        public var project: Project? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.evidently.model.CreateProjectResponse) : this() {
            // Carries the current value over so that fields the copy block does not touch keep it.
            this.project = x.project
        }
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.evidently.model.CreateProjectResponse = CreateProjectResponse(this)

        // Returns the same builder untouched, because there is no required field to fill in.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
