/*
 * Loads the clients of the organization selected in the session and turns each into a
 * DataProviderClientItem in the inherited mFilterList. It then passes this provider to the
 * strategy so earlier selections can be applied. setSelectedItems collects the ids of client
 * entries in the selection session list and marks the filter items with those ids. loadData reads
 * mMyJobsSessionManager, which the base class sets only in initialize, so initialize has to run
 * first. Session failures are rethrown as DataProviderException.
 */
package com.wellatec.myjobs.library.provider;

import android.content.Context;

import com.wellatec.components.orgselection.api.exceptions.session.SessionManagerNoCurrentUserException;
import com.wellatec.components.orgselection.api.exceptions.session.SessionManagerPreferencesCouldNotLoadException;
import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdsync.model.location.Client;
import com.wellatec.myjobs.addjob.jdsync.AddJobHelper;
import com.wellatec.myjobs.common.exceptions.provider.DataProviderException;
import com.wellatec.myjobs.common.exceptions.session.MyJobsSessionManagerSessionAccessFailedException;
import com.wellatec.myjobs.common.session.selection.exception.SelectionSessionManagerDeserializeException;
import com.wellatec.myjobs.library.list.selection.SelectionListBaseItem;
import com.wellatec.myjobs.library.list.selection.SelectionListClientItem;
import com.wellatec.myjobs.library.provider.provideritems.DataProviderClientItem;
import com.wellatec.myjobs.library.provider.provideritems.DataProviderItem;
import com.wellatec.myjobs.library.provider.strategy.DataProviderUsePersistentDataStrategy;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ClientDataProviderDefaultImpl extends DataProvider {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    public ClientDataProviderDefaultImpl(Context context) {
        super(context);
    }

    /**
     * Loads the client data from the database via jdSync
     *
     * @param strategy Strategy to set the previous selected items, depending on which strategy is used the previously selected items are
     *                 loaded from the SelectionSessionManager and set as selected items of the loaded data
     * @throws DataProviderException DataProviderException subclass if something goes wrong
     */
    @Override
    public List<DataProviderItem> loadData(DataProviderUsePersistentDataStrategy strategy) throws DataProviderException {
        // Every load builds and initializes its own helper, and nothing is kept between loads.
        AddJobHelper addJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
        addJobHelper.initialize();

        try {
            // This value is read from the session at load time rather than from the
            // mOrganizationId value cached by initialize.
            long organizationId = mMyJobsSessionManager.getSelectedOrganizationId();
            List<Client> clientList = addJobHelper.findClientListByOrganizationIdAndBoundary(organizationId, false);
            // The list is cleared only after the organization lookup succeeded, so a session
            // failure leaves the previous list in place.
            mFilterList.clear();

            LOG.trace("Client list for organization with id " + organizationId + " is being loaded");

            for (Client client : clientList) {
                DataProviderItem clientItem = new DataProviderClientItem();

                String name;
                if (client.getName() != null) {
                    name = client.getName();
                } else {
                    // A client without a name gets the placeholder, so the row never shows null.
                    name = "---";
                }

                ((DataProviderClientItem) clientItem).setClientName(name);
                // The object id is the key that is matched against selection ids. For example,
                // client 42 is selected when the session holds a client entry with id 42.
                clientItem.setId(client.getObjectId());

                LOG.debug("Client with id " + clientItem.getId() + " and name " + clientItem.getName() + " has been converted to a " +
                        "DataProviderClientItem");

                mFilterList.add(clientItem);
            }
        } catch (MyJobsSessionManagerSessionAccessFailedException e) {
            LOG.error(e.getMessage());
            // The session error is wrapped so callers handle a single exception type, and the
            // cause is kept.
            throw new DataProviderException(e.getMessage(), e);
        }

        // This runs after the list is filled, because marking selections only touches items
        // already in mFilterList.
        try {
            // Set selection to the UI
            strategy.setSelectedData(this);
        } catch (SessionManagerNoCurrentUserException | SessionManagerPreferencesCouldNotLoadException | SelectionSessionManagerDeserializeException e) {
            LOG.error(e.getMessage());
            throw new DataProviderException(e.getMessage(), e);
        }

        LOG.trace("Loading data from the database for the client filter has been completed");

        return mFilterList;
    }

    /**
     * Sets selected items for the client filter
     */
    @Override
    public void setSelectedItems() throws SessionManagerNoCurrentUserException, SessionManagerPreferencesCouldNotLoadException,
        SelectionSessionManagerDeserializeException {

        LOG.trace("setSelectedItems() was called");

        List<SelectionListBaseItem> clientItemList = mSelectionSessionManager.getSelectionList();
        // A set gives constant-time lookups in the second loop and ignores duplicate ids.
        Set<Long> selectedIds = new HashSet<>();

        LOG.debug("Selected client item ids: ");
        for (SelectionListBaseItem item : clientItemList) {
            // The session list mixes entries of all kinds. Only client entries count, so a machine
            // entry with the same numeric id does not select a client.
            if (item instanceof SelectionListClientItem) {
                selectedIds.add(item.getId());

                LOG.debug("Client with id " + item.getId() + " has been preselected");
            }
        }

        for (DataProviderItem item : mFilterList) {
            // Items are only set to selected here, never unselected. Unlike applyFilterData in the
            // base class, flags that are already set stay as they are.
            if (selectedIds.contains(item.getId())) {
                item.setSelected(true);

                LOG.debug("Client with id " + item.getId() + " has been selected after preselection");
            }
        }
    }
}
