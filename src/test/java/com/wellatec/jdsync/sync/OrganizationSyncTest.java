package com.wellatec.jdsync.sync;

import static com.wellatec.jdsync.dao.job.product.ProductDao.ProductArchiveStatus.NON_ARCHIVED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;


import com.wellatec.jdservices.api.credentials.Credentials;
import com.wellatec.jdservices.api.setup.Environment;
import com.wellatec.jdservices.api.setup.EnvironmentConfiguration;
import com.wellatec.jdservices.enums.Status;
import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdservices.model.job.product.ProductType;
import com.wellatec.jdservices.requests.common.configuration.RequestConfiguration;
import com.wellatec.jdservices.requests.job.JobEmbed;
import com.wellatec.jdservices.requests.location.FieldEmbed;
import com.wellatec.jdservices.requests.machine.MachineEmbed;
import com.wellatec.jdservices.requests.org.OrganizationEmbed;
import com.wellatec.jdsync.constants.ChangeSetOperationType;
import com.wellatec.jdsync.dao.EtagDao;
import com.wellatec.jdsync.constants.ChangeSetState;
import com.wellatec.jdsync.dao.assignment.WorkAssignmentDao;
import com.wellatec.jdsync.dao.changeset.ChangeSetDao;
import com.wellatec.jdsync.dao.common.fetch_result.StringFetchResultContainer;
import com.wellatec.jdsync.dao.croptype.CropTypeDao;
import com.wellatec.jdsync.dao.job.JobDao;
import com.wellatec.jdsync.dao.job.product.ProductDao;
import com.wellatec.jdsync.dao.job.work.GuidanceLineDao;
import com.wellatec.jdsync.dao.location.LocationDao;
import com.wellatec.jdsync.dao.machine.MachineDao;
import com.wellatec.jdsync.dao.organization.OrganizationDao;
import com.wellatec.jdsync.dao.tankmix.TankMixDao;
import com.wellatec.jdsync.model.assignment.WorkAssignment;
import com.wellatec.jdsync.model.change_set.ChangeSet;
import com.wellatec.jdsync.model.change_set.ChangeSetProperty;
import com.wellatec.jdsync.model.job.Job;
import com.wellatec.jdsync.model.job.product.Product;
import com.wellatec.jdsync.model.job.work.GuidanceLine;
import com.wellatec.jdsync.model.location.Location;
import com.wellatec.jdsync.model.organization.Organization;
import com.wellatec.jdsync.model.tankmix.TankMix;
import com.wellatec.jdsync.scheduler.DefaultSyncScheduler;
import com.wellatec.jdsync.scheduler.SyncSchedulerListener;
import com.wellatec.jdsync.singleton.JdSyncManager;
import com.wellatec.jdsync.sort.LocationSortOption;
import com.wellatec.jdsync.sort.ProductSortOption;
import com.wellatec.jdsync.sort.SortOptionContainer;
import com.wellatec.jdsync.sort.TankMixSortOption;
import com.wellatec.jdsync.sync.operation_implementation.FetchTaskListSyncOperation;
import com.wellatec.jdsync.sync.operation_implementation.chemical.FetchChemicalSyncOperation;
import com.wellatec.jdsync.sync.operation_implementation.equipmentcolor.FetchMachineStylePreferencesSyncOperation;
import com.wellatec.jdsync.sync.operation_implementation.job.FetchImplementListSyncOperation;
import com.wellatec.jdsync.sync.operation_implementation.job.FetchJobListSyncOperation;
import com.wellatec.jdsync.sync.operation_implementation.job.product.FetchProductListSyncOperation;
import com.wellatec.jdsync.sync.operation_implementation.job.work.FetchWorkQuestionListSyncOperation;
import com.wellatec.jdsync.sync.operation_implementation.location.FetchFieldListSyncOperation;
import com.wellatec.jdsync.sync.operation_implementation.machine.FetchMachineListSyncOperation;
import com.wellatec.jdsync.sync.operation_implementation.organization.FetchOrganizationListSyncOperation;
import com.wellatec.jdsync.sync.operation_implementation.status.UploadJobStatusChangeSyncOperation;
import com.wellatec.jdsync.sync.operation_implementation.tankmix.FetchTankMixSyncOperation;
import com.wellatec.jdsync.sync.operation_implementation.tillagetype.FetchTillageTypeListSyncOperation;
import com.wellatec.jdsync.sync.operation_implementation.user.FetchStaffListSyncOperation;
import com.wellatec.jdsync.sync.operation_implementation.variable_representation.FetchVariableRepresentationListSyncOperation;
import com.wellatec.jdsync.sync.upload.mapper.ChangeSetMapper;
import com.wellatec.jdsync.sync.upload.mapper.error.strategies.RetryStrategy;
import com.wellatec.jdsync.sync.upload.mapper.error.strategies.UploadErrorStrategy;
import com.wellatec.jdsync.sync.upload.observer.ChangeSetObserverInterface;
import com.wellatec.jdsync.sync.upload.observer.listener.ChangeSetObserverListener;
import com.wellatec.stubs.server.ApiStandInServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Syncs one organization from the API stand-in into the local database, as the app's sync handler
 * sets the operations up: the organization list, then the job list with the operations it depends on.
 */
