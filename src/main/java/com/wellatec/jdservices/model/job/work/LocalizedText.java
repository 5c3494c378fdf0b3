/*
 * Holds an id and text pair filled from the JSON fields "id" and "text". It has no setters, so its
 * values come only from deserialization.
 */
package com.wellatec.jdservices.model.job.work;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.google.gson.annotations.SerializedName;

/**
 * The text of a work question or of a possible answer.
 */
@IgnoreGetSetLog
public class LocalizedText extends ApiBaseObject {

    @SerializedName("id")
    private String mId;

    @SerializedName("text")
    private String mText;

    public String getId() {
        return mId;
    }

    public String getText() {
        return mText;
    }

    /**
     * Prints both fields in quotes, then the base class's text; a missing field shows as 'null'.
     */
    @Override
    public String toString() {
        return "LocalizedText{" +
                "mId='" + mId + '\'' +
                ", mText='" + mText + '\'' +
                "} " + super.toString();
    }
}
