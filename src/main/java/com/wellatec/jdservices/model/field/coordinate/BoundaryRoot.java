/*
 * Gson model for a list response of boundaries: a reported count next to the boundaries
 * themselves.
 */
package com.wellatec.jdservices.model.field.coordinate;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Root response model for a list of boundaries.
 */
@IgnoreGetSetLog
public class BoundaryRoot extends ApiBaseObject {

    @SerializedName("total")
    private int mTotal;

    @SerializedName("values")
    private List<Boundary> mValues = new ArrayList<>();

    public int getTotal() {
        return mTotal;
    }

    public void setTotal(int total) {
        mTotal = total;
    }

    public List<Boundary> getValues() {
        return mValues;
    }

    public void setValues(List<Boundary> values) {
        mValues = values;
    }
}
