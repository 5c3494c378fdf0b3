/*
 * Supplies the harvest list sub view of a job detail screen. initialize parses a string id into a
 * job id and a work assignment id and sets up an AddJobHelper. fetchData then loads the job
 * through that helper, takes the operations of its refreshed work plan and converts them into
 * content items for the listener. initialize has to run first, because the helper and the job id
 * are set only there. The title is a fixed string resource, count and total are reported as null,
 * and add and remove do nothing.
 */
package com.wellatec.myjobs.jobdetail.subview.listsubview.provider;

import android.content.Context;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdsync.model.job.Job;
import com.wellatec.jdsync.model.operation.Operation;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.addjob.jdsync.AddJobHelper;
import com.wellatec.myjobs.common.exceptions.provider.jdsyncprovider.JdSyncJobNotFoundException;
import com.wellatec.myjobs.common.exceptions.provider.jobdetail.subview.JobDetailListSubViewProviderInitializeException;
import com.wellatec.myjobs.common.exceptions.util.CommonIdConversionUtilInvalidLongValueException;
import com.wellatec.myjobs.common.exceptions.util.CommonIdConversionUtilInvalidNumberOfIdsException;
import com.wellatec.myjobs.common.model.JobIdentifier;
import com.wellatec.myjobs.common.util.conversion.CommonIdConversionUtil;
import com.wellatec.myjobs.jobdetail.subview.listsubview.uimodel.DetailSubViewContentItem;
import com.wellatec.myjobs.jobdetail.subview.listsubview.util.HarvestInfoConversionUtil;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implementation of {@link JobDetailListSubViewProvider}
 * which is used in the DetailListSubView for harvest information
 */
public class JobDetailListSubViewHarvestInfoProviderDefaultImpl implements JobDetailListSubViewProvider {

    /**
     * The three providers share one named logger rather than each using its own class logger, so
     * their messages are not told apart by logger name.
     */
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * Created and initialized in initialize; it stays null until then, so a fetchData before
     * initialize fails on it.
     */
    private AddJobHelper mAddJobHelper = null;

    /**
     * Only stored and returned through setEditable and isEditable; no other method here reads it.
     */
    private boolean mIsEditable = false;
    private boolean mIsInitialized = false;

    /**
     * Taken from the string id parsed in initialize; both stay at 0 until that succeeds.
     */
    private long mJobId;
    private long mWorkAssignmentId;
    private Context mContext;

    public JobDetailListSubViewHarvestInfoProviderDefaultImpl(Context context) {
        mContext = context;
    }

    @Override
    public void initialize(String stringId)
            throws JobDetailListSubViewProviderInitializeException {

        JobIdentifier jobIdentifier;
        try {
            // Parsing comes first, so a malformed id aborts before any helper is created; both
            // parse failures are logged and rethrown wrapped, leaving the provider uninitialized.
            jobIdentifier = CommonIdConversionUtil.getJobWorkAssignmentIdsFromStringId(stringId);
        } catch (CommonIdConversionUtilInvalidLongValueException
                | CommonIdConversionUtilInvalidNumberOfIdsException exception) {
            final String errorMessage = "JobDetailListSubViewHarvestInfoProviderDefaultImpl failed "
                    + "to initialize because " + exception.getMessage();
            LOG.error(errorMessage);
            throw new JobDetailListSubViewProviderInitializeException(errorMessage, exception);
        }

        mAddJobHelper = ClassManager
                .createInstanceForInterface(AddJobHelper.class);
        // Called right after creation, before any load method of the helper is used.
        mAddJobHelper.initialize();

        mJobId = jobIdentifier.getJobId();
        mWorkAssignmentId = jobIdentifier.getWorkAssignmentId();

        // Set before the ident lookup below, whose result only feeds the log line.
        mIsInitialized = true;

        String workAssignmentIdent = mAddJobHelper.loadWorkAssignmentIdentForObjectId(mWorkAssignmentId);

        LOG.info("\nHarvest information for work assignment with ident: " + workAssignmentIdent + " is shown.");

        LOG.debug("JobDetailListSubViewHarvestInfoProviderDefaultImpl has been initialized with "
                + "job id " + mJobId + " and workAssignment id " + mWorkAssignmentId);
    }

    @Override
    public boolean isInitialized() {
        return mIsInitialized;
    }

    @Override
    public void fetchTitle(JobDetailListSubViewProviderListener<DetailSubViewContentItem> uiModelListChangedListener) {
        uiModelListChangedListener.onUpdateTitle(R.string.jdm_job_detail_header_harvest);
        LOG.info("\nCURRENT SCREEN \nHarvest information");
    }

    @Override
    public void fetchItemCountString(JobDetailListSubViewProviderListener<DetailSubViewContentItem> uiModelListChangedListener) {
        // This screen shows no item count; the listener gets null here, and likewise for the total
        // value below.
        uiModelListChangedListener.onUpdateItemCountString(null);
    }

    @Override
    public void fetchTotalValueString(JobDetailListSubViewProviderListener<DetailSubViewContentItem> uiModelListChangedListener) {
        uiModelListChangedListener.onUpdateTotalValueString(null);
    }

    @Override
    public void fetchData(final JobDetailListSubViewProviderListener<DetailSubViewContentItem> uiModelListChangedListener) {
        LOG.trace("fetchData() was called");

        // The job is looked up again on every call rather than kept from initialize.
        Job job = mAddJobHelper.loadJobById(mJobId);
        // A missing job is reported through onError and the method returns, so onUpdateListData is
        // not called for that fetch.
        if (job == null) {
            String errorMsg = "Job with id " + mJobId + " was not found in Database!";
            JdSyncJobNotFoundException notFoundException = new JdSyncJobNotFoundException(errorMsg);
            LOG.error(errorMsg);
            uiModelListChangedListener.onError(notFoundException);
            return;
        }

        // Every operation that refreshOperations returns is passed on; this method does no
        // filtering of its own.
        List<Operation> harvestOperations = job.refreshWorkPlan().refreshOperations();

        List<DetailSubViewContentItem> contentItemList =
                HarvestInfoConversionUtil.convertHarvestOperationListToDetailSubViewContentItemList(
                        job.getObjectId(),
                        harvestOperations,
                        mContext
                );

        uiModelListChangedListener.onUpdateListData(contentItemList);
    }

    @Override
    public void setEditable(boolean isEditable) {
        mIsEditable = isEditable;
    }

    @Override
    public boolean isEditable() {
        return mIsEditable;
    }

    @Override
    public void addNewItemContainer(JobDetailListSubViewProviderListener<DetailSubViewContentItem> uiModelListChangedListener) {
        // Not implemented on harvest info screen
    }

    @Override
    public void removeItemWithId(String id) {
        // Not implemented on harvest info screen
    }
}
