/*
 * Read-only description of a terminal, filled from JSON by the names given in SerializedName. With
 * no setters, its values come only from deserialization. Types and statuses stay as raw strings,
 * so any value the server sends is kept without checks. The two timestamps are held as Date
 * objects.
 */
package com.wellatec.jdservices.model.machine.terminal;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * A terminal (telematics or display hardware) registered on a machine.
 */
@IgnoreGetSetLog
public class Terminal extends ApiBaseObject {

    @SerializedName("id")
    private String mId;

    @SerializedName("type")
    private String mType;

    @SerializedName("hardwareType")
    private String mHardwareType;

    @SerializedName("hardwareStatus")
    private String mHardwareStatus;

    @SerializedName("registrationStatus")
    private String mRegistrationStatus;

    @SerializedName("serialNumber")
    private String mSerialNumber;

    /**
     * The getter returns this same mutable Date, so a caller that changes it changes the terminal
     * too; copy it first if it needs changing.
     */
    @SerializedName("activeTransferDate")
    private Date mActiveTransferDate;

    @SerializedName("registrationDate")
    private Date mRegistrationDate;

    public String getId() {
        return mId;
    }

    public String getType() {
        return mType;
    }

    public String getHardwareType() {
        return mHardwareType;
    }

    public String getHardwareStatus() {
        return mHardwareStatus;
    }

    public String getRegistrationStatus() {
        return mRegistrationStatus;
    }

    public String getSerialNumber() {
        return mSerialNumber;
    }

    public Date getActiveTransferDate() {
        return mActiveTransferDate;
    }

    public Date getRegistrationDate() {
        return mRegistrationDate;
    }

    /**
     * Each string is wrapped in quotes, so a null one prints as 'null'. Dates print through
     * Date.toString without quotes.
     */
    @Override
    public String toString() {
        return "Terminal{" +
                "mId='" + mId + '\'' +
                ", mType='" + mType + '\'' +
                ", mHardwareType='" + mHardwareType + '\'' +
                ", mHardwareStatus='" + mHardwareStatus + '\'' +
                ", mRegistrationStatus='" + mRegistrationStatus + '\'' +
                ", mSerialNumber='" + mSerialNumber + '\'' +
                ", mActiveTransferDate=" + mActiveTransferDate +
                ", mRegistrationDate=" + mRegistrationDate +
                "} " + super.toString();
    }
}
