package aws.sdk.kotlin.services.evidently.model

/**
 *  This structure defines a traditional A/B experiment, which has a control treatment and
 * variation treatments.
 *
 * @param controlTreatmentName This value is the name of the control variation of the experiment. The control treatment is the baseline against which results of other treatments are compared.
 * @param treatmentWeights This value assigns a ratio to each variation, to determine the portion of user sessions that
 * see each variation.
 */
public class OnlineAbDefinition private constructor(builder: Builder) {
    public val controlTreatmentName: kotlin.String? = builder.controlTreatmentName
    public val treatmentWeights: Map<kotlin.String, kotlin.Long>? = builder.treatmentWeights

    override fun toString(): String = buildString {
        append("OnlineAbDefinition(")
        append("controlTreatmentName=$controlTreatmentName,")
        append("treatmentWeights=$treatmentWeights")
        append(")")
    }

    override fun hashCode(): Int {
        // A null field adds 0; equal objects must hash alike, so this must use exactly the fields
        // that equals compares.
        var result = controlTreatmentName?.hashCode() ?: 0
        result = 31 * result + (treatmentWeights?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as OnlineAbDefinition

        if (controlTreatmentName != other.controlTreatmentName) return false
        if (treatmentWeights != other.treatmentWeights) return false

        return true
    }

    /**
     * Starts from the current values, so fields the block leaves alone are kept; the same map
     * instance is carried over, not copied.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): OnlineAbDefinition = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): OnlineAbDefinition = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var controlTreatmentName: kotlin.String? = null
        public var treatmentWeights: Map<kotlin.String, kotlin.Long>? = null

        /**
         * Published so the public inline copy and invoke can call these internal members from
         * calling code.
         */
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: OnlineAbDefinition) : this() {
            this.controlTreatmentName = x.controlTreatmentName
            this.treatmentWeights = x.treatmentWeights
        }

        @PublishedApi
        internal fun build(): OnlineAbDefinition = OnlineAbDefinition(this)

        /**
         * Neither member is required by the constructor, so there is nothing to fill in and the
         * builder comes back unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
