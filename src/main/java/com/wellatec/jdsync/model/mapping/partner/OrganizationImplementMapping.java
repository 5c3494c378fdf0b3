/*
 * Holds the implement id of an organization-to-implement link as a stored entity, written to and
 * read from the "fk_implement" column. Loading from an API object is refused with
 * UnsupportedOperationException. Equality and hashing extend the BaseEntity ones with the
 * implement id.
 */
package com.wellatec.jdsync.model.mapping.partner;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.wellatec.jdsync.dao.common.OrganizationBase;
import com.wellatec.jdsync.model.base.BaseEntity;

@IgnoreGetSetLog
public class OrganizationImplementMapping extends BaseEntity implements OrganizationBase {

    private long mImplementId;

    @Override
    protected void addAdditionalValues(@NonNull ContentValues contentValues) {
        contentValues.put("fk_implement", mImplementId);
    }

    @Override
    protected void applyAdditionalValues(@NonNull ContentValues contentValues) {
        // The Long from getAsLong is unboxed, so an absent or null "fk_implement" value throws
        // NullPointerException rather than becoming zero.
        mImplementId = contentValues.getAsLong("fk_implement");
    }

    @Override
    public boolean applyApiValues(@NonNull ApiBaseObject apiBaseObject) {
        throw new UnsupportedOperationException("The method 'applyApiValues' is unsupported for OrganizationImplementMapping.");
    }

    public long getImplementId() {
        return mImplementId;
    }

    public void setImplementId(long pImplementId) {
        mImplementId = pImplementId;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // XORs the high and low 32 bits of the id to fit it into an int. For example, id 5L adds 5
        // after the base hash is multiplied by 31.
        result = 31 * result + (int) (mImplementId ^ (mImplementId >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object pO) {
        if (this == pO) return true;
        if (!(pO instanceof OrganizationImplementMapping)) return false;
        // The base entity fields must also match; equal implement ids alone are not enough.
        if (!super.equals(pO)) return false;

        OrganizationImplementMapping organizationImplementMapping = (OrganizationImplementMapping) pO;

        if (mImplementId != organizationImplementMapping.mImplementId)
            return false;

        return true;
    }

    @Override
    public String toString() {
        return "OrganizationImplementMapping{" +
                "mImplementId=" + mImplementId +
                "} " + super.toString();
    }
}
