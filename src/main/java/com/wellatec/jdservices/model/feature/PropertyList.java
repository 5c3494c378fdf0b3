/*
 * Holds the event and creation timestamps of a feature as Date values, which Gson fills from the
 * eventTimestamp and createTimestamp keys. equals and hashCode use both values and are null-safe,
 * so a Feature's equality also depends on these timestamps.
 */
package com.wellatec.jdservices.model.feature;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

@IgnoreGetSetLog
public class PropertyList extends ApiBaseObject {

    @SerializedName("eventTimestamp")
    private Date mEventTimestamp;

    @SerializedName("createTimestamp")
    private Date mCreateTimestamp;

    /**
     * Returns the stored Date itself; Date is mutable, so calling setTime on it changes this
     * object's hash and equality.
     */
    public Date getEventTimestamp() {
        return mEventTimestamp;
    }

    public void setEventTimestamp(Date eventTimestamp) {
        this.mEventTimestamp = eventTimestamp;
    }

    public Date getCreateTimestamp() {
        return mCreateTimestamp;
    }

    public void setCreateTimestamp(Date createTimestamp) {
        this.mCreateTimestamp = createTimestamp;
    }

    @Override
    public int hashCode() {
        int result = mEventTimestamp != null ? mEventTimestamp.hashCode() : 0;
        result = 31 * result + (mCreateTimestamp != null ? mCreateTimestamp.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PropertyList)) return false;

        PropertyList that = (PropertyList) o;

        // Date.equals compares millisecond values, so two Date objects for the same instant match,
        // while a null field matches only a null field.
        if (mEventTimestamp != null ? !mEventTimestamp.equals(that.mEventTimestamp) : that.mEventTimestamp != null)
            return false;
        return mCreateTimestamp != null ? mCreateTimestamp.equals(that.mCreateTimestamp) : that.mCreateTimestamp == null;
    }

    @Override
    public String toString() {
        return "PropertyList{" +
                "mCreateTimestamp=" + mCreateTimestamp +
                ", mEventTimestamp=" + mEventTimestamp +
                "} " + super.toString();
    }
}
