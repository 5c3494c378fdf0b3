package com.wellatec.myjobs.addjob.addjobselectionlist.util;

import android.content.Context;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdsync.model.machine.Machine;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListBaseItem;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListContentItem;
import com.wellatec.myjobs.addjob.jdsync.AddJobHelper;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Static helpers that turn machines into selection items and a selected item back into a machine.
 */
public final class AddJobMachineConversionUtil {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * Constructor of {@link AddJobMachineConversionUtil}...
     */
    private AddJobMachineConversionUtil() {
    }

    /**
     * Converts the given {@link Machine} list to a list of ui specific
     * {@link AddJobSelectionListBaseItem} list. Loads all data from the database specific to the
     * list that mostly and in fact should match the list items.
     *
     * @param workAssignmentId the id of the workAssignment to which the machine could be assigned.
     * @param machineList the machine list to convert.
     * @param context Context to access the resources for the drawables.
     * @return the converted AddJobSelectionListContentItem list.
     */
    public static List<AddJobSelectionListBaseItem> convertMachineListToAddJobSelectionBaseItemList(
            final long workAssignmentId, final List<Machine> machineList, final Context context) {
        LOG.trace("Converting MachineList to SelectionBaseItemList");
        List<AddJobSelectionListBaseItem> convertedList = new ArrayList<>();

        AddJobHelper addJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
        addJobHelper.initialize();

        for (Machine machine : machineList) {
            AddJobSelectionListContentItem contentItem;
            String machineName = "---";
            if (machine.getMachineName() != null) {
                machineName = machine.getMachineName();
            }

            // The assigned machine does not depend on the loop variable, yet it is loaded again
            // for each machine in the list.
            Machine selectedMachine = addJobHelper.loadMachineFromWorkAssignmentId(workAssignmentId);
            // If the work assignment has no machine, no row is selected.
            boolean isMachineSelected = selectedMachine != null
                    && machine.getObjectId() == selectedMachine.getObjectId();

            contentItem = new AddJobSelectionListContentItem(machine.getObjectId(), machineName,
                    isMachineSelected, true);
            // The machine icon is requested at size 50.
            contentItem.setDrawableIcon(addJobHelper.getMachineDrawable(machine, context, 50.0F));

            convertedList.add(contentItem);
            LOG.debug("Machine with name " + machineName + " has been converted");
        }
        return convertedList;
    }

    /**
     * Converts the given {@link AddJobSelectionListContentItem} to a {@link Machine}.
     * For this to work, the corresponding {@link Machine} has to exist in the {@link AddJobHelper}.
     *
     * @param selectedContentItem the item to convert.
     * @return the machine of the selected item, or null if no item is given.
     */
    public static Machine convertAddJobSelectionContentItemSetToSelectedMachineList(
            final AddJobSelectionListContentItem selectedContentItem) {
        LOG.trace("Converting SelectionBaseItemList to MachineList");

        AddJobHelper addJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
        addJobHelper.initialize();

        // A null item means nothing was chosen, and null is returned without any lookup.
        if(selectedContentItem != null) {
            return addJobHelper.findMachineById(selectedContentItem.getId());
        }

        return null;
    }
}
