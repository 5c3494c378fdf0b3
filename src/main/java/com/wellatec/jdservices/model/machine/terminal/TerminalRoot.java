/*
 * Wraps a JSON list of terminals together with its total count. The list starts empty, so a
 * response without a "values" field gives an empty list rather than null.
 */
package com.wellatec.jdservices.model.machine.terminal;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The list of terminals embedded in a machine.
 */
@IgnoreGetSetLog
public class TerminalRoot extends ApiBaseObject {

    @SerializedName("total")
    private int mTotal;

    @SerializedName("values")
    private List<Terminal> mTerminalList = new ArrayList<>();

    /**
     * Returns the live list, not a copy, so changes made by a caller show in this object.
     */
    public List<Terminal> getTerminalList() {
        return mTerminalList;
    }

    @Override
    public String toString() {
        return "TerminalRoot{" +
                "mTotal=" + mTotal +
                ", mTerminalList=" + mTerminalList +
                "} " + super.toString();
    }
}
