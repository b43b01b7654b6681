/*
 * Exercises each operation's request serializer and response deserializer against fixed JSON text.
 * Requests are built with model builders and checked for their request line, Content-Type header
 * and body. Success bodies are passed to deserializers through read and checked field by field.
 * Two shared bodies, a launch and a segment, are reused by every operation that returns one.
 * assertLaunchL1 and assertSegmentS1 hold the matching checks, so one change to a body needs one
 * change to its helper.
 */
package aws.sdk.kotlin.services.evidently

import aws.sdk.kotlin.services.evidently.model.CreateLaunchRequest
import aws.sdk.kotlin.services.evidently.model.CreateSegmentRequest
import aws.sdk.kotlin.services.evidently.model.DeleteExperimentRequest
import aws.sdk.kotlin.services.evidently.model.Event
import aws.sdk.kotlin.services.evidently.model.EventType
import aws.sdk.kotlin.services.evidently.model.ExperimentStopDesiredState
import aws.sdk.kotlin.services.evidently.model.GetLaunchRequest
import aws.sdk.kotlin.services.evidently.model.GetProjectRequest
import aws.sdk.kotlin.services.evidently.model.LaunchGroupConfig
import aws.sdk.kotlin.services.evidently.model.ListFeaturesRequest
import aws.sdk.kotlin.services.evidently.model.ListSegmentReferencesRequest
import aws.sdk.kotlin.services.evidently.model.ListSegmentsRequest
import aws.sdk.kotlin.services.evidently.model.MetricDefinitionConfig
import aws.sdk.kotlin.services.evidently.model.MetricMonitorConfig
import aws.sdk.kotlin.services.evidently.model.ProjectStatus
import aws.sdk.kotlin.services.evidently.model.PutProjectEventsRequest
import aws.sdk.kotlin.services.evidently.model.ScheduledSplitConfig
import aws.sdk.kotlin.services.evidently.model.ScheduledSplitsLaunchConfig
import aws.sdk.kotlin.services.evidently.model.SegmentReferenceResourceType
import aws.sdk.kotlin.services.evidently.model.StartLaunchRequest
import aws.sdk.kotlin.services.evidently.model.StopExperimentRequest
import aws.sdk.kotlin.services.evidently.model.UpdateLaunchRequest
import aws.sdk.kotlin.services.evidently.serde.CreateLaunchOperationSerializer
import aws.sdk.kotlin.services.evidently.serde.CreateProjectOperationDeserializer
import aws.sdk.kotlin.services.evidently.serde.CreateSegmentOperationDeserializer
import aws.sdk.kotlin.services.evidently.serde.CreateSegmentOperationSerializer
import aws.sdk.kotlin.services.evidently.serde.DeleteExperimentOperationDeserializer
import aws.sdk.kotlin.services.evidently.serde.DeleteExperimentOperationSerializer
import aws.sdk.kotlin.services.evidently.serde.DeleteFeatureOperationDeserializer
import aws.sdk.kotlin.services.evidently.serde.GetLaunchOperationDeserializer
import aws.sdk.kotlin.services.evidently.serde.GetLaunchOperationSerializer
import aws.sdk.kotlin.services.evidently.serde.GetProjectOperationDeserializer
import aws.sdk.kotlin.services.evidently.serde.GetProjectOperationSerializer
import aws.sdk.kotlin.services.evidently.serde.GetSegmentOperationDeserializer
import aws.sdk.kotlin.services.evidently.serde.ListFeaturesOperationDeserializer
import aws.sdk.kotlin.services.evidently.serde.ListFeaturesOperationSerializer
import aws.sdk.kotlin.services.evidently.serde.ListLaunchesOperationDeserializer
import aws.sdk.kotlin.services.evidently.serde.ListProjectsOperationDeserializer
import aws.sdk.kotlin.services.evidently.serde.ListSegmentReferencesOperationDeserializer
import aws.sdk.kotlin.services.evidently.serde.ListSegmentReferencesOperationSerializer
import aws.sdk.kotlin.services.evidently.serde.ListSegmentsOperationDeserializer
import aws.sdk.kotlin.services.evidently.serde.ListSegmentsOperationSerializer
import aws.sdk.kotlin.services.evidently.serde.PutProjectEventsOperationDeserializer
import aws.sdk.kotlin.services.evidently.serde.PutProjectEventsOperationSerializer
import aws.sdk.kotlin.services.evidently.serde.StartLaunchOperationDeserializer
import aws.sdk.kotlin.services.evidently.serde.StartLaunchOperationSerializer
import aws.sdk.kotlin.services.evidently.serde.StopExperimentOperationDeserializer
import aws.sdk.kotlin.services.evidently.serde.StopExperimentOperationSerializer
import aws.sdk.kotlin.services.evidently.serde.UpdateLaunchOperationDeserializer
import aws.sdk.kotlin.services.evidently.serde.UpdateLaunchOperationSerializer
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNotNull
import kotlin.test.assertNull

