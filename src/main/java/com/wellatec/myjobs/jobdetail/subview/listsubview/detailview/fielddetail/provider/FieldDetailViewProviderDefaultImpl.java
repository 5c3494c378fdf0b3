/*
 * Loads a job and one of its work orders and turns them into a single DetailSubViewFieldDataItem
 * for the field detail view. initialize splits the composite job string id into job and
 * work-assignment ids and prepares an AddJobHelper; fetchData depends on that helper, so it must
 * come after a successful initialize. fetchData reports only through the listener: a missing job
 * or work order becomes onError, otherwise it makes one onUpdateSingleData call. The editable flag
 * is passed into the conversion on every fetch.
 */
package com.wellatec.myjobs.jobdetail.subview.listsubview.detailview.fielddetail.provider;

import android.content.Context;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdsync.model.job.Job;
import com.wellatec.jdsync.model.job.work.WorkOrder;
import com.wellatec.jdsync.model.location.Location;
import com.wellatec.myjobs.addjob.jdsync.AddJobHelper;
import com.wellatec.myjobs.common.exceptions.provider.fielddetail.FieldDetailProviderInitializeException;
import com.wellatec.myjobs.common.exceptions.provider.jdsyncprovider.JdSyncJobNotFoundException;
import com.wellatec.myjobs.common.exceptions.provider.jdsyncprovider.JdSyncWorkOrderNotFoundException;
import com.wellatec.myjobs.common.exceptions.util.CommonIdConversionUtilInvalidLongValueException;
import com.wellatec.myjobs.common.exceptions.util.CommonIdConversionUtilInvalidNumberOfIdsException;
import com.wellatec.myjobs.common.model.JobIdentifier;
import com.wellatec.myjobs.common.util.conversion.CommonIdConversionUtil;
import com.wellatec.myjobs.jobdetail.subview.listsubview.detailview.fielddetail.util.FieldDetailConversionUtil;
import com.wellatec.myjobs.jobdetail.subview.listsubview.uimodel.DetailSubViewContentItem;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Default implementation for a FieldDetailViewProvider.
 */

public class FieldDetailViewProviderDefaultImpl implements FieldDetailViewProvider {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    private AddJobHelper mAddJobHelper = null;
    private boolean mIsEditable = false;
    /**
     * Becomes true only at the end of a successful initialize; a failed id conversion leaves it
     * false and the helper unset.
     */
    private boolean mIsInitialized = false;

    private long mJobId;
    private long mWorkAssignmentId;
    private String mFieldId;

    private Context mContext;

    /**
     * Constructor for a {@link FieldDetailViewProviderDefaultImpl}.
     */
    public FieldDetailViewProviderDefaultImpl(final Context context) {
        mContext = context;
    }

    @Override
    public void initialize(final String jobId, final String fieldId) throws FieldDetailProviderInitializeException {
        JobIdentifier jobIdentifier;

        try {
            // An invalid number or a wrong count of ids in jobId ends up as a
            // FieldDetailProviderInitializeException, logged and thrown before any field is
            // changed.
            jobIdentifier = CommonIdConversionUtil.getJobWorkAssignmentIdsFromStringId(jobId);
        } catch (CommonIdConversionUtilInvalidLongValueException | CommonIdConversionUtilInvalidNumberOfIdsException exception) {
            String errorMessage = "FieldDetailViewProviderDefaultImpl failed to initialize because " + exception.getMessage();
            FieldDetailProviderInitializeException initializeException =
                    new FieldDetailProviderInitializeException(errorMessage, exception);
            LOG.error(errorMessage, initializeException);
            throw initializeException;
        }

        // A new helper is created and initialized on every initialize call.
        mAddJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
        mAddJobHelper.initialize();

        mJobId = jobIdentifier.getJobId();
        mWorkAssignmentId = jobIdentifier.getWorkAssignmentId();
        mFieldId = fieldId;
        mIsInitialized = true;
    }

    @Override
    public boolean isInitialized() {
        return mIsInitialized;
    }

    @Override
    public void fetchData(final FieldDetailViewProviderListener<DetailSubViewContentItem> listener) {
        // A missing job is reported as JdSyncJobNotFoundException and the fetch stops before the
        // work order is looked up.
        Job job = mAddJobHelper.loadJobById(mJobId);
        if (job == null) {
            String errorMessage = "Job with id " + mJobId + " was not found in database.";
            LOG.error(errorMessage);
            listener.onError(new JdSyncJobNotFoundException(errorMessage));
            return;
        }

        // The field id is parsed as an int work-order id; a non-numeric field id throws
        // NumberFormatException out of fetchData instead of reaching the listener.
        WorkOrder workOrder = mAddJobHelper.findWorkOrderById(Integer.parseInt(mFieldId));
        if (workOrder == null) {
            String errorMessage = "Work Order with id " + mFieldId + " was not found in database.";
            LOG.error(errorMessage);
            JdSyncWorkOrderNotFoundException jdSyncWorkOrderNotFoundException = new JdSyncWorkOrderNotFoundException(errorMessage);
            LOG.error(errorMessage, jdSyncWorkOrderNotFoundException);
            listener.onError(jdSyncWorkOrderNotFoundException);
            return;
        }

        // The location may be null; it is then only left out of the log line and still handed to
        // the conversion as null.
        Location location = workOrder.refreshLocation();

        if (location != null) {
            LOG.info("\n Field detail view with work order ident: " + workOrder.getIdent() +
                " and location ident: " + location.getIdent() + " is being shown.");
        }

        // The job string id is rebuilt from the two parsed ids, and the editable flag is read at
        // fetch time, so setEditable after initialize still affects later fetches.
        listener.onUpdateSingleData(FieldDetailConversionUtil.convertJobToDetailSubViewFieldDataItem(
                job,
                workOrder,
                location,
                CommonIdConversionUtil.createStringIdFromJobWorkAssignmentId(mJobId, mWorkAssignmentId),
                mContext,
                mIsEditable));
    }

    @Override
    public void setEditable(final boolean editMode) {
        mIsEditable = editMode;
    }
}
