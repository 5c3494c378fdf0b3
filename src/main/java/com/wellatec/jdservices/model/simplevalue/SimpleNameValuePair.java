package com.wellatec.jdservices.model.simplevalue;

import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;

/**
 * This class represents a <i>name/value</i> pair.
 * It holds nothing but a name string and a value string; equality and hash code depend on the name only.
 */
@IgnoreGetSetLog
public class SimpleNameValuePair {
    private String mName;
    private String mValue;

    public SimpleNameValuePair(String pName, String pValue) {
        mName = pName;
        mValue = pValue;
    }

    public String getName() {
        return mName;
    }

    public String getValue() {
        return mValue;
    }

    @Override
    public int hashCode() {
        // Only the name is hashed so pairs with the same name collide in sets and maps, whatever
        // their values.
        return mName != null ? mName.hashCode() : 0;
    }

    @Override
    public boolean equals(Object pO) {
        if (this == pO) return true;
        if (!(pO instanceof SimpleNameValuePair)) return false;
        SimpleNameValuePair that = (SimpleNameValuePair) pO;
        // The value is ignored: two pairs with equal names are equal even if their values differ.
        return mName != null ? mName.equals(that.mName) : that.mName == null;
    }

    @Override
    public String toString() {
        return "SimpleNameValuePair{" +
                "mName='" + mName + '\'' +
                ", mValue='" + mValue + '\'' +
                '}';
    }
}
