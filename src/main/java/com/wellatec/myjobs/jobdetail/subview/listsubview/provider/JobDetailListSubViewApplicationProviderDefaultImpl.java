/*
 * Supplies the application-information section of a job detail screen to a listener. initialize
 * turns a combined job and work-assignment string id into a JobIdentifier, then obtains an
 * AddJobHelper from ClassManager and initializes it. fetchData uses both to load the job and hand
 * converted operation items to the listener. initialize must succeed before fetchData runs, since
 * fetchData reads mAddJobHelper and mJobIdentifier without checking them. Count and total strings
 * are reported as null, and the add and remove callbacks do nothing.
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
import com.wellatec.myjobs.jobdetail.subview.listsubview.util.ApplicationInfoConversionUtil;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JobDetailListSubViewApplicationProviderDefaultImpl implements JobDetailListSubViewProvider {
    /**
     * The providers in these files all log under this same logger name, so their messages share
     * one stream.
     */
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");
    private Context mContext;
    private AddJobHelper mAddJobHelper = null;
    private JobIdentifier mJobIdentifier;
    private boolean mIsEditable = false;
    private boolean mIsInitialized;

    public JobDetailListSubViewApplicationProviderDefaultImpl(Context context) {
        mContext = context;
    }

    @Override
    public void initialize(String jobWorkAssignmentStringId) throws JobDetailListSubViewProviderInitializeException {
        JobIdentifier jobIdentifier;
        try {
            jobIdentifier = CommonIdConversionUtil.getJobWorkAssignmentIdsFromStringId(jobWorkAssignmentStringId);
        } catch (CommonIdConversionUtilInvalidLongValueException | CommonIdConversionUtilInvalidNumberOfIdsException e) {
            String errorMessage = getClass().getSimpleName() + " failed to initialize because " + e.getMessage();
            // The parse exception is kept as the cause, logged and thrown. No field has been
            // assigned yet, so isInitialized still returns false after this path.
            JobDetailListSubViewProviderInitializeException exception =
                    new JobDetailListSubViewProviderInitializeException(errorMessage, e);
            LOG.error(errorMessage, exception);
            throw exception;
        }

        // The helper is created and initialized only after the id has parsed, so a bad id never
        // creates a helper.
        mAddJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
        mAddJobHelper.initialize();
        mJobIdentifier = jobIdentifier;
        // The flag is set before the ident lookup below. That lookup only feeds the log message
        // that follows.
        mIsInitialized = true;

        String workAssignmentidentForAssignment = mAddJobHelper.loadWorkAssignmentIdentForObjectId(mJobIdentifier.getWorkAssignmentId());
        LOG.info("\nApplication information for work assignment with ident: " + workAssignmentidentForAssignment + " is shown.");
        LOG.debug(JobDetailListSubViewApplicationProviderDefaultImpl.class.getSimpleName() + " has been" +
                " initialized with job id " + mJobIdentifier.getJobId() + " and workAssignment id " + mJobIdentifier.getWorkAssignmentId());
    }

    @Override
    public boolean isInitialized() {
        return mIsInitialized;
    }

    @Override
    public void fetchTitle(JobDetailListSubViewProviderListener<DetailSubViewContentItem> listener) {
        // The log shows the integer resource id, not the resolved title text.
        LOG.trace("Title " + R.string.jdm_job_detail_header_application + " is being fetched");
        listener.onUpdateTitle(R.string.jdm_job_detail_header_application);
        LOG.info("\nCURRENT SCREEN \nApplication information");
    }

    @Override
    public void fetchItemCountString(JobDetailListSubViewProviderListener<DetailSubViewContentItem> listener) {
        // This section has no count, so null is passed instead of a string.
        listener.onUpdateItemCountString(null);
    }

    @Override
    public void fetchTotalValueString(JobDetailListSubViewProviderListener<DetailSubViewContentItem> listener) {
        listener.onUpdateTotalValueString(null);
    }

    @Override
    public void fetchData(JobDetailListSubViewProviderListener<DetailSubViewContentItem> listener) {
        LOG.trace("fetchData() for application product information was called.");
        // The job is reloaded on every call, so each fetch reflects the current database state.
        Job job = mAddJobHelper.loadJobById(mJobIdentifier.getJobId());
        // A missing job is reported through listener.onError instead of being thrown, and no list
        // update is sent afterwards.
        if (job == null) {
            String errorMessage = "Job with id " + mJobIdentifier.getJobId() + " was not found in Database!";
            JdSyncJobNotFoundException exception = new JdSyncJobNotFoundException(errorMessage);
            LOG.error(errorMessage, exception);
            listener.onError(exception);
            return;
        }

        // The operations are read through the job's work plan. They are converted together with
        // the job's object id and the context, and the whole resulting list is sent in one update.
        List<Operation> applicationOperationList = job.refreshWorkPlan().refreshOperations();
        List<DetailSubViewContentItem> detailSubViewContentItemList =
                ApplicationInfoConversionUtil.convertApplicationOperationListToDetailSubViewContentItemList(job.getObjectId(), applicationOperationList,
                        mContext);
        listener.onUpdateListData(detailSubViewContentItemList);
    }

    @Override
    public void addNewItemContainer(JobDetailListSubViewProviderListener<DetailSubViewContentItem> listener) {
        // This should not be possible for this provider
    }

    @Override
    public void removeItemWithId(String operationStringId) {
        // This should not be possible for this provider
    }

    @Override
    public void setEditable(boolean isEditable) {
        // The editable flag is only stored here and returned by isEditable.
        mIsEditable = isEditable;
    }

    @Override
    public boolean isEditable() {
        return mIsEditable;
    }
}
