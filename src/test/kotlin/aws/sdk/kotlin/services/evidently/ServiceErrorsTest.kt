/*
 * Checks how every operation's deserializer handles an error response with status 400. The fail
 * helper runs the read helper on such a response and returns the EvidentlyException that must be
 * thrown; each test then checks that exception's class, members and metadata. The error code picks
 * the exception, and it is read from the X-Amzn-Errortype header before the body. A code the
 * operation does not list, or a body that is not JSON, gives a plain EvidentlyException instead of
 * a subclass. The error type, code, message and raw response are checked on the exception's
 * metadata.
 */
package aws.sdk.kotlin.services.evidently

import aws.sdk.kotlin.services.evidently.model.AccessDeniedException
import aws.sdk.kotlin.services.evidently.model.ConflictException
import aws.sdk.kotlin.services.evidently.model.EvidentlyException
import aws.sdk.kotlin.services.evidently.model.InternalServerException
import aws.sdk.kotlin.services.evidently.model.ResourceNotFoundException
import aws.sdk.kotlin.services.evidently.model.ServiceQuotaExceededException
import aws.sdk.kotlin.services.evidently.model.ServiceUnavailableException
import aws.sdk.kotlin.services.evidently.model.ThrottlingException
import aws.sdk.kotlin.services.evidently.model.ValidationException
import aws.sdk.kotlin.services.evidently.serde.CreateProjectOperationDeserializer
import aws.sdk.kotlin.services.evidently.serde.CreateSegmentOperationDeserializer
import aws.sdk.kotlin.services.evidently.serde.DeleteExperimentOperationDeserializer
import aws.sdk.kotlin.services.evidently.serde.DeleteFeatureOperationDeserializer
import aws.sdk.kotlin.services.evidently.serde.GetLaunchOperationDeserializer
import aws.sdk.kotlin.services.evidently.serde.GetProjectOperationDeserializer
import aws.sdk.kotlin.services.evidently.serde.GetSegmentOperationDeserializer
import aws.sdk.kotlin.services.evidently.serde.ListFeaturesOperationDeserializer
import aws.sdk.kotlin.services.evidently.serde.ListLaunchesOperationDeserializer
import aws.sdk.kotlin.services.evidently.serde.ListProjectsOperationDeserializer
import aws.sdk.kotlin.services.evidently.serde.ListSegmentReferencesOperationDeserializer
import aws.sdk.kotlin.services.evidently.serde.ListSegmentsOperationDeserializer
import aws.sdk.kotlin.services.evidently.serde.PutProjectEventsOperationDeserializer
import aws.sdk.kotlin.services.evidently.serde.StartLaunchOperationDeserializer
import aws.sdk.kotlin.services.evidently.serde.StopExperimentOperationDeserializer
import aws.sdk.kotlin.services.evidently.serde.UpdateLaunchOperationDeserializer
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertIs
import kotlin.test.assertNotNull
import kotlin.test.assertNull

class ServiceErrorsTest {
    /**
     * The loops in this class run over this list, so an operation whose deserializer is not listed
     * here is not covered by them.
     */
    private val deserializers: List<HttpDeserializer.NonStreaming<*>> = listOf(
        CreateProjectOperationDeserializer(), CreateSegmentOperationDeserializer(), DeleteExperimentOperationDeserializer(),
        DeleteFeatureOperationDeserializer(), GetLaunchOperationDeserializer(), GetProjectOperationDeserializer(),
        GetSegmentOperationDeserializer(), ListFeaturesOperationDeserializer(), ListLaunchesOperationDeserializer(),
        ListProjectsOperationDeserializer(), ListSegmentReferencesOperationDeserializer(), ListSegmentsOperationDeserializer(),
        PutProjectEventsOperationDeserializer(), StartLaunchOperationDeserializer(), StopExperimentOperationDeserializer(),
        UpdateLaunchOperationDeserializer(),
    )

    /**
     * The status is fixed at 400 so that the error path is taken. assertFailsWith fails when
     * nothing is thrown or when the exception is not an EvidentlyException, and its message names
     * the deserializer that failed.
     */
    private fun HttpDeserializer.NonStreaming<*>.fail(json: String?, headers: Map<String, String> = emptyMap()): EvidentlyException =
        assertFailsWith<EvidentlyException>("$this") { read(json, 400, headers) }

    @Test
    fun everyOperationThrowsTheTypedErrorOnAFailureStatus() {
        for (deserializer in deserializers) {
            // ValidationException is expected from every operation, so each deserializer must map
            // that code. Its message comes from the body's "message".
            val error = deserializer.fail("""{"message": "name is too long"}""", mapOf("X-Amzn-Errortype" to "ValidationException"))
            assertIs<ValidationException>(error, "$deserializer")
            assertEquals("name is too long", error.message)
        }
    }