@RunWith(RobolectricTestRunner.class)
public class OrganizationSyncTest {

    private static final String ORGANIZATION = "1001";

    private ApiStandInServer mServer;
    private Context mContext;

    @Before
    public void setUp() throws Exception {
        mServer = ApiStandInServer.start();
        mContext = RuntimeEnvironment.getApplication();
        JdSyncManager.resetGlobalInitialization();
        JdSyncManager manager = JdSyncManager.getInstance();
        manager.initialize(mContext);
        Credentials credentials = new Credentials();
        credentials.setUserName("anna.farmer");
        credentials.setAccessToken("anna-access-token");
        credentials.setAccessTokenSecret("anna-token-secret");
        credentials.setSelectedEnvironment(Environment.PROD);
        manager.onLoginCompleted(credentials, new EnvironmentConfiguration(Environment.PROD, "consumer-key", "consumer-secret"));
    }

    @After
    public void tearDown() throws Exception {
        mServer.stop();
    }

    @Test
    public void fullSyncStoresTheOrganizationsDataAndTheNextSyncIsAnsweredFromTheSignatures() throws Exception {
        Organization organization = syncOrganization();

        long organizationId = organization.getObjectId();
        assertEquals(5, new JobDao().findAll().size());
        assertEquals(2, new LocationDao().findByOrganization(organizationId, null).size());
        assertEquals(2, new MachineDao().findAll().size());
        assertEquals(3, new ProductDao().findAll().size());
        TankMix tankMix = new TankMixDao().findByIdent("TM-1");
        assertEquals("Spring mix", tankMix.getName());
        assertEquals(2, tankMix.getComponents().size());
        assertEquals("CH-3", tankMix.getCarrier().getIdent());

        // a product removed here comes back only if the server sends the product list again
        Product product = new ProductDao().findByIdent("P-102", organizationId);
        new ProductDao().delete(product);
        run(jobListSync(organization));
        assertNull(new ProductDao().findByIdent("P-102", organizationId));
        assertEquals(5, new JobDao().findAll().size());

        // without the signatures everything is sent again and replaces the stored rows
        new EtagDao().deleteAll();
        run(jobListSync(organization));
        assertNotNull(new ProductDao().findByIdent("P-102", organizationId));
        assertEquals(3, new ProductDao().findAll().size());
        assertEquals(2, new LocationDao().findByOrganization(organizationId, null).size());
        assertEquals(2, new GuidanceLineDao().findAll().size());
        assertEquals(2, new TankMixDao().findByIdent("TM-1").getComponents().size());
        assertEquals(5, new JobDao().findAll().size());
    }

