/*
 * Holds a list response of staff entries as Gson reads it: total is copied to mTotal, and each
 * element of values becomes a Staff.
 */
package com.wellatec.jdservices.model.user;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@IgnoreGetSetLog
public class StaffRoot extends ApiBaseObject {

    @SerializedName("total")
    private int mTotal;

    /**
     * Empty by default, so a response without values yields an empty list; an explicit JSON null
     * or setValues(null) still sets null.
     */
    @SerializedName("values")
    private List<Staff> mValues = new ArrayList<>();

    public int getTotal() {
        return mTotal;
    }

    public void setTotal(int total) {
        mTotal = total;
    }

    public List<Staff> getValues() {
        return mValues;
    }

    public void setValues(List<Staff> values) {
        mValues = values;
    }

    @Override
    public String toString() {
        return "StaffRoot{" +
                "mTotal=" + mTotal +
                ", mValues=" + mValues +
                "} " + super.toString();
    }
}
