/*
 * Fetches the last known geolocation of a single machine and stores it as that machine's local
 * location row. executeRequest resolves the machine's local id from its ident, failing with a
 * precondition exception if none exists. It then sends a request carrying the etag stored under
 * that ident. parseData upserts the location inside a transaction and then saves the response
 * etag. mMachineId is set by executeRequest and read by parseData, and reset clears it.
 */
package com.wellatec.jdsync.sync.operation_implementation.machine;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdservices.model.machine.MachineGeoLocation;
import com.wellatec.jdservices.requests.common.RequestBase;
import com.wellatec.jdservices.requests.common.configuration.RequestConfiguration;
import com.wellatec.jdservices.requests.common.listener.RequestListener;
import com.wellatec.jdservices.requests.machine.MachineRequest;
import com.wellatec.jdsync.dao.machine.MachineDao;
import com.wellatec.jdsync.dao.machine.MachineLocationDao;
import com.wellatec.jdsync.model.machine.MachineLocation;
import com.wellatec.jdsync.singleton.JdSyncManager;
import com.wellatec.jdsync.sync.ISyncTransaction;
import com.wellatec.jdsync.sync.SyncOperationBase;
import com.wellatec.jdsync.sync.SyncOperationPreConditionException;
import com.wellatec.jdsync.utils.log.LogExecutionTime;

public class FetchMachineLocationSyncOperation
        extends SyncOperationBase<MachineGeoLocation, RequestListener<MachineGeoLocation>> {

    private final String mMachineIdent;
    /**
     * Local database id of the machine, null until executeRequest resolves it and again after
     * reset.
     */
    private Long mMachineId;

    public FetchMachineLocationSyncOperation(@NonNull final Context context,
                                             @NonNull final String machineJdId) {
        super(context, MachineGeoLocation.class, RequestListener.class);
        mMachineIdent = machineJdId;
    }

    @Override
    protected RequestBase<MachineGeoLocation> executeRequest(
            @NonNull final RequestListener<MachineGeoLocation> requestListener) {
        MachineDao machineDao = new MachineDao();
        mMachineId = machineDao.findObjectIdByIdent(mMachineIdent);
        // A location cannot be linked to a machine that has no local row, so the run stops before
        // any network request.
        if (mMachineId == null) {
            throw new SyncOperationPreConditionException("Could not find the database machine %s " +
                    "for %s", mMachineIdent, getClass().getSimpleName());
        }

        RequestConfiguration requestConfiguration = JdSyncManager.getInstance()
                .createRequestConfiguration();
        // Etags are keyed by machine ident, so each machine keeps its own conditional-request
        // state.
        requestConfiguration.setEtag(mEtagUtils.fetchEtagWithSalt(mMachineIdent));
        MachineRequest<MachineGeoLocation> machineRequest = new MachineRequest<>(
                requestConfiguration, requestListener);
        machineRequest.fetchLastKnownMachineLocation(mMachineIdent);

        return machineRequest;
    }

    @Override
    protected void parseData(@Nullable final MachineGeoLocation responseData) {
        if (responseData == null) {
            return;
        }

        final MachineLocationDao machineLocationDao = new MachineLocationDao();
        executeInTransaction(new ISyncTransaction() {
            @Override
            @LogExecutionTime
            public void execute() {
                // The existing location row for this machine is looked up by its local id, so
                // repeated fetches update that row instead of adding new ones.
                MachineLocation machineLocation = machineLocationDao
                        .findByMachine(mMachineId);
                if (machineLocation == null) {
                    machineLocation = new MachineLocation();
                }

                // The machine id is set on every pass so that a newly created row is linked before
                // it is saved.
                machineLocation.setMachineId(mMachineId);

                // The row is written only when applyApiValues reports a change.
                if (machineLocation.applyApiValues(responseData)) {
                    machineLocationDao.insertOrUpdateById(machineLocation);
                }

            }
        });
        // This step runs only for a non-null response, since a null one returns early. A missing
        // etag leaves the previously stored value untouched.
        String etag = mRequestResponse.getEtag();
        if (etag != null) {
            mEtagUtils.storeEtagWithSalt(etag, mMachineIdent);
        }
    }

    @Override
    protected void reset() {
        mMachineId = null;
    }

    @Nullable
    @Override
    protected SyncOperationBase<?, ?>[] dependentSyncOperations() {
        return null;
    }
}
