/*
 * Builds the filter panel's work description list from tasks matching a search phrase and marks
 * the tasks already in the saved selection. search is called through
 * FilterSelectionListSearchProvider and, via asyncSearch, runs on SearchProviderBase's timer
 * thread after a 500 ms delay. It logs an analytics event, initializes AddJobHelper and
 * MyJobsSessionManager, loads tasks by name for the selected organization, and wraps each as a
 * SelectionListTaskItem. setSelectedItems then flags the items whose IDs match saved task items.
 * Caught failures go to the listener's onError, and the list gathered so far is returned.
 */
package com.wellatec.myjobs.search.provider;

import android.content.Context;

import com.wellatec.components.orgselection.api.exceptions.session.SessionManagerNoCurrentUserException;
import com.wellatec.components.orgselection.api.exceptions.session.SessionManagerPreferencesCouldNotLoadException;
import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdsync.model.job.Task;
import com.wellatec.myjobs.addjob.jdsync.AddJobHelper;
import com.wellatec.myjobs.analytics.AnalyticsHelper;
import com.wellatec.myjobs.analytics.AnalyticsLogInformation;
import com.wellatec.myjobs.common.exceptions.session.MyJobsSessionManagerInitializeException;
import com.wellatec.myjobs.common.exceptions.session.MyJobsSessionManagerSessionAccessFailedException;
import com.wellatec.myjobs.common.session.MyJobsSessionManager;
import com.wellatec.myjobs.common.session.selection.SelectionSessionManager;
import com.wellatec.myjobs.common.session.selection.exception.SelectionSessionManagerDeserializeException;
import com.wellatec.myjobs.common.session.selection.exception.SelectionSessionManagerInitializeException;
import com.wellatec.myjobs.library.list.selection.SelectionListBaseItem;
import com.wellatec.myjobs.library.list.selection.SelectionListTaskItem;
import com.wellatec.myjobs.search.exception.FilterClientSelectionListSearchProviderSearchException;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FilterTaskSelectionListSearchProvider extends FilterSelectionListSearchProvider {
    /**
     * Uses the "MY_J" logger name shared by all providers.
     */
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * Standard constructor.
     *
     * @param context The application's context
     */
    public FilterTaskSelectionListSearchProvider(Context context) {
        super(context);
    }

    /**
     * Searches for a list of work description by the given search phrase.
     *
     * @param searchPhrase The search phrase
     * @return a list of work description {@link SelectionListTaskItem}
     */
    @Override
    protected List<SelectionListBaseItem> search(String searchPhrase, final SearchProviderListener<SelectionListBaseItem> resultFetchHandler) {
        // Retrieved outside the try; it is initialized and queried inside it, where its exceptions
        // are caught.
        MyJobsSessionManager myJobsSessionManager = ClassManager.createInstanceIfNeededForInterface(MyJobsSessionManager.class, mContext);
        //noinspection TooBroadScope
        ArrayList<SelectionListBaseItem> result = new ArrayList<>();


        // Sent on every call before any lookup, even when the search later fails;
        // "work_description" names the list.
        AnalyticsLogInformation analyticsLogInformation = new AnalyticsLogInformation("event_source_list", "work_description");
        AnalyticsHelper analyticsHelper = ClassManager.createInstanceIfNeededForInterface(AnalyticsHelper.class, mContext);
        analyticsHelper.logEventWithNameAndLogInformation("filter_panel_list_filtered", analyticsLogInformation);

        try {
            // Both the helper and the session manager are initialized before loadTasksByName. A
            // failure in either call leaves the result empty.
            AddJobHelper addJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
            addJobHelper.initialize();
            myJobsSessionManager.initialize();

            // The organization ID is read inline as the second argument, so its session exceptions
            // also land in the catch below.
            List<Task> tasks = addJobHelper.loadTasksByName(searchPhrase, myJobsSessionManager.getSelectedOrganizationId());
            for (Task task : tasks) {
                // Tasks with a null name appear as "---".
                String name = "---";
                if (task.getName() != null) {
                    name = task.getName();
                }

                SelectionListTaskItem selectionListTaskItem = new SelectionListTaskItem(task.getObjectId(), name, false);
                // The object ID is copied into the item ID, which setSelectedItems matches against
                // the saved selection.
                selectionListTaskItem.setId(task.getObjectId());
                LOG.debug("Task with id " + selectionListTaskItem.getId() + " and name " + selectionListTaskItem.getName() + " has been converted to a DataProviderTaskItem");
                result.add(selectionListTaskItem);
            }

            // Runs only after every task has been converted. If it throws, the items stay in the
            // list, all unselected.
            setSelectedItems(result);
        } catch (MyJobsSessionManagerSessionAccessFailedException | MyJobsSessionManagerInitializeException | SessionManagerPreferencesCouldNotLoadException
                | SessionManagerNoCurrentUserException | SelectionSessionManagerDeserializeException
                | SelectionSessionManagerInitializeException ex) {
            // Only the listed exceptions are handled; others propagate out of search.
            String errorMessage = "Error while searching for " + searchPhrase;
            LOG.error(errorMessage, ex);
            // onError runs on the current thread. The non-null list returned below is still posted
            // by SearchProviderBase through onResultFetched.
            resultFetchHandler.onError(new FilterClientSelectionListSearchProviderSearchException(errorMessage, ex));
        }

        // Writes the full list at trace level using its toString.
        LOG.trace("Found tasks: {}", result);
        return result;
    }

    /**
     * Loads the saved selection and marks each result whose ID belongs to a saved task item.
     * initialize is called before getSelectionList, and either may throw. Example: saved entries
     * task 2 and machine 8, results 2 and 8, so only task 2 is selected.
     */
    private void setSelectedItems(ArrayList<SelectionListBaseItem> result) throws SelectionSessionManagerInitializeException, SessionManagerPreferencesCouldNotLoadException, SessionManagerNoCurrentUserException, SelectionSessionManagerDeserializeException {
        // This instance is obtained on every call to the helper.
        SelectionSessionManager selectionSessionManager = ClassManager.createInstanceForInterface(SelectionSessionManager.class, mContext);
        selectionSessionManager.initialize();
        final List<SelectionListBaseItem> selectionListBaseItems = selectionSessionManager.getSelectionList();

        Set<Long> ids = new HashSet<>();
        for (final SelectionListBaseItem selectionListBaseItem : selectionListBaseItems) {
            // Only task items count, so a saved item of another kind with the same ID is ignored.
            if (selectionListBaseItem instanceof SelectionListTaskItem) {
                ids.add(selectionListBaseItem.getId());
                LOG.debug("Task with id " + selectionListBaseItem.getId() + " has been preselected");
            }
        }
        for (final SelectionListBaseItem baseItem : result) {
            if (ids.contains(baseItem.getId())) {
                // Items were constructed unselected, and this is the only place that selects them.
                baseItem.setSelected(true);
                LOG.debug("Task with id " + baseItem.getId() + " has been selected after preselection");
            }
        }
    }
}