/**
 * One test an operation: its serializer on a request built here, its deserializer on a success
 * body written here.
 */
class OperationsTest {
    /**
     * Shared launch body with one scheduled step and one segment override. The weights are plain
     * numbers that assertLaunchL1 expects back as Long (60000 becomes 60000L), and startTime is
     * whole epoch seconds.
     */
    private val launchJson = """{"arn": "arn:launch/l1", "name": "l1", "scheduledSplitsDefinition": {"steps": [
        {"groupWeights": {"on": 60000}, "startTime": 1700000000,
         "segmentOverrides": [{"evaluationOrder": 1, "segment": "arn:segment/beta", "weights": {"on": 100000}}]}]}}"""
    /**
     * In this raw string the backslashes stay literal, so the JSON parser turns each \" into a
     * quote. The parsed pattern then equals the ordinary string literal in assertSegmentS1.
     * createdTime and lastUpdatedTime differ by 100 seconds, so each assertion checks a distinct
     * value.
     */
    private val segmentJson = """{"arn": "arn:segment/s1", "name": "s1", "pattern": "{\"Price\":[{\"numeric\":[\">\",10]}]}",
        "createdTime": 1700000000, "lastUpdatedTime": 1700000100, "description": "big spenders",
        "experimentCount": 2, "launchCount": 1, "tags": {"team": "web"}}"""

    /**
     * Checks every value in launchJson. The !! and single() calls fail the test if the launch, its
     * definition or its steps are absent, or if steps or overrides do not hold exactly one item.
     */
    private fun assertLaunchL1(launch: aws.sdk.kotlin.services.evidently.model.Launch?) {
        assertEquals("arn:launch/l1", launch!!.arn)
        assertEquals("l1", launch.name)
        val step = launch.scheduledSplitsDefinition!!.steps!!.single()
        assertEquals(mapOf("on" to 60000L), step.groupWeights)
        // startTime 1700000000 in the body is expected as Instant.fromEpochSeconds(1700000000),
        // that is, whole epoch seconds.
        assertEquals(Instant.fromEpochSeconds(1700000000), step.startTime)
        val override = step.segmentOverrides!!.single()
        assertEquals(1L, override.evaluationOrder)
        assertEquals("arn:segment/beta", override.segment)
        assertEquals(mapOf("on" to 100000L), override.weights)
    }

    /**
     * Checks all nine fields that deserializeSegmentDocument recognises, each against the value
     * written in segmentJson.
     */
    private fun assertSegmentS1(segment: aws.sdk.kotlin.services.evidently.model.Segment?) {
        assertEquals("arn:segment/s1", segment!!.arn)
        assertEquals("s1", segment.name)
        assertEquals("{\"Price\":[{\"numeric\":[\">\",10]}]}", segment.pattern)
        // 1700000100 in the body is expected as Instant.fromEpochSeconds(1700000100), so
        // timestamps are read as whole epoch seconds.
        assertEquals(Instant.fromEpochSeconds(1700000000), segment.createdTime)
        assertEquals(Instant.fromEpochSeconds(1700000100), segment.lastUpdatedTime)
        assertEquals("big spenders", segment.description)
        assertEquals(2L, segment.experimentCount)
        assertEquals(1L, segment.launchCount)
        assertEquals(mapOf("team" to "web"), segment.tags)
    }

