/*
 * Loads the machines of the organization selected in the session and turns each into a
 * DataProviderMachineItem in the inherited mFilterList. It then passes this provider to the
 * strategy so earlier selections can be applied. setSelectedItems gathers the ids of machine
 * entries in the selection session list and marks the filter items with those ids. loadData reads
 * mMyJobsSessionManager, which the base class sets only in initialize, so initialize has to run
 * before it. Session failures become DataProviderException.
 */
package com.wellatec.myjobs.library.provider;

import android.content.Context;

import com.wellatec.components.orgselection.api.exceptions.session.SessionManagerNoCurrentUserException;
import com.wellatec.components.orgselection.api.exceptions.session.SessionManagerPreferencesCouldNotLoadException;
import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdsync.model.machine.Machine;
import com.wellatec.myjobs.addjob.jdsync.AddJobHelper;
import com.wellatec.myjobs.common.exceptions.provider.DataProviderException;
import com.wellatec.myjobs.common.exceptions.session.MyJobsSessionManagerSessionAccessFailedException;
import com.wellatec.myjobs.common.session.selection.exception.SelectionSessionManagerDeserializeException;
import com.wellatec.myjobs.library.list.selection.SelectionListBaseItem;
import com.wellatec.myjobs.library.list.selection.SelectionListMachineItem;
import com.wellatec.myjobs.library.provider.provideritems.DataProviderItem;
import com.wellatec.myjobs.library.provider.provideritems.DataProviderMachineItem;
import com.wellatec.myjobs.library.provider.strategy.DataProviderUsePersistentDataStrategy;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MachineDataProviderDefaultImpl extends DataProvider {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    public MachineDataProviderDefaultImpl(Context context) {
        super(context);
    }

    /**
     * Loads the machine data from the database via jdSync
     *
     * @param strategy Strategy to set the previous selected items, depending on which strategy is used the previous selected items are
     *                 loaded from the SelectionSessionManager and set as selected items of the loaded data
     * @throws DataProviderException DataProviderException subclass if something goes wrong
     */
    @Override
    public List<DataProviderItem> loadData(DataProviderUsePersistentDataStrategy strategy) throws DataProviderException {
        // Every load builds and initializes its own helper, and nothing is kept between loads.
        AddJobHelper addJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
        addJobHelper.initialize();

        try {
            // This value is read from the session at load time, not taken from the mOrganizationId
            // value cached by initialize.
            long organizationId = mMyJobsSessionManager.getSelectedOrganizationId();
            // The loop keeps the order the helper returns, so that order becomes the order of the
            // filter list.
            List<Machine> machineList = addJobHelper.findMachineListByOrganizationIdOrderedByName(organizationId);

            // The list is cleared only after the lookup succeeded, so a session failure leaves the
            // previous list intact.
            mFilterList.clear();

            LOG.trace("Machine list for organization with id " + organizationId + " is being loaded");

            for (Machine machine : machineList) {
                DataProviderItem machineItem = new DataProviderMachineItem();

                String name;
                if (machine.getMachineName() != null) {
                    name = machine.getMachineName();
                } else {
                    // A machine without a name gets the placeholder, so the row never shows null.
                    name = "---";
                }

                ((DataProviderMachineItem) machineItem).setMachineName(name);
                // The object id is the key that is later matched against the ids of machine
                // entries in the selection session list.
                machineItem.setId(machine.getObjectId());

                mFilterList.add(machineItem);

                LOG.debug("Client with id " + machineItem.getId() + " and name " + machineItem.getName() + " has been converted to a " +
                        "DataProviderClientItem");
            }
        } catch (MyJobsSessionManagerSessionAccessFailedException e) {
            LOG.error(e.getMessage());
            // The session error is wrapped so callers deal with one exception type, and the cause
            // is kept.
            throw new DataProviderException(e.getMessage(), e);
        }

        // This runs only after the list is filled, because applying a selection acts on the items
        // already in mFilterList.
        try {
            // Set selection to the UI
            strategy.setSelectedData(this);
        } catch (SessionManagerNoCurrentUserException | SessionManagerPreferencesCouldNotLoadException | SelectionSessionManagerDeserializeException e) {
            LOG.error(e.getMessage());
            throw new DataProviderException(e.getMessage(), e);
        }

        // This returns the field itself, not a copy. A later load clears and refills the same list
        // that a caller may still hold.
        return mFilterList;
    }

    /**
     * Sets selected items for the machine filter
     */
    @Override
    public void setSelectedItems() throws SessionManagerNoCurrentUserException, SessionManagerPreferencesCouldNotLoadException,
        SelectionSessionManagerDeserializeException {

        LOG.trace("setSelectedItems() was called");

        List<SelectionListBaseItem> machineItemList = mSelectionSessionManager.getSelectionList();
        Set<Long> selectedIds = new HashSet<>();

        LOG.debug("Selected client item ids: ");
        for (SelectionListBaseItem item : machineItemList) {
            // Only machine entries count, so an entry of another kind with the same numeric id
            // does not select a machine.
            if (item instanceof SelectionListMachineItem) {
                selectedIds.add(item.getId());

                LOG.debug("Machine with id " + item.getId() + " has been preselected");
            }
        }

        for (DataProviderItem item : mFilterList) {
            // Items are only set to selected here, never unselected. For example, selected ids {2}
            // with machines 2 and 9 mark machine 2 and leave machine 9 as it was.
            if (selectedIds.contains(item.getId())) {
                item.setSelected(true);

                LOG.debug("Machine with id " + item.getId() + " has been selected after preselection");
            }
        }
    }
}
