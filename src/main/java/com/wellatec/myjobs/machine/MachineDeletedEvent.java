/*
 * Event carrying the numeric ident of a deleted machine, posted once per deletion the context
 * reports.
 */
package com.wellatec.myjobs.machine;

import com.wellatec.myjobs.common.events.base.BaseEvent;

public class MachineDeletedEvent extends BaseEvent {

    long mMachineIdent;


    public MachineDeletedEvent(long machineIdent) {
        mMachineIdent = machineIdent;
    }

    public long getMachineIdent() {
        return mMachineIdent;
    }

}
