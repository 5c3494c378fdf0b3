/*
 * Stores a farm row whose only extra column is "name". applyApiValues fills the ident and name
 * from an API SimpleIdName once the shared base values have been applied. The two-argument
 * constructor sets both fields directly.
 */
package com.wellatec.jdsync.model.location;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.model.simplevalue.SimpleIdName;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.wellatec.jdsync.dao.common.IdentBase;
import com.wellatec.jdsync.dao.common.OrganizationBase;
import com.wellatec.jdsync.dao.location.FarmDao;
import com.wellatec.jdsync.model.base.BaseEntity;

@IgnoreGetSetLog
public class Farm extends BaseEntity implements IdentBase, OrganizationBase {
    private String mName;

    public Farm() {
    }

    /**
     * The ident and name are written straight to the fields, without going through any setter.
     */
    public Farm(final String ident, final String name) {
        this.mIdent = ident;
        this.mName = name;
    }

    public String getName() {
        return mName;
    }

    public void setName(final String name) {
        this.mName = name;
    }

    @Override
    protected void addAdditionalValues(@NonNull final ContentValues contentValues) {
        contentValues.put("name", mName);
    }

    @Override
    protected void applyAdditionalValues(@NonNull final ContentValues contentValues) {
        mName = contentValues.getAsString("name");
    }

    @Override
    public boolean applyApiValues(@NonNull final ApiBaseObject apiBaseObject) {
        // When the base values are not applied, false is returned and this farm is left unchanged.
        if (!applyApiBaseValues(apiBaseObject, "farm", Farm.class, FarmDao.class)) {
            return false;
        }
        // The API object must be a SimpleIdName; any other type throws ClassCastException here.
        final SimpleIdName source = (SimpleIdName) apiBaseObject;

        mIdent = source.getId();
        mName = source.getName();
        return true;
    }

    @Override
    public String toString() {
        return "Farm{" +
                "mName='" + mName + '\'' +
                "} " + super.toString();
    }
}
