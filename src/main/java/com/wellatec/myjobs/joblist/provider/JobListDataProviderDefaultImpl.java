/*
 * Supplies a sectioned job list to the UI, where each section is one JobFetchResult returned by
 * AddJobHelper.findJobsByFilter and each row is one of that result's holders, turned into a
 * JobListContentItem only when asked for. One JobFetchFilter holds the query state: organization,
 * user, machine and unassigned sections, the saved selection filters, a date range and excluded
 * statuses. The apply methods edit that filter, fetch again and report through callListeners.
 * Selections are stored in a SelectionSessionManager, and the current user and organization come
 * from MyJobsSessionManager. initialize must run before anything else, and after a sync the list
 * is fetched again and compared through a result context.
 */
package com.wellatec.myjobs.joblist.provider;

import android.content.Context;

import com.wellatec.components.orgselection.api.exceptions.session.SessionManagerNoCurrentUserException;
import com.wellatec.components.orgselection.api.exceptions.session.SessionManagerPreferencesCouldNotLoadException;
import com.wellatec.jdservices.enums.Status;
import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdsync.context.api.ContextListener;
import com.wellatec.jdsync.context.api.IContext;
import com.wellatec.jdsync.context.api.JobResultContextFactory;
import com.wellatec.jdsync.dao.job.fetch.JobFetchFilter;
import com.wellatec.jdsync.dao.job.fetch.JobFetchSectionType;
import com.wellatec.jdsync.model.job.fetch.JobFetchResult;
import com.wellatec.jdsync.model.job.fetch.JobFetchResultHolder;
import com.wellatec.jdsync.model.machine.Machine;
import com.wellatec.jdsync.model.user.User;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.addjob.jdsync.AddJobHelper;
import com.wellatec.myjobs.common.events.sectionlist.SectionListUpdateListEvent;
import com.wellatec.myjobs.common.events.sync.FinishedSyncEvent;
import com.wellatec.myjobs.common.events.sync.JobDeletedEvent;
import com.wellatec.myjobs.common.exceptions.common.CommonFilterUtilReflectionException;
import com.wellatec.myjobs.common.exceptions.provider.jdsyncprovider.JdSyncUserNotFoundException;
import com.wellatec.myjobs.common.exceptions.provider.joblist.JobListProviderAllFilterException;
import com.wellatec.myjobs.common.exceptions.provider.joblist.JobListProviderContentItemListNotFoundException;
import com.wellatec.myjobs.common.exceptions.provider.joblist.JobListProviderContentItemNotFoundException;
import com.wellatec.myjobs.common.exceptions.provider.joblist.JobListProviderInitializeException;
import com.wellatec.myjobs.common.exceptions.provider.joblist.JobListProviderSectionItemNotFoundException;
import com.wellatec.myjobs.common.exceptions.provider.joblist.JobListProviderSessionManagerAccessFailedException;
import com.wellatec.myjobs.common.exceptions.provider.joblist.JobListProviderSessionManagerNoUserFoundException;
import com.wellatec.myjobs.common.exceptions.provider.joblist.JobListProviderUnInitializeException;
import com.wellatec.myjobs.common.exceptions.session.MyJobsSessionManagerInitializeException;
import com.wellatec.myjobs.common.exceptions.session.MyJobsSessionManagerSessionAccessFailedException;
import com.wellatec.myjobs.common.model.IndexPath;
import com.wellatec.myjobs.common.session.MyJobsSessionManager;
import com.wellatec.myjobs.common.session.selection.SelectionSessionManager;
import com.wellatec.myjobs.common.session.selection.exception.SelectionSessionManagerDeserializeException;
import com.wellatec.myjobs.common.session.selection.exception.SelectionSessionManagerInitializeException;
import com.wellatec.myjobs.common.util.conversion.CommonIdConversionUtil;
import com.wellatec.myjobs.joblist.model.SelectionListAllItem;
import com.wellatec.myjobs.joblist.model.SelectionListTimeFrameOverdueItem;
import com.wellatec.myjobs.joblist.model.SelectionListTimeFrameTodayItem;
import com.wellatec.myjobs.joblist.model.SelectionListTimeFrameTomorrowItem;
import com.wellatec.myjobs.joblist.model.SelectionTimeFrameListBaseItem;
import com.wellatec.myjobs.joblist.provider.strategy.FilterClientSelectionStrategy;
import com.wellatec.myjobs.joblist.provider.strategy.FilterJobTypeSelectionStrategy;
import com.wellatec.myjobs.joblist.provider.strategy.FilterMachineSelectionStrategy;
import com.wellatec.myjobs.joblist.provider.strategy.FilterOperatorSelectionStrategy;
import com.wellatec.myjobs.joblist.provider.strategy.FilterSelectionStrategy;
import com.wellatec.myjobs.joblist.provider.strategy.FilterTaskSelectionStrategy;
import com.wellatec.myjobs.joblist.provider.strategy.JobListProviderTimeFrameFilterStrategy;
import com.wellatec.myjobs.joblist.provider.strategy.JobListProviderTimeFrameFilterTodayStrategy;
import com.wellatec.myjobs.joblist.provider.strategy.JobListProviderTimeFrameFilterTomorrowStrategy;
import com.wellatec.myjobs.joblist.provider.strategy.JobListProviderTimeFrameOverdueStrategy;
import com.wellatec.myjobs.joblist.provider.strategy.JobListSectionItemStrategy;
import com.wellatec.myjobs.joblist.provider.strategy.JobListSectionItemTypeMachineStrategy;
import com.wellatec.myjobs.joblist.provider.strategy.JobListSectionItemTypeUnassigned;
import com.wellatec.myjobs.joblist.provider.strategy.JobListSectionItemTypeUserStrategy;
import com.wellatec.myjobs.joblist.uimodel.JobListContentItem;
import com.wellatec.myjobs.joblist.uimodel.JobListSectionItem;
import com.wellatec.myjobs.joblist.util.JobListConversionUtil;
import com.wellatec.myjobs.library.list.selection.SelectionListBaseItem;
import com.wellatec.myjobs.library.list.selection.SelectionListClientItem;
import com.wellatec.myjobs.library.list.selection.SelectionListJobTypeItem;
import com.wellatec.myjobs.library.list.selection.SelectionListMachineItem;
import com.wellatec.myjobs.library.list.selection.SelectionListOperatorItem;
import com.wellatec.myjobs.library.list.selection.SelectionListTaskItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Three lookup maps pick the code for each case: one keyed by time-frame item class, one by
 * selection item class and one by section type. Each is filled in initialize before it is read.
 */
