package com.wellatec.jdservices.model.organization;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.google.gson.annotations.SerializedName;

/**
 * Holds the organization preferences.
 * The organization preferences relate to a specific organization which is uniquely identified by the organization
 * id.
 */
@IgnoreGetSetLog
public class OrganizationPreferences extends ApiBaseObject {
    /**
     * Wire name for Gson; the field has no setter, so it is only filled by deserialization and
     * stays 0 otherwise.
     */
    @SerializedName(value = "orgId")
    private long mOrganizationId;

    @SerializedName(value = "timeZone")
    private String mTimeZone;

    @SerializedName(value = "eulaCountry")
    private String mEulaCountry;

    @SerializedName(value = "industryPreference")
    private String mIndustryPreference;

    /**
     * Primitive booleans default to false when the key is absent from the JSON, so a missing value
     * and an explicit false cannot be told apart.
     */
    @SerializedName(value = "manualDataRouting")
    private boolean mManualDataRouting;

    @SerializedName(value = "fieldDetection")
    private boolean mFieldDetection;

    @SerializedName(value = "fileSmartNameType")
    private String mFileSmartNameType;

    @SerializedName(value = "yieldPreference")
    private String mYieldPreference;

    @SerializedName(value = "unitOfMeasure")
    private String mUnitOfMeasure;

    @SerializedName(value = "jobPrioritizationPreference")
    private String mJobPrioritizationPreference;

    @SerializedName(value = "supportingOtherOrganization")
    private boolean mIsSupportingOtherOrganization;

    @SerializedName(value = "machineDataIncludedInTerminalRetrieval")
    private boolean mIsMachineDataIncludedInTerminalRetrieval;

    /**
     * Retrieve the time zone.
     *
     * @return The time zone as {@link String}.
     */
    public String getTimeZone() {
        return mTimeZone;
    }

    /**
     * Sets the time zone which should be set on this {@link OrganizationPreferences} instance.
     *
     * @param timeZone The time zone as {@link String}.
     */
    public void setTimeZone(String timeZone) {
        mTimeZone = timeZone;
    }

    /**
     * Retrieve the country of the EULA.
     *
     * @return The EULA country as {@link String}.
     */
    public String getEulaCountry() {
        return mEulaCountry;
    }

    /**
     * Sets the country of eula which should be set on this {@link OrganizationPreferences} instance.
     *
     * @param eulaCountry The country of eula as {@link String}.
     */
    public void setEulaCountry(String eulaCountry) {
        mEulaCountry = eulaCountry;
    }

    /**
     * Retrieve the industry preference.
     *
     * @return The industry preference as {@link String}.
     */
    public String getIndustryPreference() {
        return mIndustryPreference;
    }

    /**
     * Sets the industry preference which should be set on this {@link OrganizationPreferences} instance.
     *
     * @param industryPreference The industry preference as {@link String}.
     */
    public void setIndustryPreference(String industryPreference) {
        mIndustryPreference = industryPreference;
    }

    /**
     * Retrieve the manual data routing setting.
     *
     * @return The manual data routing as {@code boolean}.
     */
    public boolean isManualDataRouting() {
        return mManualDataRouting;
    }

    /**
     * Sets the manual data routing which should be set on this {@link OrganizationPreferences} instance.
     *
     * @param manualDataRouting The manual data routing as {@code boolean}.
     */
    public void setManualDataRouting(boolean manualDataRouting) {
        mManualDataRouting = manualDataRouting;
    }

    /**
     * Retrieve the field detection.
     *
     * @return The field detection as {@code boolean}.
     */
    public boolean isFieldDetection() {
        return mFieldDetection;
    }

    /**
     * Sets the field detection which should be set on this {@link OrganizationPreferences} instance.
     *
     * @param fieldDetection The field detection as {@code boolean}.
     */
    public void setFieldDetection(boolean fieldDetection) {
        mFieldDetection = fieldDetection;
    }

    /**
     * Retrieve the file smart name type.
     *
     * @return The file smart name type as {@link String}.
     */
    public String getFileSmartNameType() {
        return mFileSmartNameType;
    }

