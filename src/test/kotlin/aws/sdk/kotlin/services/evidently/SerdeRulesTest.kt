/*
 * Checks the serialization rules of the Evidently serializers and deserializers against fixed
 * inputs. Serializer tests build a request model, run the operation's serializer with the shared
 * context, and compare the rendered request line or JSON body. Deserializer tests feed a JSON
 * string through the read helper and inspect the model it returns. Together they pin how labels
 * and query values are percent-encoded, how null or unknown members are dropped, and how
 * epoch-second timestamps keep their fraction.
 */
package aws.sdk.kotlin.services.evidently

import aws.sdk.kotlin.services.evidently.model.GetLaunchRequest
import aws.sdk.kotlin.services.evidently.model.ListFeaturesRequest
import aws.sdk.kotlin.services.evidently.model.ListSegmentsRequest
import aws.sdk.kotlin.services.evidently.model.UpdateLaunchRequest
import aws.sdk.kotlin.services.evidently.serde.GetLaunchOperationDeserializer
import aws.sdk.kotlin.services.evidently.serde.GetLaunchOperationSerializer
import aws.sdk.kotlin.services.evidently.serde.GetProjectOperationDeserializer
import aws.sdk.kotlin.services.evidently.serde.ListFeaturesOperationDeserializer
import aws.sdk.kotlin.services.evidently.serde.ListFeaturesOperationSerializer
import aws.sdk.kotlin.services.evidently.serde.ListSegmentsOperationSerializer
import aws.sdk.kotlin.services.evidently.serde.StopExperimentOperationDeserializer
import aws.sdk.kotlin.services.evidently.serde.UpdateLaunchOperationSerializer
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull

class SerdeRulesTest {
    @Test
    fun labelsAreEncodedIntoOneSegmentAndQueryValuesAreEncoded() {
        // A label is encoded as one path segment: the space becomes %20, and '/' and '?' become
        // %2F and %3F, so "../a/b?c" cannot add segments or start a query. The expected line ends
        // in '?' because line always appends one, even when there is no query.
        val request = GetLaunchOperationSerializer().serialize(context, GetLaunchRequest { project = "my shop"; launch = "../a/b?c" })
        assertEquals("GET /projects/my%20shop/launches/..%2Fa%2Fb%3Fc?", request.line)

        val list = ListFeaturesOperationSerializer().serialize(context, ListFeaturesRequest { project = "ü"; nextToken = "a b&c=d/e" })
        // The label "ü" is encoded from its UTF-8 bytes. In the query value, '&', '=' and '/' are
        // escaped too, so the token stays one parameter.
        assertEquals("GET /projects/%C3%BC/features?nextToken=a%20b%26c%3Dd%2Fe", list.line)
    }

    @Test
    fun nullOptionalMembersAreLeftOut() {
        assertEquals("GET /segments?", ListSegmentsOperationSerializer().serialize(context, ListSegmentsRequest {}).line)
        // Only the set member appears, because the unset nextToken adds no empty pair.
        assertEquals("GET /projects/p/features?maxResults=3", ListFeaturesOperationSerializer().serialize(context, ListFeaturesRequest { project = "p"; maxResults = 3 }).line)

        val update = UpdateLaunchOperationSerializer().serialize(context, UpdateLaunchRequest { project = "p"; launch = "l" })
        // The two members that are set are labels and go into the path. The unset body members are
        // not written, so the body is an empty object.
        assertEquals("{}", update.json)
    }

    @Test
    fun nullListElementsAndMapValuesAreDropped() {
        // The two null list elements are dropped, not kept as null entries.
        val features = ListFeaturesOperationDeserializer().read("""{"features": [null, {"arn": "a1", "name": "f1"}, null]}""").features!!
        assertEquals(listOf("f1"), features.map { it.name })

        val launch = GetLaunchOperationDeserializer().read(
            """{"launch": {"arn": "a", "name": "l", "scheduledSplitsDefinition": {"steps": [null,
                {"startTime": 1, "groupWeights": {"on": 1, "off": null}, "segmentOverrides": [null]}]}}}""",
        ).launch!!
        // single only works because the null step is dropped. The list "segmentOverrides": [null]
        // gives an empty list, not null.
        val step = launch.scheduledSplitsDefinition!!.steps!!.single()
        assertEquals(mapOf("on" to 1L), step.groupWeights)
        assertEquals(emptyList(), step.segmentOverrides)

        val project = GetProjectOperationDeserializer().read("""{"project": {"tags": {"a": "1", "b": null}}}""").project!!
        assertEquals(mapOf("a" to "1"), project.tags)
    }

    @Test
    fun unknownMembersAreSkippedAndNullMembersLeaveTheFieldUnset() {
        // The unknown members are skipped together with their nested values, nulls included, and
        // reading then goes on with the known members.
        val response = ListFeaturesOperationDeserializer().read(
            """{"extra": {"nested": [1, {"x": null}], "s": "v"}, "nextToken": null,
                "features": [{"arn": "a1", "future": [true, 2.5], "name": "f1"}], "more": 7}""",
        )
        assertNull(response.nextToken)
        assertEquals(listOf("a1" to "f1"), response.features!!.map { it.arn to it.name })

        val project = GetProjectOperationDeserializer().read("""{"project": {"name": "shop", "description": null, "launchCount": null}}""").project!!
        assertNull(project.description)
        assertNull(project.launchCount)
        // A missing required member is filled with a placeholder, so the response still builds.
        assertEquals("", project.arn)
    }

    @Test
    fun epochSecondsKeepTheirFraction() {
        assertEquals("2023-11-14T22:13:20.500Z", StopExperimentOperationDeserializer().read("""{"endedTime": 1700000000.5}""").endedTime.toString())
        // A negative value is floored: -1.25 becomes -2 seconds plus 750 milliseconds, so the
        // fraction still counts forward in time.
        assertEquals("1969-12-31T23:59:58.750Z", StopExperimentOperationDeserializer().read("""{"endedTime": -1.25}""").endedTime.toString())
        assertNull(StopExperimentOperationDeserializer().read(null).endedTime)
    }
}
