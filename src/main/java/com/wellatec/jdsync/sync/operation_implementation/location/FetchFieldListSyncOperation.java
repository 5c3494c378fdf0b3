/*
 * Fetches an organization's field list from the server and stores each field as a Location in the
 * local database. executeRequest looks up the organization's local id, attaches the stored etag
 * and starts the incremental request. Each Field passed to parseData is buffered, and the buffer
 * is written in one transaction once it grows past the threshold. finishedParsing writes the
 * remainder, releases the point pool set up in executeRequest and saves the response etag for the
 * next fetch. mOrganizationId is set in executeRequest and read by every batch write, so
 * executeRequest must run first.
 */
package com.wellatec.jdsync.sync.operation_implementation.location;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdservices.model.field.Field;
import com.wellatec.jdservices.requests.common.RequestBase;
import com.wellatec.jdservices.requests.common.RequestResponse;
import com.wellatec.jdservices.requests.common.configuration.RequestConfiguration;
import com.wellatec.jdservices.requests.common.listener.IncrementalRequestListener;
import com.wellatec.jdservices.requests.location.FieldRequest;
import com.wellatec.jdsync.constants.Constants;
import com.wellatec.jdsync.dao.location.LocationDao;
import com.wellatec.jdsync.dao.organization.OrganizationDao;
import com.wellatec.jdsync.model.location.Location;
import com.wellatec.jdsync.model.point.MultipolygonRing;
import com.wellatec.jdsync.model.point.Point;
import com.wellatec.jdsync.model.pool.PointObjectPool;
import com.wellatec.jdsync.singleton.JdSyncManager;
import com.wellatec.jdsync.sync.ISyncTransaction;
import com.wellatec.jdsync.sync.SyncOperationBase;
import com.wellatec.jdsync.sync.SyncOperationPreConditionException;
import com.wellatec.jdsync.sync.SyncOperationProgressListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Fetches all fields from one organization.
 */
public class FetchFieldListSyncOperation extends SyncOperationBase<Field, IncrementalRequestListener<Field>> implements SyncOperationProgressListener {

	/**
	 * Buffer size that triggers a write: the check is "greater than", so the first flush happens
	 * when the 101st field arrives.
	 */
	private static final int DEFAULT_PARSE_INTERVALL = 100;

	private int mFieldEmbed = 0;
	private String mOrganizationIdent;
	private SyncOperationBase<?, ?>[] mDependentSyncOperations;
	private RequestConfiguration mRequestConfiguration;

	private List<Field> mApiFieldList = new ArrayList<>();

	private final LocationDao mLocationDao;

	private Long mOrganizationId;

	public FetchFieldListSyncOperation(@NonNull Context context,
									   @NonNull String organizationIdentifier,
									   int fieldsEmbed,
									   @Nullable RequestConfiguration requestConfiguration,
									   @Nullable SyncOperationBase<?, ?>[] dependentOperations) {
		// A null requestConfiguration falls back to a fresh one from JdSyncManager. The
		// dependentOperations array is returned unchanged by dependentSyncOperations.
		super(context, Field.class, IncrementalRequestListener.class);

		mOrganizationIdent = organizationIdentifier;
		mFieldEmbed = fieldsEmbed;

		if (requestConfiguration == null) {
			mRequestConfiguration = JdSyncManager.getInstance().createRequestConfiguration();
		} else {
			mRequestConfiguration = requestConfiguration;
		}

		mDependentSyncOperations = dependentOperations;
		mLocationDao = new LocationDao();
	}

	@Override
	protected RequestBase<Field> executeRequest(@NonNull IncrementalRequestListener<Field> listener) {
		// The pool is released in finishedParsing, and each batch write recycles a location's
		// boundary points into it.
		PointObjectPool.initPoolWithSize(Constants.DEFAULT_POINT_POOL_SIZE);

		OrganizationDao organizationRepository = new OrganizationDao();
		mOrganizationId = organizationRepository.findObjectIdByIdent(mOrganizationIdent);
		// An unknown organization ident throws SyncOperationPreConditionException before any
		// request is created.
		if (mOrganizationId == null) {
			throw new SyncOperationPreConditionException("Organization with JDID: %s not found", mOrganizationIdent);
		}

		// The etag is salted with the organization ident, so each organization keeps its own
		// cached etag.
		String etag = mEtagUtils.fetchEtagWithSalt(mOrganizationIdent);
		mRequestConfiguration.setEtag(etag);
		FieldRequest fieldRequest = new FieldRequest(mRequestConfiguration, listener);
		fieldRequest.fetchOrganizationFieldList(mOrganizationIdent, mFieldEmbed);
		return fieldRequest;
	}

	@Override
	protected void parseData(@Nullable Field dataObject) {
		if (dataObject == null) {
			return;
		}

		mApiFieldList.add(dataObject);
		if (mApiFieldList.size() > DEFAULT_PARSE_INTERVALL) {
			try {
				executeBatchParsing();
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}

	@Nullable
	@Override
	protected SyncOperationBase<?, ?>[] dependentSyncOperations() {
		return mDependentSyncOperations;
	}

	@Override
	protected void reset() {
		// Clears only the cached organization id, which executeRequest looks up again.
		mOrganizationId = null;
	}

	@Override
	public void requestComplete(RequestResponse requestResponse) {
	}

	@Override
	public void finishedParsing() {
		try {
			// Writes any fields still buffered, fewer than 101 of them, before the pool is
			// released.
			executeBatchParsing();
			PointObjectPool.releasePool();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		// The etag is stored only when a response exists and it carries an etag.
		if (mRequestResponse != null) {
			String eTag = mRequestResponse.getEtag();

			if (eTag != null) {
				mEtagUtils.storeEtagWithSalt(eTag, mOrganizationIdent);
			}
		}
	}

	@Override
	public void beginParsing() {
	}

	private void executeBatchParsing() throws InterruptedException {
		// The buffer is swapped for a new list before the transaction, so parseData can keep
		// appending while this batch is written.
		final List<Field> apiFieldList = mApiFieldList;
		mApiFieldList = new ArrayList<>();

		executeInTransaction(new ISyncTransaction() {
			@Override
			public void execute() {
				for (Field apiField : apiFieldList) {
					// Each field is matched to a local Location by its server id within the
					// organization, or a new one is created.
					Location location = mLocationDao.createOrFetchByIdent(apiField.getId(), mOrganizationId);
					location.setOrganizationId(mOrganizationId);

					// The location is written back only when applyApiValues returns true.
					if (location.applyApiValues(apiField)) {
						mLocationDao.insertOrUpdateByIdent(location, mOrganizationId);
					}

					// Return the boundary points to the point object pool
					if (location.getBoundary() != null) {
						// Boundary points are recycled after the write, so the pool can reuse them
						// for the following fields.
						for (MultipolygonRing ring : location.getBoundary().getMultipolygonRings()) {
							for (Point point : ring.getCoordinates()) {
								PointObjectPool.recycle(point);
							}
						}
					}
				}
			}
		});
	}
}
