/*
 * Holds an id and a name, both optional strings that Gson fills from the "id" and "name" keys.
 * Equality and hashing are value based over both fields and accept null in either one.
 */
package com.wellatec.jdservices.model.simplevalue;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.google.gson.annotations.SerializedName;

/**
 * This class represents an <i>id</i> and <i>name</i> pair.
 * It holds nothing but an id string and a name string.
 *
 * @see ApiBaseObject
 */
@IgnoreGetSetLog
public class SimpleIdName extends ApiBaseObject {
    @SerializedName("id")
    private String mId;

    @SerializedName("name")
    private String mName;

    public SimpleIdName() {
    }

    public String getId() {
        return mId;
    }

    public void setId(String pId) {
        mId = pId;
    }

    public String getName() {
        return mName;
    }

    public void setName(String pName) {
        mName = pName;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination with null counted as 0, so an instance with both
        // fields null hashes to 0.
        int result = mId != null ? mId.hashCode() : 0;
        result = 31 * result + (mName != null ? mName.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object pO) {
        if (this == pO) return true;
        // getClass() rather than instanceof means a subclass instance never equals a plain
        // SimpleIdName, even with the same id and name.
        if (pO == null || getClass() != pO.getClass()) return false;

        SimpleIdName that = (SimpleIdName) pO;

        // Ids match when both are null or both are equal strings; the name is then checked the
        // same way.
        if (mId != null ? !mId.equals(that.mId) : that.mId != null) return false;
        return mName != null ? mName.equals(that.mName) : that.mName == null;
    }

    @Override
    public String toString() {
        return "SimpleIdName{" +
                "mId='" + mId + '\'' +
                ", mName='" + mName + '\'' +
                "} " + super.toString();
    }
}