    @Test
    fun createLaunch() {
        // Every optional member is set, so each one's JSON name and placement can be checked in
        // the body below.
        val request = CreateLaunchOperationSerializer().serialize(context, CreateLaunchRequest {
            project = "shop"
            name = "checkout"
            description = "new flow"
            groups = listOf(LaunchGroupConfig { name = "on"; feature = "f1"; variation = "v2"; description = "d" })
            metricMonitors = listOf(MetricMonitorConfig {
                metricDefinition = MetricDefinitionConfig { name = "clicks"; entityIdKey = "userId"; valueKey = "count" }
            })
            randomizationSalt = "salt"
            scheduledSplitsConfig = ScheduledSplitsLaunchConfig {
                // groupWeights values are Long and are written as plain JSON numbers: 50000L
                // becomes 50000.
                steps = listOf(ScheduledSplitConfig { groupWeights = mapOf("on" to 50000L); startTime = Instant.fromEpochSeconds(1700000000) })
            }
            tags = mapOf("team" to "web")
        })
        // project goes into the path and not the body. The trailing ? is part of the expected line
        // even with no query parameters.
        assertEquals("POST /projects/shop/launches?", request.line)
        assertEquals("application/json", request.headers["Content-Type"])
        // Keys appear in alphabetical order at every level, regardless of the order the builder
        // lambdas set them. For example, groups lists description before feature, name and
        // variation, and startTime is written as whole epoch seconds.
        assertEquals(
            """{"description":"new flow","groups":[{"description":"d","feature":"f1","name":"on","variation":"v2"}],""" +
                """"metricMonitors":[{"metricDefinition":{"entityIdKey":"userId","name":"clicks","valueKey":"count"}}],""" +
                """"name":"checkout","randomizationSalt":"salt",""" +
                """"scheduledSplitsConfig":{"steps":[{"groupWeights":{"on":50000},"startTime":1700000000}]},"tags":{"team":"web"}}""",
            request.json,
        )
    }

    @Test
    fun createProject() {
        // read takes the body text. Here the project sits under a project key, and its timestamps,
        // although present, are not asserted.
        val project = CreateProjectOperationDeserializer().read(
            """{"project": {"arn": "arn:project/shop", "name": "shop", "status": "UPDATING", "createdTime": 1700000000,
                "lastUpdatedTime": 1700000000, "description": "store", "tags": {"team": "web"}}}""",
        ).project!!
        assertEquals("arn:project/shop", project.arn)
        assertEquals("shop", project.name)
        // The wire value UPDATING maps to ProjectStatus.Updating.
        assertEquals(ProjectStatus.Updating, project.status)
        assertEquals("store", project.description)
        assertEquals(mapOf("team" to "web"), project.tags)
    }

    @Test
    fun createSegment() {
        val request = CreateSegmentOperationSerializer().serialize(context, CreateSegmentRequest {
            name = "s1"
            pattern = "{}"
            tags = mapOf("team" to "web")
        })
        assertEquals("POST /segments?", request.line)
        assertEquals("application/json", request.headers["Content-Type"])
        // description was never set, so it is absent from the body rather than written as null.
        assertEquals("""{"name":"s1","pattern":"{}","tags":{"team":"web"}}""", request.json)

        // The same segmentJson is nested under a segment key here and in the get response, and is
        // a list element in the list response.
        assertSegmentS1(CreateSegmentOperationDeserializer().read("""{"segment": $segmentJson}""").segment)
    }

    @Test
    fun deleteExperiment() {
        val request = DeleteExperimentOperationSerializer().serialize(context, DeleteExperimentRequest { project = "shop"; experiment = "e1" })
        assertEquals("DELETE /projects/shop/experiments/e1?", request.line)
        // A request with no body carries no Content-Type header, unlike the JSON-body operations
        // in this class.
        assertEquals(HttpBody.Empty, request.body)
        assertNull(request.headers["Content-Type"])

        // An empty JSON object must still produce a response object.
        assertNotNull(DeleteExperimentOperationDeserializer().read("{}"))
    }

    @Test
    fun deleteFeature() {
        // A null body, not just an empty one, must still produce a response object.
        assertNotNull(DeleteFeatureOperationDeserializer().read(null))
    }

    @Test
    fun getLaunch() {
        val request = GetLaunchOperationSerializer().serialize(context, GetLaunchRequest { project = "shop"; launch = "l1" })
        assertEquals("GET /projects/shop/launches/l1?", request.line)
        assertEquals(HttpBody.Empty, request.body)

        // GetLaunch, StartLaunch and UpdateLaunch all return the shared launch under a launch key
        // and are checked with the same helper. This GET request, like the other GETs here,
        // carries an empty body.
        assertLaunchL1(GetLaunchOperationDeserializer().read("""{"launch": $launchJson}""").launch)
    }

