/*
 * Builds the filter panel's client list for a search phrase and marks the clients that are already
 * chosen. FilterSelectionListSearchProvider hands the phrase and listener to search, which
 * SearchProviderBase runs on its timer thread about 500 ms after asyncSearch. The method logs an
 * analytics event, reads the selected organization from MyJobsSessionManager, asks AddJobHelper
 * for matching clients and wraps each one as a SelectionListClientItem. It then flags the items
 * whose IDs appear among the client items that SelectionSessionManager holds. Failures go to the
 * listener's onError, and the list built so far is still returned.
 */
package com.wellatec.myjobs.search.provider;

import android.content.Context;

import com.wellatec.components.orgselection.api.exceptions.session.SessionManagerNoCurrentUserException;
import com.wellatec.components.orgselection.api.exceptions.session.SessionManagerPreferencesCouldNotLoadException;
import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdsync.model.location.Client;
import com.wellatec.myjobs.addjob.jdsync.AddJobHelper;
import com.wellatec.myjobs.analytics.AnalyticsHelper;
import com.wellatec.myjobs.analytics.AnalyticsLogInformation;
import com.wellatec.myjobs.common.exceptions.session.MyJobsSessionManagerSessionAccessFailedException;
import com.wellatec.myjobs.common.session.MyJobsSessionManager;
import com.wellatec.myjobs.common.session.selection.SelectionSessionManager;
import com.wellatec.myjobs.common.session.selection.exception.SelectionSessionManagerDeserializeException;
import com.wellatec.myjobs.common.session.selection.exception.SelectionSessionManagerInitializeException;
import com.wellatec.myjobs.library.list.selection.SelectionListBaseItem;
import com.wellatec.myjobs.library.list.selection.SelectionListClientItem;
import com.wellatec.myjobs.search.exception.FilterClientSelectionListSearchProviderSearchException;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FilterClientSelectionListSearchProvider
        extends FilterSelectionListSearchProvider {
    /**
     * Uses the same "MY_J" logger name as the other providers, so all their output shares one log
     * category.
     */
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * Standard constructor.
     *
     * @param context The application's context
     */
    public FilterClientSelectionListSearchProvider(Context context) {
        super(context);
    }

    /**
     * Searches for the clients by the given search phrase.
     *
     * @param searchPhrase       The search phrase for the clients.
     * @param resultFetchHandler The result fetch handler.
     * @return a list of clients, see {@link SelectionListClientItem}
     */
    @Override
    protected List<SelectionListBaseItem> search(String searchPhrase, SearchProviderListener<SelectionListBaseItem> resultFetchHandler) {
        // Only the lookup happens here; the organization ID is read inside the try below, where
        // the session exceptions are caught.
        MyJobsSessionManager myJobsSessionManager =
                ClassManager.createInstanceIfNeededForInterface(MyJobsSessionManager.class, mContext);
        // Declared before the try so it can be returned even when a later step throws; in that
        // case it holds only the items converted before the failure, possibly none.
        List<SelectionListBaseItem> result = new ArrayList<>();

        // The event is logged on every call and before any lookup, so it is recorded even when the
        // search fails; "client" tells which list was filtered.
        AnalyticsLogInformation analyticsLogInformation = new AnalyticsLogInformation("event_source_list", "client");
        AnalyticsHelper analyticsHelper = ClassManager.createInstanceIfNeededForInterface(AnalyticsHelper.class, mContext);
        analyticsHelper.logEventWithNameAndLogInformation("filter_panel_list_filtered", analyticsLogInformation);

        try {
            // When this throws one of the caught session exceptions, no client is searched and the
            // method returns an empty list after onError.
            long organizationID = myJobsSessionManager.getSelectedOrganizationId();
            AddJobHelper addJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
            // initialize is called on this helper before findClientsByName.
            addJobHelper.initialize();
            List<Client> clients = addJobHelper.findClientsByName(searchPhrase, organizationID);
            for (Client client : clients) {
                // A client with a null name is shown as "---", so every item has display text.
                String clientName = "---";
                if (client.getName() != null) {
                    clientName = client.getName();
                }
                SelectionListClientItem selectionListClientItem =
                        new SelectionListClientItem(client.getObjectId(), clientName, false);
                // The object ID also becomes the item ID, which is what the preselection step
                // below compares.
                selectionListClientItem.setId(client.getObjectId());
                LOG.debug("Client with id " + selectionListClientItem.getId() + " and name " + selectionListClientItem.getName() + " has been converted to a DataProviderClientItem");
                result.add(selectionListClientItem);
            }

            // The saved selection is read only after the results are built. initialize must come
            // before getSelectionList, and either call may throw the caught selection exceptions,
            // leaving every item unselected.
            SelectionSessionManager selectionSessionManager = ClassManager.createInstanceForInterface(SelectionSessionManager.class, mContext);
            selectionSessionManager.initialize();
            final List<SelectionListBaseItem> selectionListBaseItems = selectionSessionManager.getSelectionList();

            // Only client items contribute IDs, so a saved item of another kind with the same
            // number cannot mark a client. Example: if the saved items are client 7 and machine 9
            // and the results hold IDs 7 and 9, only client 7 ends up selected.
            Set<Long> ids = new HashSet<>();
            for (final SelectionListBaseItem selectionListBaseItem : selectionListBaseItems) {
                if (selectionListBaseItem instanceof SelectionListClientItem) {
                    ids.add(selectionListBaseItem.getId());
                    LOG.debug("Client with id " + selectionListBaseItem.getId() + " has been preselected");
                }
            }
            // Each item was built with selected set to false, so this loop is the only place where
            // it gets switched on.
            for (final SelectionListBaseItem baseItem : result) {
                if (ids.contains(baseItem.getId())) {
                    baseItem.setSelected(true);
                    LOG.debug("Client with id " + baseItem.getId() + " has been selected after preselection");
                }
            }


        } catch (MyJobsSessionManagerSessionAccessFailedException | SessionManagerPreferencesCouldNotLoadException
                | SessionManagerNoCurrentUserException | SelectionSessionManagerDeserializeException
                | SelectionSessionManagerInitializeException ex) {
            // Only the listed exceptions are caught; any other exception leaves search.
            String errorMessage = "Error while searching for " + searchPhrase;
            LOG.error(errorMessage, ex);
            // onError runs on the calling thread. Because the returned list is not null,
            // SearchProviderBase still posts it to onResultFetched afterwards.
            resultFetchHandler.onError(new FilterClientSelectionListSearchProviderSearchException(errorMessage, ex));
        }

        // The full list is written through its toString, at trace level only.
        LOG.trace("Found clients: {}", result);
        return result;
    }
}
