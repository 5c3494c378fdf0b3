/*
 * Wraps one page of implements as the JSON object with a values array and a total count, both
 * filled by Gson.
 */
package com.wellatec.jdservices.model.job.implement;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@IgnoreGetSetLog
public class ImplementRoot extends ApiBaseObject {

    /**
     * Starts as an empty list, so getValues has a list to return when the JSON has no values key.
     */
    @SerializedName("values")
    @NonNull
    private List<Implement> mValues = new ArrayList<>();
    /**
     * Read from its own key and not computed from the list, so it can differ from
     * getValues().size().
     */
    @SerializedName("total")
    private int mTotal;

    @NonNull
    public List<Implement> getValues() {
        return mValues;
    }

    public void setValues(@NonNull final List<Implement> values) {
        mValues = values;
    }

    public int getTotal() {
        return mTotal;
    }

    public void setTotal(final int total) {
        mTotal = total;
    }
}