public class JobListDataProviderDefaultImpl extends JobListDataProvider implements ContextListener {

    /**
     * All log output from this provider goes through the logger named "MY_J".
     */
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    private AddJobHelper mAddJobHelper = null;
    private Context mContext = null;
    private boolean mAllFilterState = false;
    /**
     * Holds the time frame that the date range comes from when the All filter is off. It starts as
     * a Today item, and unInitialize leaves it as it is.
     */
    private SelectionTimeFrameListBaseItem mCurrentSeparatorState = new SelectionListTimeFrameTodayItem(true);
    /**
     * Maps each stored selection item class to the strategy that writes that selection into a
     * JobFetchFilter, and is filled by createFilterSelectionStrategyMap.
     */
    private Map<Class<?>, FilterSelectionStrategy> mFilterSelectionStrategyMap = new LinkedHashMap<>();
    private boolean mIsInitialized = false;
    /**
     * Replaced with a fresh instance in initialize and whenever the All filter is switched off, so
     * sections and selections added before that point are discarded.
     */
    private JobFetchFilter mJobFetchFilter = null;
    /**
     * Created once per instance, and unInitialize only clears its data, so the same context object
     * is used again after a later initialize.
     */
    private IContext<JobFetchResult> mJobFetchResultContext = JobResultContextFactory.createInstance();
    /**
     * Index i is section i of the list, and the result holders inside it are that section's rows.
     */
    private List<JobFetchResult> mJobFetchResultList = new ArrayList<>();
    /**
     * Keyed by the concrete Today, Tomorrow and Overdue item classes, so a lookup only finds a
     * strategy for an item of exactly one of those classes.
     */
    private Map<Class<?>, JobListProviderTimeFrameFilterStrategy> mJobListProviderSeparatorFilterStrategyMap = new LinkedHashMap<>();
    private Map<JobFetchSectionType, JobListSectionItemStrategy> mJobListSectionItemStrategyMap = new LinkedHashMap<>();
    /**
     * Assigned only inside addFilters, so every method that reads it depends on initialize having
     * reached that call.
     */
    private SelectionSessionManager mSelectionSessionManager;
    private MyJobsSessionManager mMyJobsSessionManager = null;

    /**
     * Constructor of the JobListDataProviderDefaultImpl.
     *
     * @param context The given Context.
     */
    public JobListDataProviderDefaultImpl(Context context) {
        // Only the context is stored here; helpers, maps, session managers and the first fetch are
        // all set up in initialize.
        mContext = context;
    }

