/*
 * Downloads the full list of variable representations from the backend and merges them into the
 * local database together with their units, then keeps the response ETag. executeRequest builds a
 * request configuration with the chosen measurement system and the current ETag, then starts the
 * fetch. parseData receives the decoded root and creates or loads each local record by its
 * identifier. It writes back only the records whose applyApiValues call returns true, and then
 * stores the new ETag. This operation declares no prerequisite operations.
 */
package com.wellatec.jdsync.sync.operation_implementation.variable_representation;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdservices.model.variable_representation.VariableRepresentation;
import com.wellatec.jdservices.model.variable_representation.VariableRepresentationRoot;
import com.wellatec.jdservices.requests.common.RequestBase;
import com.wellatec.jdservices.requests.common.configuration.RequestConfiguration;
import com.wellatec.jdservices.requests.common.listener.RequestListener;
import com.wellatec.jdservices.requests.variable_representation.VariableRepresentationRequest;
import com.wellatec.jdsync.dao.value.UnitDao;
import com.wellatec.jdsync.dao.value.VariableRepresentationDao;
import com.wellatec.jdsync.model.value.Unit;
import com.wellatec.jdsync.singleton.JdSyncManager;
import com.wellatec.jdsync.sync.SyncOperationBase;

import java.util.List;

/**
 * Sync operation to load all variable representations from the backend.
 */
public class FetchVariableRepresentationListSyncOperation extends SyncOperationBase<VariableRepresentationRoot,
        RequestListener<VariableRepresentationRoot>> {

    /**
     * Unit of measurement system sent with the request.
     */
    private final String mUnitOfMeasureSystem;


    /**
     * The response class and listener class go to the base class, and the measurement system is
     * kept for every request this instance makes.
     */
    public FetchVariableRepresentationListSyncOperation(@NonNull Context context, String unitOfMeasurement) {
        super(context, VariableRepresentationRoot.class, RequestListener.class);

        mUnitOfMeasureSystem = unitOfMeasurement;
    }


    @Override
    protected RequestBase<VariableRepresentationRoot> executeRequest(
            @NonNull RequestListener<VariableRepresentationRoot> requestListener) {

        // The configuration comes from the shared manager singleton, and the per-request fields
        // are then set on it.
        final RequestConfiguration requestConfiguration = JdSyncManager.getInstance().createRequestConfiguration();
        requestConfiguration.setUnitOfMeasurement(mUnitOfMeasureSystem);
        // Attaches whatever ETag mEtagUtils currently holds, so the backend can recognise data the
        // client already has; parseData stores a fresh one after each response that carries it.
        requestConfiguration.setEtag(mEtagUtils.fetchEtag());

        final VariableRepresentationRequest organizationRequest = new VariableRepresentationRequest<>(requestConfiguration,
                requestListener);
        // The request object is returned after the fetch has started, and results reach
        // requestListener rather than this return value.
        organizationRequest.fetchVariableRepresentations();

        return organizationRequest;
    }


    @Override
    protected void parseData(@Nullable VariableRepresentationRoot root) {
        // With a null root nothing is written and the ETag is not stored either, so the next
        // request sends the previous ETag again.
        if (root == null) {
            return;
        }

        final VariableRepresentationDao dao = new VariableRepresentationDao();
        for (VariableRepresentation variableRepresentation : root.getValues()) {
            // The local model is named in full because its simple name clashes with the imported
            // backend type.
            com.wellatec.jdsync.model.value.VariableRepresentation representation =
                    dao.createOrFetchByIdent(variableRepresentation.getId());
            // The boolean from applyApiValues decides whether the record and its units are saved;
            // on false, neither is written.
            if (representation.applyApiValues(variableRepresentation)) {
                dao.insertOrUpdateByIdent(representation);
                insertUnit(representation);
            }
        }

        // The ETag is stored only after every record has been processed, and only when both the
        // response and its ETag are non-null; if a write throws inside the loop, the old ETag
        // stays in place.
        if (mRequestResponse!=null){
            String etag = mRequestResponse.getEtag();
            if (etag!=null){
                mEtagUtils.storeEtag(etag);
            }
        }
    }

    @Nullable
    @Override
    protected SyncOperationBase<?, ?>[] dependentSyncOperations() {
        // Returns an empty array rather than null, meaning no other operation has to run before
        // this one.
        return new SyncOperationBase<?, ?>[0];
    }

    /**
     * Inserts available units to the database and -if not present- creates a new entry. This operation is
     * necessary to store available units for a variable representation.
     *
     * @param representation variable representation to get units from
     */
    private void insertUnit(com.wellatec.jdsync.model.value.VariableRepresentation representation) {
        final UnitDao unitDao = new UnitDao();
        List<Unit> unitList = representation.getUnitList();
        // A unit listed by several representations is passed to insertOrUpdateById once per
        // listing.
        for (Unit unit:unitList){
            unitDao.insertOrUpdateById(unit);
        }
    }

    /**
     * Left empty because the only field is final and all other state is local to each call.
     */
    @Override
    protected void reset() {

    }
}
