/*
 * Loads the job named by the inherited job identifier, turns its organization's clients into
 * selection list items and hands them to the listener, then on save writes one selected client id
 * onto that job. fetchData stores the converted list in the inherited list field, and
 * onItemSelected later reads that field's size for analytics, so the count it logs comes from the
 * latest fetch. Selection and deselection write nothing to the job; only saveData does.
 */
package com.wellatec.myjobs.addjob.addjobselectionlist.provider;

import android.content.Context;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdsync.model.job.Job;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListBaseItem;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListContentItem;
import com.wellatec.myjobs.addjob.addjobselectionlist.util.AddJobClientConversionUtil;
import com.wellatec.myjobs.analytics.AnalyticsHelper;
import com.wellatec.myjobs.analytics.AnalyticsLogInformation;
import com.wellatec.myjobs.common.exceptions.provider.jdsyncprovider.JdSyncJobNotFoundException;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Default implementation for fetching all clients for an organization
 * and save the selected client to the database.
 */
public class AddJobClientSelectionListProviderDefaultImpl extends AddJobSelectionListProvider {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * Constructor.
     *
     * @param context A context used for several operations within this class.
     */
    public AddJobClientSelectionListProviderDefaultImpl(Context context) {
        super(context);
    }

    @Override
    public void fetchData(final AddJobSelectionListProviderListener<AddJobSelectionListBaseItem> listener) {
        // The job is re-read from the database on every fetch rather than cached, so a job deleted
        // since the screen opened is detected here.
        final Job job = mAddJobHelper.loadJobById(mJobIdentifier.getJobId());

        // Check whether the job is still available in db or if it was deleted in the meantime.
        if (job == null) {
            final String errorMessage = "Job with id " + mJobIdentifier.getJobId() + " was not found in database";
            LOG.error(errorMessage);
            // On a missing job only onError is called; the early return means onUpdateListData is
            // never called for this fetch.
            listener.onError(new JdSyncJobNotFoundException(errorMessage));
            return;
        }

        // The organization is taken from the loaded job itself, so the clients offered always
        // belong to the job's organization.
        long organizationId = job.getOrganizationId();
        // The job goes to the converter together with the client list.
        mAddJobSelectionListBaseItemList = AddJobClientConversionUtil.convertClientListToAddJobSelectionListBaseItemList(
                job, mAddJobHelper.findClientListByOrganizationIdAndBoundary(organizationId, false));
        LOG.debug("Fetched ClientListData with " + mAddJobSelectionListBaseItemList.size() + " items.");
        listener.onUpdateListData(mAddJobSelectionListBaseItemList);
    }

    @Override
    public void saveData(final Set<AddJobSelectionListContentItem> addJobSelectionListItemNameSet,
                         final AddJobSelectionListProviderListener<AddJobSelectionListBaseItem> listener) {
        LOG.debug("Saving selected addJobSelectionListItems to database.");

        // Only one item can be saved in the single selection view on "client".
        if (addJobSelectionListItemNameSet != null
                && !addJobSelectionListItemNameSet.isEmpty()) {
            // Only the first element the set's iterator yields is used; any further items are
            // ignored, and which one comes first depends on the set's own ordering.
            AddJobSelectionListContentItem contentItem = addJobSelectionListItemNameSet.iterator().next();
            long clientId = contentItem.getId();
            mAddJobHelper.applyClientIdForJobId(clientId, mJobIdentifier.getJobId());
            LOG.debug("Saved client with id: " + clientId + " to job with identifier: " + mJobIdentifier);
        }

        // Success is reported even for a null or empty set, in which case the job's client is left
        // unchanged.
        listener.onSaveCompletedSuccessfully();
    }

    @Override
    public void fetchTitle(final AddJobSelectionListProviderListener<AddJobSelectionListBaseItem> listener) {
        listener.onUpdateTitle(R.string.jdm_create_job_title_select_client);
    }

    @Override
    public void onItemSelected(final AddJobSelectionListContentItem item, int positionOfSelectedItem,
                               Set<AddJobSelectionListContentItem> selectedItems) {
        List<AnalyticsLogInformation> analyticsLogInformationList = new ArrayList<>();
        // Only the number of available clients is logged; the selected item and its position are
        // not used.
        analyticsLogInformationList.add(new AnalyticsLogInformation(
                "number_of_available_clients", String.valueOf(mAddJobSelectionListBaseItemList.size())));

        // The analytics helper is looked up through ClassManager on each selection.
        final AnalyticsHelper analyticsHelper = ClassManager.createInstanceIfNeededForInterface(AnalyticsHelper.class, mContext);
        analyticsHelper.logEventWithNameAndLogInformationList("add_job_client_selected", analyticsLogInformationList);
    }

    /**
     * Deselecting stores nothing, because the client is only written in saveData.
     */
    @Override
    public void onItemDeselected(AddJobSelectionListContentItem item) {

    }
}
