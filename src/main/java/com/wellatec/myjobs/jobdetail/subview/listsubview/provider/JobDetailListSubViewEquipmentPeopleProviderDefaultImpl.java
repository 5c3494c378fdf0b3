/*
 * Supplies the equipment and people section of a job detail screen, which lists the work
 * assignments of one job. initialize parses the combined string id and prepares an AddJobHelper.
 * fetchItemCountString and fetchData each reload the job and its work assignments through that
 * helper. addNewItemContainer creates a work assignment for the job and then reruns fetchData, so
 * the listener receives the whole refreshed list. removeItemWithId deletes by the work-assignment
 * part of a given id. The stored editable flag is passed into the item conversion.
 */
package com.wellatec.myjobs.jobdetail.subview.listsubview.provider;

import android.content.Context;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdsync.model.assignment.WorkAssignment;
import com.wellatec.jdsync.model.job.Job;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.addjob.jdsync.AddJobHelper;
import com.wellatec.myjobs.common.exceptions.provider.jdsyncprovider.JdSyncJobNotFoundException;
import com.wellatec.myjobs.common.exceptions.provider.jobdetail.subview.JobDetailListSubViewProviderInitializeException;
import com.wellatec.myjobs.common.exceptions.util.CommonIdConversionUtilInvalidLongValueException;
import com.wellatec.myjobs.common.exceptions.util.CommonIdConversionUtilInvalidNumberOfIdsException;
import com.wellatec.myjobs.common.model.JobIdentifier;
import com.wellatec.myjobs.common.util.conversion.CommonIdConversionUtil;
import com.wellatec.myjobs.jobdetail.subview.listsubview.uimodel.DetailSubViewContentItem;
import com.wellatec.myjobs.jobdetail.subview.listsubview.util.WorkAssignmentListConversionUtil;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JobDetailListSubViewEquipmentPeopleProviderDefaultImpl implements JobDetailListSubViewProvider {
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");
    private Context mContext;
    private AddJobHelper mAddJobHelper = null;
    private JobIdentifier mJobIdentifier;
    private boolean mIsEditable = false;
    private boolean mIsInitialized = false;

    public JobDetailListSubViewEquipmentPeopleProviderDefaultImpl(Context context) {
        mContext = context;
    }

    @Override
    public void initialize(String jobWorkAssignmentStringId) throws JobDetailListSubViewProviderInitializeException {
        JobIdentifier jobIdentifier;
        try {
            jobIdentifier = CommonIdConversionUtil.getJobWorkAssignmentIdsFromStringId(jobWorkAssignmentStringId);
        } catch (CommonIdConversionUtilInvalidLongValueException | CommonIdConversionUtilInvalidNumberOfIdsException e) {
            // On a parse failure the message is logged without the throwable, and the exception is
            // thrown with the parse error kept as its cause.
            String errorMessage = JobDetailListSubViewEquipmentPeopleProviderDefaultImpl.class.getSimpleName()
                    + " failed to initialize because " + e.getMessage();
            LOG.error(errorMessage);
            throw new JobDetailListSubViewProviderInitializeException(errorMessage, e);
        }
        // The identifier is stored before the helper is created. If helper creation fails,
        // mIsInitialized stays false even though mJobIdentifier is already set.
        mJobIdentifier = jobIdentifier;
        mAddJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
        mAddJobHelper.initialize();
        mIsInitialized = true;
        LOG.debug(JobDetailListSubViewEquipmentPeopleProviderDefaultImpl.class.getSimpleName() + " has been" +
                " initialized with job id " + mJobIdentifier.getJobId() + " and workAssignment id " + mJobIdentifier.getWorkAssignmentId());
    }

    @Override
    public boolean isInitialized() {
        return mIsInitialized;
    }

    @Override
    public void fetchTitle(JobDetailListSubViewProviderListener<DetailSubViewContentItem> listener) {
        listener.onUpdateTitle(R.string.jdm_job_detail_header_equipment);
    }

    @Override
    public void fetchItemCountString(JobDetailListSubViewProviderListener<DetailSubViewContentItem> listener) {
        // A missing job goes to listener.onError, and no count string is sent.
        Job job = mAddJobHelper.loadJobById(mJobIdentifier.getJobId());
        if (job == null) {
            listener.onError(new JdSyncJobNotFoundException("Job was not found in Database"));
            return;
        }
        List<WorkAssignment> workAssignmentList = mAddJobHelper.loadWorkAssignmentListForJob(job);
        // An empty assignment list yields "" rather than a plural phrase. For 3 assignments,
        // getQuantityString picks the plural form for quantity 3 and formats it with the argument
        // 3.
        String itemCountString = "";
        if (!workAssignmentList.isEmpty()) {
            itemCountString = mContext.getResources().getQuantityString(R.plurals.jdm_detail_view_work_assignments,
                    workAssignmentList.size(),
                    workAssignmentList.size());
        }
        listener.onUpdateItemCountString(itemCountString);
    }

    @Override
    public void fetchTotalValueString(JobDetailListSubViewProviderListener<DetailSubViewContentItem> listener) {
        listener.onUpdateTotalValueString(null);
    }

    @Override
    public void fetchData(JobDetailListSubViewProviderListener<DetailSubViewContentItem> listener) {
        // fetchData reloads the job instead of reusing anything from fetchItemCountString, so the
        // two calls can run in any order.
        Job job = mAddJobHelper.loadJobById(mJobIdentifier.getJobId());
        if (job == null) {
            listener.onError(new JdSyncJobNotFoundException("Job was not found in Database!"));
            return;
        }

        List<WorkAssignment> workAssignmentList = mAddJobHelper.loadWorkAssignmentListForJob(job);
        // The combined id is rebuilt from this provider's own job and work-assignment ids. It is
        // passed to the conversion with the job, its assignments, the context and mIsEditable, so
        // the items reflect the current edit mode.
        String jobWorkAssignmentId = CommonIdConversionUtil.createStringIdFromJobWorkAssignmentId(mJobIdentifier.getJobId(),
                mJobIdentifier.getWorkAssignmentId());
        List<DetailSubViewContentItem> workAssignmentListItemList =
                WorkAssignmentListConversionUtil.convertWorkAssignmentListToDetailSubViewContentItemList(jobWorkAssignmentId, job,
                        workAssignmentList, mContext, mIsEditable);
        listener.onUpdateListData(workAssignmentListItemList);
    }

    @Override
    public void removeItemWithId(String jobWorkAssignmentStringId) {
        try {
            // The id is parsed on its own and does not depend on mJobIdentifier. Only its
            // work-assignment part selects what is deleted.
            JobIdentifier jobIdentifier = CommonIdConversionUtil.getJobWorkAssignmentIdsFromStringId(jobWorkAssignmentStringId);
            mAddJobHelper.deleteWorkAssignmentWithId(jobIdentifier
                    .getWorkAssignmentId());
            LOG.info("\nUSER ACTION \nWork assignment with local id " + jobIdentifier.getWorkAssignmentId() +
                    " was deleted");
        } catch (CommonIdConversionUtilInvalidLongValueException | CommonIdConversionUtilInvalidNumberOfIdsException e) {
            String errorMessage = this.getClass()
                    .getName() + " failed to initialize because " + e.getMessage();
            LOG.error(errorMessage);
        }
    }

    @Override
    public void addNewItemContainer(JobDetailListSubViewProviderListener<DetailSubViewContentItem> listener) {
        // The new assignment is created from this provider's job id and the context. Its object id
        // and ident are logged.
        WorkAssignment workAssignment = mAddJobHelper.addNewWorkAssignmentForJobId(mJobIdentifier.getJobId(), mContext);
        LOG.info("\nUSER ACTION \nWork assignment with local id " + workAssignment.getObjectId() + ", and ident "
                + workAssignment.getIdent() + " was created");
        // Reloading through fetchData sends the full list, including the new item. If the job is
        // gone, the listener receives onError instead.
        fetchData(listener);
    }

    @Override
    public void setEditable(boolean isEditable) {
        mIsEditable = isEditable;
    }

    @Override
    public boolean isEditable() {
        return mIsEditable;
    }

}
