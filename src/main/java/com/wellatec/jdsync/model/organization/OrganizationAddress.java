/*
 * Stores the country of an organization's address as a child entity. The country is read and
 * written through the country column and copied from the API address in applyApiValues once the
 * shared base values succeed.
 */
package com.wellatec.jdsync.model.organization;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.wellatec.jdsync.dao.common.OrganizationBase;
import com.wellatec.jdsync.dao.organization.OrganizationAddressDao;
import com.wellatec.jdsync.model.base.BaseEntity;
import com.wellatec.jdsync.utils.log.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Organization address
 */
@IgnoreGetSetLog
public class OrganizationAddress extends BaseEntity implements OrganizationBase {

    /**
     * Made once at class load and paired with the instance on each traced applyApiValues call.
     */
    private static JoinPoint.StaticPart sApplyApiValuesJoinPoint;

    private String mCountry;

    static {
        initJoinPoints();
    }

    // Static join point description used for method execution tracing.
    private static void initJoinPoints() {
        Factory factory = new Factory("OrganizationAddress.java", OrganizationAddress.class);
        sApplyApiValuesJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "applyApiValues", "com.wellatec.jdsync.model.organization.OrganizationAddress",
                "com.wellatec.jdservices.api.model.ApiBaseObject", "apiBaseObject", "", "boolean"), 64);
    }

    public String getCountry() {
        return mCountry;
    }

    public void setCountry(String country) {
        mCountry = country;
    }

    @Override
    protected void addAdditionalValues(@NonNull ContentValues values) {
        // The same column name is used when loading in applyAdditionalValues, which keeps saving
        // and loading symmetric.
        values.put("country", mCountry);
    }

    @Override
    protected void applyAdditionalValues(@NonNull ContentValues values) {
        mCountry = values.getAsString("country");
    }

    @Override
    public boolean applyApiValues(@NonNull ApiBaseObject apiBaseObject) {
        JoinPoint joinPoint = Factory.makeJP(sApplyApiValuesJoinPoint, this, this, apiBaseObject);
        TraceAspect.aspectOf().weaveJoinPoint(joinPoint);
        // The base step works with the organization_address table key and its DAO; on false the
        // country is left unchanged.
        if (!applyApiBaseValues(apiBaseObject, "organization_address", OrganizationAddress.class, OrganizationAddressDao.class)) {
            return false;
        }

        // The cast expects the API address type; the country is copied as is, including null.
        mCountry = ((com.wellatec.jdservices.model.organization.OrganizationAddress) apiBaseObject).getCountry();
        return true;
    }

    @Override
    public String toString() {
        return "OrganizationAddress{" +
                "mCountry='" + mCountry + '\'' +
                "} " + super.toString();
    }
}
