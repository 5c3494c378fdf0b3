/*
 * Deletes one access point on the server by its identifier. executeRequest builds a FieldRequest
 * with a fresh configuration from the JdSyncManager singleton, issues deleteAccessPoint and hands
 * the request back to the base class. The response body is ignored and the operation keeps no
 * state to clear, so parseData and reset do nothing.
 */
package com.wellatec.jdsync.sync.operation_implementation.location;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdservices.requests.common.RequestBase;
import com.wellatec.jdservices.requests.common.configuration.RequestConfiguration;
import com.wellatec.jdservices.requests.common.listener.RequestListener;
import com.wellatec.jdservices.requests.location.FieldRequest;
import com.wellatec.jdsync.singleton.JdSyncManager;
import com.wellatec.jdsync.sync.SyncOperationBase;

public class DeleteAccessPointSyncOperation extends SyncOperationBase<Object, RequestListener<Object>> {

	private String mAccessPointIdent;

	public DeleteAccessPointSyncOperation(@NonNull Context context, @NonNull String accessPointIdent) {
		super(context, Object.class, RequestListener.class);

		mAccessPointIdent = accessPointIdent;
	}

	@Override
	protected RequestBase<Object> executeRequest(@NonNull RequestListener<Object> listener) {
		RequestConfiguration requestConfiguration = JdSyncManager.getInstance().createRequestConfiguration();

		FieldRequest fieldRequest = new FieldRequest(requestConfiguration, listener);
		fieldRequest.deleteAccessPoint(mAccessPointIdent);
		return fieldRequest;
	}

	@Override
	protected void parseData(@Nullable Object dataObject) {

	}

	@Nullable
	@Override
	protected SyncOperationBase<?, ?>[] dependentSyncOperations() {
		// Returns null, so this operation declares no dependent operations.
		return null;
	}

	@Override
	protected void reset() {

	}
}
