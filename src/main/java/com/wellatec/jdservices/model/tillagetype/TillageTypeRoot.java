/*
 * Holds a list response of tillage types as Gson reads it: total becomes mTotal, and each entry of
 * the values array becomes a TillageType.
 */
package com.wellatec.jdservices.model.tillagetype;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@IgnoreGetSetLog
public class TillageTypeRoot extends ApiBaseObject {

    /**
     * Taken as given and never checked against the size of the values list.
     */
    @SerializedName("total")
    private int mTotal;

    /**
     * Starts empty, so getValueList returns an empty list when values is absent; an explicit JSON
     * null or setValueList(null) still replaces it with null.
     */
    @SerializedName("values")
    private List<TillageType> mValueList = new ArrayList<>();

    public int getTotal() {
        return mTotal;
    }

    public void setTotal(int total) {
        mTotal = total;
    }

    public List<TillageType> getValueList() {
        return mValueList;
    }

    public void setValueList(List<TillageType> valueList) {
        mValueList = valueList;
    }

    @Override
    public String toString() {
        return "TillageTypeRoot{" +
                "mTotal=" + mTotal +
                ", mValueList=" + mValueList +
                "} " + super.toString();
    }

}
