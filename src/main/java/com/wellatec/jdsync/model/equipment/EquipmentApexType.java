/*
 * Maps an equipment type record between three forms: the API's equipment-type object, a
 * ContentValues row keyed by category, name and guid, and this in-memory entity. applyApiValues
 * fills the fields from the API object once the base step accepts it. addAdditionalValues writes
 * the fields out and applyAdditionalValues reads them back, so the three key names must stay
 * identical in both methods. It reads the same API class as EquipmentType but is registered under
 * its own table name and also keeps the guid.
 */
package com.wellatec.jdsync.model.equipment;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.wellatec.jdsync.dao.common.IdentBase;
import com.wellatec.jdsync.dao.equipment.EquipmentApexTypeDao;
import com.wellatec.jdsync.model.base.BaseEntity;

/**
 * Equipment Type with an additional guid.
 */
@IgnoreGetSetLog
public class EquipmentApexType extends BaseEntity implements IdentBase {

    private String mCategory;
    private String mName;
    private String mGuid;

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
     * @return the guid
     */
    public String getGuid() {
        return mGuid;
    }

    /**
     * @param guid the guid to set
     */
    public void setGuid(String guid) {
        mGuid = guid;
    }

    /**
     * Adds only this class's own columns. The keys here must match those read in
     * applyAdditionalValues, or a stored row comes back with null fields.
     */
    @Override
    protected void addAdditionalValues(@NonNull ContentValues contentValues) {
        contentValues.put("category", mCategory);
        contentValues.put("name", mName);
        contentValues.put("guid", mGuid);
    }

    @Override
    protected void applyAdditionalValues(@NonNull ContentValues contentValues) {
        mName = contentValues.getAsString("name");
        mCategory = contentValues.getAsString("category");
        mGuid = contentValues.getAsString("guid");
    }

    @Override
    public boolean applyApiValues(@NonNull ApiBaseObject apiBaseObject) {
        // When the base step rejects the object, the method returns false before the cast below,
        // and no field changes.
        if (!applyApiBaseValues(apiBaseObject, "equipment_apex_type",
                EquipmentApexType.class, EquipmentApexTypeDao.class)) {
            return false;
        }
        com.wellatec.jdservices.model.equipment.EquipmentType equipmentType =
                (com.wellatec.jdservices.model.equipment.EquipmentType) apiBaseObject;
        mIdent = equipmentType.getId();
        mCategory = equipmentType.getCategory();
        mName = equipmentType.getName();
        mGuid = equipmentType.getGuid();
        return true;
    }

    @Override
    public String toString() {
        return "EquipmentApexType{" +
                "mCategory='" + mCategory + '\'' +
                ", mName='" + mName +
                ", mGuid='" + mGuid + '\'' +
                "} " + super.toString();
    }
}
