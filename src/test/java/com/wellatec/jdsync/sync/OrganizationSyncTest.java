/*
 * Drives the app's SyncHandler against an ApiStandInServer started for each test. setUp registers
 * the implementations, signs in, opens the session and registers the upload mapper. Each test
 * syncs the organization list, selects organization 1001, runs full syncs and checks the stored
 * rows through the DAOs. One test stops the server, changes the job through the status and work
 * report providers, restarts the server and syncs so the changes are uploaded and come back. Sync
 * ends are awaited through latches fed by a SyncOperationListener, and provider answers by pumping
 * the main looper.
 */
package com.wellatec.jdsync.sync;

import static com.wellatec.jdsync.dao.job.product.ProductDao.ProductArchiveStatus.NON_ARCHIVED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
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
import com.wellatec.jdsync.dao.EtagDao;
import com.wellatec.jdsync.dao.changeset.ChangeSetDao;
import com.wellatec.jdsync.dao.common.fetch_result.StringFetchResultContainer;
import com.wellatec.jdsync.dao.croptype.CropTypeDao;
import com.wellatec.jdsync.dao.job.JobDao;
import com.wellatec.jdsync.dao.job.product.ProductDao;
import com.wellatec.jdsync.dao.job.work.GuidanceLineDao;
import com.wellatec.jdsync.dao.job.work.WorkRecordDao;
import com.wellatec.jdsync.dao.job.work.answer.WorkAnswerDao;
import com.wellatec.jdsync.dao.location.LocationDao;
import com.wellatec.jdsync.dao.machine.MachineDao;
import com.wellatec.jdsync.dao.organization.OrganizationDao;
import com.wellatec.jdsync.dao.tankmix.TankMixDao;
import com.wellatec.jdsync.dao.value.UnitDao;
import com.wellatec.jdsync.model.assignment.WorkAssignment;
import com.wellatec.jdsync.model.change_set.ChangeSet;
import com.wellatec.jdsync.model.job.Job;
import com.wellatec.jdsync.model.job.product.Product;
import com.wellatec.jdsync.model.job.work.GuidanceLine;
import com.wellatec.jdsync.model.job.work.answer.WorkAnswer;
import com.wellatec.jdsync.model.location.Location;
import com.wellatec.jdsync.model.machine.Machine;
import com.wellatec.jdsync.model.organization.Organization;
import com.wellatec.jdsync.model.tankmix.TankMix;
import com.wellatec.jdsync.model.value.Unit;
import com.wellatec.jdsync.model.value.VariableRepresentation;
import com.wellatec.jdsync.singleton.JdSyncManager;
import com.wellatec.jdsync.sort.LocationSortOption;
import com.wellatec.jdsync.sort.ProductSortOption;
import com.wellatec.jdsync.sort.SortOptionContainer;
import com.wellatec.jdsync.sort.TankMixSortOption;
import com.wellatec.jdsync.sync.upload.mapper.ChangeSetMapper;
import com.wellatec.jdsync.sync.upload.observer.ChangeSetObserverInterface;
import com.wellatec.jdsync.sync.upload.observer.listener.ChangeSetObserverListener;
import com.wellatec.jdsync.utils.RegexUtil;
import com.wellatec.myjobs.common.exceptions.provider.ProviderBaseException;
import com.wellatec.myjobs.common.init.SetupClassManagerHelper;
import com.wellatec.myjobs.common.session.MyJobsSessionManager;
import com.wellatec.myjobs.common.sync.UploadMapper;
import com.wellatec.myjobs.common.uimodel.UiItemBase;
import com.wellatec.myjobs.common.uimodel.formelements.FormElementWorkReportItemBase;
import com.wellatec.myjobs.common.uimodel.formelements.FormElementWorkReportItemSingleSelection;
import com.wellatec.myjobs.common.uimodel.formelements.FormSelectionOption;
import com.wellatec.myjobs.common.util.conversion.CommonIdConversionUtil;
import com.wellatec.myjobs.jobdetail.jobstatus.provider.JobStatusProvider;
import com.wellatec.myjobs.jobdetail.jobstatus.provider.JobStatusProviderListener;
import com.wellatec.myjobs.jobdetail.jobstatus.strategy.status.JobStatusBase;
import com.wellatec.myjobs.jobdetail.jobstatus.strategy.status.JobStatusStarted;
import com.wellatec.myjobs.jobdetail.subview.workreport.provider.JobDetailWorkReportProvider;
import com.wellatec.myjobs.jobdetail.subview.workreport.provider.JobDetailWorkReportProviderListener;
import com.wellatec.myjobs.jobdetail.subview.workreport.uimodel.JobDetailWorkReportItem;
import com.wellatec.myjobs.main.jdsync.SyncHandler;
import com.wellatec.stubs.server.ApiStandInServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Syncs one organization from the API stand-in into the local database through the app's
 * sync handler, and uploads the changes made on the job screens through the app's upload mapper,
 * joined as MainActivity and the login join them.
 */
