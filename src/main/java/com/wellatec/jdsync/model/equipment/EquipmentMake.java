/*
 * Stores an equipment make, which carries only a name, and converts it between the API's generic
 * id-and-name object, a ContentValues row and this entity. applyApiValues takes both the
 * identifier and the name from that object once the base step accepts it. The row conversions
 * handle just the name column.
 */
package com.wellatec.jdsync.model.equipment;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.model.simplevalue.SimpleIdName;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.wellatec.jdsync.dao.common.IdentBase;
import com.wellatec.jdsync.dao.equipment.EquipmentMakeDao;
import com.wellatec.jdsync.model.base.BaseEntity;

/**
 * Equipment Make coming from the API.
 */
@IgnoreGetSetLog
public class EquipmentMake extends BaseEntity implements IdentBase {

    private String mName;

    /**
     * @return the name
     */
    public String getName() {
        return mName;
    }

    /**
     * @param name the name to set
     */
    public void setName(String name) {
        mName = name;
    }

    @Override
    protected void addAdditionalValues(@NonNull ContentValues contentValues) {
        contentValues.put("name", mName);
    }

    @Override
    protected void applyAdditionalValues(@NonNull ContentValues contentValues) {
        mName = contentValues.getAsString("name");
    }

    @Override
    public boolean applyApiValues(@NonNull ApiBaseObject apiBaseObject) {
        // On rejection the method returns false before the cast, so no field changes.
        if (!applyApiBaseValues(apiBaseObject, "equipment_make", EquipmentMake.class, EquipmentMakeDao.class)) {
            return false;
        }
        // The API sends makes as a plain SimpleIdName, so its id becomes mIdent and its name
        // becomes the only extra column.
        SimpleIdName simpleIdName = (SimpleIdName) apiBaseObject;
        mIdent = simpleIdName.getId();
        mName = simpleIdName.getName();
        return true;
    }

    @Override
    public String toString() {
        return "EquipmentMake{" +
                ", mName='" + mName +
                "'} " + super.toString();
    }
}
