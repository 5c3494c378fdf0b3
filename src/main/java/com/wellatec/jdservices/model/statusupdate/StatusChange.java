/*
 * Records one change of status: its id, when it was recorded, its source and source identifier,
 * and the new Status, all filled from JSON by Gson under the keys shown. It only carries data
 * through getters and setters; equality and hashing come from ApiBaseObject.
 */
package com.wellatec.jdservices.model.statusupdate;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.enums.Status;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

@IgnoreGetSetLog
public class StatusChange extends ApiBaseObject {
    @SerializedName("id")
    private String mId;

    /**
     * How the date text is parsed depends on the date settings of the Gson instance that reads it.
     */
    @SerializedName("recordedAt")
    private Date mRecordedAt;

    @SerializedName("source")
    private String mSource;

    @SerializedName("sourceGuid")
    private String mSourceGuid;

    @SerializedName("status")
    private Status mStatus;

    public String getId() {
        return mId;
    }

    public void setId(String pId) {
        mId = pId;
    }

    public Date getRecordedAt() {
        return mRecordedAt;
    }

    public void setRecordedAt(Date pRecordedAt) {
        mRecordedAt = pRecordedAt;
    }

    public String getSource() {
        return mSource;
    }

    public void setSource(String pSource) {
        mSource = pSource;
    }

    public String getSourceGuid() {
        return mSourceGuid;
    }

    public void setSourceGuid(String pSourceGuid) {
        mSourceGuid = pSourceGuid;
    }

    public Status getStatus() {
        return mStatus;
    }

    public void setStatus(Status pStatus) {
        mStatus = pStatus;
    }

    /**
     * Lists every field and then appends the parent's text; a null date or status prints as
     * "null".
     */
    @Override
    public String toString() {
        return "StatusChange{" +
                "mId='" + mId + '\'' +
                ", mRecordedAt=" + mRecordedAt +
                ", mSource='" + mSource + '\'' +
                ", mSourceGuid='" + mSourceGuid + '\'' +
                ", mStatus=" + mStatus +
                "} " + super.toString();
    }
}
