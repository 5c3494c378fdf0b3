/*
 * Produces the filter panel's operator list for a search phrase and marks the operators already
 * saved as selected. search is reached through FilterSelectionListSearchProvider and, when started
 * by asyncSearch, runs on SearchProviderBase's timer thread after a 500 ms delay. It logs an
 * analytics event, finds users by name within the selected organization via AddJobHelper, and
 * formats each as a SelectionListOperatorItem. It then marks the items whose IDs match operator
 * items stored in SelectionSessionManager. Listed failures are reported through onError, and the
 * items gathered so far are returned.
 */
package com.wellatec.myjobs.search.provider;

import android.content.Context;

import com.wellatec.components.orgselection.api.exceptions.session.SessionManagerNoCurrentUserException;
import com.wellatec.components.orgselection.api.exceptions.session.SessionManagerPreferencesCouldNotLoadException;
import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdsync.model.user.User;
import com.wellatec.myjobs.addjob.jdsync.AddJobHelper;
import com.wellatec.myjobs.analytics.AnalyticsHelper;
import com.wellatec.myjobs.analytics.AnalyticsLogInformation;
import com.wellatec.myjobs.common.exceptions.session.MyJobsSessionManagerSessionAccessFailedException;
import com.wellatec.myjobs.common.session.MyJobsSessionManager;
import com.wellatec.myjobs.common.session.selection.SelectionSessionManager;
import com.wellatec.myjobs.common.session.selection.exception.SelectionSessionManagerDeserializeException;
import com.wellatec.myjobs.common.session.selection.exception.SelectionSessionManagerInitializeException;
import com.wellatec.myjobs.library.list.selection.SelectionListBaseItem;
import com.wellatec.myjobs.library.list.selection.SelectionListOperatorItem;
import com.wellatec.myjobs.search.exception.FilterClientSelectionListSearchProviderSearchException;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FilterOperatorSelectionListSearchProvider extends FilterSelectionListSearchProvider {
    /**
     * Same "MY_J" logger name as the other providers.
     */
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * Standard constructor.
     *
     * @param context The application's context
     */
    public FilterOperatorSelectionListSearchProvider(Context context) {
        super(context);
    }

    /**
     * Searches for a list of operators by the given search phrase.
     *
     * @param searchPhrase The search phrase
     * @return a list of operators {@link SelectionListOperatorItem}
     */
    @Override
    protected List<SelectionListBaseItem> search(String searchPhrase, final SearchProviderListener<SelectionListBaseItem> resultFetchHandler) {
        // Only obtained here; getSelectedOrganizationId is called inside the try so its exceptions
        // reach the catch.
        MyJobsSessionManager sessionManager =
                ClassManager.createInstanceIfNeededForInterface(MyJobsSessionManager.class, mContext);
        // Kept outside the try so that after a failure an empty or partial list is still returned.
        List<SelectionListBaseItem> result = new ArrayList<>();

        // Recorded on each call before any lookup, even when the search then fails; "operator"
        // identifies the list.
        AnalyticsLogInformation analyticsLogInformation = new AnalyticsLogInformation("event_source_list", "operator");
        AnalyticsHelper analyticsHelper = ClassManager.createInstanceIfNeededForInterface(AnalyticsHelper.class, mContext);
        analyticsHelper.logEventWithNameAndLogInformation("filter_panel_list_filtered", analyticsLogInformation);

        try {
            // If reading the organization fails, no user lookup runs and the result stays empty.
            long organizationID = sessionManager.getSelectedOrganizationId();
            AddJobHelper addJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
            // initialize has to run before findOperatorByName.
            addJobHelper.initialize();
            List<User> users = addJobHelper.findOperatorByName(searchPhrase, organizationID);
            for (User user : users) {
                // Only the given name is checked: a user without a given name shows "---" even if
                // a family name is set. Otherwise the display is "family, given", e.g. "Smith" and
                // "Anna" give "Smith, Anna".
                String operatorName = "---";
                if (user.getGivenName() != null) {
                    operatorName = user.getFamilyName() + ", " + user.getGivenName();
                }

                SelectionListOperatorItem selectionListOperatorItem =
                        new SelectionListOperatorItem(user.getObjectId(), operatorName, false);
                // The user's object ID becomes the item ID, the key the preselection below
                // compares.
                selectionListOperatorItem.setId(user.getObjectId());
                LOG.debug("Operator with id " + selectionListOperatorItem.getId() + " and name " + selectionListOperatorItem.getName() + " has been converted to a DataProviderOperatorItem");
                result.add(selectionListOperatorItem);
            }

            // The saved selection is loaded after the items are built. initialize comes first, and
            // if either call throws, no item is marked.
            SelectionSessionManager selectionSessionManager = ClassManager.createInstanceForInterface(SelectionSessionManager.class, mContext);
            selectionSessionManager.initialize();
            final List<SelectionListBaseItem> selectionListBaseItems = selectionSessionManager.getSelectionList();

            // Only operator items contribute IDs. Example: saved entries are operator 3 and client
            // 5, and results have IDs 3 and 5; only operator 3 is selected.
            Set<Long> ids = new HashSet<>();
            for (final SelectionListBaseItem selectionListBaseItem : selectionListBaseItems) {
                if (selectionListBaseItem instanceof SelectionListOperatorItem) {
                    ids.add(selectionListBaseItem.getId());
                    LOG.debug("Operator with id " + selectionListBaseItem.getId() + " has been preselected");
                }
            }
            // The constructor's false flag leaves every item unselected until a saved operator ID
            // matches here.
            for (final SelectionListBaseItem baseItem : result) {
                if (ids.contains(baseItem.getId())) {
                    baseItem.setSelected(true);
                    LOG.debug("Operator with id " + baseItem.getId() + " has been selected after preselection");
                }
            }
        } catch (MyJobsSessionManagerSessionAccessFailedException | SessionManagerPreferencesCouldNotLoadException
                | SessionManagerNoCurrentUserException | SelectionSessionManagerDeserializeException
                | SelectionSessionManagerInitializeException ex) {
            // Exceptions outside this list are not caught and leave search.
            String errorMessage = "Error while searching for " + searchPhrase;
            LOG.error(errorMessage, ex);
            // onError is called on the current thread. Since the returned list is not null,
            // SearchProviderBase still delivers it to onResultFetched.
            resultFetchHandler.onError(new FilterClientSelectionListSearchProviderSearchException(errorMessage));
        }

        // Logs the complete list through toString, at trace level only.
        LOG.trace("Found operators: {}", result);
        return result;
    }
}
