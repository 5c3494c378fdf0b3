/*
 * Holds an organization's preference settings and moves them between three forms: a ContentValues
 * row for local storage, an API object received from the service, and plain fields read and
 * written by the accessors. addAdditionalValues and applyAdditionalValues are the two halves of
 * the storage round trip and must use the same eleven keys. applyApiValues first runs the shared
 * base step from BaseEntity and only then copies the API values. Anything beyond these eleven
 * preferences, such as that base step and the tail of toString, is handled by BaseEntity.
 */
package com.wellatec.jdsync.model.organization;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.model.organization.OrganizationPreferences;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.wellatec.jdsync.dao.common.OrganizationBase;
import com.wellatec.jdsync.dao.organization.OrganizationPreferenceDao;
import com.wellatec.jdsync.model.base.BaseEntity;

/**
 * Every getter and setter declared here just reads or writes one field, with no checks or
 * conversions.
 */
@IgnoreGetSetLog
public class OrganizationPreference extends BaseEntity implements OrganizationBase {

    /**
     * Text preferences are kept exactly as received or stored, with no validation, so any of them
     * can be null.
     */
    private String mEulaCountry;
    /**
     * Boolean preferences are primitives, so they default to false until a row or an API object
     * sets them, and they can never hold null.
     */
    private boolean mFieldDetection;
    private String mFileSmartNameType;
    private String mIndustryPreference;
    /**
     * Stored under the key machine_data_included_in_terminal_retrieval; its accessors sit at the
     * end of the class rather than in field order.
     */
    private boolean mIsMachineDataIncludedInTerminalRetrieval;
    private boolean mIsSupportingOtherOrganization;
    private String mJobPrioritizationPreference;
    private boolean mManualDataRouting;
    private String mTimeZone;
    private String mUnitOfMeasure;
    private String mYieldPreference;

    public String getEulaCountry() {
        return mEulaCountry;
    }

    public void setEulaCountry(String eulaCountry) {
        mEulaCountry = eulaCountry;
    }

    public boolean isFieldDetection() {
        return mFieldDetection;
    }

    public void setFieldDetection(boolean fieldDetection) {
        mFieldDetection = fieldDetection;
    }

    public String getFileSmartNameType() {
        return mFileSmartNameType;
    }

    public void setFileSmartNameType(String fileSmartNameType) {
        mFileSmartNameType = fileSmartNameType;
    }

    public String getIndustryPreference() {
        return mIndustryPreference;
    }

    public void setIndustryPreference(String industryPreference) {
        mIndustryPreference = industryPreference;
    }

    /**
     * The getter drops the Is prefix of the field, and the storage key is
     * supporting_other_organization, so search for all three spellings when renaming.
     */
    public boolean isSupportingOtherOrganization() {
        return mIsSupportingOtherOrganization;
    }

    public void setSupportingOtherOrganization(boolean supportingOtherOrganization) {
        mIsSupportingOtherOrganization = supportingOtherOrganization;
    }

    public String getJobPrioritizationPreference() {
        return mJobPrioritizationPreference;
    }

    public void setJobPrioritizationPreference(String jobPrioritizationPreference) {
        mJobPrioritizationPreference = jobPrioritizationPreference;
    }

    public boolean isManualDataRouting() {
        return mManualDataRouting;
    }

    public void setManualDataRouting(boolean manualDataRouting) {
        mManualDataRouting = manualDataRouting;
    }

    public String getTimeZone() {
        return mTimeZone;
    }

    public void setTimeZone(String timeZone) {
        mTimeZone = timeZone;
    }

    public String getUnitOfMeasure() {
        return mUnitOfMeasure;
    }

    public void setUnitOfMeasure(String unitOfMeasure) {
        mUnitOfMeasure = unitOfMeasure;
    }

    public String getYieldPreference() {
        return mYieldPreference;
    }

    public void setYieldPreference(String yieldPreference) {
        mYieldPreference = yieldPreference;
    }

    public boolean isMachineDataIncludedInTerminalRetrieval() {
        return mIsMachineDataIncludedInTerminalRetrieval;
    }

    public void setMachineDataIncludedInTerminalRetrieval(boolean machineDataIncludedInTerminalRetrieval) {
        mIsMachineDataIncludedInTerminalRetrieval = machineDataIncludedInTerminalRetrieval;
    }

