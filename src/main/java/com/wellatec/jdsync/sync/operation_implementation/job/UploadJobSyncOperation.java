/*
 * Uploads one local Job. setRequiredOrganization first turns the job's organization foreign key
 * into the organization ident, and throws a precondition exception if the key or the ident is
 * missing. executeRequest then sends the job's upload object through postOrPutJob. No etag is set
 * and the response is ignored.
 */
package com.wellatec.jdsync.sync.operation_implementation.job;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdservices.requests.common.RequestBase;
import com.wellatec.jdservices.requests.common.configuration.RequestConfiguration;
import com.wellatec.jdservices.requests.common.listener.RequestListener;
import com.wellatec.jdservices.requests.job.JobRequest;
import com.wellatec.jdsync.dao.organization.OrganizationDao;
import com.wellatec.jdsync.model.job.Job;
import com.wellatec.jdsync.singleton.JdSyncManager;
import com.wellatec.jdsync.sync.SyncOperationBase;
import com.wellatec.jdsync.sync.SyncOperationPreConditionException;

/**
 * This {@link SyncOperationBase} uploads a {@link Job}.
 */
public class UploadJobSyncOperation
		extends SyncOperationBase<Object, RequestListener<Object>>
{
	private Job mJob;
	/**
	 * Organization ident, filled by setRequiredOrganization before each request.
	 */
	private String mOrganizationId;

	public UploadJobSyncOperation(@NonNull final Context context,
								  @NonNull final Job job)
	{
		super(context, Object.class, RequestListener.class);
		mJob = job;
	}

	@Override
	protected boolean isUnique()
	{
		return true;
	}

	@Override
	protected RequestBase<Object> executeRequest(@NonNull final RequestListener<Object> listener)
	{
		// This call must come first, because postOrPutJob needs mOrganizationId.
		setRequiredOrganization();

		final com.wellatec.jdservices.model.job.Job job = mJob.createUploadObject();
		final RequestConfiguration requestConfiguration = JdSyncManager.getInstance().createRequestConfiguration();
		final JobRequest request = new JobRequest(requestConfiguration, listener);

		// The request method gets the upload object and the organization ident; which HTTP call it
		// issues is decided inside JobRequest.
		request.postOrPutJob(job, mOrganizationId);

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

	/**
	 * Two separate checks give separate messages: a job with no organization key set, and a key
	 * whose ident cannot be found.
	 */
	private void setRequiredOrganization()
	{
		final Long organizationId = mJob.getOrganizationId();
		if (organizationId == null)
		{
			throw new SyncOperationPreConditionException("No organization foreign key set on job {}", mJob);
		}

		final OrganizationDao organizationDao = new OrganizationDao();
		mOrganizationId = organizationDao.findIdentByObjectId(organizationId);

		if (mOrganizationId == null)
		{
			throw new SyncOperationPreConditionException("No organization identifier fetched for job {}", mJob);
		}
	}

}
