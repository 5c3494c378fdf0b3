/*
 * Downloads an organization's jobs from a computed start date and merges them, with their work
 * records, into the local database. The two constructors differ only in how the start date is
 * given, as a fixed Date or as a day count. executeRequest resolves the organization's local ID,
 * reads the etag salted with the organization ident, and requests the jobs with mEmbeds. parseData
 * writes all jobs inside one transaction and then stores the response etag under the same salt.
 * The dependent operations passed in are returned for the caller to run.
 */
package com.wellatec.jdsync.sync.operation_implementation.job;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdservices.model.job.Job;
import com.wellatec.jdservices.model.job.JobsRoot;
import com.wellatec.jdservices.requests.common.RequestBase;
import com.wellatec.jdservices.requests.common.configuration.RequestConfiguration;
import com.wellatec.jdservices.requests.common.listener.RequestListener;
import com.wellatec.jdservices.requests.job.JobRequest;
import com.wellatec.jdservices.utils.DateUtil;
import com.wellatec.jdsync.dao.job.JobDao;
import com.wellatec.jdsync.dao.job.work.WorkRecordDao;
import com.wellatec.jdsync.dao.organization.OrganizationDao;
import com.wellatec.jdsync.model.job.work.WorkRecord;
import com.wellatec.jdsync.singleton.JdSyncManager;
import com.wellatec.jdsync.sync.ISyncTransaction;
import com.wellatec.jdsync.sync.SyncOperationBase;
import com.wellatec.jdsync.sync.SyncOperationPreConditionException;
import com.wellatec.jdsync.utils.dao.CommonDaoUtil;
import com.wellatec.jdsync.utils.dao.DaoUtilFkHelper;

import java.util.Date;

/**
 * This {@link SyncOperationBase} fetches the job list of an organization from the cloud.
 */