    @Override
    public void initialize() throws JobListProviderInitializeException {
        // Initializes the AddJobHelper.
        mAddJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
        // The helper has to be ready first, because addUserSection, the machine and operator
        // lookups and every fetch below go through it.
        mAddJobHelper.initialize();

        // Registers this provider as listener of the result context.
        mJobFetchResultContext.addContextListener(this);

        // Puts the appropriate strategy into each map.
        createJobListProviderSeparatorFilterStrategyMap();
        // The maps must be filled before addFilters and initializeAllFilter look up strategies in
        // them.
        createFilterSelectionStrategyMap();
        createJobListSectionItemStrategyMap();


        mJobFetchFilter = new JobFetchFilter();
        mMyJobsSessionManager = ClassManager.createInstanceIfNeededForInterface(MyJobsSessionManager.class, mContext);

        try {
            // A failure here is wrapped using only its message, while the block below passes the
            // original exception on as the cause.
            mMyJobsSessionManager.initialize();
        } catch (MyJobsSessionManagerInitializeException e) {
            JobListProviderInitializeException jobListProviderInitializeException = new JobListProviderInitializeException(e.getMessage());
            LOG.error(e.getMessage(), jobListProviderInitializeException);
            throw jobListProviderInitializeException;
        }

        try {

            // The organization id is set first, and the user section and stored selections are
            // then added to the same new filter.
            mJobFetchFilter.setOrganizationId(mMyJobsSessionManager.getSelectedOrganizationId());


            // addUserSection reads both mAddJobHelper and mMyJobsSessionManager, which is why both
            // are set up above.
            addUserSection();
            // addFilters creates mSelectionSessionManager, so it has to run before that manager is
            // read for the stored All status below.
            addFilters(mJobFetchFilter);
            mJobFetchFilter.setDate(mCurrentSeparatorState.getStartTime(), mCurrentSeparatorState.getEndTime());
            // mCurrentSeparatorState survives unInitialize, so a re-initialization can begin from
            // an Overdue frame, and its COMPLETED exclusion is then set here.
            if (mCurrentSeparatorState instanceof SelectionListTimeFrameOverdueItem) {
                applyStatusExclusion(mCurrentSeparatorState);
            }
            // The stored All status decides what happens next: when it is selected, the date range
            // just set is replaced by the full range and the status exclusions are cleared.
            initializeAllFilter(mSelectionSessionManager.getSelectionAllStatus());
        } catch (JdSyncUserNotFoundException
                | SessionManagerNoCurrentUserException
                | SelectionSessionManagerInitializeException
                | SelectionSessionManagerDeserializeException
                | SessionManagerPreferencesCouldNotLoadException
                | MyJobsSessionManagerSessionAccessFailedException e) {
            JobListProviderInitializeException mJobListProviderInitializeException = new JobListProviderInitializeException("Initialization of the JobListProvider failed", e);
            LOG.error(e.getMessage(), mJobListProviderInitializeException);
            throw mJobListProviderInitializeException;
        }

        // A last fetch runs with the final filter, and mIsInitialized becomes true only when no
        // exception has left the method before this point.
        mJobFetchResultList = mAddJobHelper.findJobsByFilter(mJobFetchFilter);
        mIsInitialized = true;
        LOG.debug("Initialized JobListDataProvider");
    }

    @Override
    public boolean isInitialized() {
        return mIsInitialized;
    }

    @Override
    public void unInitialize() throws JobListProviderUnInitializeException {
        LOG.trace("Manager should be uninitialized");
        // The helper is shut down before the reference is dropped, and listeners are removed
        // before the state they could query is set to null.
        mAddJobHelper.unInitialize();
        mAddJobHelper = null;
        mIsInitialized = false;
        removeAllListeners();
        mContext = null;
        mJobFetchFilter = null;
        mMyJobsSessionManager = null;
        mJobFetchResultList = null;
        // Only the data is cleared; this provider stays registered with the context it was added
        // to in initialize.
        mJobFetchResultContext.clearData();
    }