@RunWith(RobolectricTestRunner.class)
public class OrganizationSyncTest {

    /**
     * The ident of the organization every test selects. Its jobs, fields, machines, products and
     * tank mixes come from the server's data.
     */
    private static final String ORGANIZATION = "1001";

    /**
     * The offline test replaces this field when it restarts the server, so tearDown stops
     * whichever server was started last.
     */
    private ApiStandInServer mServer;
    private Context mContext;
    private SyncHandler mSyncHandler;

    @Before
    public void setUp() throws Exception {
        mServer = ApiStandInServer.start();
        mContext = RuntimeEnvironment.getApplication();
        // Registers the implementations that ClassManager hands out below, so it has to run before
        // any lookup by interface.
        new SetupClassManagerHelper().registerImplementations();
        // as the login manager does after the sign-in
        JdSyncManager manager = JdSyncManager.getInstance();
        manager.initialize(mContext);
        Credentials credentials = new Credentials();
        credentials.setUserName("anna.farmer");
        credentials.setAccessToken("anna-access-token");
        credentials.setAccessTokenSecret("anna-token-secret");
        credentials.setSelectedEnvironment(Environment.PROD);
        // Completes the login with the same credentials the server knows, so later syncs are
        // authorized.
        manager.onLoginCompleted(credentials, new EnvironmentConfiguration(Environment.PROD, "consumer-key", "consumer-secret"));
        // as the login handler does with the signed-in user
        MyJobsSessionManager session = ClassManager.createInstanceIfNeededForInterface(MyJobsSessionManager.class, mContext);
        session.initialize();
        session.setCurrentUserAccountName("anna.farmer");
        // as SetupClassManagerHelper.registerImplementationsAfterInitialization does
        ClassManager.registerInstance(new UploadMapper(mContext), ChangeSetMapper.class);
        // Looked up only after all registrations above, which the handler's work relies on.
        mSyncHandler = ClassManager.getInstanceForInterface(SyncHandler.class);
    }

    @After
    public void tearDown() throws Exception {
        // Any sync still running is stopped before the server goes away, so nothing is left
        // requesting a stopped server.
        mSyncHandler.stopAndCancelCompleteSync();
        mSyncHandler.cleanup();
        mServer.stop();
    }

    @Test
    public void fullSyncStoresTheOrganizationsDataAndTheNextSyncIsAnsweredFromTheSignatures() throws Exception {
        Organization organization = syncOrganization();

        long organizationId = organization.getObjectId();
        // The counts taken right after the first full sync are the baseline that the later syncs
        // are compared against.
        assertEquals(5, new JobDao().findAll().size());
        assertEquals(2, new LocationDao().findByOrganization(organizationId, null).size());
        assertEquals(2, new MachineDao().findAll().size());
        assertEquals(3, new ProductDao().findAll().size());
        TankMix tankMix = new TankMixDao().findByIdent("TM-1");
        assertEquals("Spring mix", tankMix.getName());
        assertEquals(2, tankMix.getComponents().size());
        // The carrier is read apart from the components, so the tank mix has two components and,
        // besides them, carrier CH-3.
        assertEquals("CH-3", tankMix.getCarrier().getIdent());

        // a product removed here comes back only if the server sends the product list again
        Product product = new ProductDao().findByIdent("P-102", organizationId);
        // The product is deleted locally only. The next sync sends the stored signatures, the
        // product list is not sent again, so P-102 stays gone while the job count is unchanged.
        new ProductDao().delete(product);
        fullSync();
        assertNull(new ProductDao().findByIdent("P-102", organizationId));
        assertEquals(5, new JobDao().findAll().size());

        // without the signatures everything is sent again and replaces the stored rows
        new EtagDao().deleteAll();
        fullSync();
        // The deleted product is back, while the counts match the first sync, so the stored rows
        // were replaced and not doubled.
        assertNotNull(new ProductDao().findByIdent("P-102", organizationId));
        assertEquals(3, new ProductDao().findAll().size());
        assertEquals(2, new LocationDao().findByOrganization(organizationId, null).size());
        assertEquals(2, new GuidanceLineDao().findAll().size());
        // Still two components after the resync, because updating a tank mix deletes its stored
        // component rows before writing them again.
        assertEquals(2, new TankMixDao().findByIdent("TM-1").getComponents().size());
        assertEquals(5, new JobDao().findAll().size());
    }

