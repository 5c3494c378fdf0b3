/*
 * Contract for starting and stopping repeated tracking requests for one machine.
 */
package com.wellatec.myjobs.mlt.provider;

public interface MtgScheduler {
    void initialize();

    void startScheduler(String pMachineID);

    void stopScheduler();

    boolean isActive();

}
