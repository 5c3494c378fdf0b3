/*
 * Exercises the request classes against the server data behind ApiStandInTestBase. After
 * signInStored, each request gets a configuration from the services object and reports into a
 * Result or a listener. The test waits on that answer before it checks parsed models, etags, 304
 * answers and the forbidden and unauthorized errors. Other tests drive the request queue and
 * RequestManager directly: how many requests run at once, listeners that remove themselves while
 * they are being notified, and removing all listeners. The fetchJobs and job helpers are shared,
 * and JOB_EMBEDS fixes what every job fetch asks for.
 */
package com.wellatec.jdservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;


import com.wellatec.jdservices.api.credentials.Credentials;
import com.wellatec.jdservices.api.setup.Environment;
import com.wellatec.jdservices.enums.JobType;
import com.wellatec.jdservices.enums.Status;
import com.wellatec.jdservices.manager.RequestManager;
import com.wellatec.jdservices.model.field.Field;
import com.wellatec.jdservices.model.job.Job;
import com.wellatec.jdservices.model.job.JobsRoot;
import com.wellatec.jdservices.model.job.operation.SeedingOperation;
import com.wellatec.jdservices.model.job.work.WorkRecord;
import com.wellatec.jdservices.model.machine.MachineGeoLocation;
import com.wellatec.jdservices.model.organization.Organization;
import com.wellatec.jdservices.model.organization.OrganizationRoot;
import com.wellatec.jdservices.model.statusupdate.StatusChange;
import com.wellatec.jdservices.queue.RequestQueueDefaultImpl;
import com.wellatec.jdservices.queue.RequestQueueListener;
import com.wellatec.jdservices.requests.common.RequestResponse;
import com.wellatec.jdservices.requests.common.configuration.RequestConfiguration;
import com.wellatec.jdservices.requests.common.configuration.RequestConfigurationImpl;
import com.wellatec.jdservices.requests.common.parser.ParserUtil;
import com.wellatec.jdservices.requests.common.requestoperation.exception.HttpForbiddenException;
import com.wellatec.jdservices.requests.common.requestoperation.exception.HttpUnauthorizedException;
import com.wellatec.jdservices.requests.common.listener.IncrementalRequestListener;
import com.wellatec.jdservices.requests.job.JobEmbed;
import com.wellatec.jdservices.requests.job.JobRequest;
import com.wellatec.jdservices.requests.location.FieldEmbed;
import com.wellatec.jdservices.requests.location.FieldRequest;
import com.wellatec.jdservices.requests.org.OrganizationEmbed;
import com.wellatec.jdservices.requests.org.OrganizationRequest;
import com.wellatec.jdservices.requests.status.StatusChangeRequest;
import com.wellatec.jdservices.utils.DateUtil;
import com.wellatec.jdservices.utils.DeviceUtil;
import com.wellatec.jdservices.utils.LinkUtil;