    @Override
    protected void addAdditionalValues(@NonNull ContentValues values) {
        // Each key written here must match the key read in applyAdditionalValues; renaming it on
        // one side leaves that value unread on load. Booleans are boxed into Boolean values, and
        // Strings may be put as null.
        values.put("eula_country", mEulaCountry);
        values.put("field_detection", mFieldDetection);
        values.put("file_smart_name_type", mFileSmartNameType);
        values.put("industry_preference", mIndustryPreference);
        values.put("supporting_other_organization", mIsSupportingOtherOrganization);
        values.put("job_prioritization_preference", mJobPrioritizationPreference);
        values.put("manual_data_routing", mManualDataRouting);
        values.put("time_zone", mTimeZone);
        values.put("unit_of_measure", mUnitOfMeasure);
        values.put("yield_preference", mYieldPreference);
        values.put("machine_data_included_in_terminal_retrieval", mIsMachineDataIncludedInTerminalRetrieval);
    }

    @Override
    protected void applyAdditionalValues(@NonNull ContentValues values) {
        // Reads back the same keys written by addAdditionalValues. getAsBoolean returns a Boolean
        // that is unboxed into the primitive fields, so the four boolean keys must be present and
        // non-null or a NullPointerException is thrown. The String keys may be absent and then
        // yield null.
        mEulaCountry = values.getAsString("eula_country");
        mFieldDetection = values.getAsBoolean("field_detection");
        mFileSmartNameType = values.getAsString("file_smart_name_type");
        mIndustryPreference = values.getAsString("industry_preference");
        mIsSupportingOtherOrganization = values.getAsBoolean("supporting_other_organization");
        mJobPrioritizationPreference = values.getAsString("job_prioritization_preference");
        mManualDataRouting = values.getAsBoolean("manual_data_routing");
        mTimeZone = values.getAsString("time_zone");
        mUnitOfMeasure = values.getAsString("unit_of_measure");
        mYieldPreference = values.getAsString("yield_preference");
        mIsMachineDataIncludedInTerminalRetrieval = values.getAsBoolean("machine_data_included_in_terminal_retrieval");
    }

    @Override
    public boolean applyApiValues(@NonNull ApiBaseObject apiBaseObject) {
        // The shared base step runs first; when it returns false, this method returns false
        // straight away and no preference field is touched.
        if (!applyApiBaseValues(apiBaseObject, "organization_preference", OrganizationPreference.class, OrganizationPreferenceDao.class)) {
            return false;
        }
        // The cast succeeds only if apiBaseObject is an OrganizationPreferences; any other subtype
        // that passes the base step throws ClassCastException here.
        OrganizationPreferences apiOrganizationPreference = (OrganizationPreferences)apiBaseObject;

        // All eleven fields are overwritten, so a null String from the API replaces any value held
        // before.
        mEulaCountry = apiOrganizationPreference.getEulaCountry();
        mFieldDetection = apiOrganizationPreference.isFieldDetection();
        mFileSmartNameType = apiOrganizationPreference.getFileSmartNameType();
        mIndustryPreference = apiOrganizationPreference.getIndustryPreference();
        mIsSupportingOtherOrganization = apiOrganizationPreference.isSupportingOtherOrganization();
        mJobPrioritizationPreference = apiOrganizationPreference.getJobPrioritizationPreference();
        mManualDataRouting = apiOrganizationPreference.isManualDataRouting();
        mTimeZone = apiOrganizationPreference.getTimeZone();
        mUnitOfMeasure = apiOrganizationPreference.getUnitOfMeasure();
        mYieldPreference = apiOrganizationPreference.getYieldPreference();
        mIsMachineDataIncludedInTerminalRetrieval = apiOrganizationPreference.isMachineDataIncludedInTerminalRetrieval();
        return true;
    }

    @Override
    public String toString() {
        // Lists every preference field and then appends the BaseEntity string, so the output also
        // carries whatever the superclass prints.
        return "OrganizationPreference{" +
                "mEulaCountry='" + mEulaCountry + '\'' +
                ", mFieldDetection=" + mFieldDetection +
                ", mFileSmartNameType='" + mFileSmartNameType + '\'' +
                ", mIndustryPreference='" + mIndustryPreference + '\'' +
                ", mIsMachineDataIncludedInTerminalRetrieval=" + mIsMachineDataIncludedInTerminalRetrieval +
                ", mIsSupportingOtherOrganization=" + mIsSupportingOtherOrganization +
                ", mJobPrioritizationPreference='" + mJobPrioritizationPreference + '\'' +
                ", mManualDataRouting=" + mManualDataRouting +
                ", mTimeZone='" + mTimeZone + '\'' +
                ", mUnitOfMeasure='" + mUnitOfMeasure + '\'' +
                ", mYieldPreference='" + mYieldPreference + '\'' +
                "} " + super.toString();
    }

}
