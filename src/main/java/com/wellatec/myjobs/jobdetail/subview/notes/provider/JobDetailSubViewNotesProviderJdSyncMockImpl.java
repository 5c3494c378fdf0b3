/*
 * Provider that inherits initialize and fetchData from the default provider but saves a note by
 * inserting it directly through a JobNoteDao instead of the helper. It still reads the inherited
 * helper and job id to load the job, so initialize must run first.
 */
package com.wellatec.myjobs.jobdetail.subview.notes.provider;

import android.content.Context;

import com.wellatec.jdsync.dao.job.JobNoteDao;
import com.wellatec.jdsync.model.job.Job;
import com.wellatec.jdsync.model.job.JobNote;
import com.wellatec.myjobs.common.exceptions.provider.jdsyncprovider.JdSyncJobNotFoundException;
import com.wellatec.myjobs.jobdetail.subview.notes.uimodel.JobDetailNotesBaseItem;
import com.wellatec.myjobs.jobdetail.subview.notes.util.NotesConversionUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JobDetailSubViewNotesProviderJdSyncMockImpl extends
        JobDetailSubViewNotesProviderDefaultImpl {
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    public JobDetailSubViewNotesProviderJdSyncMockImpl(Context context) {
        super(context);
    }

    /**
     * save mock data
     */
    @Override
    public void saveData(JobDetailNotesBaseItem item,
                         JobDetailSubViewNotesProviderListener<JobDetailNotesBaseItem> listener) {
        JobNote newJobNote;
        Job job = mAddJobHelper.loadJobById(mJobId);

        LOG.debug("The Notes Item with the Id: " + item.getItemId() + " "
                + "should be added to the Job with the id: " + mJobId);

        if (job == null) {
            listener.onError(new JdSyncJobNotFoundException("Job was not found in Database!"));
            return;
        }
        newJobNote = NotesConversionUtil.createNewJobNote(item, job, mContext);
        job.addJobNote(newJobNote);
        // A new DAO is created for each save. The note was already attached to the job one line
        // earlier.
        new JobNoteDao().insert(newJobNote);
        LOG.debug("The Notes Item with the Id: " + item.getItemId() + " "
                + "was added to the Job with the id: " + mJobId);
    }
}