    @Test
    public void statusChangeMadeOfflineIsUploadedByTheNextSyncAndItsChangeSetRemoved() throws Exception {
        Organization organization = syncOrganization();
        Job job = new JobDao().findByIdent("J-1001-1", organization.getObjectId());
        assertEquals(Status.NOT_STARTED, job.getStatus());
        WorkAssignment workAssignment = job.refreshWorkPlan().refreshWorkAssignments().get(0);

        ChangeSetObserverInterface observer = ClassManager.getInstanceForInterface(ChangeSetObserverInterface.class);
        observer.initialize(new StatusChangeMapper());
        mServer.stop();
        UploadRun offline = new UploadRun(observer);
        // as the job status screen records it
        Map<String, String> properties = new HashMap<>();
        properties.put("new_job_status", Status.IN_PROGRESS.name());
        properties.put("work_assignment_id", String.valueOf(workAssignment.getObjectId()));
        ChangeSet changeSet = new ChangeSet(job.getObjectId(), "job", ChangeSetOperationType.CREATED, properties);
        changeSet.setDuplicateAllowed(true);
        new ChangeSetDao().insert(changeSet);
        offline.await();
        List<ChangeSet> pending = new ChangeSetDao().findAllNotTransmittingAndNotTransmitted();
        assertEquals(1, pending.size());
        assertEquals(ChangeSetState.NEW, pending.get(0).getState());

        mServer = ApiStandInServer.start();
        DefaultSyncScheduler scheduler = new DefaultSyncScheduler(300);
        scheduler.addSyncOperation(jobListSync(organization));
        final CountDownLatch finished = new CountDownLatch(1);
        scheduler.addSyncSchedulerListener(new SyncSchedulerListener() {
            @Override
            public void syncStarted() {
            }

            @Override
            public void syncForOperationStarted(SyncOperationBase<?, ?> syncOperation) {
            }

            @Override
            public void syncForOperationFinished(SyncOperationBase<?, ?> syncOperation) {
            }

            @Override
            public void syncForOperationFailed(SyncOperationBase<?, ?> syncOperation, Exception exception) {
            }

            @Override
            public void syncFailed(Exception exception) {
                finished.countDown();
            }

            @Override
            public void syncFinished() {
                finished.countDown();
            }
        });
        scheduler.executeOnce();
        assertTrue("sync did not finish", finished.await(60, TimeUnit.SECONDS));

        assertTrue(new ChangeSetDao().findAll().isEmpty());
        assertEquals(Status.IN_PROGRESS, new JobDao().findById(job.getObjectId()).getStatus());
    }

    @Test
    public void lookupsOfTheAddJobScreensFilterTheSyncedData() throws Exception {
        Organization organization = syncOrganization();
        long organizationId = organization.getObjectId();
        CropTypeDao cropTypeDao = new CropTypeDao();
        long corn = cropTypeDao.findByIdent("1").getObjectId();
        long wheat = cropTypeDao.findByIdent("3").getObjectId();
        SortOptionContainer<ProductSortOption> byName = new SortOptionContainer<>();
        byName.add(ProductSortOption.NAME, "ASC");
        ProductDao productDao = new ProductDao();

        List<Product> varieties = productDao.findByNameAndCropType(null, corn, byName, organizationId, NON_ARCHIVED);
        assertEquals(1, varieties.size());
        assertEquals("Corn Hybrid 4321", varieties.get(0).getName());
        assertEquals("vrSeedRateSeedsTarget", varieties.get(0).getVariableRepresentationList().get(0).getIdent());
        assertTrue(productDao.findByNameAndCropType(null, wheat, byName, organizationId, NON_ARCHIVED).isEmpty());
        List<Product> applied = productDao.findByNameAndType("max", organizationId, byName,
                Arrays.asList(ProductType.FERTILIZER, ProductType.CHEMICAL), NON_ARCHIVED);
        assertEquals(1, applied.size());
        assertEquals("Herbicide Max", applied.get(0).getName());
        Product variety = varieties.get(0);
        variety.setArchived(true);
        productDao.update(variety);
        assertTrue(productDao.findByNameAndCropType(null, corn, byName, organizationId, NON_ARCHIVED).isEmpty());
        assertEquals(1, productDao.findByNameAndCropType(null, corn, byName, organizationId, ProductDao.ProductArchiveStatus.BOTH).size());

        SortOptionContainer<TankMixSortOption> tankMixByName = new SortOptionContainer<>();
        tankMixByName.add(TankMixSortOption.NAME, "ASC");
        TankMixDao tankMixDao = new TankMixDao();
        assertEquals(1, tankMixDao.findByNameAndCropType(null, tankMixByName, corn, TankMixDao.TankMixArchiveStatus.NON_ARCHIVED).size());
        assertTrue(tankMixDao.findByNameAndCropType(null, tankMixByName, wheat, TankMixDao.TankMixArchiveStatus.NON_ARCHIVED).isEmpty());

        SortOptionContainer<LocationSortOption> byClientAndName = new SortOptionContainer<>();
        byClientAndName.add(LocationSortOption.CLIENT_NAME, "ASC");
        byClientAndName.add(LocationSortOption.NAME, "ASC");
        LocationDao locationDao = new LocationDao();
        Map<String, List<StringFetchResultContainer>> sections =
                locationDao.findIdListByOrganizationWithClientSectionForNonArchivedFields(null, organizationId, byClientAndName);
        assertEquals(Arrays.asList("Miller Farms", "Schmidt GbR"), new ArrayList<>(sections.keySet()));
        assertEquals("North Field", sections.get("Miller Farms").get(0).getAdditionalProperty());
        Job job = new JobDao().findByIdent("J-1001-1", organizationId);
        List<Location> fields = locationDao.findByJob(job.getObjectId(), null);
        assertEquals(1, fields.size());
        assertEquals("Miller Farms", fields.get(0).getClient().getName());
        List<GuidanceLine> guidanceLines = new GuidanceLineDao().findByLocation(fields.get(0).getObjectId(),
                GuidanceLineDao.GuidanceLineArchiveStatus.NON_ARCHIVED);
        assertEquals("GL-F-1001-1", guidanceLines.get(0).getIdent());
    }

