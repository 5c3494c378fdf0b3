/*
 * Wraps one response of machines: the total count and the list of Machine records that Gson reads
 * from the values key.
 */
package com.wellatec.jdservices.model.machine;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@IgnoreGetSetLog
public class MachineRoot extends ApiBaseObject {
    /**
     * Read from JSON as its own value; nothing here ties it to the size of mValues.
     */
    @SerializedName("total")
    private int mTotal;

    @SerializedName("values")
    private List<Machine> mValues;


    //###############################################
    // Constructor
    //###############################################
    public MachineRoot() {
        // A fresh instance starts with an empty list, so getValues returns an empty list rather
        // than null until Gson or setValues replaces it.
        mValues = new ArrayList<>();
    }


    //###############################################
    // Getters & Setters
    //###############################################
    public int getTotal() {
        return mTotal;
    }

    public void setTotal(int total) {
        mTotal = total;
    }

    public List<Machine> getValues() {
        return mValues;
    }

    public void setValues(List<Machine> values) {
        mValues = values;
    }
}
