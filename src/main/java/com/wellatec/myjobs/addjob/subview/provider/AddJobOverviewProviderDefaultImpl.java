package com.wellatec.myjobs.addjob.subview.provider;

import android.content.Context;

import androidx.annotation.NonNull;

import com.wellatec.components.orgselection.api.session.LoginSessionManager;
import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdsync.model.assignment.WorkAssignment;
import com.wellatec.jdsync.model.job.Job;
import com.wellatec.myjobs.addjob.jdsync.AddJobHelper;
import com.wellatec.myjobs.addjob.subview.exception.AddJobOverviewProviderNotInitializedException;
import com.wellatec.myjobs.analytics.AnalyticsLogUtil;
import com.wellatec.myjobs.common.exceptions.provider.addjob.AddJobOverViewProviderInitializeException;
import com.wellatec.myjobs.common.exceptions.util.CommonIdConversionUtilInvalidLongValueException;
import com.wellatec.myjobs.common.exceptions.util.CommonIdConversionUtilInvalidNumberOfIdsException;
import com.wellatec.myjobs.common.model.JobIdentifier;
import com.wellatec.myjobs.common.util.conversion.CommonIdConversionUtil;
import com.wellatec.myjobs.jobdetail.provider.JobDetailProviderListener;
import com.wellatec.myjobs.jobdetail.uimodel.JobDetailItem;
import com.wellatec.myjobs.jobdetail.util.JobDetailConversionUtil;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This is the default implementation to provide the necessary data for the AddJob Overview view.
 * <p>
 * It Fetches necessary data from jdsync Library
 * <p>
 */
public class AddJobOverviewProviderDefaultImpl implements AddJobOverviewProvider {
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    private long mJobId;

    private AddJobHelper mAddJobHelper = null;

    private Context mContext = null;

    private boolean mIsInitialized = false;

    public AddJobOverviewProviderDefaultImpl(Context context) {
        mContext = context;
    }

    /**
     * Initialize the provider instance with the given job id.
     *
     * @param jobId string id of the job
     * @throws AddJobOverViewProviderInitializeException May be thrown if the job id cannot be converted
     */
    @Override
    public void initialize(@NonNull String jobId) throws AddJobOverViewProviderInitializeException {
        if (!mIsInitialized) {
            // Set before the helper and id conversion, so a failed conversion still leaves the
            // provider marked initialized, with the helper created and mJobId unset.
            mIsInitialized = true;

            mAddJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
            mAddJobHelper.initialize();

            final JobIdentifier jobIdentifier;

            try {
                // Convert the string id into the job and work assignment ids
                jobIdentifier = CommonIdConversionUtil.getJobWorkAssignmentIdsFromStringId(jobId);
            } catch (final CommonIdConversionUtilInvalidLongValueException |
                    CommonIdConversionUtilInvalidNumberOfIdsException exception) {
                final String exceptionMessage = "JobDetailProviderDefaultImpl failed to initialize " +
                        "because " + exception.getMessage();
                final AddJobOverViewProviderInitializeException addJobOverViewProviderInitializeException =
                        new AddJobOverViewProviderInitializeException(exceptionMessage, exception);
                LOG.error(exceptionMessage, addJobOverViewProviderInitializeException);
                throw addJobOverViewProviderInitializeException;
            }

            mJobId = jobIdentifier.getJobId();

            LOG.trace("AddJobInvoicingInformationProviderDefaultImpl is initialized. " +
                    " mIsInitialized = " + mIsInitialized);

        } else {
            LOG.debug(getClass().getSimpleName() + " has already been initialized");
        }

        LOG.debug("Adding new job object to database");
    }

    /**
     * Get the information if this provider is initialized
     *
     * @return true, if this provider is initialized
     */
    @Override
    public boolean isInitialized() {
        return mIsInitialized;
    }

    @Override
    public void unInitialize() {
        mIsInitialized = false;

        // Throws NullPointerException if initialize never ran, or on a second call after the
        // helper was cleared.
        mAddJobHelper.unInitialize();

        mAddJobHelper = null;
    }

    /**
     * This method sets up default values for a new job into the new Job Object.
     */
    @Override
    public void setUpDefaultValuesForJob() throws AddJobOverviewProviderNotInitializedException {
        // The check uses only the flag, so after a failed id conversion this proceeds with the
        // default mJobId of 0.
        if (!isInitialized()) {
            LOG.error("Could setupDefaultValuesForJob because AddJobHelper is not initialized yet.");

            throw new AddJobOverviewProviderNotInitializedException("Could setupDefaultValuesForJob " +
                    "because AddJobHelper is not initialized yet.");
        }
        mAddJobHelper.applyDefaultDateAndDuration(mJobId);

        // Apply default operator information to jobassignment. To a default work assignment
        final LoginSessionManager sessionManager =
                ClassManager.createInstanceForInterface(LoginSessionManager.class, mContext);
        // The account name of the logged-in session becomes the operator of the default work
        // assignment.
        final String mCurrentUser = sessionManager.getUserAccountName();
        mAddJobHelper.applyOperatorToDefaultWorkAssignment(mCurrentUser, mJobId);
    }

    @Override
    public void fetchData(final JobDetailProviderListener<JobDetailItem> listener) {
        // Relies on initialize having run. Without it, the helper is null and this fails.
        final Long jobId = getJobId();
        final Job jobObject = mAddJobHelper.loadJobById(jobId);
        final List<WorkAssignment> loadWorkAssignmentListForJob =
                mAddJobHelper.loadWorkAssignmentListForJob(jobObject);
        // Only the first work assignment is used
        JobDetailItem convertToJobDetailItem = JobDetailConversionUtil
                .convertToJobDetailItem(jobObject,
                        loadWorkAssignmentListForJob.isEmpty() ? null : loadWorkAssignmentListForJob.get(0), mContext);

        // The listener is called synchronously on the caller's thread.
        listener.onUpdateSingleData(convertToJobDetailItem);
    }

    @Override
    public void saveJob() {
        mAddJobHelper.saveJobAsNew(mJobId);
        // The creation event is logged after saving, so it is recorded only when saveJobAsNew
        // returns without throwing.
        AnalyticsLogUtil.handleJobCreation(mContext, mJobId);
    }

    private Long getJobId() {
        return mJobId;
    }
}
