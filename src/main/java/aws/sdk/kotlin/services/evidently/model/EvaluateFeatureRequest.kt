package aws.sdk.kotlin.services.evidently.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/**
 * Property initializers run in declaration order, so the first null among entityId, feature and
 * project throws IllegalArgumentException naming that field. evaluationContext may stay null.
 */
public class EvaluateFeatureRequest private constructor(builder: Builder) {
    /**
     * An internal ID that represents a unique user of the application. This `entityID` is checked against
     * any launch groups that are assigned to this launch. to determine whether this user is in one of the
     * groups.
     */
    public val entityId: kotlin.String = requireNotNull(builder.entityId) { "A non-null value must be provided for entityId" }

    /**
     * A JSON object of attributes that you can optionally pass in as part of the evaluation
     * event sent to CloudWatch RUMThis `evaluationContext` JSON block is optional, and is not used for
     * feature selection.
     */
    public val evaluationContext: kotlin.String? = builder.evaluationContext

    /**
     * The name of the feature being evaluated.
     */
    public val feature: kotlin.String = requireNotNull(builder.feature) { "A non-null value must be provided for feature" }

    /**
     * The name or ARN of the project that contains the feature being evaluated.
     */
    public val project: kotlin.String = requireNotNull(builder.project) { "A non-null value must be provided for project" }

    public companion object {
        /**
         * Builder constructor for [EvaluateFeatureRequest]
         *
         * @param block Lambda used to configure instance of [Builder].
         */
        @OptIn(ExperimentalContracts::class)
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): EvaluateFeatureRequest {
            contract {
                callsInPlace(block, kotlin.contracts.InvocationKind.EXACTLY_ONCE)
            }
            return Builder().apply(block).build()
        }
    }

    override fun toString(): String = buildString {
        append("EvaluateFeatureRequest(")
        append("entityId=$entityId,")
        // A missing context prints as "null", not as an empty value.
        append("evaluationContext=$evaluationContext,")
        append("feature=$feature,")
        append("project=$project")
        append(")")
    }

    override fun hashCode(): Int {
        var result = entityId.hashCode()
        // Each step multiplies by 31 and adds the next field's hash, with null counting as 0. For
        // entityId, feature and project all "a" (hash 97) and no context this gives 97, 3007,
        // 93314, 2892831. Longer strings overflow Int and wrap without error.
        result = 31 * result + (evaluationContext?.hashCode() ?: 0)
        result = 31 * result + feature.hashCode()
        result = 31 * result + project.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as EvaluateFeatureRequest

        if (entityId != other.entityId) return false
        // Strings compare by content, so two separately built requests with the same values are
        // equal and hash alike.
        if (evaluationContext != other.evaluationContext) return false
        if (feature != other.feature) return false
        if (project != other.project) return false

        return true
    }

    /**
     * Copies this object, mutates [Builder] via lambda [block], and returns the new object.
     *
     * @param block Lambda used to configure instance of [Builder].
     */
    @OptIn(ExperimentalContracts::class)
    public inline fun copy(block: EvaluateFeatureRequest.Builder.() -> kotlin.Unit = {}): EvaluateFeatureRequest {
        contract {
            callsInPlace(block, kotlin.contracts.InvocationKind.EXACTLY_ONCE)
        }
        return Builder(this).apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * An internal ID that represents a unique user of the application. This `entityID` is checked against
         * any launch groups that are assigned to this launch. to determine whether this user is in one of the
         * groups.
         */
        public var entityId: kotlin.String? = null

        /**
         * A JSON object of attributes that you can optionally pass in as part of the evaluation
         * event sent to CloudWatch RUMThis `evaluationContext` JSON block is optional, and is not used for
         * feature selection.
         */
        public var evaluationContext: kotlin.String? = null

        /**
         * The name of the feature being evaluated.
         */
        public var feature: kotlin.String? = null

        /**
         * The name or ARN of the project that contains the feature being evaluated.
         */
        public var project: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.evidently.model.EvaluateFeatureRequest) : this() {
            // Every field is carried over, including the optional context, so copy keeps it unless
            // block resets it.
            this.entityId = x.entityId
            this.evaluationContext = x.evaluationContext
            this.feature = x.feature
            this.project = x.project
        }

        @PublishedApi
        internal fun build(): EvaluateFeatureRequest = EvaluateFeatureRequest(this)

        internal fun correctErrors(): Builder {
            // Only the required fields get an empty-string default. evaluationContext stays null.
            if (entityId == null) entityId = ""
            if (feature == null) feature = ""
            if (project == null) project = ""
            return this
        }
    }
}
