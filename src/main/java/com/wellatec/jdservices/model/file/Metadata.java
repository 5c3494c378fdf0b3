/*
 * Holds one name and value string pair, read from and written to the JSON fields "name" and
 * "value". Both fields are null when they are missing from the JSON. toString prints the pair and
 * then appends the base class's text.
 */
package com.wellatec.jdservices.model.file;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.google.gson.annotations.SerializedName;

/**
 * A name and value pair describing a file resource.
 */
@IgnoreGetSetLog
public class Metadata extends ApiBaseObject {

    @SerializedName("name")
    private String mName;

    @SerializedName("value")
    private String mValue;

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getValue() {
        return mValue;
    }

    public void setValue(String value) {
        mValue = value;
    }

    @Override
    public String toString() {
        return "Metadata{" +
                "mName='" + mName + '\'' +
                ", mValue='" + mValue + '\'' +
                "} " + super.toString();
    }
}
