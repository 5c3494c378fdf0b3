/*
 * Add-job event with no payload, distinguished only by its type.
 */
package com.wellatec.myjobs.common.events.selection.addjob;

public class InitialAddJobInitializeManagerEvent extends InitialAddJobBaseEvent {

    public InitialAddJobInitializeManagerEvent() {
        super();
    }
}
