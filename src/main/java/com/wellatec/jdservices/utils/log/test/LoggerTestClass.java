/*
 * Test fixture of empty or sleeping methods, each with a different logging annotation or none,
 * plus public methods that call private ones, so logging of public, private, ignored and timed
 * calls can be checked.
 */
package com.wellatec.jdservices.utils.log.test;

import com.wellatec.jdservices.utils.log.DebugDurationLog;
import com.wellatec.jdservices.utils.log.IgnoreLog;
import com.wellatec.jdservices.utils.log.TraceLog;

public class LoggerTestClass {

    private int mInt;

    public int getInt() {
        return mInt;
    }

    public void setInt(final int anInt) {
        this.mInt = anInt;
    }

    public void shouldBeLogged() {
    }

    public void callPrivateLogged() {
        privateShouldBeLogged();
    }

    public void callPrivateNotLogged() {
        privateShouldNotBeLogged();
    }

    @TraceLog
    private void privateShouldBeLogged() {
    }

    @IgnoreLog
    public void shouldNotBeLogged() {
    }

    private void privateShouldNotBeLogged(){
    }

    @DebugDurationLog
    public void logDuration1300Millis() throws Exception {
        // The 1300 ms sleep makes any measured duration clearly exceed one second.
        Thread.sleep(1300);
    }

    @DebugDurationLog
    private void privateLogDuration1300Millis() throws Exception {
        Thread.sleep(1300);
    }

    /**
     * Reaches the private timed method only through an internal call on this.
     */
    public void callPrivateLogDuration1300Millis() throws Exception {
        this.privateLogDuration1300Millis();
    }
}
