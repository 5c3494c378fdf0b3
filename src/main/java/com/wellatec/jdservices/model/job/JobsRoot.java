/*
 * Wraps one JSON response that lists jobs: the "values" array becomes a list of Job objects and
 * "total" an int. The list starts empty, so a response without "values" still gives a non-null
 * list, and total defaults to 0.
 */
package com.wellatec.jdservices.model.job;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@IgnoreGetSetLog
public class JobsRoot extends ApiBaseObject {

    @SerializedName("values")
    @NonNull
    private List<Job> mValues = new ArrayList<>();

    @SerializedName("total")
    private int mTotal;

    @NonNull
    public List<Job> getValues() {
        return mValues;
    }

    public void setValues(@NonNull List<Job> values) {
        mValues = values;
    }

    public int getTotal() {
        return mTotal;
    }

    public void setTotal(int total) {
        mTotal = total;
    }
}
