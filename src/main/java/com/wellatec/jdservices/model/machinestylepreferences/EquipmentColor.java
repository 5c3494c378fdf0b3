/*
 * Holds the color set for one make and model, or a default set when defaultColors is true, as
 * strings copied from the JSON. Every field has a getter and a setter, so the object can be read
 * from a response and also built or changed locally. The colors stay as text in whatever format
 * the server sends; nothing here parses or checks them.
 */
package com.wellatec.jdservices.model.machinestylepreferences;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.google.gson.annotations.SerializedName;

/**
 * The colors equipment icons are drawn with, for one equipment make and model or as a default.
 */
@IgnoreGetSetLog
public class EquipmentColor extends ApiBaseObject {

    @SerializedName("equipmentMake")
    private String mEquipmentMake;

    @SerializedName("equipmentModel")
    private String mEquipmentModel;

    @SerializedName("primaryColor")
    private String mPrimaryColor;

    @SerializedName("secondaryColor")
    private String mSecondaryColor;

    @SerializedName("stripeColor")
    private String mStripeColor;

    /**
     * A primitive boolean, so a response without this field leaves it false.
     */
    @SerializedName("defaultColors")
    private boolean mDefaultColors;

    public String getEquipmentMake() {
        return mEquipmentMake;
    }

    public void setEquipmentMake(String equipmentMake) {
        mEquipmentMake = equipmentMake;
    }

    public String getEquipmentModel() {
        return mEquipmentModel;
    }

    public void setEquipmentModel(String equipmentModel) {
        mEquipmentModel = equipmentModel;
    }

    public String getPrimaryColor() {
        return mPrimaryColor;
    }

    public void setPrimaryColor(String primaryColor) {
        mPrimaryColor = primaryColor;
    }

    public String getSecondaryColor() {
        return mSecondaryColor;
    }

    public void setSecondaryColor(String secondaryColor) {
        mSecondaryColor = secondaryColor;
    }

    public String getStripeColor() {
        return mStripeColor;
    }

    public void setStripeColor(String stripeColor) {
        mStripeColor = stripeColor;
    }

    public boolean isDefaultColors() {
        return mDefaultColors;
    }

    public void setDefaultColors(boolean defaultColors) {
        mDefaultColors = defaultColors;
    }

    /**
     * Strings are wrapped in quotes and the boolean printed bare, then the base class's text
     * follows.
     */
    @Override
    public String toString() {
        return "EquipmentColor{" +
                "mEquipmentMake='" + mEquipmentMake + '\'' +
                ", mEquipmentModel='" + mEquipmentModel + '\'' +
                ", mPrimaryColor='" + mPrimaryColor + '\'' +
                ", mSecondaryColor='" + mSecondaryColor + '\'' +
                ", mStripeColor='" + mStripeColor + '\'' +
                ", mDefaultColors=" + mDefaultColors +
                "} " + super.toString();
    }
}
