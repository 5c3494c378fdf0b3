/*
 * Reads and writes the comment text of a job's work plan through AddJobHelper. `initialize` sets
 * up the helper and parses the string id into a JobIdentifier that holds a job id and a
 * work-assignment id. `fetchData` and `saveData` both depend on those two being set. They call the
 * listener synchronously with a one-element list, or fetch calls `onError` when the job is
 * missing.
 */
package com.wellatec.myjobs.jobdetail.subview.additionalinstructions.provider;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdsync.model.job.Job;
import com.wellatec.myjobs.addjob.jdsync.AddJobHelper;
import com.wellatec.myjobs.common.exceptions.provider.jdsyncprovider.JdSyncJobNotFoundException;
import com.wellatec.myjobs.common.exceptions.provider.jobdetail.subview.JobDetailSubViewAdditionalInstructionsProviderInitializeException;
import com.wellatec.myjobs.common.exceptions.util.CommonIdConversionUtilInvalidLongValueException;
import com.wellatec.myjobs.common.exceptions.util.CommonIdConversionUtilInvalidNumberOfIdsException;
import com.wellatec.myjobs.common.model.JobIdentifier;
import com.wellatec.myjobs.common.util.conversion.CommonIdConversionUtil;
import com.wellatec.myjobs.jobdetail.subview.additionalinstructions.uimodel.JobDetailAdditionalInstructionsItem;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JobDetailSubViewAdditionalInstructionsProviderDefaultImpl
        implements JobDetailSubViewAdditionalInstructionsProvider {
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    private JobIdentifier mJobIdentifier;
    private boolean mIsInitialized = false;
    private AddJobHelper mAddJobHelper = null;

    @Override
    public void initialize(String localId) throws JobDetailSubViewAdditionalInstructionsProviderInitializeException {
        if (!mIsInitialized) {
            mIsInitialized = true;

            mAddJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
            // The helper is created and initialized before the id is parsed, so it exists even
            // when parsing fails.
            mAddJobHelper.initialize();

            try {
                mJobIdentifier = CommonIdConversionUtil.getJobWorkAssignmentIdsFromStringId(localId);
                mIsInitialized = true;
            } catch (CommonIdConversionUtilInvalidLongValueException |
                    CommonIdConversionUtilInvalidNumberOfIdsException exception) {
                // Either conversion exception resets the flag and is wrapped in the provider's
                // initialize exception with the cause kept, so callers handle a single exception
                // type.
                mIsInitialized = false;
                String message = "JobDetailSubViewAdditionalInstructionsProviderDefaultImpl failed to initialize because " + exception.getMessage();
                LOG.error(message);
                throw new JobDetailSubViewAdditionalInstructionsProviderInitializeException(message, exception);
            }
        } else {
            mIsInitialized = false;
        }

        LOG.trace(getClass().getSimpleName() + " is initialized." + "  mIsInitialized = " + mIsInitialized);
        // Reached only when no exception was thrown; the ident is loaded just for the log line
        // below.
        String workAssignmentIdent = mAddJobHelper.loadWorkAssignmentIdentForObjectId(mJobIdentifier.getWorkAssignmentId());
        LOG.info("\nAdditional instructions for work assignment with ident: " + workAssignmentIdent + " are shown.");
    }

    @Override
    public boolean isInitialized() {
        return mIsInitialized;
    }

    @Override
    public void fetchData(JobDetailSubViewAdditionalInstructionsProviderListener<JobDetailAdditionalInstructionsItem> listener) {
        LOG.trace("fetchData() was called");

        String comment;
        // Looked up by the job part of the identifier; the work-assignment part is used only for
        // logging in initialize.
        Job job = mAddJobHelper.loadJobById(mJobIdentifier.getJobId());
        // if no job was found abort and report the error to the listener
        if (job == null) {
            String message = "Job with id " + mJobIdentifier.getJobId() + " was not found in Database";
            JdSyncJobNotFoundException jobNotFoundException = new JdSyncJobNotFoundException(message);
            LOG.error(message);
            listener.onError(jobNotFoundException);
            return;
        }
        job.refreshWorkPlan();
        comment = job.getWorkPlan().getComments();

        List<JobDetailAdditionalInstructionsItem> jobDetailAdditionalInstructionsItems = new ArrayList<>();
        // Always exactly one item, even when the comment is null or empty; the fragment relies on
        // this by reading index 0.
        jobDetailAdditionalInstructionsItems.add(new JobDetailAdditionalInstructionsItem(comment));
        listener.onUpdateListData(jobDetailAdditionalInstructionsItems);
    }

    @Override
    public void saveData(JobDetailAdditionalInstructionsItem item,
                         JobDetailSubViewAdditionalInstructionsProviderListener<JobDetailAdditionalInstructionsItem> listener) {
        LOG.trace("saveData() was called");

        // The item must not be null; its text is read for this log line before anything is saved.
        LOG.info("\nUSER ACTION \nAdditional instructions with text: " + item.getInformation() + " were added to job with local id: " + mJobIdentifier.getJobId());
        String information = item.getInformation();

        // Stored against the job id only. The listener then gets the caller's own item back rather
        // than a reloaded copy, so no database read follows the write.
        mAddJobHelper.applyAdditionalInstructionsForJobId(information, mJobIdentifier.getJobId());
        LOG.trace("Updating additional information with text " + information);

        List<JobDetailAdditionalInstructionsItem> jobDetailAdditionalInstructionsItems = new ArrayList<>();
        jobDetailAdditionalInstructionsItems.add(item);
        listener.onUpdateListData(jobDetailAdditionalInstructionsItems);
    }
}