    @Test
    public void changesMadeOfflineOnTheJobScreensAreUploadedByTheNextSyncAndComeBackFromTheServer() throws Exception {
        Organization organization = syncOrganization();
        Job job = new JobDao().findByIdent("J-1001-1", organization.getObjectId());
        assertEquals(Status.NOT_STARTED, job.getStatus());
        // The screens address a job by one string built from the job id and the id of its first
        // work assignment.
        WorkAssignment workAssignment = job.refreshWorkPlan().refreshWorkAssignments().get(0);
        String screenId = CommonIdConversionUtil.createStringIdFromJobWorkAssignmentId(job.getObjectId(),
                workAssignment.getObjectId());

        // offline, as the job status and work report screens store them
        mServer.stop();
        startJob(screenId);
        JobDetailWorkReportItem report = workReport(screenId);
        FormElementWorkReportItemSingleSelection soil = selection(report);
        assertEquals("Soil condition?", soil.getHeaderText());
        // Picks the second option, which is expected to read as Wet after the sync.
        soil.setSelectedOption(soil.getSelectionOptionList().get(1));
        save(screenId, report);
        // Two change sets are waiting, neither being sent nor already sent.
        assertEquals(2, new ChangeSetDao().findAllNotTransmittingAndNotTransmitted().size());
        WorkAnswer answer = new WorkAnswerDao().findAll().get(0);
        // The ident of the work record the answer was stored under while offline, kept to compare
        // against after the sync.
        String localRecord = new WorkRecordDao().findById(answer.getWorkRecordId()).getIdent();

        // A new server is assigned to the field, so tearDown stops this one and not the one
        // stopped above.
        mServer = ApiStandInServer.start();
        fullSync();

        // No change set is left once the sync has uploaded them.
        assertTrue(new ChangeSetDao().findAll().isEmpty());
        assertEquals(Status.IN_PROGRESS, new JobDao().findById(job.getObjectId()).getStatus());
        // the answer now comes with the work record the server made for the status change
        WorkAnswer synced = new WorkAnswerDao().findByIdent(answer.getIdent());
        assertNotEquals(localRecord, new WorkRecordDao().findById(synced.getWorkRecordId()).getIdent());
        // Read again through the provider to see the question, its two options and the chosen
        // answer as the server returned them.
        soil = selection(workReport(screenId));
        assertEquals("Soil condition?", soil.getHeaderText());
        assertEquals(2, soil.getSelectionOptionList().size());
        assertEquals("Wet", soil.getSelectedOption().getTitle());
    }

