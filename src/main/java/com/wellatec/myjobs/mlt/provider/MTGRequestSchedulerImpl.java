/*
 * Starts a machine location event stream for one machine. Each call builds a fresh request
 * configuration from the sync manager singleton and a new MachineRequest, and the caller's
 * listener receives the result.
 */
package com.wellatec.myjobs.mlt.provider;

import android.content.Context;

import com.wellatec.jdservices.requests.common.configuration.RequestConfiguration;
import com.wellatec.jdservices.requests.common.listener.RequestListener;
import com.wellatec.jdservices.requests.machine.MachineRequest;
import com.wellatec.jdsync.singleton.JdSyncManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MTGRequestSchedulerImpl implements MTGRequestScheduler {
    // Logging
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * The context is not kept, and the instance holds no state, so separate calls do not affect
     * each other.
     */
    public MTGRequestSchedulerImpl(Context pContext) {

    }

    @Override
    public void startRequest(String pMachineID, RequestListener<Object> pListener) {

        LOG.info("Should start mtg track");

        RequestConfiguration requestConfiguration = JdSyncManager.getInstance().createRequestConfiguration();
        MachineRequest<Object> request = new MachineRequest<>(requestConfiguration, pListener);

        request.startLocationStreamEvents(pMachineID);
    }
}
