/*
 * Represents an equipment model with a name, a certified flag and a separate id, and converts it
 * between the API model object, a ContentValues row and this entity. applyApiValues runs the
 * shared base step first and only then copies the API values. addAdditionalValues and
 * applyAdditionalValues use the same three keys, so a row round-trips. Its identifier comes from
 * the API guid rather than the API id, which is kept apart in mId.
 */
package com.wellatec.jdsync.model.equipment;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.wellatec.jdsync.dao.common.IdentBase;
import com.wellatec.jdsync.dao.equipment.EquipmentModelDao;
import com.wellatec.jdsync.model.base.BaseEntity;

/**
 * EquipmentModel coming from the API.
 */
@IgnoreGetSetLog
public class EquipmentModel extends BaseEntity implements IdentBase {

    private String mName;
    private boolean mIsCertified;
    /**
     * The API's own id, stored in the id column. It is distinct from mIdent, which holds the guid.
     */
    private String mId;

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
     * @return true if equipment is certified, false otherwise
     */
    public boolean isCertified() {
        return mIsCertified;
    }

    /**
     * Set equipment certified state.
     *
     * @param certified True - set certified
     */
    public void setCertified(boolean certified) {
        mIsCertified = certified;
    }

    /**
     * @return the id
     */
    public String getId() {
        return mId;
    }

    /**
     * @param id the id to set
     */
    public void setId(String id) {
        mId = id;
    }

    @Override
    protected void addAdditionalValues(@NonNull ContentValues contentValues) {
        // The flag is put as a Boolean value and read back with getAsBoolean, so both sides must
        // use the is_certified key.
        contentValues.put("is_certified", mIsCertified);
        contentValues.put("name", mName);
        contentValues.put("id", mId);
    }

    @Override
    protected void applyAdditionalValues(@NonNull ContentValues contentValues) {
        mIsCertified = contentValues.getAsBoolean("is_certified");
        mName = contentValues.getAsString("name");
        mId = contentValues.getAsString("id");
    }

    @Override
    public boolean applyApiValues(@NonNull ApiBaseObject apiBaseObject) {
        if (!applyApiBaseValues(apiBaseObject, "equipment_model", EquipmentModel.class,
                EquipmentModelDao.class)) {
            return false;
        }
        com.wellatec.jdservices.model.equipment.EquipmentModel equipmentModel =
                (com.wellatec.jdservices.model.equipment.EquipmentModel) apiBaseObject;

        // mIdent takes the guid here, whereas EquipmentType uses the API id, so code that looks up
        // models by ident must pass a guid.
        mIdent = equipmentModel.getGuid();
        mName = equipmentModel.getName();
        mIsCertified = equipmentModel.isCertified();
        mId = equipmentModel.getId();
        return true;
    }

    @Override
    public String toString() {
        return "EquipmentModel{" +
                "mIsCertified=" + mIsCertified +
                ", mName='" + mName +
                ", mId='" + mId +
                "'} " + super.toString();
    }
}
