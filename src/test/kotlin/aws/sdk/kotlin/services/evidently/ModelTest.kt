/*
 * Checks model behaviour without any network or serialization. It covers builder lambdas,
 * required-member checks, toString, copy, equality and hashing. It also covers
 * SegmentReferenceResourceType and its fallback for unknown wire values.
 */
package aws.sdk.kotlin.services.evidently

import aws.sdk.kotlin.services.evidently.model.CreateSegmentRequest
import aws.sdk.kotlin.services.evidently.model.EvaluateFeatureResponse
import aws.sdk.kotlin.services.evidently.model.GetFeatureResponse
import aws.sdk.kotlin.services.evidently.model.SegmentReferenceResourceType
import aws.sdk.kotlin.services.evidently.model.VariableValue
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotEquals
import kotlin.test.assertNull

class ModelTest {
    @Test
    fun modelValues() {
        val request = CreateSegmentRequest { name = "s1"; pattern = "{}" }
        // The expected text lists every member in alphabetical order and prints unset ones as
        // null.
        assertEquals("CreateSegmentRequest(description=null,name=s1,pattern={},tags=null)", request.toString())
        assertNull(request.description)

        // pattern is required: leaving it unset makes construction throw with the message asserted
        // below.
        val missing = assertFailsWith<IllegalArgumentException> { CreateSegmentRequest { name = "s1" } }
        assertEquals("A non-null value must be provided for pattern", missing.message)

        val copy = request.copy { description = "beta users" }
        assertEquals("beta users", copy.description)
        assertEquals("s1", copy.name)
        assertNotEquals(request, copy)
        // Resetting description on the copy restores equality with the original, so equality and
        // hashCode both compare member values.
        assertEquals(request, copy.copy { description = null })
        assertEquals(request.hashCode(), copy.copy { description = null }.hashCode())

        // Touching a constant before the companion must still leave values() whole.
        val launch = SegmentReferenceResourceType.Launch
        assertEquals(listOf(SegmentReferenceResourceType.Experiment, launch), SegmentReferenceResourceType.values())
        assertEquals(launch, SegmentReferenceResourceType.fromValue("LAUNCH"))
        // An unrecognised value is not rejected. It becomes SdkUnknown carrying the raw string,
        // and two SdkUnknown holding the same string are equal.
        assertEquals(SegmentReferenceResourceType.SdkUnknown("FEATURE"), SegmentReferenceResourceType.fromValue("FEATURE"))
        assertEquals("FEATURE", SegmentReferenceResourceType.fromValue("FEATURE").value)
    }

    @Test
    fun nestedValuesBuildAndCompare() {
        // GetFeatureResponse's nested feature { } builder goes through Feature's companion.
        val response = GetFeatureResponse { feature { arn = "arn:feature/f1"; name = "f1" } }
        assertEquals("f1", response.feature!!.name)
        // arn is required on the nested Feature, so the required-member check also fires through
        // the nested builder.
        assertFailsWith<IllegalArgumentException> { GetFeatureResponse { feature { name = "f1" } } }

        val evaluated = EvaluateFeatureResponse { value = VariableValue.LongValue(3); variation = "v2" }
        assertEquals(evaluated, EvaluateFeatureResponse { value = VariableValue.LongValue(3); variation = "v2" })
        // LongValue(3) and StringValue("3") are different variants, so two responses that differ
        // only there are unequal.
        assertNotEquals(evaluated, evaluated.copy { value = VariableValue.StringValue("3") })
    }
}
