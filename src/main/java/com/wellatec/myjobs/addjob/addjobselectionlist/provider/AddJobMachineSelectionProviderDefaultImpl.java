/*
 * Lists the organization's machines ordered by name, saves at most one selected machine to the
 * job's work assignment, and logs an analytics event when a machine is selected. fetchData checks
 * that the job exists, then stores the converted items in the shared list, whose size
 * onItemSelected reports. saveData converts the first selected item into a Machine, or keeps null
 * when nothing is selected. In both cases it calls the helper with that value, so an empty
 * selection sends null for the work assignment.
 */
package com.wellatec.myjobs.addjob.addjobselectionlist.provider;

import android.content.Context;

import com.wellatec.jdsync.model.job.Job;
import com.wellatec.jdsync.model.machine.Machine;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListBaseItem;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListContentItem;
import com.wellatec.myjobs.addjob.addjobselectionlist.util.AddJobMachineConversionUtil;
import com.wellatec.myjobs.analytics.AnalyticsLogUtil;
import com.wellatec.myjobs.common.exceptions.provider.jdsyncprovider.JdSyncJobNotFoundException;

import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AddJobMachineSelectionProviderDefaultImpl
        extends AddJobSelectionListProvider {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * Context used by the machine conversion and by the analytics logging.
     */
    private Context mContext;

    public AddJobMachineSelectionProviderDefaultImpl(final Context pContext) {
        super(pContext);
        mContext = pContext;
    }

    @Override
    public void fetchData(final AddJobSelectionListProviderListener<AddJobSelectionListBaseItem> pListener) {

        Job job = mAddJobHelper.loadJobById(mJobIdentifier.getJobId());
        if (job == null) {
            final String errorMessage = "Job with id " + mJobIdentifier.getJobId()
                    + " was not found in database";
            LOG.error(errorMessage);
            pListener.onError(new JdSyncJobNotFoundException(errorMessage));
        } else {
            // The name ordering comes from the helper query, scoped by the organization id held by
            // the provider.
            List<Machine> machineList = mAddJobHelper.findMachineListByOrganizationIdOrderedByName(mOrganizationId);

            // The work assignment id goes into the conversion together with the machines and the
            // context; the result replaces the shared item list.
            mAddJobSelectionListBaseItemList = AddJobMachineConversionUtil.convertMachineListToAddJobSelectionBaseItemList(mJobIdentifier.getWorkAssignmentId(), machineList, mContext);

            LOG.debug("Fetched MachineListData with {} items.", mAddJobSelectionListBaseItemList.size());
            pListener.onUpdateListData(mAddJobSelectionListBaseItemList);
        }

    }

    @Override
    public void onItemSelected(final AddJobSelectionListContentItem pItem,
                               final int pSelectedItemCount,
                               final Set<AddJobSelectionListContentItem> pHashSet) {
        // The selected count argument is not forwarded; analytics gets the total item count from
        // the last fetch and the selected item's id.
        AnalyticsLogUtil.handleMachineSelection(mContext, mAddJobSelectionListBaseItemList.size(), pItem.getId());
    }

    @Override
    public void onItemDeselected(final AddJobSelectionListContentItem pItem) {
        // Unused in this use case
    }

    @Override
    public void saveData(final Set<AddJobSelectionListContentItem> pSelectedItemSet,
                         final AddJobSelectionListProviderListener<AddJobSelectionListBaseItem> pListener) {

        // Stays null when nothing is selected and is passed on as null.
        Machine selectedMachine = null;

        if (pSelectedItemSet != null && !pSelectedItemSet.isEmpty()) {

            // Only the first element of the set is used; the selection is treated as a single
            // choice.
            AddJobSelectionListContentItem selectedAddJobSelectionListContentItem = pSelectedItemSet.iterator().next();
            selectedMachine = AddJobMachineConversionUtil.convertAddJobSelectionContentItemSetToSelectedMachineList(selectedAddJobSelectionListContentItem);
        }

        // Called in both cases, null included, so what an empty selection does to the work
        // assignment is up to the helper.
        mAddJobHelper.applyMachineForWorkAssignmentId(selectedMachine, mJobIdentifier.getWorkAssignmentId());

        // With no selection, the log shows null as the machine.
        LOG.debug("Saved machine: {} to job with identifier: {}", selectedMachine, mJobIdentifier);
        pListener.onSaveCompletedSuccessfully();
    }

    @Override
    public void fetchTitle(final AddJobSelectionListProviderListener<AddJobSelectionListBaseItem> pListener) {
        pListener.onUpdateTitle(R.string.jdm_machines_title);
    }
}