public class FetchJobListSyncOperation
		extends SyncOperationBase<JobsRoot, RequestListener<JobsRoot>>
{
	/**
	 * Supplied by the constructor and returned as is, so it may be null.
	 */
	private SyncOperationBase<?, ?>[] mDependentSyncOperationArray;
	private final String mOrganizationIdent;
	private final Date mJobDate;
	/**
	 * Day count used to build the start date. It is null when the Date constructor was used, so
	 * exactly one of mJobDate and mOldestDate is non-null.
	 */
	private final Integer mOldestDate;
	/**
	 * Passed unchanged to fetchAllJobs to select the embedded data.
	 */
	private final int mEmbeds;
	/**
	 * Set by executeRequest, read while parsing, and cleared by reset, so each run resolves the
	 * organization again.
	 */
	private Long mOrganizationId;

	public FetchJobListSyncOperation(@NonNull final Context context,
	                                 @NonNull final String organizationIdent,
	                                 @NonNull final Date jobStartDate,
	                                 final int embeds,
	                                 @Nullable final SyncOperationBase<?, ?>[] dependentSyncOperations)
	{
		super(context, JobsRoot.class, RequestListener.class);

		mOrganizationIdent = organizationIdent;
		mEmbeds = embeds;
		mJobDate = jobStartDate;
		mOldestDate = null;
		mDependentSyncOperationArray = dependentSyncOperations;
	}

	public FetchJobListSyncOperation(@NonNull final Context context,
	                                 @NonNull final String organizationIdent,
	                                 final int oldestDate,
	                                 final int embeds,
	                                 @Nullable final SyncOperationBase<?, ?>[] dependentSyncOperations)
	{
		super(context, JobsRoot.class, RequestListener.class);

		mOrganizationIdent = organizationIdent;
		mEmbeds = embeds;
		mJobDate = null;
		// The int is boxed here. The non-null value is what makes getTimeString choose the
		// day-count branch.
		mOldestDate = oldestDate;
		mDependentSyncOperationArray = dependentSyncOperations;
	}

	@Override
	protected RequestBase<JobsRoot> executeRequest(@NonNull final RequestListener<JobsRoot> listener)
	{
		final OrganizationDao organizationDao = new OrganizationDao();
		// parseData uses this ID as the foreign key, so this lookup must finish before any
		// response is parsed.
		mOrganizationId = organizationDao.findObjectIdByIdent(mOrganizationIdent);
		if (mOrganizationId == null)
		{
			throw new SyncOperationPreConditionException("Organization cannot be found for job sync operation.");
		}

		final RequestConfiguration requestConfiguration = JdSyncManager.getInstance().createRequestConfiguration();
		// The organization ident is the salt, and storeEtagWithSalt uses the same one. Each
		// organization's job list therefore reads back the etag saved for that ident.
		final String etag = mEtagUtils.fetchEtagWithSalt(mOrganizationIdent);
		requestConfiguration.setEtag(etag);

		String startDate = getTimeString();

		final JobRequest jobRequest = new JobRequest<>(requestConfiguration, listener);
		jobRequest.fetchAllJobs(mOrganizationIdent, startDate, mEmbeds);

		return jobRequest;
	}

	@Override
	protected void parseData(@Nullable final JobsRoot responseData)
	{
		if (responseData == null)
		{
			return;
		}

		final JobDao jobDao = new JobDao();
		final WorkRecordDao workRecordDao = new WorkRecordDao();
		// All jobs of the response are handled inside one transaction, unlike the per-item
		// transactions in the implement operation.
		executeInTransaction(new ISyncTransaction()
		{
			@Override
			public void execute()
			{
				for (final Job job : responseData.getValues())
				{
					final com.wellatec.jdsync.model.job.Job jobDbObj
							= jobDao.createOrFetchByIdent(job.getId(), mOrganizationId);

					// The organization key is set before applyApiValues compares the API job with
					// the stored one.
					jobDbObj.setOrganizationId(mOrganizationId);

					boolean valuesChanged = jobDbObj.applyApiValues(job);
					if (valuesChanged)
					{
						// Work records are written only for a job whose values changed.
						saveWorkRecords(jobDbObj, workRecordDao);
					}
					else if (jobDbObj.getObjectId() != -1)
					{
						JobDao deleteJobDao = new JobDao();
						deleteJobDao.deleteById(jobDbObj.getObjectId());
					}
				}
			}
		});

		// Store etag
		if (mRequestResponse != null)
		{
			final String etag = mRequestResponse.getEtag();
			if (etag != null)
			{
				// Same salt as in executeRequest, so the next run of this organization sends this
				// etag.
				mEtagUtils.storeEtagWithSalt(etag, mOrganizationIdent);
			}
		}
	}

	@Nullable
	@Override
	protected SyncOperationBase<?, ?>[] dependentSyncOperations()
	{
		return mDependentSyncOperationArray;
	}

	@Override
	protected void reset()
	{
		mOrganizationId = null;
	}

	private void saveWorkRecords(final com.wellatec.jdsync.model.job.Job jobDbObj,
	                             final WorkRecordDao workRecordDao)
	{
		// Every work record in the job's list gets its job foreign key from jobDbObj.getObjectId()
		// through the helper before insertOrUpdateByIdent stores it by ident.
		CommonDaoUtil.<WorkRecord>insertOrUpdateByIdent(
				workRecordDao, jobDbObj.getWorkRecordList(), new DaoUtilFkHelper<WorkRecord>()
				{
					@Override
					public void setForeignKey(WorkRecord objectToSetFk)
					{
						objectToSetFk.setJobId(jobDbObj.getObjectId());
					}
				});
	}

	private String getTimeString()
	{
		String startDate = null;
		// mOldestDate is checked first. A day count of 30, for example, goes to
		// DateUtil.getDateStringBeforeDays(30), and only otherwise is mJobDate formatted as an API
		// date. Because the constructors set exactly one of the two, null is never returned for an
		// instance built by either of them.
		if (mOldestDate != null)
		{
			startDate = DateUtil.getDateStringBeforeDays(mOldestDate);
		}
		else if (mJobDate != null)
		{
			startDate = DateUtil.getFormattedApiDate(mJobDate);
		}
		return startDate;
	}

}
