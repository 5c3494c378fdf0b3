/*
 * Holds a single optional name string, filled by Gson from the "name" key, with equality and
 * hashing based on that name alone.
 */
package com.wellatec.jdservices.model.simplevalue;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.google.gson.annotations.SerializedName;

/**
 * This class represents a <i>name</i>.
 * It holds nothing but a name string.
 *
 * @see ApiBaseObject
 */
@IgnoreGetSetLog
public class SimpleName extends ApiBaseObject {
    @SerializedName("name")
    private String mName;

    public SimpleName() {
    }

    public String getName() {
        return mName;
    }

    public void setName(String pName) {
        mName = pName;
    }

    @Override
    public int hashCode() {
        // A null name hashes to 0, the same as an empty string's hash.
        return mName != null ? mName.hashCode() : 0;
    }

    @Override
    public boolean equals(Object pO) {
        if (this == pO) return true;
        // The exact class check keeps subclasses from comparing equal to this class.
        if (pO == null || getClass() != pO.getClass()) return false;

        SimpleName that = (SimpleName) pO;

        return mName != null ? mName.equals(that.mName) : that.mName == null;
    }

    @Override
    public String toString() {
        return "SimpleName{" +
                "mName='" + mName + '\'' +
                "} " + super.toString();
    }
}
