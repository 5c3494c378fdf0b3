/*
 * Downloads all notes of one job and makes the local notes of that job match the response.
 * executeRequest resolves the job's local ID from its ident and then requests the notes with an
 * etag salted by the job ident. parseData, inside one transaction, first deletes local notes of
 * the job whose ident is not in the response, then creates or updates each returned note. Finally
 * it stores the response etag under the same salt. mJobId links the two phases, so executeRequest
 * must run first.
 */
package com.wellatec.jdsync.sync.operation_implementation.job;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdservices.model.job.note.JobNote;
import com.wellatec.jdservices.model.job.note.JobNoteRoot;
import com.wellatec.jdservices.requests.common.RequestBase;
import com.wellatec.jdservices.requests.common.configuration.RequestConfiguration;
import com.wellatec.jdservices.requests.common.listener.RequestListener;
import com.wellatec.jdservices.requests.job.note.JobNoteRequest;
import com.wellatec.jdsync.dao.job.JobDao;
import com.wellatec.jdsync.dao.job.JobNoteDao;
import com.wellatec.jdsync.singleton.JdSyncManager;
import com.wellatec.jdsync.sync.ISyncTransaction;
import com.wellatec.jdsync.sync.SyncOperationBase;
import com.wellatec.jdsync.sync.SyncOperationPreConditionException;

import java.util.ArrayList;
import java.util.List;

/**
 * This {@link SyncOperationBase} fetches all job notes of a given job ID from the cloud
 */
public class FetchJobNoteListSyncOperation
		extends SyncOperationBase<JobNoteRoot, RequestListener<JobNoteRoot>>
{
	/**
	 * Created once per operation and shared by the per-note transactions and the delete step.
	 */
	private final JobNoteDao mJobNoteDao;
	private final String mJobIdent;
	/**
	 * Set by executeRequest, used for the note foreign key and the delete lookup, and cleared by
	 * reset.
	 */
	private Long mJobId;

	public FetchJobNoteListSyncOperation(@NonNull final Context context,
	                                     @NonNull final String jobIdent)
	{
		super(context, JobNoteRoot.class, RequestListener.class);
		mJobNoteDao = new JobNoteDao();
		mJobIdent = jobIdent;
	}

	@Override
	protected RequestBase<JobNoteRoot> executeRequest(@NonNull final RequestListener<JobNoteRoot> listener)
	{
		final JobDao jobDao = new JobDao();
		mJobId = jobDao.findObjectIdByIdent(mJobIdent);
		if (mJobId == null)
		{
			throw new SyncOperationPreConditionException("Could not find job for job note sync operation.");
		}

		final RequestConfiguration requestConfiguration = JdSyncManager.getInstance().createRequestConfiguration();
		// Salting with the job ident means each job's note list reads back the etag stored for
		// that job.
		final String etag = mEtagUtils.fetchEtagWithSalt(mJobIdent);
		requestConfiguration.setEtag(etag);

		final JobNoteRequest request = new JobNoteRequest(requestConfiguration, listener);
		request.fetchAllJobNotesForJobId(mJobIdent);

		return request;
	}

	@Override
	protected void parseData(@Nullable final JobNoteRoot responseData)
	{
		if (responseData == null)
		{
			return;
		}

		executeInTransaction(new ISyncTransaction()
		{
			@Override
			public void execute()
			{
				// Deletion runs before the upserts and scans the same response list. A note that
				// is present in the response is therefore kept and then updated.
				deleteNotFoundNotes(responseData.getValues());
				for (final JobNote note : responseData.getValues())
				{
					executeInTransaction(getNoteTransaction(note, mJobId));
				}
			}
		});

		final String etag = mRequestResponse.getEtag();
		if (etag != null)
		{
			mEtagUtils.storeEtagWithSalt(etag, mJobIdent);
		}
	}

	@Nullable
	@Override
	protected SyncOperationBase<?, ?>[] dependentSyncOperations()
	{
		return new SyncOperationBase[0];
	}

	@Override
	protected void reset()
	{
		mJobId = null;
	}

	@NonNull
	private ISyncTransaction getNoteTransaction(final JobNote apiNote,
	                                            final Long jobId)
	{
		return new ISyncTransaction()
		{
			@Override
			public void execute()
			{
				// The note is looked up by its API id alone. The job key is then set on it, and it
				// is written only if applyApiValues reports a change.
				final com.wellatec.jdsync.model.job.JobNote dbNote
						= mJobNoteDao.createOrFetchByIdent(apiNote.getId());
				dbNote.setJobId(jobId);

				final boolean valuesChanged = dbNote.applyApiValues(apiNote);
				if (valuesChanged)
				{
					mJobNoteDao.insertOrUpdateByIdent(dbNote);
				}
			}
		};
	}

	/**
	 * For each stored note of mJobId, the method searches the whole API list for an equal id. For
	 * example, if stored notes are A, B, C and the response has A and C, only B is removed. An
	 * empty response removes every stored note of the job. A stored note with a null ident would
	 * throw a NullPointerException at the equals call.
	 */
	private void deleteNotFoundNotes(List<JobNote> apiNotes)
	{
		JobNoteDao jobNoteDao = new JobNoteDao();
		final List<com.wellatec.jdsync.model.job.JobNote> dbNoteList = jobNoteDao.findByJob(mJobId);
		final List<com.wellatec.jdsync.model.job.JobNote> notesToDelete = new ArrayList<>();
		for (com.wellatec.jdsync.model.job.JobNote dbNote : dbNoteList)
		{
			boolean found = false;
			for (JobNote apiNote : apiNotes)
			{
				if (dbNote.getIdent().equals(apiNote.getId()))
				{
					found = true;
				}
			}
			if (!found)
			{
				notesToDelete.add(dbNote);
			}
		}

		// Deletions happen only after the scan over dbNoteList has finished.
		for (com.wellatec.jdsync.model.job.JobNote noteToDelete : notesToDelete)
		{
			mJobNoteDao.delete(noteToDelete);
		}
	}

}
