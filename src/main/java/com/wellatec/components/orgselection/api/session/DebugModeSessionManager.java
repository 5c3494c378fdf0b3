/*
 * Contract for debug settings: an initialization that may fail, a logback Level with get, set and
 * remove, and a debug-mode flag with the same three operations.
 */
package com.wellatec.components.orgselection.api.session;

import ch.qos.logback.classic.Level;

import com.wellatec.components.orgselection.api.exceptions.session.DebugModeSessionManagerInitializeException;

public interface DebugModeSessionManager {

    public void initialize() throws DebugModeSessionManagerInitializeException;

    public boolean isInitialized();

    public Level getCurrentLogLevel();

    public void setCurrentLogLevel(Level level);

    public void removeCurrentLogLevel();

    public boolean isDebugModeEnabled();

    public void setDebugModeEnabled(boolean debugModeEnabled);

    public void removeDebugModeState();
}