    @Override
    public JobListContentItem getContentItemAtIndexPath(final IndexPath indexPath) throws JobListProviderContentItemNotFoundException, JobListProviderSectionItemNotFoundException, JobListProviderContentItemListNotFoundException {

        final JobListContentItem jobListContentItem;
        final Long jobId;
        final Long workAssignmentId;
        List<JobFetchResultHolder> jobFetchResultHolder;

        final JobFetchResult jobFetchResult;

        // The section position picks the JobFetchResult, and the row index below picks a holder
        // inside it. For example, section 1 and row 2 give the third holder of the second result.
        jobFetchResult = mJobFetchResultList.get(indexPath.getSectionPosition());

        if (jobFetchResult == null) {
            handleException("jobFetchResult in getContentItemFromIndexPath is  null");
            return null;
        } else {
            jobFetchResultHolder = jobFetchResult.getResultHolderList();
        }

        // handleException always throws, so a row index past the end of the holder list never
        // reaches the get calls below.
        if (indexPath.getRowIndex() >= jobFetchResultHolder.size()) {
            handleException("Given row index is larger than ContentItemList size in getContentItemAtIndexPath()");
        }

        // A holder carries only ids: the job and its work assignment are loaded by id and then
        // converted together with the context.
        workAssignmentId = jobFetchResultHolder.get(indexPath.getRowIndex()).getWorkAssignmentId();
        jobId = jobFetchResultHolder.get(indexPath.getRowIndex()).getJobId();

        jobListContentItem = JobListConversionUtil.convertJobToJobListContentItem(mAddJobHelper.loadJobById(jobId), mAddJobHelper.getWorkAssignmentForId(workAssignmentId), mContext);
        try {
            Long currentWorkAssignment = mMyJobsSessionManager.getCurrentWorkAssignmentId();
            // equals compares the two boxed Long values, so the row is marked selected exactly
            // when its work assignment is the one stored in the session.
            if (currentWorkAssignment != null && currentWorkAssignment.equals(workAssignmentId)) {
                jobListContentItem.setSelected(true);
            }
        } catch (MyJobsSessionManagerSessionAccessFailedException e) {
            // A failure to read the session is reported as a content-item-not-found exception
            // through handleException.
            handleException("Selected work assignment could not be fetched from shared preferences");
        }
        LOG.debug("getContentItemAtIndexPath with IndexPath " + indexPath.toString() + " returns JobListContentItem " + jobListContentItem.toString());
        return jobListContentItem;
    }

    @Override
    public LinkedHashSet<JobListContentItem> getContentItemListAtSectionPosition(int sectionPosition) throws JobListProviderSectionItemNotFoundException, JobListProviderContentItemListNotFoundException {
        //TODO Create this if needed.
        return null;
    }

    @Override
    public JobListSectionItem getSectionItemAtPosition(int sectionPosition) throws JobListProviderSectionItemNotFoundException {

        // The section count is the size of mJobFetchResultList, so positions equal to or above it
        // are rejected with an exception.
        if (sectionPosition >= mJobFetchResultList.size()) {
            JobListProviderSectionItemNotFoundException jobListProviderSectionItemNotFoundException = new JobListProviderSectionItemNotFoundException("given sectionPosition is larger than section list size in getSectionItemAtPosition()");
            LOG.error("given sectionPosition is larger than section list size in getSectionItemAtPosition()", jobListProviderSectionItemNotFoundException);
            throw jobListProviderSectionItemNotFoundException;
        }

        JobFetchResult jobFetchResult = mJobFetchResultList.get(sectionPosition);
        JobFetchSectionType settype = jobFetchResult.getSectionType();

        // The section type of the result picks the strategy that builds the section header; only
        // USER, MACHINE and UNASSIGNED are registered in createJobListSectionItemStrategyMap.
        JobListSectionItemStrategy jobListSectionItemStrategy = mJobListSectionItemStrategyMap.get(settype);
        return jobListSectionItemStrategy.getSectionItem(sectionPosition, jobFetchResult);
    }

    @Override
    public int getContentItemCountForSectionPosition(final int sectionPosition) throws JobListProviderSectionItemNotFoundException, JobListProviderContentItemListNotFoundException {

        if (sectionPosition >= mJobFetchResultList.size()) {
            String errorMessage = "Given section position " + sectionPosition + " is larger than section list size " + mJobFetchResultList.size() + " in getContentItemCountForSectionPosition()";
            JobListProviderSectionItemNotFoundException jobListProviderSectionItemNotFoundException = new JobListProviderSectionItemNotFoundException(errorMessage);
            LOG.error(errorMessage, jobListProviderSectionItemNotFoundException);
            throw jobListProviderSectionItemNotFoundException;
        }

        final JobFetchResult jobFetchResult = mJobFetchResultList.get(sectionPosition);
        final List<JobFetchResultHolder> jobFetchResultHolder = jobFetchResult.getResultHolderList();

        // The row count of a section is the number of result holders in its JobFetchResult.
        return jobFetchResultHolder.size();
    }

