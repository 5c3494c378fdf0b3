/*
 * Shows the guidance lines of the location that a work order belongs to and saves the chosen set
 * for that work order. setWorkOrderId has to be called before fetchData or saveData, otherwise
 * both use the initial id of -1. fetchData goes from the work order to its location, loads that
 * location's guidance lines, converts them together with the work order id and passes them to the
 * listener. saveData hands the whole selected set to the helper in one call.
 */
package com.wellatec.myjobs.addjob.addjobselectionlist.provider;

import android.content.Context;

import com.wellatec.jdsync.model.job.work.GuidanceLine;
import com.wellatec.jdsync.model.job.work.WorkOrder;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListBaseItem;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListContentItem;
import com.wellatec.myjobs.addjob.addjobselectionlist.util.AddJobGuidanceLinesConversionUtil;
import com.wellatec.myjobs.common.exceptions.provider.jdsyncprovider.JdSyncWorkOrderNotFoundException;

import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Default implementation of a AddJobSelectionListProvider for guidance lines
 */
public class AddJobGuidanceLineSelectionProviderDefaultImpl extends AddJobSelectionListProvider {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * Identifier for the relevant workOrder.
     */
    private long mWorkOrderId = -1;

    /**
     * Constructor.
     *
     * @param context A context used for several operations within this class.
     */
    public AddJobGuidanceLineSelectionProviderDefaultImpl(Context context) {
        super(context);
    }

    /**
     * Setter for the workOrderId.
     *
     * @param workOrderId Used to identify an relevant workOrder.
     */
    public void setWorkOrderId(long workOrderId) {
        mWorkOrderId = workOrderId;
    }

    @Override
    public void fetchData(final AddJobSelectionListProviderListener<AddJobSelectionListBaseItem> listener) {
        final WorkOrder workOrder = mAddJobHelper.findWorkOrderById(mWorkOrderId);

        if (workOrder != null) {
            // The location is re-read through the work order, and its id selects which guidance
            // lines are loaded.
            final long locationId = workOrder.refreshLocation().getObjectId();
            final List<GuidanceLine> guidanceLines = mAddJobHelper.loadGuidanceLinesForLocation(locationId);

            // The work order id is passed along so the converter can relate each line to this work
            // order.
            mAddJobSelectionListBaseItemList = AddJobGuidanceLinesConversionUtil
                    .convertGuidanceLineListToAddJobSelectionBaseItemList(mWorkOrderId, guidanceLines);

            LOG.info("Fetched GuidanceLineListData with " + mAddJobSelectionListBaseItemList.size() + " items.");
            listener.onUpdateListData(mAddJobSelectionListBaseItemList);
        } else {
            // A missing work order ends in onError only, and the stored list field is left as it
            // was.
            final String errorMessage = "WorkOrder with id {" + mWorkOrderId + "} could not be fetched.";
            LOG.error(errorMessage);
            listener.onError(new JdSyncWorkOrderNotFoundException(errorMessage));
        }
    }

    @Override
    public void saveData(final Set<AddJobSelectionListContentItem> addJobSelectionListItemNameSet,
                         final AddJobSelectionListProviderListener<AddJobSelectionListBaseItem> listener) {
        // Unlike fetchData, saving does not check that the work order exists, and success is
        // reported after the helper call whatever the set contains.
        mAddJobHelper.applyGuidanceLinesForWorkOrder(mWorkOrderId, addJobSelectionListItemNameSet);

        listener.onSaveCompletedSuccessfully();
    }

    @Override
    public void fetchTitle(final AddJobSelectionListProviderListener<AddJobSelectionListBaseItem> listener) {
        listener.onUpdateTitle(R.string.jdm_job_detail_header_guidance);
    }

    /**
     * Single selections are not persisted; the selection is only written in saveData.
     */
    @Override
    public void onItemSelected(AddJobSelectionListContentItem item, int positionOfSelectedItem, Set<AddJobSelectionListContentItem> selectedItems) {

    }

    @Override
    public void onItemDeselected(AddJobSelectionListContentItem item) {

    }
}