    @Test
    public void lookupsOfTheAddJobScreensFilterTheSyncedData() throws Exception {
        Organization organization = syncOrganization();
        long organizationId = organization.getObjectId();
        CropTypeDao cropTypeDao = new CropTypeDao();
        // Crop type idents 1 and 3. The synced data has a variety for the first and none for the
        // second.
        long corn = cropTypeDao.findByIdent("1").getObjectId();
        long wheat = cropTypeDao.findByIdent("3").getObjectId();
        SortOptionContainer<ProductSortOption> byName = new SortOptionContainer<>();
        byName.add(ProductSortOption.NAME, "ASC");
        ProductDao productDao = new ProductDao();

        // With no name filter this gives the non-archived products linked to the crop type,
        // ordered by name ascending.
        List<Product> varieties = productDao.findByNameAndCropType(null, corn, byName, organizationId, NON_ARCHIVED);
        assertEquals(1, varieties.size());
        assertEquals("Corn Hybrid 4321", varieties.get(0).getName());
        VariableRepresentation seedRate = varieties.get(0).getVariableRepresentationList().get(0);
        assertEquals("vrSeedRateSeedsTarget", seedRate.getIdent());
        // the rate form's bounds are read with the product
        Unit unit = seedRate.getUnitList().get(0);
        // The stored unit is changed and the product read again, so the bounds must come from the
        // unit row as it is stored now.
        unit.setMinValue(0.5);
        new UnitDao().update(unit);
        Unit joined = productDao.findByIdent("P-101", organizationId).getVariableRepresentationList().get(0).getUnitList().get(0);
        assertEquals(0.5, joined.getMinValue(), 0);
        assertEquals(unit.getMaxValue(), joined.getMaxValue(), 0);
        // a typed rate passes the unit's check on a device whose language writes other digits
        Locale language = Locale.getDefault();
        // Another language becomes the default only inside the try, and the finally restores the
        // old default so later tests are not affected.
        Locale.setDefault(new Locale("ar", "EG"));
        try {
            assertTrue(RegexUtil.validateStringForUnit("1200", joined));
        } finally {
            Locale.setDefault(language);
        }
        assertTrue(productDao.findByNameAndCropType(null, wheat, byName, organizationId, NON_ARCHIVED).isEmpty());
        // The name search max, limited to the fertilizer and chemical types, matches only the one
        // herbicide.
        List<Product> applied = productDao.findByNameAndType("max", organizationId, byName,
                Arrays.asList(ProductType.FERTILIZER, ProductType.CHEMICAL), NON_ARCHIVED);
        assertEquals(1, applied.size());
        assertEquals("Herbicide Max", applied.get(0).getName());
        Product variety = varieties.get(0);
        // Once the variety is archived, the NON_ARCHIVED lookup no longer returns it, but BOTH
        // still does.
        variety.setArchived(true);
        productDao.update(variety);
        assertTrue(productDao.findByNameAndCropType(null, corn, byName, organizationId, NON_ARCHIVED).isEmpty());
        assertEquals(1, productDao.findByNameAndCropType(null, corn, byName, organizationId, ProductDao.ProductArchiveStatus.BOTH).size());

        SortOptionContainer<TankMixSortOption> tankMixByName = new SortOptionContainer<>();
        tankMixByName.add(TankMixSortOption.NAME, "ASC");
        TankMixDao tankMixDao = new TankMixDao();
        // One tank mix targets the first crop type and none targets the second. For the second,
        // findByNameAndCropType returns an empty list as soon as no mapping has that crop type.
        assertEquals(1, tankMixDao.findByNameAndCropType(null, tankMixByName, corn, TankMixDao.TankMixArchiveStatus.NON_ARCHIVED).size());
        assertTrue(tankMixDao.findByNameAndCropType(null, tankMixByName, wheat, TankMixDao.TankMixArchiveStatus.NON_ARCHIVED).isEmpty());
        // a tank mix stored again without a component, its carrier and its target crops is read back without them
        TankMix tankMix = tankMixDao.findByIdent("TM-1");
        // The update deletes the stored components and crop mappings and writes back only what the
        // tank mix still holds. That leaves one component, no carrier and no match for the crop
        // type.
        tankMix.getComponents().remove(0);
        tankMix.setCarrier(null);
        tankMix.getTargetCrops().clear();
        tankMixDao.update(tankMix);
        assertEquals(1, tankMixDao.findByIdent("TM-1").getComponents().size());
        assertNull(tankMixDao.findByIdent("TM-1").getCarrier());
        assertTrue(tankMixDao.findByNameAndCropType(null, tankMixByName, corn, TankMixDao.TankMixArchiveStatus.NON_ARCHIVED).isEmpty());

        SortOptionContainer<LocationSortOption> byClientAndName = new SortOptionContainer<>();
        byClientAndName.add(LocationSortOption.CLIENT_NAME, "ASC");
        byClientAndName.add(LocationSortOption.NAME, "ASC");
        LocationDao locationDao = new LocationDao();
        // The sections are keyed by client name, so the map's key order must follow the
        // client-name sort given first.
        Map<String, List<StringFetchResultContainer>> sections =
                locationDao.findIdListByOrganizationWithClientSectionForNonArchivedFields(null, organizationId, byClientAndName);
        assertEquals(Arrays.asList("Miller Farms", "Schmidt GbR"), new ArrayList<>(sections.keySet()));
        assertEquals("North Field", sections.get("Miller Farms").get(0).getAdditionalProperty());
        Job job = new JobDao().findByIdent("J-1001-1", organizationId);
        // The fields linked to the job, here the one field whose client is checked next.
        List<Location> fields = locationDao.findByJob(job.getObjectId(), null);
        assertEquals(1, fields.size());
        assertEquals("Miller Farms", fields.get(0).getClient().getName());
        // Guidance lines of that field, limited to the non-archived ones.
        List<GuidanceLine> guidanceLines = new GuidanceLineDao().findByLocation(fields.get(0).getObjectId(),
                GuidanceLineDao.GuidanceLineArchiveStatus.NON_ARCHIVED);
        assertEquals("GL-F-1001-1", guidanceLines.get(0).getIdent());
    }

