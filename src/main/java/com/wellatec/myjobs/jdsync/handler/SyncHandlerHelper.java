/*
 * Builds the sync configuration that SyncHandlerImpl.initialize attaches to its job list fetch: an
 * array of fetch operations for the data that jobs depend on, and a fixed exclude-older-days
 * value. The organization passed in supplies its ident for most operations and its preference's
 * unit of measure for the variable representation and field fetches. The field fetch gets its own
 * request configuration from the JdSyncManager singleton and its embed options from
 * SyncEmbedProvider.
 */
package com.wellatec.myjobs.jdsync.handler;

import android.content.Context;

import com.wellatec.jdservices.requests.common.configuration.RequestConfiguration;
import com.wellatec.jdservices.requests.machine.MachineEmbed;
import com.wellatec.jdsync.model.organization.Organization;
import com.wellatec.jdsync.singleton.JdSyncManager;
import com.wellatec.jdsync.sync.SyncOperationBase;
import com.wellatec.jdsync.sync.operation_implementation.FetchTaskListSyncOperation;
import com.wellatec.jdsync.sync.operation_implementation.chemical.FetchChemicalSyncOperation;
import com.wellatec.jdsync.sync.operation_implementation.equipmentcolor.FetchMachineStylePreferencesSyncOperation;
import com.wellatec.jdsync.sync.operation_implementation.job.FetchImplementListSyncOperation;
import com.wellatec.jdsync.sync.operation_implementation.job.product.FetchProductListSyncOperation;
import com.wellatec.jdsync.sync.operation_implementation.job.work.FetchWorkQuestionListSyncOperation;
import com.wellatec.jdsync.sync.operation_implementation.location.FetchFieldListSyncOperation;
import com.wellatec.jdsync.sync.operation_implementation.machine.FetchMachineListSyncOperation;
import com.wellatec.jdsync.sync.operation_implementation.tankmix.FetchTankMixSyncOperation;
import com.wellatec.jdsync.sync.operation_implementation.tillagetype.FetchTillageTypeListSyncOperation;
import com.wellatec.jdsync.sync.operation_implementation.user.FetchStaffListSyncOperation;
import com.wellatec.jdsync.sync.operation_implementation.variable_representation.FetchVariableRepresentationListSyncOperation;

/**
 * Holds only static helpers behind a private constructor, and is package-private, so only code in
 * the handler package calls it.
 */
final class SyncHandlerHelper {

    // Set exclude older days filter to always use 1 for MyJobs.
    private static final int EXCLUDE_OLDER_DAYS_MY_JOBS = 1;

    /**
     * Prevent instantiation.
     */
    private SyncHandlerHelper() {
    }

    /**
     * All operations needed to get a complete job with dependencies.
     *
     * @return all operations needed to get a complete job and dependencies.
     */
    static SyncOperationBase<?, ?>[] jobDependentSyncOperations(final Context context,
                                                                final Organization organization) {

        // Machine embeds go to the machine fetch as an int array with one entry per embed rather
        // than summed into one value; SyncHandlerImpl.fetchMachineList builds the same three-entry
        // array.
        int[] machineSyncEmbeds = new int[]{MachineEmbed.BREADCRUMBS.getValue(),
                MachineEmbed.TERMINALS.getValue(), MachineEmbed.EQUIPMENT_ICON.getValue()};

        // Twelve operations are returned; the organization and its preference must be non-null
        // because both are dereferenced here. The tillage type fetch takes only the context and
        // the variable representation fetch takes the unit of measure instead of the ident.
        return new SyncOperationBase[]{

                new FetchVariableRepresentationListSyncOperation(context,
                        organization.getOrganizationPreference().getUnitOfMeasure()),

                fieldsSyncOperation(context, organization),

                new FetchMachineListSyncOperation(context, organization.getIdent(),
                        machineSyncEmbeds, true),

                new FetchProductListSyncOperation(context, organization.getIdent()),

                new FetchImplementListSyncOperation(context, organization.getIdent()),

                new FetchTillageTypeListSyncOperation(context),

                new FetchWorkQuestionListSyncOperation(context, organization.getIdent()),

                new FetchStaffListSyncOperation(context, organization.getIdent()),

                new FetchTaskListSyncOperation(context, organization.getIdent()),

                new FetchMachineStylePreferencesSyncOperation(context, organization.getIdent()),

                new FetchChemicalSyncOperation(context, organization.getIdent()),
                new FetchTankMixSyncOperation(context, organization.getIdent())
        };
    }

    /**
     * Creates the operation to fetch the list of fields in the unit of measurement of the
     * organization.
     *
     * @return The operation fetching the field list.
     */
    private static FetchFieldListSyncOperation fieldsSyncOperation(final Context context, final Organization organization) {

        // The request configuration comes from the JdSyncManager singleton, and the organization
        // preference's unit of measurement is set on it before it is handed to the field fetch.
        RequestConfiguration requestConfig = JdSyncManager.getInstance().createRequestConfiguration();
        requestConfig.setUnitOfMeasurement(organization.getOrganizationPreference().getUnitOfMeasure());

        // Field embeds are the summed farms, clients, active simplified boundary and guidance line
        // values from SyncEmbedProvider; the last constructor argument is passed as null.
        return new FetchFieldListSyncOperation(context, organization.getIdent(),
                SyncEmbedProvider.fieldSyncEmbedOptions(), requestConfig, null);
    }

    /**
     * Returns the exclude older days filter for JdSync.
     *
     * @return Exclude older days filter for JdSync.
     */
    static int excludeOlderDays() {
        // The value 1 becomes the exclude-older-days argument of the job list fetch that
        // SyncHandlerImpl.initialize builds.
        return EXCLUDE_OLDER_DAYS_MY_JOBS;
    }
}
