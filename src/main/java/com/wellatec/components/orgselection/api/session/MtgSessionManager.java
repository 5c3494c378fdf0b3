/*
 * Contract for the per-user MTG machine state: the current machine id and whether that machine is
 * running, each with set, get and remove, plus an initialization that may fail.
 */
package com.wellatec.components.orgselection.api.session;

import com.wellatec.components.orgselection.api.exceptions.session.MtgSessionManagerInitializeException;
import com.wellatec.components.orgselection.api.exceptions.session.MtgSessionManagerNoCurrentUserException;

public interface MtgSessionManager {

    public void initialize() throws MtgSessionManagerInitializeException;

    public boolean isInitialized();

    /**
     * Every accessor declares MtgSessionManagerNoCurrentUserException, so callers must handle the
     * case where no user is current.
     */
    public void setCurrentMtgMachineId(String machineId) throws MtgSessionManagerNoCurrentUserException;

    public String getCurrentMtgMachineId() throws MtgSessionManagerNoCurrentUserException;

    public void removeCurrentMtgMachineId() throws MtgSessionManagerNoCurrentUserException;

    /**
     * The setter is spelled with MTG and the getter and remover with Mtg; implementations must use
     * these exact names.
     */
    public void setCurrentMTGMachineIsRunning(boolean isRunning) throws MtgSessionManagerNoCurrentUserException;

    public boolean getCurrentMtgMachineIsRunning() throws MtgSessionManagerNoCurrentUserException;

    public void removeCurrentMtgMachineIsRunning() throws MtgSessionManagerNoCurrentUserException;
}
