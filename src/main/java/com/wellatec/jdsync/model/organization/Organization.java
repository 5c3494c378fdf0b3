/*
 * Holds an organization's membership flag, name, type and status as a stored entity, with an
 * optional address and preference set held as child entities. The scalar fields travel to and from
 * ContentValues through matching column names. applyApiValues copies them from the API object and
 * then syncs the children, creating, updating or deleting each one to match what the API sent.
 * createUploadObject returns only a reference form of the organization, carrying its identifier
 * and links. Calls to applyApiValues, isMember and createUploadObject are traced through
 * TraceAspect before their body runs.
 */
package com.wellatec.jdsync.model.organization;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.wellatec.jdsync.dao.common.IdentBase;
import com.wellatec.jdsync.dao.organization.OrganizationAddressDao;
import com.wellatec.jdsync.dao.organization.OrganizationDao;
import com.wellatec.jdsync.dao.organization.OrganizationPreferenceDao;
import com.wellatec.jdsync.model.base.BaseEntity;
import com.wellatec.jdsync.model.base.UploadableIdent;
import com.wellatec.jdsync.utils.log.TraceAspect;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * The organization object represents an organization.
 */
@IgnoreGetSetLog
public class Organization extends BaseEntity implements IdentBase,
                                                        UploadableIdent<com.wellatec.jdservices.model.organization.Organization>
{

    /**
     * Static join point parts are made once at class load; each traced method pairs its part with
     * the current instance.
     */
    private static JoinPoint.StaticPart sIsMemberJoinPoint;
    private static JoinPoint.StaticPart sApplyApiValuesJoinPoint;
    private static JoinPoint.StaticPart sCreateUploadObjectJoinPoint;

    /**
     * Membership flag, stored in the member column and refreshed from the API on every successful
     * apply.
     */
    private boolean mMember;
    private String mName;
    /**
     * The single address kept for the organization; only the first API address is applied into it.
     */
    private OrganizationAddress mOrganizationAddress;
    /**
     * Preference child, created on demand from API data and deleted when the API sends none.
     */
    private OrganizationPreference mOrganizationPreference;
    private String mType;
    private String mStatus;

    static {
        initJoinPoints();
    }

    // Static join point descriptions used for method execution tracing.
    private static void initJoinPoints() {
        Factory factory = new Factory("Organization.java", Organization.class);
        sIsMemberJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isMember", "com.wellatec.jdsync.model.organization.Organization", "", "", "",
                "boolean"), 61);
        sApplyApiValuesJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "applyApiValues", "com.wellatec.jdsync.model.organization.Organization",
                "com.wellatec.jdservices.api.model.ApiBaseObject", "apiBaseObject", "", "boolean"), 133);
        sCreateUploadObjectJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "createUploadObject", "com.wellatec.jdsync.model.organization.Organization", "",
                "", "", "com.wellatec.jdservices.model.organization.Organization"), 211);
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public boolean isMember() {
        // Unlike the other accessors, this getter is traced, so each call produces a join point.
        JoinPoint joinPoint = Factory.makeJP(sIsMemberJoinPoint, this, this);
        TraceAspect.aspectOf().weaveJoinPoint(joinPoint);
        return mMember;
    }

    public void setMember(boolean member) {
        mMember = member;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    public OrganizationAddress getOrganizationAddress() {
        return mOrganizationAddress;
    }

    public void setOrganizationAddress(OrganizationAddress organizationAddress) {
        mOrganizationAddress = organizationAddress;
    }

    public OrganizationPreference getOrganizationPreference() {
        return mOrganizationPreference;
    }

    public void setOrganizationPreference(OrganizationPreference organizationPreference) {
        mOrganizationPreference = organizationPreference;
    }

    public String getStatus() {
        return mStatus;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

    @Override
    protected void addAdditionalValues(@NonNull ContentValues values) {
        // These column names must match the ones read in applyAdditionalValues; the address and
        // preference are not part of these values.
        values.put("name", mName);
        values.put("member", mMember);
        values.put("type", mType);
        values.put("status", mStatus);
    }

    @Override
    protected void applyAdditionalValues(@NonNull ContentValues values) {
        mName = values.getAsString("name");
        // getAsBoolean returns a Boolean, so a row without a member value fails on unboxing here.
        mMember = values.getAsBoolean("member");
        mType = values.getAsString("type");
        mStatus = values.getAsString("status");
    }

    @Override
    public boolean applyApiValues(@NonNull ApiBaseObject apiBaseObject) {
        JoinPoint joinPoint = Factory.makeJP(sApplyApiValuesJoinPoint, this, this, apiBaseObject);
        TraceAspect.aspectOf().weaveJoinPoint(joinPoint);
        // The base step uses the organization table key and DAO; a false result leaves every field
        // untouched.
        if (!applyApiBaseValues(apiBaseObject, "organization", Organization.class, OrganizationDao.class)) {
            return false;
        }

        com.wellatec.jdservices.model.organization.Organization organization =
            (com.wellatec.jdservices.model.organization.Organization) apiBaseObject;
        // mIdent is set from the API id, which createUploadObject later sends back as the upload
        // id.
        mIdent = organization.getId();
        mName = organization.getName();
        mMember = organization.isMember();
        mType = organization.getType();
        mStatus = organization.getStatus();
        // Children are synced last, after the scalar fields; each sync may create, update or
        // delete its child.
        applyAddress(organization);
        applyPreferences(organization);

        return true;
    }

    @Override
    public String toString() {
        return "Organization{" +
                "mMember=" + mMember +
                ", mName='" + mName + '\'' +
                ", mOrganizationAddress=" + mOrganizationAddress +
                ", mOrganizationPreference=" + mOrganizationPreference +
                ", mType='" + mType + '\'' +
                ", mStatus='" + mStatus + '\'' +
                "} " + super.toString();
    }

    /**
     * Non-null API preferences update the held child, or a new one if none is held. Null API
     * preferences delete a held child through OrganizationPreferenceDao and clear the field, and
     * do nothing when no child is held.
     */
    private void applyPreferences(com.wellatec.jdservices.model.organization.Organization organization) {
        if (organization.getOrganizationPreferences() != null) {
            if (mOrganizationPreference == null) {
                mOrganizationPreference = new OrganizationPreference();
            }
            mOrganizationPreference.applyApiValues(organization.getOrganizationPreferences());
        }
        else if (mOrganizationPreference != null) {
            new OrganizationPreferenceDao().delete(mOrganizationPreference);
            mOrganizationPreference = null;
        }
    }

    /**
     * Only addresses.get(0) is applied, so with two API addresses the second is ignored. An empty
     * list deletes a held address and clears the field. The list must not be null, because isEmpty
     * is called on it directly.
     */
    private void applyAddress(com.wellatec.jdservices.model.organization.Organization organization) {
        List<com.wellatec.jdservices.model.organization.OrganizationAddress> addresses =
            organization.getOrganizationAddresses();
        if (!addresses.isEmpty()) {
            if (mOrganizationAddress == null) {
                mOrganizationAddress = new OrganizationAddress();
            }
            mOrganizationAddress.applyApiValues(addresses.get(0));
        }
        else if (mOrganizationAddress != null && addresses.isEmpty()) {
            new OrganizationAddressDao().delete(mOrganizationAddress);
            mOrganizationAddress = null;
        }
    }

    @NonNull
    @Override
    public com.wellatec.jdservices.model.organization.Organization createUploadObject() {
        JoinPoint joinPoint = Factory.makeJP(sCreateUploadObjectJoinPoint, this, this);
        TraceAspect.aspectOf().weaveJoinPoint(joinPoint);
        // A fresh API object is built on each call with only the id and links set, so name, type,
        // status and children are not sent.
        com.wellatec.jdservices.model.organization.Organization organization =
            new com.wellatec.jdservices.model.organization.Organization();
        organization.setId(mIdent);
        organization.setLinks(createApiLinkList("organization"));
        return organization;
    }
}