    @Test
    fun getProject() {
        // The project name is the whole path after /projects/.
        val request = GetProjectOperationSerializer().serialize(context, GetProjectRequest { project = "shop" })
        assertEquals("GET /projects/shop?", request.line)

        // Covers nested structures and counts. Each of the five counts carries a distinct value
        // from 1 to 5, so each value in the list comparison below pins down exactly one field.
        val project = GetProjectOperationDeserializer().read(
            """{"project": {"arn": "arn:project/shop", "name": "shop", "status": "AVAILABLE",
                "createdTime": 1700000000, "lastUpdatedTime": 1700000060,
                "activeExperimentCount": 1, "activeLaunchCount": 2, "experimentCount": 3, "featureCount": 4, "launchCount": 5,
                "appConfigResource": {"applicationId": "app", "configurationProfileId": "profile", "environmentId": "env"},
                "dataDelivery": {"cloudWatchLogs": {"logGroup": "evidently-logs"}, "s3Destination": {"bucket": "b", "prefix": "p/"}}}}""",
        ).project!!
        assertEquals(ProjectStatus.Available, project.status)
        // 1700000060 is 60 seconds after createdTime, which keeps the two timestamps
        // distinguishable.
        assertEquals(Instant.fromEpochSeconds(1700000060), project.lastUpdatedTime)
        assertEquals(listOf(1L, 2L, 3L, 4L, 5L), listOf(project.activeExperimentCount, project.activeLaunchCount, project.experimentCount, project.featureCount, project.launchCount))
        val appConfig = project.appConfigResource!!
        assertEquals(listOf("app", "profile", "env"), listOf(appConfig.applicationId, appConfig.configurationProfileId, appConfig.environmentId))
        assertEquals("evidently-logs", project.dataDelivery!!.cloudWatchLogs!!.logGroup)
        assertEquals("b", project.dataDelivery!!.s3Destination!!.bucket)
        assertEquals("p/", project.dataDelivery!!.s3Destination!!.prefix)
    }

    @Test
    fun getSegment() {
        assertSegmentS1(GetSegmentOperationDeserializer().read("""{"segment": $segmentJson}""").segment)
    }

    @Test
    fun listFeatures() {
        val request = ListFeaturesOperationSerializer().serialize(context, ListFeaturesRequest { project = "shop"; maxResults = 10; nextToken = "t2" })
        // maxResults and nextToken go into the query string, not the body. The response token t3
        // differs from the request's t2, so the check shows it was read from the body.
        assertEquals("GET /projects/shop/features?maxResults=10&nextToken=t2", request.line)

        // Only arn and name are given for the feature, and the mapped pair list checks both.
        val response = ListFeaturesOperationDeserializer().read("""{"features": [{"arn": "arn:feature/f1", "name": "f1"}], "nextToken": "t3"}""")
        assertEquals(listOf("arn:feature/f1" to "f1"), response.features!!.map { it.arn to it.name })
        assertEquals("t3", response.nextToken)
    }

    @Test
    fun listLaunches() {
        // A list body reuses launchJson as its single element.
        val response = ListLaunchesOperationDeserializer().read("""{"launches": [$launchJson], "nextToken": "t3"}""")
        assertLaunchL1(response.launches!!.single())
        assertEquals("t3", response.nextToken)
    }

    @Test
    fun listProjects() {
        // Only some project summary fields are present, and the test checks just those.
        val response = ListProjectsOperationDeserializer().read(
            """{"nextToken": "t3", "projects": [{"arn": "arn:project/shop", "name": "shop", "status": "AVAILABLE",
                "createdTime": 1700000000, "lastUpdatedTime": 1700000000, "featureCount": 4, "tags": {"team": "web"}}]}""",
        )
        val project = response.projects!!.single()
        assertEquals("shop", project.name)
        assertEquals(ProjectStatus.Available, project.status)
        assertEquals(4L, project.featureCount)
        assertEquals(mapOf("team" to "web"), project.tags)
        assertEquals("t3", response.nextToken)
    }

    @Test
    fun listSegmentReferences() {
        val request = ListSegmentReferencesOperationSerializer().serialize(context, ListSegmentReferencesRequest {
            segment = "s1"
            type = SegmentReferenceResourceType.Experiment
            maxResults = 5
            nextToken = "t2"
        })
        // Query keys appear in alphabetical order, and the enum is written as its wire value:
        // Experiment becomes EXPERIMENT.
        assertEquals("GET /segments/s1/references?maxResults=5&nextToken=t2&type=EXPERIMENT", request.line)

        val response = ListSegmentReferencesOperationDeserializer().read(
            """{"nextToken": "t3", "referencedBy": [{"arn": "arn:experiment/e1", "name": "e1", "type": "EXPERIMENT",
                "status": "RUNNING", "startTime": "2023-11-14", "endTime": "2023-12-01", "lastUpdatedOn": "2023-11-15"}]}""",
        )
        val ref = response.referencedBy!!.single()
        assertEquals(listOf("arn:experiment/e1", "e1", "EXPERIMENT", "RUNNING"), listOf(ref.arn, ref.name, ref.type, ref.status))
        // The reference's time fields are compared as plain strings, so they are read as text and
        // not as timestamps.
        assertEquals(listOf("2023-11-14", "2023-12-01", "2023-11-15"), listOf(ref.startTime, ref.endTime, ref.lastUpdatedOn))
        assertEquals("t3", response.nextToken)
    }

