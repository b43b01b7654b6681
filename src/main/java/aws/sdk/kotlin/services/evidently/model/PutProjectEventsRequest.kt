/*
 * Holds an immutable request made of a list of events and a project string. Instances come only
 * from Builder: the companion invoke runs a configuration block on a fresh Builder, copy seeds a
 * Builder from an existing request, and build hands the Builder to the private constructor. The
 * constructor rejects a null events or project value. correctErrors fills in missing values so
 * that a later build does not throw.
 */
package aws.sdk.kotlin.services.evidently.model

public class PutProjectEventsRequest private constructor(builder: Builder) {
    /**
     * An array of structures, where each structure contains the data for one event.
     */
    public val events: List<aws.sdk.kotlin.services.evidently.model.Event> = requireNotNull(builder.events) { "A non-null value must be provided for events" }

    /**
     * Required: if the builder's value is null, requireNotNull throws IllegalArgumentException.
     */
    public val project: kotlin.String = requireNotNull(builder.project) { "A non-null value must be provided for project" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): PutProjectEventsRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("PutProjectEventsRequest(")
        append("events=$events,")
        append("project=$project")
        append(")")
    }

    /**
     * Folds both fields with the multiplier 31, so requests that equals treats as equal also get
     * equal hashes.
     */
    override fun hashCode(): kotlin.Int {
        var result = events.hashCode()
        result = 31 * result + (project.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Compares exact classes rather than using is, so only a PutProjectEventsRequest can
        // match.
        if (other == null || this::class != other::class) return false

        other as PutProjectEventsRequest

        if (events != other.events) return false
        if (project != other.project) return false

        return true
    }

    /**
     * The original request is left unchanged: the block edits a builder seeded from it, and build
     * checks the required fields again.
     */
    public fun copy(block: Builder.() -> Unit = {}): PutProjectEventsRequest = Builder(this).apply(block).build()

    /**
     * A builder for [PutProjectEventsRequest]
     */
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * An array of structures, where each structure contains the data for one event.
         */
        public var events: List<aws.sdk.kotlin.services.evidently.model.Event>? = null

        public var project: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.evidently.model.PutProjectEventsRequest) : this() {
            this.events = x.events
            this.project = x.project
        }

        @PublishedApi
        internal fun build(): PutProjectEventsRequest = PutProjectEventsRequest(this)

        // Sets defaults only for fields that are still null and returns the same builder, so calls
        // can be chained.
        internal fun correctErrors(): Builder {
            if (events == null) events = emptyList()
            if (project == null) project = ""
            return this
        }
    }
}
