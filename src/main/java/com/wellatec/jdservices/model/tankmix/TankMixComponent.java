/*
 * Models one ingredient of a tank mix as nothing more than a rate with unit, mapped from the JSON
 * key rate.
 */
package com.wellatec.jdservices.model.tankmix;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.model.simplevalue.SimpleDoubleUnitValue;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class TankMixComponent extends ApiBaseObject {

    // region ##### FIELDS #####
    @SerializedName("rate")
    private SimpleDoubleUnitValue mRate;
    // endregion

    // region ##### GETTER & SETTER #####
    public SimpleDoubleUnitValue getRate() {
        return mRate;
    }

    public void setRate(SimpleDoubleUnitValue rate) {
        mRate = rate;
    }
    // endregion

    // region ##### EQUALS, HASH & TO_STRING  #####
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TankMixComponent that = (TankMixComponent) o;
        // Only mRate decides equality, so two components with the same rate are equal whatever
        // ApiBaseObject state they carry; TankMix.equals compares its carrier and components
        // through this.
        return Objects.equals(mRate, that.mRate);
    }

    @Override
    public int hashCode() {
        // Matches equals by hashing mRate alone; every component with a null rate gets the same
        // hash.
        return Objects.hash(mRate);
    }

    @Override
    public String toString() {
        return "TankMixComponent{" +
                "mRate=" + mRate +
                '}';
    }
    // endregion
}