    @Override
    public int getSectionItemCount() {
        return mJobFetchResultList.size();
    }

    @Override
    public void applyTimeFrameFilter(final SelectionTimeFrameListBaseItem separatorItem) {

        // The state is taken from the strategy registered for the item's class, so the item has to
        // be a Today, Tomorrow or Overdue item.
        mCurrentSeparatorState = mJobListProviderSeparatorFilterStrategyMap.get(separatorItem.getClass()).getCurrentState();
        try {
            // mCurrentSeparatorState is assigned before this write, so it already holds the new
            // frame even when the write fails and the method returns early.
            mSelectionSessionManager.setTimeFrameSelectionStatus(mCurrentSeparatorState);
        } catch (SessionManagerNoCurrentUserException e) {
            handleNoUserFound();
            return;
        }

        // The COMPLETED exclusion is set or removed for the new frame before the query runs, so
        // switching frames undoes the choice made by the previous one.
        applyStatusExclusion(separatorItem);

        // The dates are read from the passed item itself, not from the strategy state stored
        // above.
        mJobFetchFilter.setDate(separatorItem.getStartTime(), separatorItem.getEndTime());

        mJobFetchResultList = mAddJobHelper.findJobsByFilter(mJobFetchFilter);

        // A null argument reports success; the error paths pass the exception to callListeners
        // instead.
        callListeners(null);
    }

    @Override
    public void applyAllFilter(SelectionListAllItem allItem) {

        try {
            // The selection is stored before the filter changes, so a failure after this point
            // still leaves the new All status in the session.
            mSelectionSessionManager.setAllSelectionStatus(allItem);
        } catch (SessionManagerNoCurrentUserException e) {

            handleNoUserFound();
            return;
        }

        if (allItem.isSelected()) {

            // The date bounds are reset and every excluded status is removed, so with All on
            // neither the time frame nor the COMPLETED rule limits the query.
            mJobFetchFilter.resetDate();
            mJobFetchFilter.getExcludedStatusSet().clear();

            try {
                // Sections for every operator, every machine and unassigned jobs are added to the
                // existing filter, which already holds the current user's section.
                addAllUserSections();
                addMachineSection();

                mJobFetchFilter.addUnassignedSection();
            } catch (MyJobsSessionManagerSessionAccessFailedException e) {
                JobListProviderSessionManagerAccessFailedException jobListProviderSessionManagerAccessFailedException = new JobListProviderSessionManagerAccessFailedException(" Access in the MyJobsSessionManager failed.");
                LOG.error(" Access in the MyJobsSessionManager failed.", jobListProviderSessionManagerAccessFailedException);
                // Listeners get the error, but the fetch and the success notification below still
                // run with whatever sections were added before the failure.
                callListeners(jobListProviderSessionManagerAccessFailedException);
            }

            mJobFetchResultList = mAddJobHelper.findJobsByFilter(mJobFetchFilter);

            mAllFilterState = true;
            callListeners(null);

        } else {
            // Turning All off rebuilds the filter from scratch, which drops the operator, machine
            // and unassigned sections added while All was on.
            mJobFetchFilter = new JobFetchFilter();
            try {
                mJobFetchFilter.setOrganizationId(mMyJobsSessionManager.getSelectedOrganizationId());

                addUserSection();
                addFilters(mJobFetchFilter);

                // This sets the exclusion and date for the current frame, fetches and notifies. A
                // no-user failure inside it is reported there and not thrown, so the line below
                // still runs.
                applyTimeFrameFilter(mCurrentSeparatorState);

                mAllFilterState = false;
            } catch (JdSyncUserNotFoundException
                    | SelectionSessionManagerInitializeException
                    | SessionManagerNoCurrentUserException
                    | SessionManagerPreferencesCouldNotLoadException
                    | SelectionSessionManagerDeserializeException
                    | MyJobsSessionManagerSessionAccessFailedException e) {

                JobListProviderAllFilterException jobListProviderAllFilterException = new JobListProviderAllFilterException("Removing filter all failed", e);
                LOG.error("Removing filter all failed", jobListProviderAllFilterException);
                callListeners(jobListProviderAllFilterException);
            }
        }
    }

    @Override
    public void clearFilter() {

        //TODO Implement this.

    }

    @Override
    public boolean getCurrentAllFilterState() throws SessionManagerNoCurrentUserException {

        // The All state is read from the session each time rather than from mAllFilterState.
        return mSelectionSessionManager.getSelectionAllStatus().isSelected();
    }

