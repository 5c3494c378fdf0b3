package com.wellatec.myjobs.addjob.addjobselectionlist.provider;

import android.content.Context;

import androidx.annotation.NonNull;

import com.wellatec.jdsync.model.job.Job;
import com.wellatec.jdsync.model.job.work.WorkOrder;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListBaseItem;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListContentItem;
import com.wellatec.myjobs.addjob.addjobselectionlist.util.AddJobLocationConversionUtil;
import com.wellatec.myjobs.common.exceptions.provider.jdsyncprovider.JdSyncJobNotFoundException;

import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implementation class, which handles field workflow.
 * This gets field items by the help of AddJobHelper.
 */
public class AddJobFieldSelectionListProviderDefaultImpl extends AddJobSelectionListProvider {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * Constructor.
     *
     * @param context A context used for several operations within this class.
     */
    public AddJobFieldSelectionListProviderDefaultImpl(Context context) {
        super(context);
    }

    @Override
    public void fetchData(final AddJobSelectionListProviderListener<AddJobSelectionListBaseItem> listener) {
        final Job job = mAddJobHelper.loadJobById(mJobIdentifier.getJobId());

        // Check whether the job is still available in db or if it was deleted in the meantime.
        if (job == null) {
            final String errorMessage = "Job with id " + mJobIdentifier.getJobId() + " was not found in database";
            LOG.error(errorMessage);
            listener.onError(new JdSyncJobNotFoundException(errorMessage));
            return;
        }

        List<AddJobSelectionListBaseItem> fieldList;

        // The sectioned path shows the sectioned list, while the flat list stays in the field for
        // the item count.
        if (mIsSectionEnabled) {
            fieldList = fetchDataWithSections(job);
        } else {
            fetchDataWithoutSections(job);
            fieldList = mAddJobSelectionListBaseItemList;
        }

        LOG.info("Fetched FieldListData with " + fieldList.size() + " items.");

        listener.onUpdateListData(fieldList);
    }

    @Override
    public void saveData(final Set<AddJobSelectionListContentItem> addJobSelectionListItemNameSet,
                         final AddJobSelectionListProviderListener<AddJobSelectionListBaseItem> listener) {
        // do nothing - data is saved onItemSelected()
        listener.onSaveCompletedSuccessfully();
    }

    @Override
    public void fetchTitle(final AddJobSelectionListProviderListener<AddJobSelectionListBaseItem> listener) {
        listener.onUpdateTitle(R.string.jdm_fields_title);
    }

    @Override
    public void onItemSelected(final AddJobSelectionListContentItem item, int positionOfSelectedItem, Set<AddJobSelectionListContentItem> selectedItems) {
        // Each selection adds a field to the job right away; leaving the screen does not undo it.
        mAddJobHelper.applyLocationToJob(item.getId(), mJobIdentifier.getJobId());
    }

    @Override
    public void onItemDeselected(final AddJobSelectionListContentItem item) {
        // Deselecting removes the work order that links the field to the job; if none is found,
        // nothing happens.
        final WorkOrder workOrder = mAddJobHelper.findWorkOrderByJobAndLocation(mJobIdentifier.getJobId(), item.getId());

        if (workOrder != null) {
            mAddJobHelper.removeField(workOrder.getObjectId());
        }
    }

    /**
     * Prepares data, which have to be displayed in useSectionList
     *
     * @param job Job to which the data will be displayed
     * @return List of AddJobSelectionListBaseItems, which contains the sections and filterable items
     */
    @NonNull
    private List<AddJobSelectionListBaseItem> fetchDataWithSections(Job job) {
        mAddJobSelectionListBaseItemList = AddJobLocationConversionUtil
                .convertLocationListToAddJobSelectionBaseItemList(job, mAddJobHelper.findFieldsByName(null, mOrganizationId), mContext, false);
        return new AddJobSelectionListSectionHelper().createSectionedList(mAddJobSelectionListBaseItemList);
    }

    /**
     * Prepares data, which will be displayed without sections.
     *
     * @param job Job to which the data will be displayed
     */
    private void fetchDataWithoutSections(Job job) {
        mAddJobSelectionListBaseItemList = AddJobLocationConversionUtil
                .convertLocationListToAddJobSelectionBaseItemList(job, mAddJobHelper.findFieldsByOrganization(mOrganizationId), mContext, false);
    }
}