    @Test
    fun listSegments() {
        // ListSegments has no project in its path, only the paging parameters in the query.
        val request = ListSegmentsOperationSerializer().serialize(context, ListSegmentsRequest { maxResults = 20; nextToken = "t2" })
        assertEquals("GET /segments?maxResults=20&nextToken=t2", request.line)

        val response = ListSegmentsOperationDeserializer().read("""{"segments": [$segmentJson], "nextToken": "t3"}""")
        assertSegmentS1(response.segments!!.single())
        assertEquals("t3", response.nextToken)
    }

    @Test
    fun putProjectEvents() {
        val request = PutProjectEventsOperationSerializer().serialize(context, PutProjectEventsRequest {
            project = "shop"
            // 250_000_000 nanoseconds is 0.25 seconds, so the timestamp is expected as
            // 1700000000.25 below.
            events = listOf(Event { data = """{"clicks":1}"""; timestamp = Instant.fromEpochSeconds(1700000000, 250_000_000); type = EventType.Custom })
        })
        assertEquals("POST /events/projects/shop?", request.line)
        assertEquals("application/json", request.headers["Content-Type"])
        // EventType.Custom is written as aws.evidently.custom, and data, itself JSON text, is
        // embedded as an escaped string.
        assertEquals("""{"events":[{"data":"{\"clicks\":1}","timestamp":1700000000.25,"type":"aws.evidently.custom"}]}""", request.json)

        // The response mixes a successful and a failed event, and failedEventCount is 1 to match
        // the single result that has an errorCode.
        val response = PutProjectEventsOperationDeserializer().read(
            """{"eventResults": [{"eventId": "ev1"}, {"eventId": "ev2", "errorCode": "Bad", "errorMessage": "no data"}], "failedEventCount": 1}""",
        )
        // failedEventCount is compared as an Int. The first result lacks errorCode and
        // errorMessage, so only the second is checked for them.
        assertEquals(1, response.failedEventCount)
        assertEquals(listOf("ev1", "ev2"), response.eventResults!!.map { it.eventId })
        assertEquals("Bad" to "no data", response.eventResults!![1].let { it.errorCode to it.errorMessage })
    }

    @Test
    fun startLaunch() {
        val request = StartLaunchOperationSerializer().serialize(context, StartLaunchRequest { project = "shop"; launch = "l1" })
        // Start takes no body, so the request line alone carries project and launch.
        assertEquals("POST /projects/shop/launches/l1/start?", request.line)
        assertEquals(HttpBody.Empty, request.body)

        assertLaunchL1(StartLaunchOperationDeserializer().read("""{"launch": $launchJson}""").launch)
    }

    @Test
    fun stopExperiment() {
        val request = StopExperimentOperationSerializer().serialize(context, StopExperimentRequest {
            project = "shop"
            experiment = "e1"
            desiredState = ExperimentStopDesiredState.Cancelled
            reason = "done"
        })
        // With desiredState Cancelled, the expected path ends in cancel, and the body still
        // carries the state as CANCELLED along with the reason.
        assertEquals("POST /projects/shop/experiments/e1/cancel?", request.line)
        assertEquals("application/json", request.headers["Content-Type"])
        assertEquals("""{"desiredState":"CANCELLED","reason":"done"}""", request.json)

        val response = StopExperimentOperationDeserializer().read("""{"endedTime": 1700000000}""")
        // endedTime is read as whole epoch seconds.
        assertEquals(Instant.fromEpochSeconds(1700000000), response.endedTime)
    }

    @Test
    fun updateLaunch() {
        // Only description and groups are set besides the path members, and only those two appear
        // in the PATCH body.
        val request = UpdateLaunchOperationSerializer().serialize(context, UpdateLaunchRequest {
            project = "shop"
            launch = "l1"
            description = "phase 2"
            groups = listOf(LaunchGroupConfig { name = "on"; feature = "f1"; variation = "v3" })
        })
        assertEquals("PATCH /projects/shop/launches/l1?", request.line)
        assertEquals("application/json", request.headers["Content-Type"])
        // The group sets no description, so that key is left out of its object.
        assertEquals("""{"description":"phase 2","groups":[{"feature":"f1","name":"on","variation":"v3"}]}""", request.json)

        assertLaunchL1(UpdateLaunchOperationDeserializer().read("""{"launch": $launchJson}""").launch)
    }
}
