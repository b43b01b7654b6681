package aws.sdk.kotlin.services.evidently.model

/**
 * Refers to Feature's companion object and is published so the inlined feature { } builder can
 * reach it from caller code.
 */
@PublishedApi
internal val awsSdkKotlinServicesEvidentlyModelFeatureDslBuilderRef = Feature
