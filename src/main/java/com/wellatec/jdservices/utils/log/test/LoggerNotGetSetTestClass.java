/*
 * Test fixture marked with @IgnoreGetSetLog that pairs a getter and setter with one method that is
 * neither.
 */
package com.wellatec.jdservices.utils.log.test;

import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;

@IgnoreGetSetLog
public class LoggerNotGetSetTestClass {

    private int mInt;

    public int getInt() {
        return mInt;
    }

    public void setInt(int anInt) {
        this.mInt = anInt;
    }

    public void notAGetterOrSetter() {

    }
}
