/*
 * Supplies the fields section of a job detail screen: a title, a plural count of fields, a total
 * field size with its unit, and a list of items built from the job's work orders. initialize
 * stores the job and work-assignment ids as two separate longs and prepares an AddJobHelper. Every
 * fetch that needs the job goes through fetchJobHandleException, which reports a missing job to
 * the listener and returns null so the caller stops. fetchData does its conversion on a new
 * background thread and posts the result back to the main thread.
 */
package com.wellatec.myjobs.jobdetail.subview.listsubview.provider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdsync.decimalseperator.DecimalSeparatorUtil;
import com.wellatec.jdsync.model.job.Job;
import com.wellatec.jdsync.model.value.VariableRepresentation;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.addjob.jdsync.AddJobHelper;
import com.wellatec.myjobs.common.exceptions.provider.jdsyncprovider.JdSyncJobNotFoundException;
import com.wellatec.myjobs.common.exceptions.provider.jobdetail.subview.JobDetailListSubViewProviderInitializeException;
import com.wellatec.myjobs.common.exceptions.util.CommonIdConversionUtilInvalidLongValueException;
import com.wellatec.myjobs.common.exceptions.util.CommonIdConversionUtilInvalidNumberOfIdsException;
import com.wellatec.myjobs.common.model.JobIdentifier;
import com.wellatec.myjobs.common.util.conversion.CommonConversionUtil;
import com.wellatec.myjobs.common.util.conversion.CommonIdConversionUtil;
import com.wellatec.myjobs.jobdetail.subview.listsubview.uimodel.DetailSubViewContentItem;
import com.wellatec.myjobs.jobdetail.subview.listsubview.util.FieldListConversionUtil;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JobDetailListSubViewFieldProviderDefaultImpl implements JobDetailListSubViewProvider {
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");
    private AddJobHelper mAddJobHelper = null;
    private Context mContext;
    private long mJobId;
    private long mWorkAssignmentId;
    private boolean mIsEditable = false;
    private boolean mIsInitialized = false;

    public JobDetailListSubViewFieldProviderDefaultImpl(Context context) {
        mContext = context;
    }

    @Override
    public void initialize(@NonNull String jobWorkAssignmentStringId) throws JobDetailListSubViewProviderInitializeException {
        JobIdentifier jobIdentifier;
        try {
            jobIdentifier = CommonIdConversionUtil.getJobWorkAssignmentIdsFromStringId(jobWorkAssignmentStringId);
        } catch (CommonIdConversionUtilInvalidLongValueException | CommonIdConversionUtilInvalidNumberOfIdsException e) {
            String errorMessage = this.getClass().getSimpleName()
                    + " failed to initialize because " + e.getMessage();
            LOG.error(errorMessage);
            throw new JobDetailListSubViewProviderInitializeException(errorMessage, e);
        }

        // mJobId is set before the helper is created. If that creation throws, mIsInitialized
        // remains false.
        mJobId = jobIdentifier.getJobId();
        mAddJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
        mAddJobHelper.initialize();
        mWorkAssignmentId = jobIdentifier.getWorkAssignmentId();
        mIsInitialized = true;
        LOG.debug(this.getClass().getSimpleName() + " has been" +
                                  " initialized with job id " + mJobId + " and workAssignment id " + mWorkAssignmentId);
    }

    @Override
    public boolean isInitialized() {
        return mIsInitialized;
    }

    @Override
    public void fetchTitle(JobDetailListSubViewProviderListener<DetailSubViewContentItem> listener) {
        LOG.trace("Title " + R.string.jdm_fields_title + " is being fetched.");
        listener.onUpdateTitle(R.string.jdm_fields_title);
    }

    @Override
    public void fetchItemCountString(JobDetailListSubViewProviderListener<DetailSubViewContentItem> listener) {
        Job job = fetchJobHandleException(listener);
        if (job == null) {
            return;
        }

        // Unlike the equipment provider, a count of zero still produces a plural string here. The
        // count picks the plural form and is also the format argument.
        int countOfFieldsForJob = CommonConversionUtil.getCountOfFieldsForJob(job);
        String itemCountString = mContext.getResources()
                .getQuantityString(R.plurals.jdm_job_detail_recycler_view_fields_subtitle,
                        countOfFieldsForJob,
                        countOfFieldsForJob);

        LOG.trace("fetchItemCountString() was called and returned: " + itemCountString);
        listener.onUpdateItemCountString(itemCountString);
    }

    @Override
    public void fetchTotalValueString(JobDetailListSubViewProviderListener<DetailSubViewContentItem> listener) {
        Job job = fetchJobHandleException(listener);
        if (job == null) {
            return;
        }

        // The total passes through String.valueOf, which renders a double such as 12.5 as "12.5"
        // and 12 as "12.0", before DecimalSeparatorUtil formats it for display. The unit follows
        // after one space.
        double totalFieldSizeForJob = CommonConversionUtil.getTotalFieldSizeForJob(job);
        // The variable representation matters only when the job has no unit. In that case its
        // first unit's label is used, so it needs at least one unit.
        VariableRepresentation vr = mAddJobHelper.getVariableRepresentationForIdent("vrReportedFieldArea");
        String unitForFieldSizeForJob = CommonConversionUtil.getUnitForFieldSizeForJob(job);
        // Only an exact empty string triggers the fallback; any other value, including null, is
        // kept as it is.
        unitForFieldSizeForJob = "".equals(unitForFieldSizeForJob) ? vr.getUnitList()
                .get(0)
                .getLabel() : unitForFieldSizeForJob;
        String totalValueString = DecimalSeparatorUtil.forDisplay(String.valueOf(totalFieldSizeForJob)) + " " + unitForFieldSizeForJob;
        LOG.debug("fetchTotalValueString() was called and returns " + totalValueString);
        listener.onUpdateTotalValueString(totalValueString);
    }

    @Override
    public void fetchData(final JobDetailListSubViewProviderListener<DetailSubViewContentItem> listener) {
        // The job is loaded on the calling thread, so a missing job is reported synchronously
        // before any thread starts.
        final Job job = fetchJobHandleException(listener);
        if (job == null) {
            return;
        }

        // The Handler is bound to the main looper, so onUpdateListData runs on the main thread
        // whichever thread called fetchData.
        final Handler handler = new Handler(Looper.getMainLooper());
        // Each call starts its own thread. Several quick calls can therefore deliver list updates
        // in the order the threads finish.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Runs off the main thread. It reads mJobId, mWorkAssignmentId and mContext when
                // the thread executes, not when fetchData was called.
                final List<DetailSubViewContentItem> detailSubViewContentItemList = FieldListConversionUtil.convertLocationListToDetailSubViewContentItemList(
                        CommonIdConversionUtil.createStringIdFromJobWorkAssignmentId(mJobId, mWorkAssignmentId), CommonConversionUtil.getWorkOrderList(job), mContext);

                // Posting hands the finished list back to the main looper, where the listener is
                // updated.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        LOG.debug("Fetch for field list data contains " + detailSubViewContentItemList.size() + " items.");
                        listener.onUpdateListData(detailSubViewContentItemList);
                    }
                });
            }
        });

        thread.start();
    }

    /**
     * Loads the job by mJobId. If it is absent, the method logs, sends a
     * JdSyncJobNotFoundException through listener.onError and returns null. Callers must return on
     * null so that no update follows the error.
     */
    @Nullable
    private Job fetchJobHandleException(JobDetailListSubViewProviderListener<DetailSubViewContentItem> listener) {
        LOG.trace("Job with id " + mJobId + " is fetched from the database");
        Job job = mAddJobHelper.loadJobById(mJobId);
        if (job == null) {
            String errorMessage = "Job with Id " + mJobId + " was not found in Database!";
            JdSyncJobNotFoundException exception = new JdSyncJobNotFoundException(errorMessage);
            LOG.error(errorMessage, exception);
            listener.onError(exception);
            return null;
        }

        return job;
    }

    @Override
    public void removeItemWithId(String itemId) {
        // This should not be possible for this provider
    }

    @Override
    public void addNewItemContainer(JobDetailListSubViewProviderListener<DetailSubViewContentItem> listener) {
        // This should not be possible for this provider
    }

    @Override
    public void setEditable(boolean isEditable) {
        // The flag is only stored here and returned by isEditable.
        mIsEditable = isEditable;
    }

    @Override
    public boolean isEditable() {
        return mIsEditable;
    }
}
