/*
 * Add-job event with no payload, told apart from its siblings only by its type.
 */
package com.wellatec.myjobs.common.events.selection.addjob;

public class InitialAddJobFetchEvent extends InitialAddJobBaseEvent {
    public InitialAddJobFetchEvent() {
        super();
    }
}