    /**
     * Sets the file smart name type which should be set on this {@link OrganizationPreferences} instance.
     *
     * @param fileSmartNameType The file smart name type as {@link String}.
     */
    public void setFileSmartNameType(String fileSmartNameType) {
        mFileSmartNameType = fileSmartNameType;
    }

    /**
     * Retrieve the yield preference.
     *
     * @return The yield preference as {@link String}.
     */
    public String getYieldPreference() {
        return mYieldPreference;
    }

    /**
     * Sets the yield preference which should be set on this {@link OrganizationPreferences} instance.
     *
     * @param yieldPreference The yield preference as {@link String}.
     */
    public void setYieldPreference(String yieldPreference) {
        mYieldPreference = yieldPreference;
    }

    /**
     * Retrieve the unit of measure.
     *
     * @return The unit of measure as {@link String}.
     */
    public String getUnitOfMeasure() {
        return mUnitOfMeasure;
    }

    /**
     * Sets the unit of measure which should be set on this {@link OrganizationPreferences} instance.
     *
     * @param unitOfMeasure The unit of measure as {@link String}.
     */
    public void setUnitOfMeasure(String unitOfMeasure) {
        mUnitOfMeasure = unitOfMeasure;
    }

    /**
     * Retrieve the job prioritization preference.
     *
     * @return The job prioritization preference as {@link String}.
     */
    public String getJobPrioritizationPreference() {
        return mJobPrioritizationPreference;
    }

    /**
     * Sets the job prioritization preference which should be set on this {@link OrganizationPreferences} instance.
     *
     * @param jobPrioritizationPreference The job prioritization preference as {@link String}.
     */
    public void setJobPrioritizationPreference(String jobPrioritizationPreference) {
        mJobPrioritizationPreference = jobPrioritizationPreference;
    }

    /**
     * Retrieve the organization id.
     *
     * @return The unique organization id as {@code long}.
     */
    public long getOrganizationId() {
        return mOrganizationId;
    }

    /**
     * Returns if the organization is supporting another organization.
     *
     * @return The supporting other organization setting as {@code boolean}.
     */
    public boolean isSupportingOtherOrganization() {
        return mIsSupportingOtherOrganization;
    }

    /**
     * Sets the supporting other organization which should be set on this {@link OrganizationPreferences} instance.
     *
     * @param isSupportingOtherOrganization The supporting other organization as {@code boolean}.
     */
    public void setSupportingOtherOrganization(boolean isSupportingOtherOrganization) {
        mIsSupportingOtherOrganization = isSupportingOtherOrganization;
    }

    /**
     * Returns if the MachineDataIncludedInTerminalRetrieval setting is enabled for the organization or not.
     *
     * @return true if the MachineDataIncludedInTerminalRetrieval is enabled, false if not.
     */
    public boolean isMachineDataIncludedInTerminalRetrieval() {
        return mIsMachineDataIncludedInTerminalRetrieval;
    }

    /**
     * Sets the machine data included in terminal retrieval which should be set on this
     * {@link OrganizationPreferences} instance.
     *
     * @param isMachineDataIncludedInTerminalRetrieval The machine data included in terminal retrieval as {@code boolean}.
     */
    public void setMachineDataIncludedInTerminalRetrieval(boolean isMachineDataIncludedInTerminalRetrieval) {
        mIsMachineDataIncludedInTerminalRetrieval = isMachineDataIncludedInTerminalRetrieval;
    }