    @Test
    public void unitWithoutADigitCountChecksATypedRate() {
        // as stored for a unit whose variable representation gives no digit count either
        Unit unit = new Unit();
        // Digits 0 stands for no digit count. 1200.5 still has to pass, with one decimal and
        // within the 100000 maximum.
        unit.setDigits(0);
        unit.setDecimals(1);
        unit.setMaxValue(100000);
        assertTrue(RegexUtil.validateStringForUnit("1200.5", unit));
    }

    @Test
    public void machineStoredAgainForASecondOrganizationIsFoundInBoth() throws Exception {
        long first = syncOrganization().getObjectId();
        long second = new OrganizationDao().findByIdent("1002").getObjectId();
        // as the machine list sync of another organization stores a machine known by its ident
        MachineDao machineDao = new MachineDao();
        Machine machine = machineDao.findByIdent("5001");
        // The machine row found by ident is given the second organization. After
        // insertOrUpdateByIdent, the lookup by ident must find it under both organizations.
        machine.setOrganizationId(second);
        machineDao.insertOrUpdateByIdent(machine);
        assertNotNull(machineDao.findByIdent("5001", second));
        assertNotNull(machineDao.findByIdent("5001", first));
    }

    /**
     * Syncs the organization list, selects the organization and runs the first full sync, as the
     * organization selection does.
     */
    private Organization syncOrganization() throws Exception {
        // The latch and the error reference are filled by the listener built below, and await
        // reads both.
        final CountDownLatch finished = new CountDownLatch(1);
        final AtomicReference<Exception> error = new AtomicReference<>();
        mSyncHandler.startOrganizationSync(mContext, listener(finished, error));
        await(finished, error);
        Organization organization = new OrganizationDao().findByIdent(ORGANIZATION);
        assertNotNull(organization);
        // The handler is bound to the local id of the selected organization before any full sync
        // is started.
        mSyncHandler.initialize(organization.getObjectId(), mContext);
        fullSync();
        return organization;
    }

    private void fullSync() throws InterruptedException {
        final CountDownLatch finished = new CountDownLatch(1);
        final AtomicReference<Exception> error = new AtomicReference<>();
        // The listener counts the latch down both on success and on error, and await then fails
        // the test if an error was stored.
        mSyncHandler.startFullSync(listener(finished, error));
        await(finished, error);
    }

    /**
     * Sets the job to started on the job status screen and waits for the upload run it causes.
     */
    private void startJob(String screenId) throws Exception {
        // A new provider for each call, bound to the screen id before it is used.
        JobStatusProvider provider = ClassManager.createInstanceForInterface(JobStatusProvider.class, mContext);
        provider.initialize(screenId);
        // Created before the status update so its listener is already on the observer when the
        // upload starts. Created later, the end of the upload could be missed.
        UploadRun upload = new UploadRun();
        final AtomicReference<JobStatusBase> shown = new AtomicReference<>();
        provider.updateJobStatusInProvider(new JobStatusStarted(), new JobStatusProviderListener<UiItemBase>() {
            @Override
            public void onUpdateJobStatus(JobStatusBase jobStatusBase) {
                shown.set(jobStatusBase);
            }

            @Override
            public void onUpdateSingleData(UiItemBase singleItem) {
            }

            @Override
            public void onUpdateListData(List<UiItemBase> sourceItemList) {
            }

            @Override
            public void onError(ProviderBaseException exception) {
                throw new AssertionError(exception);
            }
        });
        // Checked right after the call, so onUpdateJobStatus has to have run before
        // updateJobStatusInProvider returned.
        assertTrue(shown.get() instanceof JobStatusStarted);
        upload.await();
    }

    /**
     * The work report screen's content.
     */
    private JobDetailWorkReportItem workReport(String screenId) throws Exception {
        WorkReportListener listener = new WorkReportListener();
        workReportProvider(screenId).fetchData(listener);
        // The report arrives through tasks posted to the main looper, which idleMainLooperUntil
        // runs until the listener holds the report.
        idleMainLooperUntil(() -> listener.mReport != null);
        return listener.mReport;
    }

