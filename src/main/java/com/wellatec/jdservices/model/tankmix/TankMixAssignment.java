/*
 * Holds one tank mix assignment: an id, a rate held as a string with unit, and a list of per-field
 * FieldRate entries, all mapped from JSON keys by Gson. mTankMixId is not part of that mapping and
 * stays null until a caller sets it, which is what links the assignment to a particular TankMix.
 */
package com.wellatec.jdservices.model.tankmix;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.model.job.product.FieldRate;
import com.wellatec.jdservices.model.simplevalue.SimpleStringUnitValue;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TankMixAssignment extends ApiBaseObject {

    // region ##### FIELDS #####
    @SerializedName("id")
    private String mId;
    @SerializedName("rate")
    private SimpleStringUnitValue mRate;
    @SerializedName("tankMixFieldRates")
    @NonNull
    private List<FieldRate> mTankMixFieldRates = new ArrayList<>();

    // special fields
    /**
     * The {@code mTankMixId} is only for internal use and is neither serialized nor deserialized.
     */
    @Expose(serialize = false, deserialize = false)
    private String mTankMixId;
    // endregion

    // region ##### GETTER & SETTER #####
    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public SimpleStringUnitValue getRate() {
        return mRate;
    }

    public void setRate(SimpleStringUnitValue rate) {
        mRate = rate;
    }

    @NonNull
    public List<FieldRate> getTankMixFieldRates() {
        return mTankMixFieldRates;
    }

    public void setTankMixFieldRates(@NonNull List<FieldRate> tankMixFieldRates) {
        mTankMixFieldRates = tankMixFieldRates;
    }

    public String getTankMixId() {
        return mTankMixId;
    }

    public void setTankMixId(String tankMixId) {
        mTankMixId = tankMixId;
    }
    // endregion

    @Override
    public String toString() {
        // Leaves out mTankMixId and appends ApiBaseObject's own toString after the closing brace.
        return "ProductAssignment{" +
                "mTankMixFieldRates=" + mTankMixFieldRates +
                ", mId='" + mId + '\'' +
                ", mRate=" + mRate +
                "} " + super.toString();
    }
}
