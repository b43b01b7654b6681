package aws.sdk.kotlin.services.evidently.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A resource, such as an experiment or launch, that refers to a segment.
 */
public class RefResource private constructor(builder: Builder) {
    /**
     * The ARN of the experiment or launch.
     */
    public val arn: kotlin.String? = builder.arn

    /**
     * The day and time that this experiment or launch ended.
     */
    public val endTime: kotlin.String? = builder.endTime

    /**
     * The day and time that this experiment or launch was most recently updated.
     */
    public val lastUpdatedOn: kotlin.String? = builder.lastUpdatedOn

    /**
     * The name of the experiment or launch.
     */
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    /**
     * The day and time that this experiment or launch started.
     */
    public val startTime: kotlin.String? = builder.startTime

    /**
     * The status of the experiment or launch.
     */
    public val status: kotlin.String? = builder.status

    /**
     * Whether this is an experiment or a launch.
     */
    public val type: kotlin.String = requireNotNull(builder.type) { "A non-null value must be provided for type" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RefResource = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("RefResource(")
        append("arn=${this@RefResource.arn},")
        append("endTime=${this@RefResource.endTime},")
        append("lastUpdatedOn=${this@RefResource.lastUpdatedOn},")
        append("name=${this@RefResource.name},")
        append("startTime=${this@RefResource.startTime},")
        append("status=${this@RefResource.status},")
        append("type=${this@RefResource.type}")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (endTime?.hashCode() ?: 0)
        result = 31 * result + (lastUpdatedOn?.hashCode() ?: 0)
        result = 31 * result + (name.hashCode())
        result = 31 * result + (startTime?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (type.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RefResource

        if (arn != other.arn) return false
        if (endTime != other.endTime) return false
        if (lastUpdatedOn != other.lastUpdatedOn) return false
        if (name != other.name) return false
        if (startTime != other.startTime) return false
        if (status != other.status) return false
        if (type != other.type) return false

        return true
    }

    /**
     * Creates a copy of this [RefResource], with changes applied by [block].
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): RefResource = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The ARN of the experiment or launch.
         */
        public var arn: kotlin.String? = null

        /**
         * The day and time that this experiment or launch ended.
         */
        public var endTime: kotlin.String? = null

        /**
         * The day and time that this experiment or launch was most recently updated.
         */
        public var lastUpdatedOn: kotlin.String? = null

        /**
         * The name of the experiment or launch.
         */
        public var name: kotlin.String? = null

        /**
         * The day and time that this experiment or launch started.
         */
        public var startTime: kotlin.String? = null

        /**
         * The status of the experiment or launch.
         */
        public var status: kotlin.String? = null

        /**
         * Whether this is an experiment or a launch.
         */
        public var type: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RefResource) : this() {
            this.arn = x.arn
            this.endTime = x.endTime
            this.lastUpdatedOn = x.lastUpdatedOn
            this.name = x.name
            this.startTime = x.startTime
            this.status = x.status
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): RefResource = RefResource(this)

        // Fills missing required members with placeholders so build() cannot fail; optional members stay null.
        internal fun correctErrors(): Builder {
            if (name == null) name = ""
            if (type == null) type = ""
            return this
        }
    }
}
