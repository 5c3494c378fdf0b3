/*
 * Holds the machine id of an organization-to-machine link as a stored entity, mapped to the
 * "fk_machine" column in both directions. Loading from an API object throws
 * UnsupportedOperationException. Equality and hashing add the machine id to the BaseEntity
 * comparison.
 */
package com.wellatec.jdsync.model.mapping.partner;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.wellatec.jdsync.dao.common.OrganizationBase;
import com.wellatec.jdsync.model.base.BaseEntity;

@IgnoreGetSetLog
public class OrganizationMachineMapping extends BaseEntity implements OrganizationBase {

    private long mMachineId;

    @Override
    protected void addAdditionalValues(@NonNull ContentValues contentValues) {
        contentValues.put("fk_machine", mMachineId);
    }

    @Override
    protected void applyAdditionalValues(@NonNull ContentValues contentValues) {
        // Auto-unboxing of getAsLong means a missing or null "fk_machine" column throws
        // NullPointerException.
        mMachineId = contentValues.getAsLong("fk_machine");
    }

    @Override
    public boolean applyApiValues(@NonNull ApiBaseObject apiBaseObject) {
        throw new UnsupportedOperationException("The method 'applyApiValues' is unsupported for OrganizationMachineMapping.");
    }

    public long getMachineId() {
        return mMachineId;
    }

    public void setMachineId(long pMachineId) {
        mMachineId = pMachineId;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // The 64-bit id is reduced to an int by XORing its two halves, then combined with the base
        // hash times 31.
        result = 31 * result + (int) (mMachineId ^ (mMachineId >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object pO) {
        if (this == pO) return true;
        if (!(pO instanceof OrganizationMachineMapping)) return false;
        // Base fields are compared first, so mappings with the same machine id but different base
        // data are unequal.
        if (!super.equals(pO)) return false;

        OrganizationMachineMapping that = (OrganizationMachineMapping) pO;

        if (mMachineId != that.mMachineId)
            return false;

        return true;
    }

    @Override
    public String toString() {
        return "OrganizationMachineMapping{" +
                "mMachineId=" + mMachineId +
                "} " + super.toString();
    }
}
