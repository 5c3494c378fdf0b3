/*
 * Wraps one JSON response that lists tasks: "values" becomes a list of Task objects and "total" an
 * int. The list starts empty, so a response lacking "values" still yields a non-null list.
 */
package com.wellatec.jdservices.model.job;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TaskRoot extends ApiBaseObject {

    @SerializedName("values")
    @NonNull
    private List<Task> mValues = new ArrayList<>();

    @SerializedName("total")
    private int mTotal;

    @NonNull
    public List<Task> getValues() {
        return mValues;
    }

    public void setValues(@NonNull List<Task> values) {
        mValues = values;
    }

    public int getTotal() {
        return mTotal;
    }

    public void setTotal(int total) {
        mTotal = total;
    }
}
