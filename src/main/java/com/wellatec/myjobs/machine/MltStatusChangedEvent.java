/*
 * Mutable event carrying a machine ident as text and whether MLT is active for that machine.
 * Unlike the numeric ident in MachineDeletedEvent, this ident is a string, and both fields can
 * still be changed after construction.
 */
package com.wellatec.myjobs.machine;

import com.wellatec.myjobs.common.events.base.BaseEvent;

public class MltStatusChangedEvent extends BaseEvent {

    private String mMachineIdent;
    private boolean mIsMltActive;


    public MltStatusChangedEvent(String machineIdent, boolean isMltActive) {
        mMachineIdent = machineIdent;
        mIsMltActive = isMltActive;
    }

    public String getMachineIdent() {
        return mMachineIdent;
    }

    public void setMachineIdent(String machineIdent) {
        this.mMachineIdent = machineIdent;
    }

    public boolean isMltActive() {
        return mIsMltActive;
    }

    public void setMltActive(boolean isMltActive) {
        this.mIsMltActive = isMltActive;
    }

}
