/*
 * Holds a tillage operation: the tillage type and a depth value with its unit, mapped to json by
 * the annotated keys, alongside the fields inherited from Operation.
 */
package com.wellatec.jdservices.model.job.operation;

import com.wellatec.jdservices.model.simplevalue.SimpleStringUnitValue;
import com.wellatec.jdservices.model.tillagetype.TillageType;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.google.gson.annotations.SerializedName;

@IgnoreGetSetLog
public class TillageOperation extends Operation {

    @SerializedName("tillageType")
    private TillageType mTillageType;

    /**
     * Neither field has a default, so both stay null until they are set or filled from json.
     */
    @SerializedName("depth")
    private SimpleStringUnitValue mDepth;

    public TillageType getTillageType() {
        return mTillageType;
    }

    public void setTillageType(TillageType tillageType) {
        mTillageType = tillageType;
    }

    public SimpleStringUnitValue getDepth() {
        return mDepth;
    }

    public void setDepth(SimpleStringUnitValue depth) {
        mDepth = depth;
    }

    /**
     * Lists the depth before the tillage type, the reverse of the field order, then appends the
     * parent's text; equality is still decided by the id alone through Operation.
     */
    @Override
    public String toString() {
        return "TillageOperation{" +
                "mDepth=" + mDepth +
                ", mTillageType=" + mTillageType +
                "} " + super.toString();
    }

}