    /**
     * Syncs the organization list, then the job list of the organization with its dependent data.
     */
    private Organization syncOrganization() throws InterruptedException {
        run(new FetchOrganizationListSyncOperation(mContext, OrganizationEmbed.ADDRESSES.getValue()
                + OrganizationEmbed.PREFERENCES.getValue() + OrganizationEmbed.STATUS.getValue()));
        Organization organization = new OrganizationDao().findByIdent(ORGANIZATION);
        assertNotNull(organization);
        run(jobListSync(organization));
        return organization;
    }

    private SyncOperationBase<?, ?> jobListSync(Organization organization) {
        String unitOfMeasure = organization.getOrganizationPreference().getUnitOfMeasure();
        RequestConfiguration fieldRequest = JdSyncManager.getInstance().createRequestConfiguration();
        fieldRequest.setUnitOfMeasurement(unitOfMeasure);
        int fieldEmbeds = FieldEmbed.FARMS.getValue() + FieldEmbed.CLIENTS.getValue()
                + FieldEmbed.ACTIVE_SIMPLIFIED_BOUNDARY.getValue() + FieldEmbed.GUIDANCE_LINES.getValue();
        int[] machineEmbeds = {MachineEmbed.BREADCRUMBS.getValue(), MachineEmbed.TERMINALS.getValue(),
                MachineEmbed.EQUIPMENT_ICON.getValue()};
        SyncOperationBase<?, ?>[] dependent = {
                new FetchVariableRepresentationListSyncOperation(mContext, unitOfMeasure),
                new FetchFieldListSyncOperation(mContext, ORGANIZATION, fieldEmbeds, fieldRequest, null),
                new FetchMachineListSyncOperation(mContext, ORGANIZATION, machineEmbeds, true),
                new FetchProductListSyncOperation(mContext, ORGANIZATION),
                new FetchImplementListSyncOperation(mContext, ORGANIZATION),
                new FetchTillageTypeListSyncOperation(mContext),
                new FetchWorkQuestionListSyncOperation(mContext, ORGANIZATION),
                new FetchStaffListSyncOperation(mContext, ORGANIZATION),
                new FetchTaskListSyncOperation(mContext, ORGANIZATION),
                new FetchMachineStylePreferencesSyncOperation(mContext, ORGANIZATION),
                new FetchChemicalSyncOperation(mContext, ORGANIZATION),
                new FetchTankMixSyncOperation(mContext, ORGANIZATION)};
        int jobEmbeds = JobEmbed.WORK_PLAN.getValue() + JobEmbed.WORK_ORDERS.getValue() + JobEmbed.NOTES.getValue()
                + JobEmbed.WORK_RECORDS.getValue() + JobEmbed.WORK_PLAN_OPERATION.getValue()
                + JobEmbed.WORK_PLAN_WORK_ASSIGNMENTS.getValue() + JobEmbed.WORK_ORDER_GUIDANCE_LINES.getValue()
                + JobEmbed.WORK_ORDER_WORK_RECORDS.getValue() + JobEmbed.WORK_PLAN_WORK_ASSIGNMENT_IMPLEMENTS.getValue()
                + JobEmbed.WORK_RECORD_WORK_ANSWER.getValue() + JobEmbed.WORK_PLAN_WORK_QUESTION_ASSIGNMENTS.getValue()
                + JobEmbed.WORK_PLAN_WORK_ASSIGNMENT_WORK_RECORD_STATUS_UPDATES.getValue()
                + JobEmbed.WORK_PLAN_WORK_ASSIGNMENT_WORK_RECORD_WORK_ANSWER.getValue()
                + JobEmbed.MEASUREMENT_TOTALS.getValue() + JobEmbed.WORK_ORDER_MEASUREMENT_TOTAL.getValue();
        return new FetchJobListSyncOperation(mContext, ORGANIZATION, 1, jobEmbeds, dependent);
    }

