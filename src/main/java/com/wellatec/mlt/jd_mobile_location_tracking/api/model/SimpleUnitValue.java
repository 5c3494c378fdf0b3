/*
 * Wraps a native named value that can be built from a double, an int or a string and that carries
 * a unit. It offers getType, a getValueAs reader and setValueAs writer for each of the three
 * forms, and the originalValueIs checks, all served by native code. Each constructor calls its
 * matching native factory and stores the returned handle; nothing else is cached in Java.
 */
package com.wellatec.mlt.jd_mobile_location_tracking.api.model;

import com.wellatec.mlt.Address;
import com.wellatec.mlt.jd_mobile_location_tracking.api.model.VariableType.VariableType;

/**
 * The class SimpleUnitValue
 */
public class SimpleUnitValue {


    static {
        System.loadLibrary("c++_shared");

        System.loadLibrary("MobileLocationTracking");
        System.loadLibrary("JDMobileLocationTracking");
    }

    private long mNativeObject = 0;

    private long getNativeObject() {
        return mNativeObject;
    }

    public SimpleUnitValue() {

        mNativeObject = createNativeObject();

        initializeMember();
    }

    /**
     * The overload is chosen at compile time by the static type of the second argument. For
     * example, new SimpleUnitValue("speed", 5) takes the int path, while 5.0 takes the double
     * path.
     */
    public SimpleUnitValue(String name, double value) {
        mNativeObject = createNativeObject_StringDouble(name, value);
        initializeMember();
        
    }

    public SimpleUnitValue(String name, int value) {
        mNativeObject = createNativeObject_StringInt(name, value);
        initializeMember();
        
    }

    public SimpleUnitValue(String name, String value) {
        mNativeObject = createNativeObject_StringString(name, value);
        initializeMember();
        
    }

    /**
     * Adopts an existing native object by its address instead of creating one; finalize deletes it
     * just as for the other constructors.
     */
    public SimpleUnitValue(Address nativeObjectAddress) {

        mNativeObject = nativeObjectAddress.getAddress();

        initializeMember();
    }

    @Override
    protected void finalize() throws Throwable {

        deleteNativeObject();
        mNativeObject = 0;

        super.finalize();
    }

    private native long createNativeObject();

    private void initializeMember() {

    }

    public native long createNativeObject_StringDouble(String name, double value);

    public native long createNativeObject_StringInt(String name, int value);

    public native long createNativeObject_StringString(String name, String value);

    public native void deleteNativeObject();

    public native VariableType getType();

    public native String getUnit();

    public native double getValueAsDouble();

    public native int getValueAsInteger();

    public native String getValueAsString();

    public native boolean hasDefaultValue();

    public native boolean originalValueIsDouble();

    public native boolean originalValueIsInteger();

    public native boolean originalValueIsString();

    public native void setUnit(String value);

    public native void setValueAsDouble(double value);

    public native void setValueAsInteger(int value);

    public native void setValueAsString(String value);

}
