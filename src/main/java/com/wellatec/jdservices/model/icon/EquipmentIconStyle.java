package com.wellatec.jdservices.model.icon;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * This class contains all the color information for an equipment icon.
 */
public class EquipmentIconStyle extends ApiBaseObject {

    /**
     * Colors are kept as the raw strings from JSON and are not parsed or checked here.
     */
    @SerializedName("primaryColor")
    private String mPrimaryColor;

    @SerializedName("secondaryColor")
    private String mSecondaryColor;

    @SerializedName("stripeColor")
    private String mStripeColor;

    /**
     * @return Main color for the icon.
     */
    public String getPrimaryColor() {
        return mPrimaryColor;
    }

    /**
     * @param primaryColor Main color for the icon.
     */
    public void setPrimaryColor(final String primaryColor) {
        mPrimaryColor = primaryColor;
    }

    /**
     * @return Secondary color for the icon.
     */
    public String getSecondaryColor() {
        return mSecondaryColor;
    }

    /**
     * @param secondaryColor Secondary color for the icon.
     */
    public void setSecondaryColor(final String secondaryColor) {
        mSecondaryColor = secondaryColor;
    }

    /**
     * @return Stripe color for the icon.
     */
    public String getStripeColor() {
        return mStripeColor;
    }

    /**
     * @param stripeColor Additional stripe color for the icon.
     */
    public void setStripeColor(final String stripeColor) {
        mStripeColor = stripeColor;
    }

    /**
     * Colors are plain strings compared exactly, so the same color in a different case or notation
     * counts as different.
     */
    @Override
    public boolean equals(final Object object) {
        if (object == this) {
            return true;
        }
        // instanceof lets subclass instances compare equal to a style with the same three colors.
        if (!(object instanceof EquipmentIconStyle)) {
            return false;
        }

        final EquipmentIconStyle equipmentStyle = (EquipmentIconStyle) object;

        return Objects.equals(mPrimaryColor, equipmentStyle.mPrimaryColor)
                && Objects.equals(mSecondaryColor, equipmentStyle.mSecondaryColor)
                && Objects.equals(mStripeColor, equipmentStyle.mStripeColor);
    }

    /**
     * The hash is built from the same three fields as equals and must change together with it.
     * Null colors are allowed.
     */
    @Override
    public int hashCode() {
        return Objects.hash(mPrimaryColor, mSecondaryColor, mStripeColor);
    }

    @Override
    public String toString() {
        return "EquipmentIconStyle{" + "mPrimaryColor='" + mPrimaryColor + '\'' + ", mSecondaryColor='"
                + mSecondaryColor + '\'' + ", mStripeColor='" + mStripeColor + '\'' + '}';
    }
}