    /**
     * The first single-selection element of the report. The test's work report has the soil
     * question as one.
     */
    private static FormElementWorkReportItemSingleSelection selection(JobDetailWorkReportItem report) {
        for (FormElementWorkReportItemBase element : report.getFormElementWorkReportItemBaseList()) {
            if (element instanceof FormElementWorkReportItemSingleSelection) {
                return (FormElementWorkReportItemSingleSelection) element;
            }
        }
        throw new AssertionError("no selection question in " + report);
    }

    /**
     * Saves the work report as its screen does and waits for the upload run it causes.
     */
    private void save(String screenId, JobDetailWorkReportItem report) throws Exception {
        WorkReportListener listener = new WorkReportListener();
        // Created before saveData for the same reason as in startJob: the upload run must not
        // finish before this listener is on the observer.
        UploadRun upload = new UploadRun();
        workReportProvider(screenId).saveData(report, listener);
        // Saving only counts as done once onSaveCompleted has been run on the main looper.
        idleMainLooperUntil(() -> listener.mSaved);
        upload.await();
    }

    private JobDetailWorkReportProvider workReportProvider(String screenId) throws Exception {
        JobDetailWorkReportProvider provider = ClassManager.createInstanceForInterface(JobDetailWorkReportProvider.class, mContext);
        provider.initialize(screenId);
        return provider;
    }

    /**
     * Runs what the providers' background threads post to the main thread until done holds.
     */
    private static void idleMainLooperUntil(BooleanSupplier done) throws InterruptedException {
        // The limit is 60 seconds from now. Each pass checks the condition, runs the posted
        // main-thread tasks and sleeps 10 ms so background threads can move on.
        long deadline = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(60);
        while (!done.getAsBoolean()) {
            assertTrue("the provider did not answer", System.currentTimeMillis() < deadline);
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    /**
     * Both callbacks count the latch down, the error callback after storing its exception, so
     * await wakes in either case and can tell the two apart.
     */
    private static SyncOperationListener listener(final CountDownLatch finished, final AtomicReference<Exception> error) {
        return new SyncOperationListener() {
            @Override
            public void finishedOperation() {
                finished.countDown();
            }

            @Override
            public void finishedOperationWithError(Exception exception) {
                // Set before countDown so that await sees the exception once it wakes.
                error.set(exception);
                finished.countDown();
            }
        };
    }

    private static void await(CountDownLatch finished, AtomicReference<Exception> error) throws InterruptedException {
        // A sync that reports nothing within 60 seconds fails the test instead of blocking it.
        if (!finished.await(60, TimeUnit.SECONDS)) {
            fail("sync did not finish");
        }
        if (error.get() != null) {
            // The sync's own exception becomes the cause, so the failure shows why the sync
            // failed.
            throw new AssertionError("sync failed", error.get());
        }
    }

    /**
     * Keeps what the work report provider hands to its screen.
     */
    private static final class WorkReportListener extends JobDetailWorkReportProviderListener<JobDetailWorkReportItem> {

        /**
         * Volatile, because the callbacks set these fields while idleMainLooperUntil polls them in
         * a loop.
         */
        private volatile JobDetailWorkReportItem mReport;
        private volatile boolean mSaved;

        @Override
        public void onSaveCompleted() {
            mSaved = true;
        }

        @Override
        public void onUpdateSingleData(UiItemBase singleItem) {
            // The provider hands its report over as a single item, and the cast takes it to be the
            // report type.
            mReport = (JobDetailWorkReportItem) singleItem;
        }

        @Override
        public void onUpdateListData(List<JobDetailWorkReportItem> sourceItemList) {
        }

        @Override
        public void onError(ProviderBaseException exception) {
            // Any provider error fails the test, from whichever thread delivers it.
            throw new AssertionError(exception);
        }
    }

    /**
     * Waits for the end of the upload run the change set observer starts next.
     */
    private static final class UploadRun implements ChangeSetObserverListener {

        private final CountDownLatch mCompleted = new CountDownLatch(1);
        private final ChangeSetObserverInterface mObserver = ClassManager.getInstanceForInterface(ChangeSetObserverInterface.class);

        UploadRun() {
            // The listener is registered in the constructor, so an UploadRun has to exist before
            // the action that starts the upload.
            mObserver.addListener(this);
        }

        void await() throws InterruptedException {
            // Waits up to 60 seconds for onCompletedUploads, and detaches from the observer only
            // after it has arrived.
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
            // Only the end of the whole upload run counts. The callbacks for single operations,
            // failures included, are ignored.
            mCompleted.countDown();
        }
    }
}
