/*
 * Contract for starting a machine location stream request whose outcome reaches the given
 * listener.
 */
package com.wellatec.myjobs.mlt.provider;

import com.wellatec.jdservices.requests.common.listener.RequestListener;

public interface MTGRequestScheduler {
    void startRequest(String pMachineID, RequestListener<Object> pListener);
}