    @Override
    public SelectionListBaseItem getCurrentSeparatorFilterState() throws SessionManagerPreferencesCouldNotLoadException, SelectionSessionManagerDeserializeException, SessionManagerNoCurrentUserException, CommonFilterUtilReflectionException {

        // The stored time frame is read straight from the selection session, and its exceptions
        // pass through to the caller.
        return mSelectionSessionManager.getTimeFrameSelectionStatus();
    }

    @Override
    public void entityInserted(long id) {
        // Not used.
    }

    @Override
    public void entityDeleted(long id) {

        // Called through ContextListener when the result context reports that an entity was
        // removed.
        LOG.info("Context determined object with id: {} was deleted.", id);

        JobDeletedEvent jobDeletedEvent = new JobDeletedEvent();
        // The deleted id is converted into a string job id paired with -1L and posted on the
        // default EventBus as a JobDeletedEvent.
        jobDeletedEvent.setJobId(CommonIdConversionUtil.createStringIdFromJobWorkAssignmentId(id, -1L));
        EventBus.getDefault().post(jobDeletedEvent);
    }

    @Override
    public void entityUpdated(long id) {
        // Not used.
    }

    /**
     * Handle an error.
     *
     * @param errorMessage The error message which should be passed to an exception that will be thrown.
     * @throws JobListProviderContentItemNotFoundException The JobListProviderContentItemNotFoundException.
     */
    private void handleException(String errorMessage) throws JobListProviderContentItemNotFoundException {

        // Always throws, so callers never continue past a call to it; any return after the call is
        // never reached.
        JobListProviderContentItemNotFoundException jobListProviderContentItemNotFoundException = new JobListProviderContentItemNotFoundException(errorMessage);
        LOG.error(errorMessage, jobListProviderContentItemNotFoundException);
        throw jobListProviderContentItemNotFoundException;
    }

    /**
     * Initialize the 'All' filter.
     *
     * @param allItem The given allSeparatorItem.
     * @throws SessionManagerNoCurrentUserException No Current user found.
     */
    private void initializeAllFilter(SelectionListAllItem allItem)
            throws SessionManagerNoCurrentUserException, MyJobsSessionManagerSessionAccessFailedException {

        // The item is written back to the session whether or not it is selected, before the filter
        // is built from it.
        mSelectionSessionManager.setAllSelectionStatus(allItem);

        if (allItem.isSelected()) {
            // The range 0 to Long.MAX_VALUE covers every date. As in applyAllFilter, the status
            // exclusions are dropped and all operators, all machines and unassigned jobs get sections.
            mJobFetchFilter.setDate(0l, Long.MAX_VALUE);
            mJobFetchFilter.getExcludedStatusSet().clear();
            addAllUserSections();
            addMachineSection();
            mJobFetchFilter.addUnassignedSection();
            // The fetch happens here, while the date range and sections are all in place.
            mJobFetchResultList = mAddJobHelper.findJobsByFilter(mJobFetchFilter);
            mAllFilterState = true;
        } else {
            // This uses the time frame stored in the selection session, or mCurrentSeparatorState
            // if none can be read. Its status exclusion is applied as well.
            SelectionTimeFrameListBaseItem timeFrameItem = mCurrentSeparatorState;
            try {
                SelectionListBaseItem storedItem = mSelectionSessionManager.getTimeFrameSelectionStatus();
                if (storedItem instanceof SelectionTimeFrameListBaseItem) {
                    timeFrameItem = (SelectionTimeFrameListBaseItem) storedItem;
                }
            } catch (SessionManagerPreferencesCouldNotLoadException
                    | SelectionSessionManagerDeserializeException
                    | CommonFilterUtilReflectionException e) {
                LOG.error("Stored time frame could not be loaded", e);
            }
            // The exclusion is applied before initializeTimeFrameFilter, because that method runs
            // the fetch.
            applyStatusExclusion(timeFrameItem);
            initializeTimeFrameFilter(timeFrameItem);
            mAllFilterState = false;
        }
    }

    /**
     * Initialize the time frame filter.
     *
     * @param separatorSelectionListBaseItem The given SeparatorSelectionListBaseItem.
     * @throws SessionManagerNoCurrentUserException No valid user found.
     */
    private void initializeTimeFrameFilter(final SelectionTimeFrameListBaseItem separatorSelectionListBaseItem)
            throws SessionManagerNoCurrentUserException {

        // mCurrentSeparatorState comes from the strategy for the item's class and is stored in the
        // session, while the date range is read from the passed item itself.
        mCurrentSeparatorState = mJobListProviderSeparatorFilterStrategyMap.get(separatorSelectionListBaseItem.getClass()).getCurrentState();
        mSelectionSessionManager.setTimeFrameSelectionStatus(mCurrentSeparatorState);
        mJobFetchFilter.setDate(separatorSelectionListBaseItem.getStartTime(), separatorSelectionListBaseItem.getEndTime());
        // This fetch replaces the list, so it must come after both the exclusion and the date have
        // been set on the filter.
        mJobFetchResultList = mAddJobHelper.findJobsByFilter(mJobFetchFilter);
    }

