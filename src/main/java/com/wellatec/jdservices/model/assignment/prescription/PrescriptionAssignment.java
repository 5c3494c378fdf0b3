/*
 * Links a prescription assignment id to the Prescription it carries, both read by Gson from the
 * keys id and prescription, so a parsed assignment gives nested access to the prescription's file
 * and creation date.
 */
package com.wellatec.jdservices.model.assignment.prescription;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.google.gson.annotations.SerializedName;

@IgnoreGetSetLog
public class PrescriptionAssignment extends ApiBaseObject {

    /*
     * Identification of the prescription assignment.
     */
    @SerializedName("id")
    private String mId;

    /*
     * Prescription metadata.
     */
    @SerializedName("prescription")
    private Prescription mPrescription;

    @Override
    public String toString() {
        return "PrescriptionAssignment{"
                + "mId='" + mId + '\''
                + ", mPrescription=" + mPrescription
                + "} " + super.toString();
    }

    public String getId() {
        return mId;
    }

    public void setId(String mId) {
        this.mId = mId;
    }

    /**
     * Returns null when the JSON had no prescription object, so callers must check before reading
     * its file or date.
     */
    public Prescription getPrescription() {
        return mPrescription;
    }

    public void setPrescription(Prescription mPrescription) {
        this.mPrescription = mPrescription;
    }
}
