/*
 * Carries a prescription's id, file description and creation date, mapped by Gson from the keys
 * id, file and dateCreated; PrescriptionDeserializer builds it and PrescriptionAssignment holds
 * one.
 */
package com.wellatec.jdservices.model.assignment.prescription;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.model.file.info.FileInfo;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

@IgnoreGetSetLog
public class Prescription extends ApiBaseObject {

    /*
     * Identification of the prescription.
     */
    @SerializedName("id")
    private String mId;

    /*
     * Description of the file.
     */
    @SerializedName("file")
    private FileInfo mFile;

    /*
     * Creation date of the prescription.
     */
    @SerializedName("dateCreated")
    private Date mDateCreated;

    /**
     * Prints the date, file and id in that order, not field order, and ends with the base object's
     * text; a null field shows as null.
     */
    @Override
    public String toString() {
        return "Prescription{"
                + "mDateCreated=" + mDateCreated
                + ", mFile=" + mFile
                + ", mId='" + mId + '\''
                + "} " + super.toString();
    }

    public String getId() {
        return mId;
    }

    public void setId(String mId) {
        this.mId = mId;
    }

    public FileInfo getFile() {
        return mFile;
    }

    public void setFile(FileInfo mFile) {
        this.mFile = mFile;
    }

    /**
     * How the dateCreated string becomes a Date depends on the date settings of whichever Gson
     * parses it.
     */
    public Date getDateCreated() {
        return mDateCreated;
    }

    public void setDateCreated(Date mDateCreated) {
        this.mDateCreated = mDateCreated;
    }
}
