/*
 * Base unit value with a unit, an integer value and a domain id, filled by Gson. Subclasses add a
 * double or string value and override getValueAsString, so callers can render any of them through
 * that one method.
 */
package com.wellatec.jdservices.model.simplevalue;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

@IgnoreGetSetLog
public class SimpleUnitValue extends ApiBaseObject {
    /**
     * Reads the unit from "unit" or "uom" and writes it as "unit".
     */
    @SerializedName(value = "unit", alternate = {"uom"})
    private String mUnit;

    @SerializedName(value = "valueAsInteger")
    @Expose(serialize = false)
    private int mValueAsInteger;

    @SerializedName("vrDomainId")
    private String mVrDomainId;

    public SimpleUnitValue() {
    }

    public String getUnit() {
        return mUnit;
    }

    public void setUnit(String pUnit) {
        mUnit = pUnit;
    }

    public int getValueAsInteger() {
        return mValueAsInteger;
    }

    public void setValueAsInteger(int pValueAsInteger) {
        mValueAsInteger = pValueAsInteger;
    }

    public String getVrDomainId() {
        return mVrDomainId;
    }

    public void setVrDomainId(String pVrDomainId) {
        mVrDomainId = pVrDomainId;
    }

    /**
     * Default text form of the value: 42 gives "42", and an unset field gives "0".
     */
    public String getValueAsString() {
        return String.valueOf(mValueAsInteger);
    }

    @Override
    public boolean equals(Object pO) {
        if (this == pO) return true;
        // Uses instanceof, so the object compared against may be a subclass; only the three fields
        // here are checked.
        if (!(pO instanceof SimpleUnitValue)) return false;
        SimpleUnitValue that = (SimpleUnitValue) pO;
        return mValueAsInteger == that.mValueAsInteger &&
                Objects.equals(mUnit, that.mUnit) &&
                Objects.equals(mVrDomainId, that.mVrDomainId);
    }

    @Override
    public int hashCode() {
        // Built from the same three fields that equals compares, keeping equal objects on equal
        // hashes.
        return Objects.hash(mUnit, mValueAsInteger, mVrDomainId);
    }

    @Override
    public String toString() {
        return "SimpleUnitValue{" +
                "mUnit='" + mUnit + '\'' +
                ", mValueAsInteger=" + mValueAsInteger +
                ", mVrDomainId='" + mVrDomainId + '\'' +
                "} " + super.toString();
    }
}
