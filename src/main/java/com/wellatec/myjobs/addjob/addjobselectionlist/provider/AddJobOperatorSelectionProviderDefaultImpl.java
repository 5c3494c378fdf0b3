/*
 * Lists the organization's users sorted by family name in ascending order, and saves at most one
 * selected user as the operator of the job's work assignment. fetchData checks that the job
 * exists, builds a one-key sort order, queries the users and converts them with the work
 * assignment id into the shared list. saveData turns the first selected item into a User, or keeps
 * null when nothing is selected, and applies that value in either case. The selection callbacks do
 * nothing here.
 */
package com.wellatec.myjobs.addjob.addjobselectionlist.provider;

import android.content.Context;

import com.wellatec.jdsync.model.job.Job;
import com.wellatec.jdsync.model.user.User;
import com.wellatec.jdsync.sort.SortOptionContainer;
import com.wellatec.jdsync.sort.UserSortOption;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListBaseItem;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListContentItem;
import com.wellatec.myjobs.addjob.addjobselectionlist.util.AddJobOperatorConversionUtil;
import com.wellatec.myjobs.common.exceptions.provider.jdsyncprovider.JdSyncJobNotFoundException;

import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AddJobOperatorSelectionProviderDefaultImpl
        extends AddJobSelectionListProvider {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    public AddJobOperatorSelectionProviderDefaultImpl(final Context pContext) {
        super(pContext);
    }

    @Override
    public void fetchData(final AddJobSelectionListProviderListener<AddJobSelectionListBaseItem> pListener) {

        Job job = mAddJobHelper.loadJobById(mJobIdentifier.getJobId());
        // For a missing job only the error callback runs; no list data is sent.
        if (job == null) {
            final String errorMessage = "Job with id " + mJobIdentifier.getJobId()
                    + " was not found in database";
            LOG.error(errorMessage);
            pListener.onError(new JdSyncJobNotFoundException(errorMessage));
        } else {

            // The sort order has a single key, family name, with the direction given as the string
            // passed to the query.
            SortOptionContainer<UserSortOption> sortOptionContainer = new SortOptionContainer<>();
            sortOptionContainer.add(UserSortOption.FAMILY_NAME, "ASC");

            // Besides the name argument, the query receives the organization id held by the
            // provider and the sort order built above.
            List<User> userList = mAddJobHelper.findUserListByName("", mOrganizationId, sortOptionContainer);

            // Unlike the machine and implement conversions, this one takes no context, only the
            // work assignment id and the users.
            mAddJobSelectionListBaseItemList = AddJobOperatorConversionUtil.convertUserListToAddJobSelectionBaseItemList(mJobIdentifier.getWorkAssignmentId(), userList);

            LOG.debug("Fetched OperatorListData with {} items.", mAddJobSelectionListBaseItemList.size());
            pListener.onUpdateListData(mAddJobSelectionListBaseItemList);
        }
    }

    @Override
    public void onItemSelected(final AddJobSelectionListContentItem pItem,
                               final int pSelectedItemCount,
                               final Set<AddJobSelectionListContentItem> pHashSet) {
        // Unused in this use case
    }

    @Override
    public void onItemDeselected(final AddJobSelectionListContentItem pItem) {
        // Unused in this use case
    }

    @Override
    public void saveData(final Set<AddJobSelectionListContentItem> pSelectedItemSet,
                         final AddJobSelectionListProviderListener<AddJobSelectionListBaseItem> pListener) {

        // Stays null when nothing is selected and is passed on as null.
        User selectedUser = null;

        if (pSelectedItemSet != null && !pSelectedItemSet.isEmpty()) {

            // Only the first element of the set is used; the selection is treated as a single
            // operator.
            AddJobSelectionListContentItem selectedAddJobSelectionListContentItem = pSelectedItemSet.iterator().next();
            selectedUser = AddJobOperatorConversionUtil.convertAddJobSelectionContentItemSetToSelectedUser(selectedAddJobSelectionListContentItem);
        }

        // Called in both cases, null included, so what an empty selection does to the work
        // assignment is up to the helper.
        mAddJobHelper.applyUserForWorkAssignmentId(selectedUser, mJobIdentifier.getWorkAssignmentId());

        // With no selection, the log shows null as the user.
        LOG.debug("Saved user: {} to job with identifier: {}", selectedUser, mJobIdentifier);
        pListener.onSaveCompletedSuccessfully();
    }

    @Override
    public void fetchTitle(final AddJobSelectionListProviderListener<AddJobSelectionListBaseItem> pListener) {
        pListener.onUpdateTitle(R.string.jdm_selection_operator);
    }
}
