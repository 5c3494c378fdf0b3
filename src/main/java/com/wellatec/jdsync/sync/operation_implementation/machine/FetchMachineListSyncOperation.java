/*
 * Synchronises one organization's machine list from the remote service into the local database and
 * tells an optional listener about each created, updated or deleted machine. executeRequest
 * resolves the organization's local id from its ident and starts an incremental machine request,
 * sending the etag stored under that ident. Each received machine then reaches parseData, which
 * upserts it inside a transaction. When parsing finishes, finishedParsing stores the new etag.
 * mOrganizationId is set by executeRequest and read by parseData, so the request must run before
 * any parsing, and reset clears it between runs.
 */
package com.wellatec.jdsync.sync.operation_implementation.machine;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdservices.model.machine.Machine;
import com.wellatec.jdservices.requests.common.RequestBase;
import com.wellatec.jdservices.requests.common.RequestResponse;
import com.wellatec.jdservices.requests.common.configuration.RequestConfiguration;
import com.wellatec.jdservices.requests.common.listener.IncrementalRequestListener;
import com.wellatec.jdservices.requests.machine.MachineRequest;
import com.wellatec.jdsync.callbacks.MachineListInterface;
import com.wellatec.jdsync.dao.machine.MachineDao;
import com.wellatec.jdsync.dao.organization.OrganizationDao;
import com.wellatec.jdsync.singleton.JdSyncManager;
import com.wellatec.jdsync.sync.ISyncTransaction;
import com.wellatec.jdsync.sync.SyncOperationBase;
import com.wellatec.jdsync.sync.SyncOperationPreConditionException;
import com.wellatec.jdsync.sync.SyncOperationProgressListener;
import com.wellatec.jdsync.utils.log.LogExecutionTime;

public class FetchMachineListSyncOperation extends SyncOperationBase<Machine, IncrementalRequestListener<Machine>>
        implements SyncOperationProgressListener {

    private final MachineDao mMachineDao;
    private final String mOrganizationIdent;
    private final boolean mIncludeInactive;
    /**
     * Embed flags passed unchanged to fetchMachineList to choose which related data the server
     * includes.
     */
    private int[] mMachineEmbedArray;

    /**
     * Local database id of the organization, resolved in executeRequest; it stays null before that
     * and after reset.
     */
    private Long mOrganizationId;
    /**
     * Optional listener for machine changes; when it is null, the created, updated and deleted
     * notifications are skipped.
     */
    private MachineListInterface mMachineListInterface;

    public FetchMachineListSyncOperation(@NonNull final Context context, @NonNull final String organizationJdId,
                                         final int machineEmbedArray, final boolean includeInactive) {
        // A single embed value is wrapped in a one-element array, for example 5 becomes {5}, so
        // both constructors share one path.
        this(context, organizationJdId, new int[]{machineEmbedArray}, includeInactive);
    }

    public FetchMachineListSyncOperation(@NonNull final Context context, @NonNull final String organizationJdId,
                                         final int[] machineEmbedArray, final boolean includeInactive) {
        super(context, Machine.class, IncrementalRequestListener.class);

        mOrganizationIdent = organizationJdId;
        mMachineEmbedArray = machineEmbedArray;
        mIncludeInactive = includeInactive;

        mMachineDao = new MachineDao();
    }

    @LogExecutionTime
    public void executeSyncOperation(@Nullable final MachineListInterface machineListInterface) {
        // The listener is stored before delegating so the notification helpers can reach it during
        // any parsing the base run triggers.
        mMachineListInterface = machineListInterface;
        super.executeSyncOperation(machineListInterface);
    }


    @Override
    protected RequestBase<Machine> executeRequest(@NonNull final IncrementalRequestListener<Machine>
                                                          requestListener) {
        OrganizationDao organizationDao = new OrganizationDao();
        mOrganizationId = organizationDao.findObjectIdByIdent(mOrganizationIdent);
        // Without a local organization row, machines could not be linked to it, so the run stops
        // with a precondition exception before any request is sent.
        if (mOrganizationId == null) {
            throw new SyncOperationPreConditionException("Organization with JDID: %s not found",
                    mOrganizationIdent);
        }


        RequestConfiguration requestConfiguration = JdSyncManager.getInstance()
                .createRequestConfiguration();
        // The etag is keyed by the organization ident, the same key finishedParsing writes, so a
        // later run sends the etag from the previous one.
        requestConfiguration.setEtag(mEtagUtils.fetchEtagWithSalt(mOrganizationIdent));
        MachineRequest<Machine> machineRequest = new MachineRequest<>(
                requestConfiguration, requestListener);
        machineRequest.fetchMachineList(mOrganizationIdent, mIncludeInactive, mMachineEmbedArray);

        return machineRequest;
    }

    @Override
    protected void parseData(@Nullable final Machine responseData) {
        if (responseData == null) {
            return;
        }

        executeInTransaction(new ISyncTransaction() {
            @Override
            @LogExecutionTime
            public void execute() {
                // The fully qualified name separates the local database model from the imported
                // service-side Machine.
                com.wellatec.jdsync.model.machine.Machine machine =
                        mMachineDao.findByIdent(responseData.getId(), mOrganizationId);
                boolean newCreated = false;
                if (machine == null) {
                    machine = new com.wellatec.jdsync.model.machine.Machine();
                    newCreated = true;
                }
                machine.setOrganizationId(mOrganizationId);

                // The machine is written and its listener notified only when applyApiValues
                // reports a change, so an unchanged machine produces no create or update callback.
                if (machine.applyApiValues(responseData)) {
                    mMachineDao.insertOrUpdateByIdent(machine);
                    checkForCreatedAndUpdatedMachine(machine, newCreated);
                }

                // The deletion check runs even when no values changed, so a machine the server
                // marks deleted is still reported.
                checkForDeletedMachine(responseData, machine);
            }
        });
    }

    private void checkForDeletedMachine(@NonNull Machine responseData,
                                        com.wellatec.jdsync.model.machine.Machine machine) {
        // object state 1 marks a machine deleted on the server
        if (responseData.getObjectState() == 1) {
            if (mMachineListInterface != null) {
                mMachineListInterface.onMachineDeleted(machine);
            }
        }
    }

    /**
     * A machine that was not found by ident in this organization is reported as created; any other
     * machine is reported as updated.
     */
    private void checkForCreatedAndUpdatedMachine(com.wellatec.jdsync.model.machine.Machine machine,
                                                  boolean newCreated) {
        if (mMachineListInterface != null) {
            if (newCreated) {
                mMachineListInterface.onMachineCreated(machine);
            } else {
                mMachineListInterface.onMachineUpdated(machine);
            }
        }
    }

    @Nullable
    @Override
    protected SyncOperationBase<?, ?>[] dependentSyncOperations() {
        // An empty array declares that this operation has no prerequisite operations.
        return new SyncOperationBase<?, ?>[0];
    }

    @Override
    protected void reset() {
        // The resolved id is cleared so the next run looks the organization up again.
        mOrganizationId = null;
    }

    @Override
    @LogExecutionTime
    public void requestComplete(RequestResponse requestResponse) {
    }

    @Override
    @LogExecutionTime()
    public void finishedParsing() {
        String etag = mRequestResponse.getEtag();
        // A response without an etag leaves the stored etag in place rather than overwriting it.
        if (etag != null) {
            mEtagUtils.storeEtagWithSalt(etag, mOrganizationIdent);
        }
    }

    @Override
    @LogExecutionTime
    public void beginParsing() {
    }
}
