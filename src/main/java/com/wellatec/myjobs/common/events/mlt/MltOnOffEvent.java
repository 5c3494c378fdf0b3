/*
 * Immutable on/off flag, fixed at construction; there is no setter, and unlike its siblings it
 * does not extend BaseEvent.
 */
package com.wellatec.myjobs.common.events.mlt;

public class MltOnOffEvent {

    private boolean isMltOn;

    public MltOnOffEvent(boolean isMltOn) {
        this.isMltOn = isMltOn;
    }

    public boolean isMltOn() {
        return isMltOn;
    }
}
