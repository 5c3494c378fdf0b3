/*
 * Holds an equipment icon's name and three colour strings, and moves them between the API icon
 * object, a ContentValues row and this entity. applyApiValues copies the name and reads the
 * colours from the icon's nested style object. addAdditionalValues and applyAdditionalValues write
 * and read the same four keys, so a row written by one is restored by the other. Unlike the other
 * equipment entities here, it does not implement IdentBase and does not set mIdent from the API
 * object.
 */
package com.wellatec.jdsync.model.equipment;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdsync.dao.equipment.EquipmentIconDao;
import com.wellatec.jdsync.model.base.BaseEntity;

public class EquipmentIcon extends BaseEntity {

    private String mName;
    /**
     * Colour values are kept as the strings the API supplies, and no parsing or format check
     * happens here.
     */
    private String mPrimaryColor;
    private String mSecondaryColor;
    private String mStripeColor;


    /**
     * @return name
     */
    public String getName() {
        return mName;
    }

    /**
     * @param name
     */
    public void setName(String name) {
        mName = name;
    }

    /**
     * @return primaryColor
     */
    public String getPrimaryColor() {
        return mPrimaryColor;
    }

    /**
     * @param primaryColor
     */
    public void setPrimaryColor(String primaryColor) {
        mPrimaryColor = primaryColor;
    }

    /**
     * @return secondaryColor
     */
    public String getSecondaryColor() {
        return mSecondaryColor;
    }

    /**
     * @param secondaryColor
     */
    public void setSecondaryColor(String secondaryColor) {
        mSecondaryColor = secondaryColor;
    }

    /**
     * @return stripeColor
     */
    public String getStripeColor() {
        return mStripeColor;
    }

    /**
     * @param stripeColor
     */
    public void setStripeColor(String stripeColor) {
        mStripeColor = stripeColor;
    }


    @Override
    protected void addAdditionalValues(@NonNull ContentValues contentValues) {

        contentValues.put("name", mName);
        contentValues.put("primary_color", mPrimaryColor);
        contentValues.put("secondary_color", mSecondaryColor);
        contentValues.put("stripe_color", mStripeColor);
    }

    @Override
    protected void applyAdditionalValues(@NonNull ContentValues contentValues) {

        mName = contentValues.getAsString("name");
        mPrimaryColor = contentValues.getAsString("primary_color");
        mSecondaryColor = contentValues.getAsString("secondary_color");
        mStripeColor = contentValues.getAsString("stripe_color");
    }

    @Override
    public boolean applyApiValues(@NonNull ApiBaseObject apiBaseObject) {

        // The base step checks the object under the equipment_icon name. On false nothing below
        // runs, so the fields keep their previous values.
        if (!applyApiBaseValues(apiBaseObject,
                "equipment_icon",
                EquipmentIcon.class,
                EquipmentIconDao.class)) {
            return false;
        }

        com.wellatec.jdservices.model.icon.EquipmentIcon equipmentIcon =
                (com.wellatec.jdservices.model.icon.EquipmentIcon) apiBaseObject;

        mName = equipmentIcon.getName();
        // The style object is fetched again for each of the three colours, and all three come from
        // the same nested style of the API icon.
        mPrimaryColor = equipmentIcon.getIconStyle().getPrimaryColor();
        mSecondaryColor = equipmentIcon.getIconStyle().getSecondaryColor();
        mStripeColor = equipmentIcon.getIconStyle().getStripeColor();

        return true;
    }

}
