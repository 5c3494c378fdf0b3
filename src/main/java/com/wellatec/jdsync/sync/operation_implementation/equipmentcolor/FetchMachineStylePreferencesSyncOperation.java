/*
 * Downloads one organization's machine style preferences and stores them locally as equipment
 * color rows, each keyed by a composite identifier string. executeRequest builds a request for
 * mOrganizationId from the shared request configuration. The base class later hands the response
 * to parseData, which does all writes inside one ISyncTransaction. The three default colors go
 * under fixed keys and each custom color goes under a make-model key. insertOrUpdate does each
 * write as a lookup-or-create step, then a conditional save.
 */
package com.wellatec.jdsync.sync.operation_implementation.equipmentcolor;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.model.machinestylepreferences.EquipmentColor;
import com.wellatec.jdservices.model.machinestylepreferences.MachineStylePreferences;
import com.wellatec.jdservices.requests.common.RequestBase;
import com.wellatec.jdservices.requests.common.configuration.RequestConfiguration;
import com.wellatec.jdservices.requests.common.listener.RequestListener;
import com.wellatec.jdservices.requests.machinestylepreferences.MachineStylePreferencesRequest;
import com.wellatec.jdsync.dao.equipmentcolor.EquipmentColorDao;
import com.wellatec.jdsync.singleton.JdSyncManager;
import com.wellatec.jdsync.sync.ISyncTransaction;
import com.wellatec.jdsync.sync.SyncOperationBase;

public class FetchMachineStylePreferencesSyncOperation extends
        SyncOperationBase<MachineStylePreferences, RequestListener<MachineStylePreferences>> {

    /**
     * The three default keys are fixed strings kept in the same composite-identifier space as the
     * make-model keys built for custom colors.
     */
    private static final String COMPETITIVE_DEFAULT = "competitiveDefault";

    private static final String WELLATEC_CF_DEFAULT = "wellatecCFDefault";

    private static final String WELLATEC_AG_DEFAULT = "wellatecAgDefault";

    private final String mOrganizationId;

    public FetchMachineStylePreferencesSyncOperation(@NonNull final Context context, @NonNull final String organizationId) {
        super(context, MachineStylePreferences.class, RequestListener.class);
        mOrganizationId = organizationId;
    }

    @Override
    protected RequestBase<MachineStylePreferences> executeRequest(
            @NonNull final RequestListener<MachineStylePreferences> listener) {
        final RequestConfiguration requestConfiguration = JdSyncManager.getInstance().createRequestConfiguration();
        final MachineStylePreferencesRequest<MachineStylePreferences> request = new MachineStylePreferencesRequest<>(
                requestConfiguration, listener);
        request.fetchMachineStylePreferences(mOrganizationId);
        return request;
    }

    @Override
    protected void parseData(@Nullable final MachineStylePreferences machineStylePreferences) {
        // A null response returns before any transaction is opened, so stored colors stay as they
        // were.
        if (machineStylePreferences == null) {
            return;
        }

        final EquipmentColorDao equipmentColorDao = new EquipmentColorDao();
        executeInTransaction(new ISyncTransaction() {
            @Override
            public void execute() {
                // Defaults are upserted first, then custom colors; every write is an insert or
                // update, so rows absent from the response are never deleted here.
                insertOrUpdate(equipmentColorDao, WELLATEC_AG_DEFAULT, machineStylePreferences.getWellatecAgDefault());
                insertOrUpdate(equipmentColorDao, WELLATEC_CF_DEFAULT, machineStylePreferences.getWellatecCfDefault());
                insertOrUpdate(equipmentColorDao, COMPETITIVE_DEFAULT, machineStylePreferences.getCompetitiveDefault());

                // A null custom color list or a null entry is skipped rather than failing the
                // whole transaction.
                if (machineStylePreferences.getCustomColors() != null) {
                    for (final EquipmentColor equipmentColor : machineStylePreferences.getCustomColors()) {
                        if (equipmentColor != null) {
                            // composite key built from make and model
                            final String compositeIdentifier = equipmentColor.getEquipmentMake() + "-" + equipmentColor.getEquipmentModel();
                            // For example, make "8R" and model "410" give the key "8R-410", so a
                            // later response with the same make and model updates that row.
                            insertOrUpdate(equipmentColorDao, compositeIdentifier, equipmentColor);
                        }
                    }
                }
            }
        });
    }

    private void insertOrUpdate(final EquipmentColorDao equipmentColorDao, final String compositeIdentifier,
            final ApiBaseObject equipmentColor) {
        // Looking up by key first lets repeated syncs update the existing row instead of adding a
        // duplicate.
        com.wellatec.jdsync.model.equipmentcolor.EquipmentColor jdSyncEquipmentColor = equipmentColorDao.findByCompositeIdent(compositeIdentifier);
        if (jdSyncEquipmentColor == null) {
            jdSyncEquipmentColor = new com.wellatec.jdsync.model.equipmentcolor.EquipmentColor();
        }
        // The key is set before applyApiValues so a newly created row already carries it when
        // saved.
        jdSyncEquipmentColor.setCompositeIdent(compositeIdentifier);
        // The row is saved only when applyApiValues returns true, so an unchanged color causes no
        // database write.
        if (jdSyncEquipmentColor.applyApiValues(equipmentColor)) {
            equipmentColorDao.insertOrUpdateById(jdSyncEquipmentColor);
        }
    }

    @Nullable
    @Override
    protected SyncOperationBase<?, ?>[] dependentSyncOperations() {
        // Returning null declares that no follow-up operations are needed after this fetch.
        return null;
    }

    @Override
    protected void reset() {
    }
}
