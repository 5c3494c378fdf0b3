/*
 * Builds the filter panel's machine list for a search phrase and marks the machines already chosen
 * in the saved selection. search receives the phrase and listener through
 * FilterSelectionListSearchProvider and runs on SearchProviderBase's timer thread after the 500 ms
 * delay. It records an analytics event, looks up machines by name within the selected organization
 * through AddJobHelper, and converts each one to a SelectionListMachineItem. Then it compares the
 * IDs against the machine items stored in SelectionSessionManager. On a caught failure it reports
 * to the listener and still returns the partly filled list.
 */
package com.wellatec.myjobs.search.provider;

import android.content.Context;

import com.wellatec.components.orgselection.api.exceptions.session.SessionManagerNoCurrentUserException;
import com.wellatec.components.orgselection.api.exceptions.session.SessionManagerPreferencesCouldNotLoadException;
import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdsync.model.machine.Machine;
import com.wellatec.myjobs.addjob.jdsync.AddJobHelper;
import com.wellatec.myjobs.analytics.AnalyticsHelper;
import com.wellatec.myjobs.analytics.AnalyticsLogInformation;
import com.wellatec.myjobs.common.exceptions.session.MyJobsSessionManagerSessionAccessFailedException;
import com.wellatec.myjobs.common.session.MyJobsSessionManager;
import com.wellatec.myjobs.common.session.selection.SelectionSessionManager;
import com.wellatec.myjobs.common.session.selection.exception.SelectionSessionManagerDeserializeException;
import com.wellatec.myjobs.common.session.selection.exception.SelectionSessionManagerInitializeException;
import com.wellatec.myjobs.library.list.selection.SelectionListBaseItem;
import com.wellatec.myjobs.library.list.selection.SelectionListMachineItem;
import com.wellatec.myjobs.search.exception.FilterClientSelectionListSearchProviderSearchException;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FilterMachineSelectionListSearchProvider extends FilterSelectionListSearchProvider {
    /**
     * Logger shared by name ("MY_J") with the other search providers.
     */
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * Standard constructor.
     *
     * @param context The application's context
     */
    public FilterMachineSelectionListSearchProvider(Context context) {
        super(context);
    }

    /**
     * Search for a list of machines with the given search phrase.
     *
     * @param searchPhrase       The search phrase
     * @param resultFetchHandler The result fetch handler.
     * @return a list of machines, see {@link SelectionListMachineItem}
     */
    @Override
    protected List<SelectionListBaseItem> search(String searchPhrase, final SearchProviderListener<SelectionListBaseItem> resultFetchHandler) {
        // The organization ID is read from this manager inside the try, so its access failures are
        // caught there.
        MyJobsSessionManager sessionManager =
                ClassManager.createInstanceIfNeededForInterface(MyJobsSessionManager.class, mContext);
        // Lives outside the try so an empty or partial list can still be returned after a failure.
        List<SelectionListBaseItem> result = new ArrayList<>();

        // Logged before the lookup, on every call, even if the search then fails; "machine" names
        // the filtered list.
        AnalyticsLogInformation analyticsLogInformation = new AnalyticsLogInformation("event_source_list", "machine");
        AnalyticsHelper analyticsHelper = ClassManager.createInstanceIfNeededForInterface(AnalyticsHelper.class, mContext);
        analyticsHelper.logEventWithNameAndLogInformation("filter_panel_list_filtered", analyticsLogInformation);

        try {
            // A failure here skips the machine lookup entirely, so the result stays empty.
            long organizationID = sessionManager.getSelectedOrganizationId();
            AddJobHelper addJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
            // The helper is initialized before findMachinesByName uses it.
            addJobHelper.initialize();
            List<Machine> machines = addJobHelper.findMachinesByName(searchPhrase, organizationID);
            for (Machine machine : machines) {
                // Machines whose getMachineName is null are listed as "---".
                String machineName = "---";
                if (machine.getMachineName() != null) {
                    machineName = machine.getMachineName();
                }
                SelectionListMachineItem selectionListMachineItem =
                        new SelectionListMachineItem(machine.getObjectId(), machineName, false);
                // The object ID is copied into the item ID, the value later matched against the
                // saved selection.
                selectionListMachineItem.setId(machine.getObjectId());
                LOG.debug("Machine with id " + selectionListMachineItem.getId() + " and name " + selectionListMachineItem.getName() + " has been converted to a DataProviderMachineItem");
                result.add(selectionListMachineItem);
            }

            // Read after the results exist. initialize precedes getSelectionList, and an exception
            // from either leaves all items unselected.
            SelectionSessionManager selectionSessionManager = ClassManager.createInstanceForInterface(SelectionSessionManager.class, mContext);
            selectionSessionManager.initialize();
            final List<SelectionListBaseItem> selectionListBaseItems = selectionSessionManager.getSelectionList();

            // Only SelectionListMachineItem entries count, so saved clients or operators sharing a
            // numeric ID never select a machine. Example: with saved operator 4 and machine 11,
            // results 4 and 11 end with only machine 11 selected.
            Set<Long> ids = new HashSet<>();
            for (final SelectionListBaseItem selectionListBaseItem : selectionListBaseItems) {
                if (selectionListBaseItem instanceof SelectionListMachineItem) {
                    ids.add(selectionListBaseItem.getId());
                    LOG.debug("Machine with id " + selectionListBaseItem.getId() + " has been preselected");
                }
            }
            // Items start unselected from the constructor's false flag and only a match with a
            // saved machine ID sets them.
            for (final SelectionListBaseItem baseItem : result) {
                if (ids.contains(baseItem.getId())) {
                    baseItem.setSelected(true);
                    LOG.debug("Machine with id " + baseItem.getId() + " has been selected after preselection");
                }
            }
        } catch (MyJobsSessionManagerSessionAccessFailedException | SessionManagerPreferencesCouldNotLoadException
                | SessionManagerNoCurrentUserException | SelectionSessionManagerDeserializeException
                | SelectionSessionManagerInitializeException ex) {
            // Other exception types are not caught here and propagate out of search.
            String errorMessage = "Error while searching for " + searchPhrase;
            LOG.error(errorMessage, ex);
            // The error goes to the listener on the current thread. SearchProviderBase then still
            // posts the non-null returned list through onResultFetched.
            resultFetchHandler.onError(new FilterClientSelectionListSearchProviderSearchException(errorMessage));
        }

        // Dumps the whole result at trace level via the list's toString.
        LOG.trace("Found machines: {}", result);
        return result;
    }
}
