/*
 * Keeps an equipment type's category and name, and converts it between the API equipment-type
 * object, a ContentValues row and this entity. applyApiValues lets the base step validate the
 * object under the equipment_type name, then casts it and copies the id into mIdent plus the
 * category and name. The row methods write and read the same two keys, so they must change
 * together.
 */
package com.wellatec.jdsync.model.equipment;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.wellatec.jdsync.dao.common.IdentBase;
import com.wellatec.jdsync.dao.equipment.EquipmentTypeDao;
import com.wellatec.jdsync.model.base.BaseEntity;

/**
 * Equipment Type coming from the API.
 */
@IgnoreGetSetLog
public class EquipmentType extends BaseEntity implements IdentBase {

    private String mCategory;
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

    /**
     * @return the category
     */
    public String getCategory() {
        return mCategory;
    }

    /**
     * @param category the category to set
     */
    public void setCategory(String category) {
        mCategory = category;
    }

    /**
     * Only category and name are written here. Unlike EquipmentApexType, this type has no guid
     * column.
     */
    @Override
    protected void addAdditionalValues(@NonNull ContentValues contentValues) {
        contentValues.put("category", mCategory);
        contentValues.put("name", mName);
    }

    @Override
    protected void applyAdditionalValues(@NonNull ContentValues contentValues) {
        mName = contentValues.getAsString("name");
        mCategory = contentValues.getAsString("category");
    }

    @Override
    public boolean applyApiValues(@NonNull ApiBaseObject apiBaseObject) {
        if (!applyApiBaseValues(apiBaseObject, "equipment_type", EquipmentType.class,
                EquipmentTypeDao.class)) {
            return false;
        }
        // The cast assumes the API object is the service's EquipmentType. The same class also
        // feeds EquipmentApexType, which keeps its guid as well.
        com.wellatec.jdservices.model.equipment.EquipmentType equipmentType =
                (com.wellatec.jdservices.model.equipment.EquipmentType) apiBaseObject;
        mIdent = equipmentType.getId();
        mCategory = equipmentType.getCategory();
        mName = equipmentType.getName();
        return true;
    }

    @Override
    public String toString() {
        return "EquipmentType{" +
                "mCategory='" + mCategory + '\'' +
                ", mName='" + mName +
                "'} " + super.toString();
    }
}