    /**
     * Handle the case when no user was found.
     */
    private void handleNoUserFound() {

        // Does not throw: the error is logged and passed to listeners, and each caller returns on
        // its own afterwards.
        JobListProviderSessionManagerNoUserFoundException jobListProviderSessionManagerNoUserFoundException = new JobListProviderSessionManagerNoUserFoundException("Session manager could not find logged in user.");
        LOG.error("Session manager could not find logged in user.", jobListProviderSessionManagerNoUserFoundException);
        callListeners(jobListProviderSessionManagerNoUserFoundException);
    }


    /**
     * Adds the filters to the job fetch filter.
     *
     * @param jobFetchFilter The given JobFetchFilter.
     * @throws SessionManagerNoCurrentUserException           No Current user found.
     * @throws SessionManagerPreferencesCouldNotLoadException Preferences could not be loaded.
     * @throws SelectionSessionManagerDeserializeException    Failed at Deserialize.
     * @throws SelectionSessionManagerInitializeException     Failed at Selection Session Manager initialisation.
     */
    private void addFilters(final JobFetchFilter jobFetchFilter)
            throws SessionManagerNoCurrentUserException,
            SessionManagerPreferencesCouldNotLoadException, SelectionSessionManagerDeserializeException, SelectionSessionManagerInitializeException {

        // A new selection session manager is created and initialized on every call, and the field
        // is replaced, so initialize and applyAllFilter each get a fresh one.
        mSelectionSessionManager = ClassManager.createInstanceForInterface(SelectionSessionManager.class, mContext);
        mSelectionSessionManager.initialize();

        List<SelectionListBaseItem> selectionListItemList = mSelectionSessionManager.getSelectionList();

        for (SelectionListBaseItem selectionListItem : selectionListItemList) {
            // Each stored selection item is written into the filter by the strategy for its class.
            // A list with no items leaves the filter unchanged.
            mFilterSelectionStrategyMap.get(selectionListItem.getClass()).setFilter(jobFetchFilter, selectionListItem);
        }
    }

    /**
     * Adds a user section to the job fetch filter.
     *
     * @throws JdSyncUserNotFoundException No JdSync user found.
     */
    private void addUserSection() throws JdSyncUserNotFoundException {

        // The account name from the session is looked up in the job database, and a null result
        // ends the call with JdSyncUserNotFoundException.
        final User user = mAddJobHelper.findUserByAccountName(mMyJobsSessionManager.getCurrentUserAccountName());

        if (user == null) {
            final String errorMessage = "User with username " + mMyJobsSessionManager.getCurrentUserAccountName() + " does not exist in database";
            LOG.error(errorMessage);
            throw new JdSyncUserNotFoundException(errorMessage);
        }

        // The section is keyed by the user's object id, not the account name.
        mJobFetchFilter.addUserSection(user.getObjectId());
    }

    /**
     * Adds a machine section for every machine of the selected organization to the job fetch filter.
     *
     * @throws MyJobsSessionManagerSessionAccessFailedException Access in the MyJobsSessionManager failed
     */
    private void addMachineSection() throws MyJobsSessionManagerSessionAccessFailedException {

        // A machine section is added for each machine the helper returns for the selected
        // organization, in the order of that list.
        for (Machine machine : mAddJobHelper.findMachineListByOrganizationIdOrderedByName(mMyJobsSessionManager.getSelectedOrganizationId())) {
            mJobFetchFilter.addMachineSection(machine.getObjectId());
        }
    }

    /**
     * Adds a user section for every operator of the selected organization to the job fetch filter.
     *
     * @throws MyJobsSessionManagerSessionAccessFailedException Access in the MyJobsSessionManager failed
     */
    private void addAllUserSections() throws MyJobsSessionManagerSessionAccessFailedException {

        // A user section is added for each user the helper returns for the selected organization,
        // with null as the name argument.
        for (User user : mAddJobHelper.findOperatorByName(null, mMyJobsSessionManager.getSelectedOrganizationId())) {
            mJobFetchFilter.addUserSection(user.getObjectId());
        }
    }

