package aws.sdk.kotlin.services.evidently.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/**
 * Every field is optional, so build() never throws for missing values. An empty builder yields a
 * response with all four fields null.
 */
public class EvaluateFeatureResponse private constructor(builder: Builder) {
    /**
     * If this user was assigned to a launch or experiment, and fell into the audience who is exposed to
     * a variation instead of the default variation, this field displays information about the launch or
     * experiment that the audience is part of.
     */
    public val details: kotlin.String? = builder.details

    /**
     * A value of `DEFAULT` indicates that this user session was not assigned for any experiment variations or
     * launch feature variations in this evaluation and therefore received the default variation.
     * A value of `LAUNCH_RULE_MATCH` indicates that this user session was assigned to a launch feature
     * variation or experiment variation based on matching a launch rule.
     *  A value of `ENTITY_OVERRIDES_MATCH` indicates that this user session was assigned to a launch feature
     * variation or experiment variation based on matching an entity override for the evaluation event that was
     * sent to CloudWatch RUM.
     * A value of `STICKY_ROLLOUT_MATCH` indicates that this user session had previously been assigned to a
     * variation, and was assigned to the same variation because of a sticky rollout. A sticky rollout consistently
     * assigns each user session to the same variation from a rule that was evaluating and served the variation
     * because of a percentage traffic allocation.
     * A value of `LAUNCH_RULE_DEFAULT` indicates that this user section has not previously been assigned a variation,
     * and instead received the default value because it has not matched any of the launch rules that are
     * evaluating now.
     *  A value of `STICKY_ROLLOUT_UNASSIGNED` indicates that this user section has been previously assigned to
     * a variation, but is now no longer eligible to be served that variation because its previous assignment
     * was part of a percentage traffic allocation rule that is ending. Therefore, this user session is now being
     * given the default variation.
     */
    public val reason: kotlin.String? = builder.reason

    /**
     * The value assigned to this variation to differentiate it from the other variations of this feature.
     * The format of this value depends on the `valueType` field.
     */
    public val value: aws.sdk.kotlin.services.evidently.model.VariableValue? = builder.value

    /**
     * The name of the variation that was served to this user session.
     */
    public val variation: kotlin.String? = builder.variation

    public companion object {
        /**
         * Builder constructor for [EvaluateFeatureResponse]
         *
         * @param block Lambda used to configure instance of [Builder].
         */
        @OptIn(ExperimentalContracts::class)
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): EvaluateFeatureResponse {
            // The contract lets the compiler know block runs exactly once before build(), so vals
            // assigned inside it count as initialized.
            contract {
                callsInPlace(block, kotlin.contracts.InvocationKind.EXACTLY_ONCE)
            }
            return Builder().apply(block).build()
        }
    }

    override fun toString(): String = buildString {
        append("EvaluateFeatureResponse(")
        append("details=$details,")
        append("reason=$reason,")
        // value prints through VariableValue's own toString, and null fields print as "null".
        append("value=$value,")
        append("variation=$variation")
        append(")")
    }

    override fun hashCode(): Int {
        // Null fields hash as 0, so an all-null response hashes to 0. Field order matters:
        // swapping the details and variation strings changes the result.
        var result = details?.hashCode() ?: 0
        result = 31 * result + (reason?.hashCode() ?: 0)
        // This term comes from VariableValue.hashCode, so the hash agrees with equals only as far
        // as VariableValue's hashCode and equals agree.
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + (variation?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact classes instead of using is keeps equals symmetric, and a null other
        // fails here.
        if (javaClass != other?.javaClass) return false

        other as EvaluateFeatureResponse

        if (details != other.details) return false
        if (reason != other.reason) return false
        // Compared with ==, so this rests on VariableValue's equals. A null value equals only
        // another null.
        if (value != other.value) return false
        if (variation != other.variation) return false

        return true
    }

    /**
     * Copies this object, mutates [Builder] via lambda [block], and returns the new object.
     *
     * @param block Lambda used to configure instance of [Builder].
     */
    @OptIn(ExperimentalContracts::class)
    public inline fun copy(block: EvaluateFeatureResponse.Builder.() -> kotlin.Unit = {}): EvaluateFeatureResponse {
        contract {
            callsInPlace(block, kotlin.contracts.InvocationKind.EXACTLY_ONCE)
        }
        // Builder(this) carries all four fields over. Fields not set in block keep their values,
        // and with the default block the result equals this.
        return Builder(this).apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * If this user was assigned to a launch or experiment, and fell into the audience who is exposed to
         * a variation instead of the default variation, this field displays information about the launch or
         * experiment that the audience is part of.
         */
        public var details: kotlin.String? = null

        /**
         * A value of `DEFAULT` indicates that this user session was not assigned for any experiment variations or
         * launch feature variations in this evaluation and therefore received the default variation.
         * A value of `LAUNCH_RULE_MATCH` indicates that this user session was assigned to a launch feature
         * variation or experiment variation based on matching a launch rule.
         *  A value of `ENTITY_OVERRIDES_MATCH` indicates that this user session was assigned to a launch feature
         * variation or experiment variation based on matching an entity override for the evaluation event that was
         * sent to CloudWatch RUM.
         * A value of `STICKY_ROLLOUT_MATCH` indicates that this user session had previously been assigned to a
         * variation, and was assigned to the same variation because of a sticky rollout. A sticky rollout consistently
         * assigns each user session to the same variation from a rule that was evaluating and served the variation
         * because of a percentage traffic allocation.
         * A value of `LAUNCH_RULE_DEFAULT` indicates that this user section has not previously been assigned a variation,
         * and instead received the default value because it has not matched any of the launch rules that are
         * evaluating now.
         *  A value of `STICKY_ROLLOUT_UNASSIGNED` indicates that this user section has been previously assigned to
         * a variation, but is now no longer eligible to be served that variation because its previous assignment
         * was part of a percentage traffic allocation rule that is ending. Therefore, this user session is now being
         * given the default variation.
         */
        public var reason: kotlin.String? = null

        /**
         * The value assigned to this variation to differentiate it from the other variations of this feature.
         * The format of this value depends on the `valueType` field.
         */
        public var value: aws.sdk.kotlin.services.evidently.model.VariableValue? = null

        /**
         * The name of the variation that was served to this user session.
         */
        public var variation: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.evidently.model.EvaluateFeatureResponse) : this() {
            // These assignments copy references, so the copied builder shares the same
            // VariableValue instance in value.
            this.details = x.details
            this.reason = x.reason
            this.value = x.value
            this.variation = x.variation
        }

        @PublishedApi
        internal fun build(): EvaluateFeatureResponse = EvaluateFeatureResponse(this)

        /**
         * Nothing is required here, so there is nothing to fill and the builder is returned
         * unchanged.
         */
        internal fun correctErrors(): Builder = this
    }
}
