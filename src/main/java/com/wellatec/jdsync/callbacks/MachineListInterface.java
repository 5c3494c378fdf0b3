package com.wellatec.jdsync.callbacks;

import com.wellatec.jdsync.model.machine.Machine;
import com.wellatec.jdsync.sync.SyncOperationListener;

import java.util.List;

/**
 * Interface that represents all methods of machine list
 */
public interface MachineListInterface extends SyncOperationListener {
    /**
     * Called when machine is created
     * @param createdMachine Machine that was created
     */
    void onMachineCreated(Machine createdMachine);

    /**
     * Called when machine is deleted
     * @param deletedMachine Machine that was deleted
     */
    void onMachineDeleted(Machine deletedMachine);

    /**
     * Called when machine is updated
     * @param updatedMachine Machine that was updated
     */
    void onMachineUpdated(Machine updatedMachine);

    /**
     * Called when machine's location changed and is updated
     * @param updatedMachineLocations List of machines whose locations were updated
     */
    void onMachineLocationsUpdated(List<Machine> updatedMachineLocations);

    /**
     * Called when synchronizing the machine list fails; no error detail is passed.
     */
    void onMachineListFailed();
}
