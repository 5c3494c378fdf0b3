/*
 * Holds a unit value whose number is a double, stored next to the integer value, unit and domain
 * id inherited from SimpleUnitValue. Equality, hashing and toString extend the parent versions, so
 * two instances match only if the inherited fields and the double all match.
 */
package com.wellatec.jdservices.model.simplevalue;

import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Like {@link SimpleUnitValue}, but the value contained in this class is a double and thus can hold floating point values.
 */
@IgnoreGetSetLog
public class SimpleDoubleUnitValue extends SimpleUnitValue {
    /**
     * Gson reads and writes this under the key "valueAsDouble", separate from the inherited
     * "valueAsInteger", which is left untouched by the setter here.
     */
    @SerializedName("valueAsDouble")
    private double mValueAsDouble;

    public SimpleDoubleUnitValue() {
    }

    public double getValueAsDouble() {
        return mValueAsDouble;
    }

    public void setValueAsDouble(double pValueAsDouble) {
        mValueAsDouble = pValueAsDouble;
    }

    /**
     * Renders the double rather than the inherited integer, so 2.5 gives "2.5" and 3.0 gives
     * "3.0".
     */
    @Override
    public String getValueAsString() {
        return String.valueOf(mValueAsDouble);
    }

    @Override
    public boolean equals(Object pO) {
        if (this == pO) return true;
        if (!(pO instanceof SimpleDoubleUnitValue)) return false;
        if (!super.equals(pO)) return false;
        final SimpleDoubleUnitValue that = (SimpleDoubleUnitValue) pO;
        // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, unlike ==.
        return Double.compare(that.mValueAsDouble, mValueAsDouble) == 0;
    }

    @Override
    public int hashCode() {
        // Hashing the boxed double goes by its bit pattern, which agrees with Double.compare in
        // equals.
        return Objects.hash(super.hashCode(), mValueAsDouble);
    }

    @Override
    public String toString() {
        return "SimpleDoubleUnitValue{" +
                "mValueAsDouble=" + mValueAsDouble +
                "} " + super.toString();
    }
}
