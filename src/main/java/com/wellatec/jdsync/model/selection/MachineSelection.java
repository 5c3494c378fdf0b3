/*
 * Records which machine a user selected. It is stored as the foreign keys fk_user and fk_machine
 * through ContentValues and read back from the same keys. The full constructor also sets the
 * organization id in the field inherited from BaseEntity. Equality and hashing extend the base
 * entity's own with the user id and machine id, so two selections match only when both of these
 * also agree. Values are never taken from API objects.
 */
package com.wellatec.jdsync.model.selection;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.wellatec.jdsync.dao.common.OrganizationBase;
import com.wellatec.jdsync.model.base.BaseEntity;

@IgnoreGetSetLog
public class MachineSelection extends BaseEntity implements OrganizationBase {

    private Long mMachineId;

    private long mUserId;

    /**
     * Leaves the machine id null and the user id zero until set, or until they are read from a
     * row.
     */
    public MachineSelection() {

    }

    /**
     * Writes the inherited mOrganizationId field directly, so the organization is fixed along with
     * the machine and user.
     */
    public MachineSelection(Long machineId, long dbUserId, long dbOrgaId) {
        mMachineId = machineId;
        mUserId = dbUserId;
        mOrganizationId = dbOrgaId;
    }

    public Long getMachineId() {
        return mMachineId;
    }

    public void setMachineId(Long machineId) {
        mMachineId = machineId;
    }

    public long getUserId() {
        return mUserId;
    }

    public void setUserId(long dbUserId) {
        mUserId = dbUserId;
    }

    @Override
    protected void addAdditionalValues(@NonNull ContentValues contentValues) {
        contentValues.put("fk_user", mUserId);
        contentValues.put("fk_machine", mMachineId);
    }

    @Override
    protected void applyAdditionalValues(@NonNull ContentValues contentValues) {
        // fk_user unboxes into a primitive field, so a missing or null value throws
        // NullPointerException. fk_machine may be null.
        mUserId = contentValues.getAsLong("fk_user");
        mMachineId = contentValues.getAsLong("fk_machine");
    }

    @Override
    public boolean applyApiValues(@NonNull ApiBaseObject apiBaseObject) {
        // Not filled from API objects. Any call throws.
        throw new UnsupportedOperationException();
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // A null machine id hashes as 0. This is consistent with equals, which treats two null ids
        // as equal.
        result = 31 * result + (mMachineId != null ? mMachineId.hashCode() : 0);
        result = 31 * result + (int) (mUserId ^ (mUserId >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MachineSelection)) return false;
        if (!super.equals(obj)) return false;

        MachineSelection other = (MachineSelection) obj;

        if (mUserId != other.mUserId) return false;
        // Null-safe comparison: two null machine ids count as equal, while a null and a non-null
        // id do not.
        if (mMachineId != null ? !mMachineId.equals(other.mMachineId) : other.mMachineId != null)
            return false;

        return true;
    }

    @Override
    public String toString() {
        return "MachineSelection{" +
                "mMachineId=" + mMachineId +
                ", mUserId=" + mUserId +
                "} " + super.toString();
    }
}
