/*
 * Downloads one organization's implement list and merges it into the local database.
 * executeRequest looks up the organization's local object ID from its ident. If the ID is missing
 * it throws a precondition exception before any request is built; otherwise it sends the request
 * with the etag read from mEtagUtils. parseData then uses that ID as the foreign key for each
 * implement it writes, and stores the response etag for the next run. executeRequest must
 * therefore run before parseData.
 */
package com.wellatec.jdsync.sync.operation_implementation.job;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdservices.model.job.implement.Implement;
import com.wellatec.jdservices.model.job.implement.ImplementRoot;
import com.wellatec.jdservices.requests.common.RequestBase;
import com.wellatec.jdservices.requests.common.configuration.RequestConfiguration;
import com.wellatec.jdservices.requests.common.listener.RequestListener;
import com.wellatec.jdservices.requests.job.ImplementRequest;
import com.wellatec.jdsync.dao.job.ImplementDao;
import com.wellatec.jdsync.dao.organization.OrganizationDao;
import com.wellatec.jdsync.singleton.JdSyncManager;
import com.wellatec.jdsync.sync.ISyncTransaction;
import com.wellatec.jdsync.sync.SyncOperationBase;
import com.wellatec.jdsync.sync.SyncOperationPreConditionException;

public class FetchImplementListSyncOperation
		extends SyncOperationBase<ImplementRoot, RequestListener<ImplementRoot>>
{
	private final String mOrganizationIdent;
	/**
	 * Local database key of the organization. executeRequest sets it and parseData reads it; reset
	 * does not clear it, so it stays until the next executeRequest overwrites it.
	 */
	private Long mOrganizationId;

	public FetchImplementListSyncOperation(@NonNull final Context context,
	                                       @NonNull final String organizationIdent)
	{
		super(context, ImplementRoot.class, RequestListener.class);
		mOrganizationIdent = organizationIdent;
	}

	@Override
	protected RequestBase<ImplementRoot> executeRequest(@NonNull final RequestListener<ImplementRoot> listener)
	{
		final RequestConfiguration requestConfiguration = JdSyncManager.getInstance().createRequestConfiguration();
		final String etag = mEtagUtils.fetchEtag();
		requestConfiguration.setEtag(etag);

		final OrganizationDao organizationDao = new OrganizationDao();
		// The lookup comes after the configuration is built but before the request object exists,
		// so an unknown ident stops the operation without issuing the request.
		mOrganizationId = organizationDao.findObjectIdByIdent(mOrganizationIdent);
		if (mOrganizationId == null)
		{
			throw new SyncOperationPreConditionException("Organization with JDID: %s not found", mOrganizationIdent);
		}

		final ImplementRequest request = new ImplementRequest(requestConfiguration, listener);
		request.fetchAllImplements(mOrganizationIdent);

		return request;
	}

	@Override
	protected void parseData(@Nullable final ImplementRoot implementRoot)
	{
		if (implementRoot == null)
		{
			return;
		}

		// A single DAO instance is captured by every per-implement transaction below.
		final ImplementDao dao = new ImplementDao();
		// Each implement runs in its own executeInTransaction call. createOrFetchByIdent returns
		// the row for that ident and organization. insertOrUpdateByIdent is called only when
		// applyApiValues reports a change, so an implement whose values match produces no write.
		for (final Implement implement : implementRoot.getValues())
		{
			executeInTransaction(new ISyncTransaction()
			{
				@Override
				public void execute()
				{
					final com.wellatec.jdsync.model.job.Implement dbImplement
							= dao.createOrFetchByIdent(implement.getId(),
					                                mOrganizationId);
					final boolean valuesChanged = dbImplement.applyApiValues(implement);
					dbImplement.setOrganizationId(mOrganizationId);

					if (valuesChanged)
					{
						dao.insertOrUpdateByIdent(dbImplement, mOrganizationId);
					}
				}
			});
		}

		// Store etag
		if (mRequestResponse != null)
		{
			// The etag is saved only after every implement has been processed, so the next
			// executeRequest reads back the value from this response.
			final String etag = mRequestResponse.getEtag();
			if (etag != null)
			{
				mEtagUtils.storeEtag(etag);
			}
		}
	}

	@Nullable
	@Override
	protected SyncOperationBase<?, ?>[] dependentSyncOperations()
	{
		// An empty array rather than null: this operation triggers no follow-up operations.
		return new SyncOperationBase[0];
	}

	@Override
	protected void reset()
	{
		//nothing to do here
	}
}
