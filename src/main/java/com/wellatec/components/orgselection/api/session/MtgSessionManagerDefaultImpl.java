/*
 * Stores the current MTG machine id and a running flag under per-user keys of the shared
 * SessionManager. All public accessors go through the private getValue, setValue and removeKey
 * helpers. Each helper converts SessionManagerNoCurrentUserException into
 * MtgSessionManagerNoCurrentUserException after logging. initialize creates and initializes the
 * SessionManager through ClassManager once; the helpers later fetch it with
 * getInstanceForInterface.
 */
package com.wellatec.components.orgselection.api.session;

import android.content.Context;

import androidx.annotation.Nullable;

import com.wellatec.components.orgselection.api.exceptions.session.MtgSessionManagerInitializeException;
import com.wellatec.components.orgselection.api.exceptions.session.MtgSessionManagerNoCurrentUserException;
import com.wellatec.components.orgselection.api.exceptions.session.SessionManagerInitializeException;
import com.wellatec.components.orgselection.api.exceptions.session.SessionManagerNoCurrentUserException;
import com.wellatec.jdservices.injection.ClassManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MtgSessionManagerDefaultImpl implements MtgSessionManager {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    private Context mContext = null;

    private static final String MTG_MACHINE_KEY = "mtg_machine_key";
    /**
     * Holds the running flag as the exact text "TRUE" or "FALSE".
     */
    private static final String MTG_MACHINE_TRACKING = "mtg_machine_tracking";

    private boolean mIsInitialized = false;

    public MtgSessionManagerDefaultImpl(Context context) {
        this.mContext = context;
    }

    private SessionManager getSessionManager() {
        // Fetched on every call instead of held in a field.
        return ClassManager.getInstanceForInterface(SessionManager.class);
    }

    @Override
    public void initialize() throws MtgSessionManagerInitializeException {
        if (!mIsInitialized) {
            LOG.debug("Initializing MTG session manager.");
            // Set before the delegate call, so a nested call sees the manager as already
            // initialized.
            mIsInitialized = true;

            SessionManager manager = ClassManager.createInstanceIfNeededForInterface(SessionManager.class, mContext);

            try {
                manager.initialize();
            } catch (SessionManagerInitializeException e) {
                throw new MtgSessionManagerInitializeException("Initialization of the session manager failed.", e);
            }

        } else {
            LOG.debug("MTG session manager has already been initialized.");
        }
    }

    @Override
    public boolean isInitialized() {
        return mIsInitialized;
    }

    private void removeKey(String keyToRemove) throws MtgSessionManagerNoCurrentUserException {
        try {
            getSessionManager().removeValueForKey(keyToRemove);
        } catch (SessionManagerNoCurrentUserException ex) {
            // This always throws, so a missing user never passes silently.
            throwMTGSessionManagerNoCurrentUserException(ex);
        }
    }

    /**
     * Logs the missing current user and rethrows it as a
     * MtgSessionManagerNoCurrentUserException.
     */
    private void throwMTGSessionManagerNoCurrentUserException(SessionManagerNoCurrentUserException e) throws MtgSessionManagerNoCurrentUserException {
        LOG.error("NO current user was found in SessionManager");
        throw new MtgSessionManagerNoCurrentUserException(e);
    }

    /**
     * Used to get a String value out of the SessionManager.
     */
    @Nullable
    private String getValue(String key) throws MtgSessionManagerNoCurrentUserException {
        // Returned as null when the key is absent, which is why the method is marked Nullable; the
        // catch never falls through because its handler throws.
        String value = null;

        try {
            value = getSessionManager().getValueForKey(key);
        } catch (SessionManagerNoCurrentUserException e) {
            throwMTGSessionManagerNoCurrentUserException(e);
        }
        return value;
    }

    /**
     * Used to set a String value into the SessionManager.
     */
    private void setValue(String value, String key) throws MtgSessionManagerNoCurrentUserException {
        // Parameters are in the order (value, key), the reverse of
        // SessionManager.setValueForKey(key, value).
        try {
            getSessionManager().setValueForKey(key, value);
        } catch (SessionManagerNoCurrentUserException e) {
            throwMTGSessionManagerNoCurrentUserException(e);
        }
    }

    @Override
    public void setCurrentMtgMachineId(String machineId) throws MtgSessionManagerNoCurrentUserException {
        setValue(machineId, MTG_MACHINE_KEY);
    }

    @Override
    public String getCurrentMtgMachineId() throws MtgSessionManagerNoCurrentUserException {
        return getValue(MTG_MACHINE_KEY);
    }

    @Override
    public void removeCurrentMtgMachineId() throws MtgSessionManagerNoCurrentUserException {
        removeKey(MTG_MACHINE_KEY);
    }

    @Override
    public void setCurrentMTGMachineIsRunning(boolean isRunning) throws MtgSessionManagerNoCurrentUserException {
        // Uppercase text is written; the getter compares exactly against "TRUE", so a lowercase
        // "true" stored by other code would read as false.
        String value = isRunning ? "TRUE" : "FALSE";
        setValue(value, MTG_MACHINE_TRACKING);
    }

    @Override
    public boolean getCurrentMtgMachineIsRunning() throws MtgSessionManagerNoCurrentUserException {
        // A missing key (null) or any text other than "TRUE" gives false.
        boolean result = false;
        String value = getValue(MTG_MACHINE_TRACKING);
        if ((value != null && value.equals("TRUE"))) {
            result = true;
        }
        return result;
    }

    @Override
    public void removeCurrentMtgMachineIsRunning() throws MtgSessionManagerNoCurrentUserException {
        // After removal, getCurrentMtgMachineIsRunning reads false.
        removeKey(MTG_MACHINE_TRACKING);
    }
}
