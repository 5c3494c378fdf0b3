/*
 * Uploads one locally created job note. Before building the request, setRequiredOrganization
 * follows the note's job key to the Job row, takes that job's ident, and resolves its organization
 * key to the organization ident. It throws a precondition exception if any of these three steps
 * finds nothing. executeRequest then posts the note's upload object with the two idents; the
 * response is not parsed.
 */
package com.wellatec.jdsync.sync.operation_implementation.job;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdservices.requests.common.RequestBase;
import com.wellatec.jdservices.requests.common.configuration.RequestConfiguration;
import com.wellatec.jdservices.requests.common.listener.RequestListener;
import com.wellatec.jdservices.requests.job.note.JobNoteRequest;
import com.wellatec.jdsync.dao.job.JobDao;
import com.wellatec.jdsync.dao.organization.OrganizationDao;
import com.wellatec.jdsync.model.job.Job;
import com.wellatec.jdsync.model.job.JobNote;
import com.wellatec.jdsync.singleton.JdSyncManager;
import com.wellatec.jdsync.sync.SyncOperationBase;
import com.wellatec.jdsync.sync.SyncOperationPreConditionException;

/**
 * This {@link SyncOperationBase} uploads a new {@link JobNote}.
 */
public class UploadJobNoteSyncOperation
		extends SyncOperationBase<Object, RequestListener<Object>>
{
	private JobNote mJobNote;
	/**
	 * Holds the job's ident string, not its local key, because postNote takes the ident.
	 */
	private String mJobId;
	/**
	 * Holds the organization ident resolved from the job's organization key.
	 */
	private String mOrganizationId;

	public UploadJobNoteSyncOperation(@NonNull final Context context,
	                                  @NonNull final JobNote jobNote)
	{
		super(context, Object.class, RequestListener.class);
		mJobNote = jobNote;
	}

	@Override
	protected boolean isUnique()
	{
		return true;
	}

	@Override
	protected RequestBase<Object> executeRequest(@NonNull final RequestListener<Object> listener)
	{
		// This call must come first, because it fills mJobId and mOrganizationId, which postNote
		// needs.
		setRequiredOrganization();

		// No etag is set on this configuration, unlike in the fetch operations.
		final com.wellatec.jdservices.model.job.note.JobNote jobNote = mJobNote.createUploadObject();
		final RequestConfiguration requestConfiguration = JdSyncManager.getInstance().createRequestConfiguration();
		final JobNoteRequest request = new JobNoteRequest(requestConfiguration, listener);

		request.postNote(jobNote, mJobId, mOrganizationId);

		return request;
	}

	@Nullable
	@Override
	protected SyncOperationBase<?, ?>[] dependentSyncOperations()
	{
		return new SyncOperationBase[0];
	}

	@Override
	protected void parseData(@Nullable Object dataObject)
	{
		// Nothing to do here
	}

	@Override
	protected void reset()
	{
		// Nothing to do here
	}

	private void setRequiredOrganization()
	{
		final JobDao jobDao = new JobDao();
		// The note only stores the local job key, so the Job row is loaded to reach both the job
		// ident and its organization key.
		final Job job = jobDao.findById(mJobNote.getJobId());

		if (job == null)
		{
			throw new SyncOperationPreConditionException("Job could not be fetched for job note {}", mJobNote);
		}
		// The job ident is saved before the organization check, so it stays set even if a later
		// step throws.
		mJobId = job.getIdent();

		final Long organizationId = job.getOrganizationId();
		if (organizationId == null)
		{
			throw new SyncOperationPreConditionException("Missing organization foreign key for job {}", job);
		}

		final OrganizationDao organizationDao = new OrganizationDao();
		// This turns the local organization key back into the ident that the request uses.
		mOrganizationId = organizationDao.findIdentByObjectId(organizationId);

		if (mOrganizationId == null)
		{
			throw new SyncOperationPreConditionException(
					"Organization identifier could not be fetched for job note {}", mJobNote);
		}
	}

}
