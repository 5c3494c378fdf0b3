/*
 * Supplies notes data for one job's detail screen. initialize parses the string id into a job
 * identifier, keeps its job id, and creates and initializes an AddJobHelper obtained from
 * ClassManager. fetchData and saveData then load the job through that helper by that id. fetchData
 * turns the job into one notes UI item for the listener, and saveData builds a new note from a UI
 * item, attaches it to the job and persists it. initialize must run before either of them, because
 * the helper and job id are set only there.
 */
package com.wellatec.myjobs.jobdetail.subview.notes.provider;

import android.content.Context;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdsync.model.job.Job;
import com.wellatec.jdsync.model.job.JobNote;
import com.wellatec.myjobs.addjob.jdsync.AddJobHelper;
import com.wellatec.myjobs.common.exceptions.provider.jdsyncprovider.JdSyncJobNotFoundException;
import com.wellatec.myjobs.common.exceptions.provider.notes.NotesDetailFetchDataException;
import com.wellatec.myjobs.common.exceptions.provider.notes.NotesDetailProviderInitializeException;
import com.wellatec.myjobs.common.exceptions.session.MyJobsSessionManagerSessionAccessFailedException;
import com.wellatec.myjobs.common.exceptions.util.CommonIdConversionUtilInvalidLongValueException;
import com.wellatec.myjobs.common.exceptions.util.CommonIdConversionUtilInvalidNumberOfIdsException;
import com.wellatec.myjobs.common.model.JobIdentifier;
import com.wellatec.myjobs.common.util.conversion.CommonIdConversionUtil;
import com.wellatec.myjobs.jobdetail.subview.notes.uimodel.JobDetailNotesBaseItem;
import com.wellatec.myjobs.jobdetail.subview.notes.uimodel.JobDetailNotesDataItem;
import com.wellatec.myjobs.jobdetail.subview.notes.util.NotesConversionUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JobDetailSubViewNotesProviderDefaultImpl implements JobDetailSubViewNotesProvider {
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * Passed to NotesConversionUtil whenever a UI item or a new note is built.
     */
    protected Context mContext = null;
    /**
     * Set from the parsed identifier in initialize. unInitialize does not reset it, so it keeps
     * the last job id.
     */
    protected long mJobId;
    /**
     * Package-private so the mock subclass in this package can load jobs through it. It stays null
     * until initialize succeeds.
     */
    AddJobHelper mAddJobHelper = null;
    private JobIdentifier mJobIdentifier = null;
    /**
     * Guards initialize, so repeated calls are skipped until unInitialize clears it.
     */
    private boolean mIsInitialized = false;

    @Override
    public boolean isInitialized() {
        return mIsInitialized;
    }

    @Override
    public void unInitialize() {
        // Only the flag, helper and identifier are cleared, so the next initialize parses a new id
        // and creates a fresh helper.
        mIsInitialized = false;
        mAddJobHelper = null;
        mJobIdentifier = null;
        LOG.debug(getClass().getSimpleName() + " has been uninitialized!");
    }

    /**
     * initialize all params for the provider.
     *
     * @param jobWorkId The Job id - {@link String} value
     */
    @Override
    public void initialize(String jobWorkId) throws NotesDetailProviderInitializeException {
        // While initialized, a call with a different id is only logged and the old job stays
        // active. Call unInitialize first to switch jobs.
        if (!mIsInitialized) {
            try {
                mJobIdentifier = CommonIdConversionUtil.getJobWorkAssignmentIdsFromStringId(jobWorkId);
            } catch (CommonIdConversionUtilInvalidLongValueException | CommonIdConversionUtilInvalidNumberOfIdsException e) {
                // The method returns through the exception before the helper is created, so a
                // failed parse leaves the provider without a helper.
                mIsInitialized = false;
                final String errorMessage = getClass().getName() + " failed to initialize because "
                        + e.getMessage();
                LOG.error(errorMessage);
                throw new NotesDetailProviderInitializeException(errorMessage, e);
            }
            mAddJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
            mAddJobHelper.initialize();
            mJobId = mJobIdentifier.getJobId();
            mIsInitialized = true;
            LOG.trace("JobDetailSubViewNotesProviderDefaultImpl is initialized.  mIsInitialized = " + mIsInitialized);
        } else {
            LOG.debug(getClass().getSimpleName() + " has already been initialized");
        }
    }

    public JobDetailSubViewNotesProviderDefaultImpl(Context context) {
        this.mContext = context;
    }

    /**
     * fetch all data
     */
    @Override
    public void fetchData(JobDetailSubViewNotesProviderListener<JobDetailNotesBaseItem> listener) {
        // The job is loaded again on every call, so the item reflects what is currently stored.
        Job job = mAddJobHelper.loadJobById(mJobId);
        JobDetailNotesDataItem item = null;

        // A missing job ends the call with onError, and onUpdateSingleData is not called.
        if (job == null) {
            listener.onError(new JdSyncJobNotFoundException("Job with the Id: " + mJobId + " "
                    + "was not found in Database!"));
            return;
        }
        try {
            // Conversion can fail on session access. That failure is wrapped in
            // NotesDetailFetchDataException and reported instead of thrown.
            item = NotesConversionUtil.convertJobToJobDetailNotesBaseItem(job, mContext);
        } catch (MyJobsSessionManagerSessionAccessFailedException e) {
            final String failedMessage = "failed to fetch Data cause: " + e.getMessage();
            listener.onError(new NotesDetailFetchDataException(failedMessage, e));
            return;
        }
        // On success the listener gets exactly one item.
        listener.onUpdateSingleData(item);
    }

    @Override
    public void saveData(JobDetailNotesBaseItem item,
                         JobDetailSubViewNotesProviderListener<JobDetailNotesBaseItem> listener) {
        JobNote newJobNote;
        Job job = mAddJobHelper.loadJobById(mJobId);
        LOG.debug("The Notes Item with the Id: " + item.getItemId() + " "
                + "should be added to the Job with the id: " + mJobId);
        // The listener is called only on this path; a successful save is only logged.
        if (job == null) {
            listener.onError(new JdSyncJobNotFoundException("Job was not found in Database!"));
            return;
        }
        newJobNote = NotesConversionUtil.createNewJobNote(item, job, mContext);
        // The note is added to the in-memory job before it is persisted through the helper.
        job.addJobNote(newJobNote);
        mAddJobHelper.saveNewJobNote(newJobNote);
        LOG.debug("The Notes Item with the Id: " + item.getItemId() + " "
                + "was added to the Job with the id: " + mJobId);
    }
}
