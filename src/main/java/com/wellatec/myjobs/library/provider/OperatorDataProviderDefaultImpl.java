/*
 * Builds the operator filter list for the selected organization. It loads users through
 * AddJobHelper, sorted by family name and then given name, and turns each one into a
 * DataProviderOperatorItem in the inherited mFilterList. It then hands itself to the
 * persistent-data strategy. setSelectedItems marks entries of mFilterList whose ids appear among
 * the operator entries of the selection session, so it relies on loadData having filled the list
 * first. Session and selection failures are logged and rethrown as DataProviderException with the
 * original exception as cause.
 */
package com.wellatec.myjobs.library.provider;

import android.content.Context;

import com.wellatec.components.orgselection.api.exceptions.session.SessionManagerNoCurrentUserException;
import com.wellatec.components.orgselection.api.exceptions.session.SessionManagerPreferencesCouldNotLoadException;
import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdsync.model.user.User;
import com.wellatec.jdsync.sort.SortOptionContainer;
import com.wellatec.jdsync.sort.UserSortOption;
import com.wellatec.myjobs.addjob.jdsync.AddJobHelper;
import com.wellatec.myjobs.common.exceptions.provider.DataProviderException;
import com.wellatec.myjobs.common.exceptions.session.MyJobsSessionManagerSessionAccessFailedException;
import com.wellatec.myjobs.common.session.selection.exception.SelectionSessionManagerDeserializeException;
import com.wellatec.myjobs.library.list.selection.SelectionListBaseItem;
import com.wellatec.myjobs.library.list.selection.SelectionListOperatorItem;
import com.wellatec.myjobs.library.provider.provideritems.DataProviderItem;
import com.wellatec.myjobs.library.provider.provideritems.DataProviderOperatorItem;
import com.wellatec.myjobs.library.provider.strategy.DataProviderUsePersistentDataStrategy;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OperatorDataProviderDefaultImpl extends DataProvider {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    public OperatorDataProviderDefaultImpl(Context context) {
        super(context);
    }

    @Override
    public List<DataProviderItem> loadData(DataProviderUsePersistentDataStrategy
                                                   usePersistentDataStrategy)
            throws DataProviderException {

        // get the addJobHelper
        AddJobHelper addJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
        addJobHelper.initialize();

        // Only the organization lookup, the user query and the conversion loop sit in this try, so
        // a MyJobsSessionManagerSessionAccessFailedException raised anywhere in here ends loading
        // before the strategy is consulted.
        try {
            // get the selected organization ID
            long organizationId = mMyJobsSessionManager.getSelectedOrganizationId();
            // create sort option container and add sort options
            SortOptionContainer<UserSortOption> userSortOptionContainer =
                    new SortOptionContainer<>();
            // Family name is the primary key and given name breaks ties, both ascending, so family
            // X with given A is listed before family X with given B.
            userSortOptionContainer.add(UserSortOption.FAMILY_NAME, "ASC");
            userSortOptionContainer.add(UserSortOption.GIVEN_NAME, "ASC");
            // load all users from the database
            List<User> users = addJobHelper.findUserListByName(null, organizationId, userSortOptionContainer);
            // clear existing filter items
            mFilterList.clear();
            LOG.trace("Operator list for organization with id " + organizationId + " is being loaded");
            // mFilterList was cleared just above, so a repeated loadData replaces the earlier
            // entries instead of appending to them, and items keep the sorted query order.
            for (User user : users) {
                DataProviderOperatorItem operatorItem = new DataProviderOperatorItem();
                // for unknown given names, assign ---
                String operatorName = "---";
                // Only the given name decides the format: a user with one becomes "Family, Given",
                // and a user without one becomes "---" even if a family name exists; the family
                // name is concatenated as is.
                if (user.getGivenName() != null) {
                    operatorName = user.getFamilyName() + ", " + user.getGivenName();
                }
                operatorItem.setOperatorName(operatorName);
                // The user's object id becomes the item id, which setSelectedItems later matches
                // against the preselected operator ids.
                operatorItem.setId(user.getObjectId());
                mFilterList.add(operatorItem);
                LOG.debug("Job type with id " + operatorItem.getId() + " and name" +
                        operatorItem.getName() + " has been converted to a DataProviderOperatorItem");
            }
        } catch (MyJobsSessionManagerSessionAccessFailedException ex) {
            LOG.error(ex.getMessage());
            // Wrapping keeps the session exception as the cause while callers deal with a single
            // exception type.
            throw new DataProviderException(ex.getMessage(), ex);
        }

        // check whether persistent data should be used
        try {
            // This runs only after mFilterList holds the new items, so whatever the strategy does
            // with this provider works on the current list.
            usePersistentDataStrategy.setSelectedData(this);
        } catch (SessionManagerNoCurrentUserException
                | SessionManagerPreferencesCouldNotLoadException
                | SelectionSessionManagerDeserializeException ex) {
            LOG.error(ex.getMessage());
            throw new DataProviderException(ex.getMessage(), ex);
        }

        LOG.trace("Loading data from the database for the client filter has been completed");
        // The returned list is the provider's own mFilterList field, so later changes to it, such
        // as items marked by setSelectedItems, show through to the caller.
        return mFilterList;
    }


    /**
     * Collects the ids of SelectionListOperatorItem entries and ignores other selection types,
     * then marks every filter item whose id is among them. For example, operator 5, operator 9 and
     * a task with id 7 give the set {5, 9}; against items 5 and 7 only item 5 is marked. It only
     * ever sets selected to true and never clears it.
     */
    @Override
    public void setSelectedItems() throws SessionManagerNoCurrentUserException,
            SessionManagerPreferencesCouldNotLoadException,
            SelectionSessionManagerDeserializeException {
        LOG.trace("setSelectedItems() was called");
        // get all selected operators from the session manager
        List<SelectionListBaseItem> selectionListItems = mSelectionSessionManager.getSelectionList();

        // A set collapses duplicate ids and gives quick lookups in the marking loop below.
        Set<Long> selectedIdItems = new HashSet<>();
        LOG.debug("Selected client item ids: ");
        for (SelectionListBaseItem selectionListItem : selectionListItems) {
            if (selectionListItem instanceof SelectionListOperatorItem) {
                selectedIdItems.add(selectionListItem.getId());
                LOG.debug("Operator with id " + selectionListItem.getId() + " has been preselected");
            }
        }

        // mark preselected operators as selected
        for (DataProviderItem dataProviderItem : mFilterList) {
            if (selectedIdItems.contains(dataProviderItem.getId())) {
                LOG.debug("Operator with id " + dataProviderItem.getId() + " has been selected after preselection");
                dataProviderItem.setSelected(true);
            }
        }
    }
}
