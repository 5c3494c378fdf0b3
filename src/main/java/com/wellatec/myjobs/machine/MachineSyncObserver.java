/*
 * Base contract for an observer that can be initialized, uninitialized, queried for that state,
 * and told of sync updates.
 */
package com.wellatec.myjobs.machine;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class MachineSyncObserver {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    public abstract void initialize();

    public abstract void unInitialize();

    public abstract boolean isInitialized();

    public abstract void onSyncUpdateReceived();

}