    /**
     * Maps a status change set to its upload, as the app's upload mapper does.
     */
    private final class StatusChangeMapper implements ChangeSetMapper {

        @Override
        public SyncOperationBase<?, ?> syncOperationForChangeSet(ChangeSet changeSet) {
            Map<String, String> properties = new HashMap<>();
            for (ChangeSetProperty property : changeSet.getChangeSetPropertyList()) {
                properties.put(property.getName(), property.getValue());
            }
            Job job = new JobDao().findById(changeSet.getBusinessObjectId());
            WorkAssignment workAssignment = new WorkAssignmentDao().findById(Long.parseLong(properties.get("work_assignment_id")));
            return new UploadJobStatusChangeSyncOperation(mContext, job.getIdent(),
                    Status.valueOf(properties.get("new_job_status")), changeSet.getInsertTimestamp(), "MY_JOBS_MOBILE",
                    workAssignment.getIdent());
        }

        @Override
        public UploadErrorStrategy uploadFailed(ChangeSet changeSet, SyncOperationBase<?, ?> syncOperation, Exception e) {
            return new RetryStrategy();
        }
    }

    /**
     * Waits for the end of the upload run the observer starts next.
     */
    private static final class UploadRun implements ChangeSetObserverListener {

        private final CountDownLatch mCompleted = new CountDownLatch(1);
        private final ChangeSetObserverInterface mObserver;

        UploadRun(ChangeSetObserverInterface observer) {
            mObserver = observer;
            observer.addListener(this);
        }

        void await() throws InterruptedException {
            assertTrue("uploads did not complete", mCompleted.await(60, TimeUnit.SECONDS));
            mObserver.removeListener(this);
        }

        @Override
        public void onStartUploads() {
        }

        @Override
        public void onOperationUploadStarted(SyncOperationBase<?, ?> syncOperationBase, ChangeSet changeSet) {
        }

        @Override
        public void onOperationUploadSuccess(SyncOperationBase<?, ?> syncOperationBase, ChangeSet changeSet) {
        }

        @Override
        public void onOperationUploadFail(SyncOperationBase<?, ?> syncOperationBase, ChangeSet changeSet, Exception exception) {
        }

        @Override
        public void onCompletedUploads() {
            mCompleted.countDown();
        }
    }

    /**
     * Runs the operation and waits until its listener hears the end of it.
     */
    private static void run(SyncOperationBase<?, ?> operation) throws InterruptedException {
        final CountDownLatch finished = new CountDownLatch(1);
        final AtomicReference<Exception> error = new AtomicReference<>();
        operation.executeSyncOperation(new SyncOperationListener() {
            @Override
            public void finishedOperation() {
                finished.countDown();
            }

            @Override
            public void finishedOperationWithError(Exception exception) {
                error.set(exception);
                finished.countDown();
            }
        });
        if (!finished.await(60, TimeUnit.SECONDS)) {
            fail("sync did not finish");
        }
        if (error.get() != null) {
            throw new AssertionError("sync failed", error.get());
        }
    }
}
