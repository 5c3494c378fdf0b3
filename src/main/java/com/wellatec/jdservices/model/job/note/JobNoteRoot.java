/*
 * Wraps one page of job notes as the JSON object with a total count and a values array, both
 * filled by Gson.
 */
package com.wellatec.jdservices.model.job.note;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * @see JobNote
 */
@IgnoreGetSetLog
public class JobNoteRoot extends ApiBaseObject {

    @SerializedName("total")
    private int mTotal;
    /**
     * Starts as an empty list, so getValues has a list to return when the JSON has no values key.
     */
    @SerializedName("values")
    @NonNull
    private List<JobNote> mValues = new ArrayList<>();

    public int getTotal() {
        return mTotal;
    }

    public void setTotal(final int total) {
        mTotal = total;
    }

    @NonNull
    public List<JobNote> getValues() {
        return mValues;
    }

    public void setValues(@NonNull final List<JobNote> values) {
        mValues = values;
    }

    @Override
    public String toString() {
        // Prints the whole values list through each note's toString, so the output grows with the
        // page size, and then appends the base class text.
        return "JobNoteRoot{"
                + "mTotal=" + mTotal
                + ", mValues=" + mValues
                + '}'
                + " " + super.toString();
    }
}
