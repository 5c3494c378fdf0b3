/*
 * Wraps one JSON response listing tank mixes: a total count plus the TankMix entries under values.
 */
package com.wellatec.jdservices.model.tankmix;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TankMixRoot extends ApiBaseObject {

    // region ##### FIELDS #####
    @SerializedName("total")
    private int mTotal;

    /**
     * total is read independently of this list, so getTotal need not equal getValues().size(); the
     * list is empty when the object is built with new.
     */
    @SerializedName("values")
    private List<TankMix> mValues = new ArrayList<>();
    // endregion

    // region ##### GETTER & SETTER #####
    public int getTotal() {
        return mTotal;
    }

    public void setTotal(int total) {
        mTotal = total;
    }

    public List<TankMix> getValues() {
        return mValues;
    }

    public void setValues(List<TankMix> values) {
        mValues = values;
    }
    // endregion

    // region ##### TO_STRING  #####
    @Override
    public String toString() {
        return "TankMixRoot{" +
                "mTotal=" + mTotal +
                ", mValues=" + mValues +
                '}';
    }
    // endregion
}
