/*
 * Gson model for one configuration entry, with each field bound to a JSON key by @SerializedName:
 * an IoT topic version, numeric values, a release state, named boolean feature toggles, email and
 * URL settings and an expiration date. Getters and setters expose the fields unchanged. equals,
 * hashCode and toString cover all seven fields, so two parsed configurations can be compared or
 * logged as a whole.
 */
package com.wellatec.components.featureconfig.appconfig.model;

import com.wellatec.components.featureconfig.appconfig.manager.ReleaseState;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class AppConfig {

    @SerializedName("iotTopicVersion")
    private String mIotTopicVersion;
    @SerializedName("values")
    private ValueAppConfig mValuesAppConfig;
    @SerializedName("releaseState")
    private ReleaseState mReleaseState;
    @SerializedName("toggles")
    private Map<String, Boolean> mFeatureToggleMap = new HashMap<>();
    @SerializedName("email")
    private EmailAppConfig mEmailAppConfig;
    @SerializedName("urls")
    private UrlAppConfig mUrlAppConfig;
    @SerializedName("expirationDate")
    private Date mExpirationDate;

    public EmailAppConfig getEmailAppConfig() {
        return mEmailAppConfig;
    }

    public void setEmailAppConfig(EmailAppConfig emailAppConfig) {
        mEmailAppConfig = emailAppConfig;
    }

    public Date getExpirationDate() {
        return mExpirationDate;
    }

    public void setExpirationDate(Date expirationDate) {
        mExpirationDate = expirationDate;
    }

    /**
     * Returns the live map, so changes made by the caller alter this object and its hash code.
     */
    public Map<String, Boolean> getFeatureToggleMap() {
        return mFeatureToggleMap;
    }

    public void setFeatureToggleMap(Map<String, Boolean> featureToggleMap) {
        mFeatureToggleMap = featureToggleMap;
    }

    public ReleaseState getReleaseState() {
        return mReleaseState;
    }

    public void setReleaseState(ReleaseState releaseState) {
        mReleaseState = releaseState;
    }

    public UrlAppConfig getUrlAppConfig() {
        return mUrlAppConfig;
    }

    public void setUrlAppConfig(UrlAppConfig urlAppConfig) {
        mUrlAppConfig = urlAppConfig;
    }

    public ValueAppConfig getValuesAppConfig() {
        return mValuesAppConfig;
    }

    public void setValuesAppConfig(ValueAppConfig valuesAppConfig) {
        mValuesAppConfig = valuesAppConfig;
    }

    public String getIotTopicVersion() {
        return mIotTopicVersion;
    }

    public void setIotTopicVersion(String iotTopicVersion) {
        mIotTopicVersion = iotTopicVersion;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        AppConfig that = (AppConfig) o;

        // Each nullable field follows the same pattern: two nulls match, one null does not, and
        // otherwise the field's own equals decides; the first mismatch returns false.
        if (mEmailAppConfig != null ? !mEmailAppConfig.equals(that.mEmailAppConfig) : that.mEmailAppConfig != null) {
            return false;
        }
        if (mExpirationDate != null ? !mExpirationDate.equals(that.mExpirationDate) : that.mExpirationDate != null) {
            return false;
        }
        if (mFeatureToggleMap != null ? !mFeatureToggleMap.equals(that.mFeatureToggleMap) : that.mFeatureToggleMap != null) {
            return false;
        }
        // The release state is compared by reference rather than with equals.
        if (mReleaseState != that.mReleaseState) {
            return false;
        }
        if (mUrlAppConfig != null ? !mUrlAppConfig.equals(that.mUrlAppConfig) : that.mUrlAppConfig != null) {
            return false;
        }
        if (mValuesAppConfig != null ? !mValuesAppConfig.equals(that.mValuesAppConfig) : that.mValuesAppConfig != null) {
            return false;
        }

        return mIotTopicVersion != null ? mIotTopicVersion.equals(that.mIotTopicVersion) : that.mIotTopicVersion == null;

    }

    @Override
    public int hashCode() {
        // Combines the same seven fields that equals checks, multiplying the running total by 31
        // before adding each one and counting null as 0, so equal objects get equal hashes; with
        // every field null the result is 0.
        int result = (mEmailAppConfig != null ? mEmailAppConfig.hashCode() : 0);
        result = 31 * result + (mExpirationDate != null ? mExpirationDate.hashCode() : 0);
        result = 31 * result + (mFeatureToggleMap != null ? mFeatureToggleMap.hashCode() : 0);
        result = 31 * result + (mReleaseState != null ? mReleaseState.hashCode() : 0);
        result = 31 * result + (mUrlAppConfig != null ? mUrlAppConfig.hashCode() : 0);
        result = 31 * result + (mValuesAppConfig != null ? mValuesAppConfig.hashCode() : 0);
        result = 31 * result + (mIotTopicVersion != null ? mIotTopicVersion.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Each nested object appears through its own toString, and null fields print as null.
        return "MyJobsAppConfig{" + "mEmailAppConfig=" + mEmailAppConfig + ", mExpirationDate=" + mExpirationDate + ", mFeatureToggleMap=" +
                mFeatureToggleMap + ", mReleaseState=" + mReleaseState + ", mUrlAppConfig=" + mUrlAppConfig + ", mValuesAppConfig=" +
                mValuesAppConfig + ", mIotTopicVersion=" + mIotTopicVersion + '}';
    }
}