    /**
     * Create the JobListProviderSeparatorFilterStrategyMap.
     */
    private void createJobListProviderSeparatorFilterStrategyMap() {

        // Each key is the exact class of a time-frame item, and applyTimeFrameFilter and
        // initializeTimeFrameFilter look strategies up by getClass().
        mJobListProviderSeparatorFilterStrategyMap.put(SelectionListTimeFrameTodayItem.class, new JobListProviderTimeFrameFilterTodayStrategy());
        mJobListProviderSeparatorFilterStrategyMap.put(SelectionListTimeFrameTomorrowItem.class, new JobListProviderTimeFrameFilterTomorrowStrategy());
        mJobListProviderSeparatorFilterStrategyMap.put(SelectionListTimeFrameOverdueItem.class, new JobListProviderTimeFrameOverdueStrategy());
    }

    /**
     * Create the FilterSelectionStrategyMap.
     */
    private void createFilterSelectionStrategyMap() {

        // These five item classes are the only ones addFilters can handle; any stored selection is
        // looked up here by its exact class.
        mFilterSelectionStrategyMap.put(SelectionListClientItem.class, new FilterClientSelectionStrategy());
        mFilterSelectionStrategyMap.put(SelectionListMachineItem.class, new FilterMachineSelectionStrategy());
        mFilterSelectionStrategyMap.put(SelectionListJobTypeItem.class, new FilterJobTypeSelectionStrategy());
        mFilterSelectionStrategyMap.put(SelectionListOperatorItem.class, new FilterOperatorSelectionStrategy());
        mFilterSelectionStrategyMap.put(SelectionListTaskItem.class, new FilterTaskSelectionStrategy());
    }

    /**
     * Create the JobListSectionItemStrategyMap.
     */
    private void createJobListSectionItemStrategyMap() {

        // The unassigned label stays null when no context is present, for example after
        // unInitialize has cleared mContext.
        String unassignedString = null;

        if (mContext != null) {
            unassignedString = mContext.getString(R.string.jdm_job_list_section_unassigned);
        }

        mJobListSectionItemStrategyMap.put(JobFetchSectionType.USER, new JobListSectionItemTypeUserStrategy());
        mJobListSectionItemStrategyMap.put(JobFetchSectionType.MACHINE, new JobListSectionItemTypeMachineStrategy());
        // Only the unassigned strategy gets the label; the user and machine strategies build their
        // headers from the fetch result.
        mJobListSectionItemStrategyMap.put(JobFetchSectionType.UNASSIGNED, new JobListSectionItemTypeUnassigned(unassignedString));
    }

    /**
     * Applies a status exclusion filter to the fetch filter depending on the status
     * of the selected time frame.
     */
    private void applyStatusExclusion(SelectionTimeFrameListBaseItem separatorSelectionListBaseItem) {
        //If completed jobs are not included in the time frame, exclude all COMPLETED jobs from query.
        if (!separatorSelectionListBaseItem.includeCompletedJobs()) {
            mJobFetchFilter.excludeStatus(Status.COMPLETED);
        } else {
            // Removing only COMPLETED keeps any other excluded status, so switching to a frame
            // that includes completed jobs undoes just the earlier exclusion.
            mJobFetchFilter.getExcludedStatusSet().remove(Status.COMPLETED);
        }
    }

    @Override
    public void onSyncUpdateReceived() {
        // After unInitialize the helper is null, so the context and list are left alone and only
        // the update event below is posted.
        if (mAddJobHelper != null) {
            mJobFetchResultContext.clearData();
            // The previous list is loaded into the context first, so setContextDataAndCompare
            // below compares the new fetch against it.
            mJobFetchResultContext.addDataToContext(mJobFetchResultList);

            mJobFetchResultList = mAddJobHelper.findJobsByFilter(mJobFetchFilter);
            mJobFetchResultContext.setContextDataAndCompare(mJobFetchResultList);
        }
        // Posted as sticky on every call, so a subscriber that registers later still gets the last
        // update.
        EventBus.getDefault().postSticky(new SectionListUpdateListEvent());
    }

    /**
     * OnEvent method, which will be called if the {@link FinishedSyncEvent} was posted.
     * <p/>
     * This subscriber is sticky and runs in the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onSyncUpdateReceived(FinishedSyncEvent finishedSyncEvent) {
        // Because the subscription is sticky, this can also run for a FinishedSyncEvent that was
        // posted before this object subscribed, on the main thread.
        onSyncUpdateReceived();
    }

}