    @Test
    fun eachErrorCodeGivesItsExceptionAndMembers() {
        val throttled = StartLaunchOperationDeserializer().fail(
            """{"message": "slow down", "quotaCode": "Q1", "serviceCode": "evidently"}""", mapOf("X-Amzn-Errortype" to "ThrottlingException"),
        )
        // Comparing with a built exception checks the members read from the body, quotaCode and
        // serviceCode, as well as the message.
        assertEquals(ThrottlingException { message = "slow down"; quotaCode = "Q1"; serviceCode = "evidently" }, throttled)

        val notFound = DeleteExperimentOperationDeserializer().fail(
            """{"message": "no e1", "resourceId": "e1", "resourceType": "experiment"}""", mapOf("X-Amzn-Errortype" to "ResourceNotFoundException"),
        )
        assertEquals(ResourceNotFoundException { message = "no e1"; resourceId = "e1"; resourceType = "experiment" }, notFound)

        // Each case pairs an operation with an error code and the class that code must give for
        // that operation.
        val cases = listOf(
            Triple(DeleteExperimentOperationDeserializer(), "AccessDeniedException", AccessDeniedException::class),
            Triple(DeleteExperimentOperationDeserializer(), "ConflictException", ConflictException::class),
            Triple(DeleteExperimentOperationDeserializer(), "InternalServerException", InternalServerException::class),
            Triple(DeleteExperimentOperationDeserializer(), "ServiceUnavailableException", ServiceUnavailableException::class),
            Triple(StartLaunchOperationDeserializer(), "ServiceQuotaExceededException", ServiceQuotaExceededException::class),
        )
        for ((deserializer, code, type) in cases) {
            val error = deserializer.fail("""{"message": "m"}""", mapOf("X-Amzn-Errortype" to code))
            // The exact class is compared, so a parent class such as EvidentlyException does not
            // pass.
            assertEquals(type, error::class)
            assertEquals("m", error.message)
            // Internal and ServiceUnavailable codes must be marked as the server's fault. The
            // rest, for example ConflictException, must be marked as the client's.
            val expected = if (code.startsWith("Internal") || code.startsWith("ServiceUnavailable")) ServiceException.ErrorType.Server else ServiceException.ErrorType.Client
            assertEquals(expected, error.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType], code)
        }
    }

    @Test
    fun errorCodeIsTakenFromTheHeaderThenTheBody() {
        // With no header, the body's "code" is used. The part before '#' and the part after ':'
        // are cut off, which leaves ResourceNotFoundException.
        val fromCode = GetSegmentOperationDeserializer().fail(
            """{"code": "aws.evidently#ResourceNotFoundException:http://internal.example/", "message": "gone"}""",
        )
        assertIs<ResourceNotFoundException>(fromCode)
        // Without "code", the body's "__type" gives the code, again cut after the '#'.
        val fromType = GetSegmentOperationDeserializer().fail("""{"__type": "aws.evidently#ThrottlingException", "message": "wait"}""")
        assertIs<ThrottlingException>(fromType)
        assertEquals("wait", fromType.message)

        // The header wins over the body, and a missing body still gives the typed exception.
        val headerFirst = GetSegmentOperationDeserializer().fail("""{"code": "ThrottlingException"}""", mapOf("x-amzn-errortype" to "AccessDeniedException:http://x/"))
        assertIs<AccessDeniedException>(headerFirst)
        val noBody = GetSegmentOperationDeserializer().fail(null, mapOf("X-Amzn-Errortype" to "AccessDeniedException"))
        assertIs<AccessDeniedException>(noBody)
        // With no body there is no message to read, so the message stays null.
        assertNull(noBody.message)
    }

    @Test
    fun anErrorCodeThatTheOperationDoesNotListGivesEvidentlyExceptionWithTheServiceMessage() {
        // ListLaunches lists no ResourceNotFoundException.
        for (member in listOf("message", "Message", "errorMessage")) {
            // Each of the three member names is accepted as the message.
            val error = ListLaunchesOperationDeserializer().fail("""{"$member": "project is gone"}""", mapOf("X-Amzn-Errortype" to "ResourceNotFoundException"))
            // The result is not a subclass: a code the operation does not map falls back to the
            // service's base exception, and the message is kept.
            assertEquals(EvidentlyException::class, error::class)
            assertEquals("project is gone", error.message, member)
        }
    }

    @Test
    fun anErrorBodyThatIsNotJsonGivesEvidentlyExceptionWithTheParseFailureAsCause() {
        for (deserializer in deserializers) {
            // No header is sent, so the code could only come from the body, and parsing the body
            // fails.
            val error = deserializer.fail("<html>Bad Gateway</html>")
            assertEquals(EvidentlyException::class, error::class, "$deserializer")
            assertEquals("Failed to parse response as 'restJson1' error", error.message)
            assertNotNull(error.cause)
            val attributes = error.sdkErrorMetadata.attributes
            // The call's response has an empty body (see read), so this checks that the payload is
            // put back on the response recorded in the metadata.
            assertEquals("<html>Bad Gateway</html>", (attributes[ServiceErrorMetadata.ProtocolResponse] as HttpResponse).body.bytes().decodeToString())
            // Nothing was parsed, so no error code is recorded.
            assertNull(attributes[ServiceErrorMetadata.ErrorCode])
        }
    }

    @Test
    fun theThrownExceptionCarriesTheErrorMetadata() {
        for (deserializer in deserializers) {
            val body = """{"message": "name is too long"}"""
            val attributes = deserializer.fail(body, mapOf("X-Amzn-Errortype" to "ValidationException")).sdkErrorMetadata.attributes
            // The code and message are recorded in the metadata as well as being set on the
            // exception.
            assertEquals("ValidationException", attributes[ServiceErrorMetadata.ErrorCode], "$deserializer")
            assertEquals("name is too long", attributes[ServiceErrorMetadata.ErrorMessage])
            val response = attributes[ServiceErrorMetadata.ProtocolResponse] as HttpResponse
            // The recorded response keeps the status and body of the failed call.
            assertEquals(400, response.status.value)
            assertEquals(body, response.body.bytes().decodeToString())
        }
    }
}
