package com.wellatec.jdsync.livedata;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.wellatec.jdsync.model.machine.MachineLocation;

/**
 * <p>
 * Live data for holding the location of the active machine.
 *
 */
public class MachineLocationLiveData extends AndroidViewModel {
    /**
     * The live data which can hold the location of the active machine.
     */
    private MutableLiveData<MachineLocation> mMachineLocation = new MutableLiveData<>();

    /**
     * Default constructor.
     *
     * @param application The android application object.
     */
    public MachineLocationLiveData(@NonNull final Application application) {
        super(application);
    }

    /**
     * Getter for the machine location live data.
     *
     * @return Returns the live data of the machine location.
     */
    public MutableLiveData<MachineLocation> getMachineLocation() {
        return mMachineLocation;
    }

    /**
     * Posts the machine location and informs its observers.
     *
     * @param machineLocation The machine location which should be posted.
     */
    public void postMachineLocation(final MachineLocation machineLocation) {
        // postValue is safe to call from any thread. If several posts happen before dispatch, only
        // the last one is delivered.
        mMachineLocation.postValue(machineLocation);
    }
}