import java.util.Date;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The API requests of the sync jobs, made through the request classes with the request
 * configuration of the signed-in JdServicesManager, against the stand-in server's data.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestsTest extends ApiStandInTestBase {

    /**
     * The four embed values are summed into the one argument each job fetch sends. The job tests
     * read work plan operations, work order links, notes and work records, and these embeds are
     * what bring those parts along.
     */
    private static final int JOB_EMBEDS = JobEmbed.WORK_PLAN.getValue() + JobEmbed.WORK_ORDERS.getValue()
            + JobEmbed.NOTES.getValue() + JobEmbed.WORK_RECORDS.getValue();

    @Test
    public void organizationListComesBackParsed() throws Exception {
        // The request configuration is created from the signed-in state, so the sign-in has to
        // come before createRequestConfiguration.
        signInStored("anna.farmer", "anna-access-token", "anna-token-secret");
        final Result<OrganizationRoot> organizations = new Result<>(OrganizationRoot.class);
        // The Result is passed where the request takes its listener, and its get() below gives the
        // parsed root.
        new OrganizationRequest<>(mServices.createRequestConfiguration(), organizations).fetchOrganizationList(
                OrganizationEmbed.ADDRESSES.getValue() + OrganizationEmbed.PREFERENCES.getValue() + OrganizationEmbed.STATUS.getValue());

        final OrganizationRoot root = organizations.get();
        assertEquals(2, root.getValues().size());
        final Organization farm = root.getValues().get(0);
        assertEquals("1001", farm.getId());
        assertEquals("Green Acres Farm", farm.getName());
        assertEquals("DE", farm.getOrganizationAddresses().get(0).getCountry());
        assertEquals("METRIC", farm.getOrganizationPreferences().getUnitOfMeasure());
        assertEquals("ENGLISH", root.getValues().get(1).getOrganizationPreferences().getUnitOfMeasure());
        // An etag is expected on the response so that a later request can send it back, as
        // unchangedJobListIsNotSentAgain does.
        assertNotNull(organizations.mResponse.getEtag());
    }

    @Test
    public void jobListComesBackParsed() throws Exception {
        signInStored("anna.farmer", "anna-access-token", "anna-token-secret");
        // get() on the Result gives the parsed JobsRoot of organization 1001, fetched with
        // JOB_EMBEDS.
        final JobsRoot jobs = fetchJobs(mServices.createRequestConfiguration(), "1001").get();

        assertEquals(5, jobs.getValues().size());
        final Job seeding = job(jobs, "J-1001-1");
        assertEquals(JobType.SEED, seeding.getType());
        assertEquals(Status.NOT_STARTED, seeding.getStatus());
        // Operations come back as a base type, and the first operation of this seed job has to be
        // a SeedingOperation for the cast to work.
        final SeedingOperation operation = (SeedingOperation) seeding.getWorkPlan().getOperations().get(0);
        assertEquals("CORN_WET", operation.getCropType().getName());
        assertEquals("P-101", operation.getSeedAssignmentList().get(0).getProduct().getId());
        // The field id is not a member of the work order. It is read from the URI of the work
        // order's location link, as the path segment after fields.
        assertEquals("F-1001-1", LinkUtil.getPathComponent("fields",
                LinkUtil.findLinkForRel("location", seeding.getWorkOrders().get(0).getLinks()).getUri()));
        assertEquals("Seed bags are in the barn.", seeding.getJobNotes().get(0).getText());
    }

    @Test
    public void fieldListIsDeliveredFieldByField() throws Exception {
        signInStored("anna.farmer", "anna-access-token", "anna-token-secret");
        // A copy-on-write list, because onObjectComplete adds from the request's callback thread
        // while the test thread reads the list later.
        final List<Field> fields = new CopyOnWriteArrayList<>();
        // Either callback completes the future, so the get below both waits for the request and
        // rethrows a request error, wrapped in an ExecutionException.
        final CompletableFuture<RequestResponse> done = new CompletableFuture<>();
        new FieldRequest<>(mServices.createRequestConfiguration(), new IncrementalRequestListener<Field>(Field.class) {
            @Override
            public void onObjectComplete(Field field) {
                fields.add(field);
            }

            @Override
            public void onRequestCompleted(RequestResponse requestResponse) {
                done.complete(requestResponse);
            }

            @Override
            public void onRequestError(Exception e, RequestResponse requestResponse) {
                done.completeExceptionally(e);
            }
        }).fetchOrganizationFieldList("1001", FieldEmbed.FARMS.getValue() + FieldEmbed.CLIENTS.getValue()
                + FieldEmbed.ACTIVE_SIMPLIFIED_BOUNDARY.getValue());
        // A request that never calls back fails the test with a TimeoutException after 20 seconds
        // instead of hanging.
        done.get(20, TimeUnit.SECONDS);

        // each field is handed on as it is read, on the same callback thread as the completion
        assertEquals(2, fields.size());
        assertEquals("North Field", fields.get(0).getName());
        assertEquals("Home Farm", fields.get(0).getFarms().getFarmList().get(0).getName());
        assertEquals(1, fields.get(1).getBoundarys().size());
    }

    @Test
    public void postedStatusChangeIsReturnedByTheNextJobList() throws Exception {
        signInStored("anna.farmer", "anna-access-token", "anna-token-secret");
        // Moves job J-1001-1 from NOT_STARTED, which the job list test sees, to IN_PROGRESS.
        final StatusChange statusChange = new StatusChange();
        statusChange.setId("J-1001-1");
        statusChange.setRecordedAt(new Date());
        statusChange.setSource("MY_JOBS_MOBILE");
        statusChange.setStatus(Status.IN_PROGRESS);
        final Result<Object> posted = new Result<>(Object.class);
        new StatusChangeRequest<>(mServices.createRequestConfiguration(), posted)
                .postStatusUpdateForJob(statusChange, "5001", "anna.farmer");
        // Waits for the post's answer first, so the job list below is not fetched before the
        // change has been stored.
        posted.get();

        final Job job = job(fetchJobs(mServices.createRequestConfiguration(), "1001").get(), "J-1001-1");
        assertEquals(Status.IN_PROGRESS, job.getStatus());
        final WorkRecord record = job.getWorkRecords().get(0);
        assertEquals(Status.IN_PROGRESS, record.getStatus());
        // The machine id 5001 given to the post comes back only as the path segment after machines
        // in the work record's machine link.
        assertEquals("5001", LinkUtil.getPathComponent("machines", LinkUtil.findLinkForRel("machine", record.getLinks()).getUri()));
        // The source guid on the recorded change is the device identifier of the test activity, so
        // the request fills it in by itself.
        assertEquals(DeviceUtil.getDeviceIdentifier(mActivity), record.getStatusChanges().get(0).getSourceGuid());
    }

    @Test
    public void unchangedJobListIsNotSentAgain() throws Exception {
        signInStored("anna.farmer", "anna-access-token", "anna-token-secret");
        final Result<JobsRoot> first = fetchJobs(mServices.createRequestConfiguration(), "1001");
        assertEquals(5, first.get().getValues().size());

        final RequestConfiguration configuration = mServices.createRequestConfiguration();
        // Sending back the first response's etag marks the list as already held. The answer is
        // then 304, and the parsed root has an empty value list rather than being null.
        configuration.setEtag(first.mResponse.getEtag());
        final Result<JobsRoot> second = fetchJobs(configuration, "1001");
        assertTrue(second.get().getValues().isEmpty());
        assertEquals(304, second.mResponse.getResponse().getCode());
    }

    @Test
    public void forbiddenAndUnauthorizedStatusReachTheListener() throws Exception {
        // A second user whose request configuration the server answers differently from the first
        // user's.
        signInStored("ben.driver", "ben-access-token", "ben-token-secret");
        // ben is no member of organization 1002
        final Result<JobsRoot> forbidden = fetchJobs(mServices.createRequestConfiguration(), "1002");
        // The received error is the assertion message, so any other failure shows what actually
        // came back.
        assertTrue(String.valueOf(forbidden.error()), forbidden.error() instanceof HttpForbiddenException);

        // Credentials the server does not know, built without signing in, so the same fetch is
        // refused with 401 instead of 403.
        final Credentials unknown = new Credentials();
        unknown.setUserName("ben.driver");
        unknown.setAccessToken("revoked-token");
        unknown.setAccessTokenSecret("revoked-secret");
        unknown.setSelectedEnvironment(Environment.PROD);
        // The configuration is built directly, because the services object would use the signed-in
        // credentials instead of these.
        final Result<JobsRoot> unauthorized = fetchJobs(new RequestConfigurationImpl(mActivity, unknown, mEnvironmentConfiguration), "1001");
        assertTrue(String.valueOf(unauthorized.error()), unauthorized.error() instanceof HttpUnauthorizedException);
    }

    @Test
    public void machineLocationReadsGeoJsonLongitudeFirst() {
        // GeoJSON orders a point's coordinates longitude first, so 8.402 has to become the
        // longitude and 49.012 the latitude.
        final MachineGeoLocation location = ParserUtil.getParser(Environment.PROD).fromJson(
                "{\"type\": \"FeatureCollection\", \"features\": [{\"type\": \"Feature\","
                + " \"geometry\": {\"type\": \"Point\", \"coordinates\": [8.402, 49.012]}}]}",
                MachineGeoLocation.class);
        assertEquals(49.012, location.getGeoPoint().getLatitude(), 0);
        assertEquals(8.402, location.getGeoPoint().getLongitude(), 0);
    }

    @Test
    public void requestQueueRunsAsManyRequestsAtOnceAsItsThreadsCount() throws Exception {
        final RequestQueueDefaultImpl queue = new RequestQueueDefaultImpl();
        // With seven threads all seven tasks can block on release at the same time. With fewer
        // threads the running latch would not reach zero, and the await below would return false
        // after five seconds.
        queue.setThreadsCount(7);
        final CountDownLatch running = new CountDownLatch(7);
        final CountDownLatch release = new CountDownLatch(1);
        for (int i = 0; i < 7; i++) {
            queue.execute(() -> {
                running.countDown();
                try {
                    release.await();
                } catch (InterruptedException e) {
                    // Restores the interrupt flag, which the InterruptedException cleared.
                    Thread.currentThread().interrupt();
                }
            });
        }
        // The finally releases the blocked tasks and shuts the queue down even when the assertion
        // fails, so no queue thread stays waiting on release.
        try {
            assertTrue(running.await(5, TimeUnit.SECONDS));
        } finally {
            release.countDown();
            queue.shutdown();
        }
    }

    @Test
    public void queueListenersRemovedWhileNotifiedStillHearOfTheRequest() throws Exception {
        signInStored("anna.farmer", "anna-access-token", "anna-token-secret");
        final RequestManager requestManager = mServices.getRequestManager();
        final CountDownLatch added = new CountDownLatch(2);
        // Two listeners that each count the shared latch down once when they are told of an added
        // request, and then remove themselves.
        requestManager.addListener(new SelfRemovingListener(requestManager, added));
        requestManager.addListener(new SelfRemovingListener(requestManager, added));
        fetchJobs(mServices.createRequestConfiguration(), "1001").get();
        // The latch reaches zero only if the second listener is still told of the request after
        // the first one has removed itself during the same notification.
        assertTrue(added.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void allQueueListenersAreRemovedAtOnce() {
        // No sign-in is needed, because only the listener list of the request manager is touched.
        final RequestManager requestManager = mServices.getRequestManager();
        requestManager.addListener(new SelfRemovingListener(requestManager, new CountDownLatch(0)));
        requestManager.addListener(new SelfRemovingListener(requestManager, new CountDownLatch(0)));
        requestManager.removeAllListeners();
        assertTrue(requestManager.getAllListeners().isEmpty());
    }

    /**
     * Starts a job fetch for the organization with JOB_EMBEDS and the date string of one day ago,
     * and returns the Result without waiting for it.
     */
    private static Result<JobsRoot> fetchJobs(RequestConfiguration configuration, String organizationId) {
        final Result<JobsRoot> jobs = new Result<>(JobsRoot.class);
        new JobRequest<>(configuration, jobs).fetchAllJobs(organizationId,
                DateUtil.getDateStringBeforeDays(1), JOB_EMBEDS);
        return jobs;
    }

    /**
     * A linear search by id. It fails the test with the missing id instead of returning null.
     */
    private static Job job(JobsRoot jobs, String id) {
        for (Job job : jobs.getValues()) {
            if (id.equals(job.getId())) {
                return job;
            }
        }
        throw new AssertionError("No job " + id);
    }

    /**
     * Removes itself from another thread when told of an added request, as a listener that
     * another part of the app drops meanwhile.
     */
    private static final class SelfRemovingListener implements RequestQueueListener {

        private final RequestManager mRequestManager;
        private final CountDownLatch mAdded;

        SelfRemovingListener(RequestManager requestManager, CountDownLatch added) {
            mRequestManager = requestManager;
            mAdded = added;
        }

        @Override
        public void onRequestAdded(Runnable operation) {
            // The count goes down before the removal, so the latch records the notification
            // however the removal turns out.
            mAdded.countDown();
            // The removal runs on its own thread, and join holds the notifying thread until it has
            // finished, so the manager's listener list changes while that manager is still
            // notifying.
            final Thread remover = new Thread(() -> mRequestManager.removeListener(this));
            remover.start();
            try {
                remover.join();
            } catch (InterruptedException e) {
                // Restores the interrupt flag, which the InterruptedException cleared.
                Thread.currentThread().interrupt();
            }
        }

        @Override
        public void onRequestFinished(Runnable operation) {
        }

        @Override
        public void onRequestStarted(Runnable operation) {
        }

        @Override
        public void onRequestQueueCanceledAll() {
        }
    }

}
