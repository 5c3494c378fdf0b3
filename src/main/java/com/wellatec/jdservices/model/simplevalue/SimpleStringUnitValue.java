/*
 * Holds a unit value whose value is free text, alongside the unit, integer value and domain id
 * inherited from SimpleUnitValue. Equality and hashing add the string to the parent's fields.
 */
package com.wellatec.jdservices.model.simplevalue;

import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

@IgnoreGetSetLog
public class SimpleStringUnitValue extends SimpleUnitValue {
    /**
     * When reading, Gson accepts either "valueAsString" or "value" as the key; when writing, it
     * always uses "valueAsString".
     */
    @SerializedName(value = "valueAsString", alternate = {"value"})
    private String mValueAsString;

    public SimpleStringUnitValue() {
    }

    /**
     * Returns the stored text as is, which may be null, instead of the parent's rendering of the
     * integer value.
     */
    @Override
    public String getValueAsString() {
        return mValueAsString;
    }

    public void setValueAsString(String mValueAsString) {
        this.mValueAsString = mValueAsString;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (!(o instanceof SimpleStringUnitValue))
            return false;

        // The parent check compares unit, integer value and domain id before the strings are
        // compared.
        if (!super.equals(o))
            return false;

        SimpleStringUnitValue that = (SimpleStringUnitValue) o;
        return Objects.equals(mValueAsString, that.mValueAsString);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), mValueAsString);
    }

    @Override
    public String toString() {
        return "SimpleStringUnitValue{" +
                "mValueAsString='" + mValueAsString + '\'' +
                "} " + super.toString();
    }
}