    /**
     * Hashes the same twelve fields that equals compares, so equal instances always hash alike;
     * fields from the superclass are not included.
     */
    @Override
    public int hashCode() {
        // Null strings contribute 0, so a null field and an absent field hash the same.
        int result = mEulaCountry != null ? mEulaCountry.hashCode() : 0;
        // Each step multiplies the running value by 31 before adding the next field, so the field
        // order changes the result; int overflow simply wraps.
        result = 31 * result + (mFieldDetection ? 1 : 0);
        result = 31 * result + (mFileSmartNameType != null ? mFileSmartNameType.hashCode() : 0);
        result = 31 * result + (mIndustryPreference != null ? mIndustryPreference.hashCode() : 0);
        result = 31 * result + (mIsMachineDataIncludedInTerminalRetrieval ? 1 : 0);
        result = 31 * result + (mIsSupportingOtherOrganization ? 1 : 0);
        result = 31 * result + (mJobPrioritizationPreference != null ? mJobPrioritizationPreference.hashCode() : 0);
        result = 31 * result + (mManualDataRouting ? 1 : 0);
        // Folds the 64-bit id into 32 bits by XOR of its high and low halves, e.g. id 0x1_00000001
        // gives 1 ^ 1 = 0.
        result = 31 * result + (int) (mOrganizationId ^ (mOrganizationId >>> 32));
        result = 31 * result + (mTimeZone != null ? mTimeZone.hashCode() : 0);
        result = 31 * result + (mUnitOfMeasure != null ? mUnitOfMeasure.hashCode() : 0);
        result = 31 * result + (mYieldPreference != null ? mYieldPreference.hashCode() : 0);
        return result;
    }

    /**
     * Compares only the fields declared here; state held by the superclass is ignored, and a
     * subclass instance can compare equal to a plain instance.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof also rejects null, so equals(null) returns false without a separate check.
        if (!(o instanceof OrganizationPreferences)) return false;

        OrganizationPreferences that = (OrganizationPreferences) o;

        // Primitive fields are compared first because they are cheap and need no null handling.
        if (mFieldDetection != that.mFieldDetection) return false;
        if (mIsMachineDataIncludedInTerminalRetrieval != that.mIsMachineDataIncludedInTerminalRetrieval) return false;
        if (mIsSupportingOtherOrganization != that.mIsSupportingOtherOrganization) return false;
        if (mManualDataRouting != that.mManualDataRouting) return false;
        if (mOrganizationId != that.mOrganizationId) return false;
        // Two null strings count as equal; a null on one side only makes the objects unequal.
        if (mEulaCountry != null ? !mEulaCountry.equals(that.mEulaCountry) : that.mEulaCountry != null) return false;
        if (mFileSmartNameType != null ? !mFileSmartNameType.equals(that.mFileSmartNameType) : that.mFileSmartNameType != null)
            return false;
        if (mIndustryPreference != null ? !mIndustryPreference.equals(that.mIndustryPreference) : that.mIndustryPreference != null)
            return false;
        if (mJobPrioritizationPreference != null ? !mJobPrioritizationPreference.equals(that.mJobPrioritizationPreference) : that.mJobPrioritizationPreference != null)
            return false;
        if (mTimeZone != null ? !mTimeZone.equals(that.mTimeZone) : that.mTimeZone != null)
            return false;
        if (mUnitOfMeasure != null ? !mUnitOfMeasure.equals(that.mUnitOfMeasure) : that.mUnitOfMeasure != null)
            return false;
        // The last comparison returns its result directly instead of branching, with the same null
        // rule as the checks above.
        return mYieldPreference != null ? mYieldPreference.equals(that.mYieldPreference) : that.mYieldPreference == null;

    }

    /**
     * Lists the fields in the same order as hashCode and appends the superclass text after the
     * closing brace.
     */
    @Override
    public String toString() {
        return "OrganizationPreferences{" +
                "mEulaCountry='" + mEulaCountry + '\'' +
                ", mFieldDetection=" + mFieldDetection +
                ", mFileSmartNameType='" + mFileSmartNameType + '\'' +
                ", mIndustryPreference='" + mIndustryPreference + '\'' +
                ", mIsMachineDataIncludedInTerminalRetrieval=" + mIsMachineDataIncludedInTerminalRetrieval +
                ", mIsSupportingOtherOrganization=" + mIsSupportingOtherOrganization +
                ", mJobPrioritizationPreference='" + mJobPrioritizationPreference + '\'' +
                ", mManualDataRouting=" + mManualDataRouting +
                ", mOrganizationId=" + mOrganizationId +
                ", mTimeZone='" + mTimeZone + '\'' +
                ", mUnitOfMeasure='" + mUnitOfMeasure + '\'' +
                ", mYieldPreference='" + mYieldPreference + '\'' +
                "} " + super.toString();
    }
}
