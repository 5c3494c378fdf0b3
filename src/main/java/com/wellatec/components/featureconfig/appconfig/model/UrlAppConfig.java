/*
 * Gson model for seven URL strings, each bound to an upper-case JSON key such as DATA_PRIVACY_URL.
 * Getters and setters pass values through without checking their format. equals, hashCode and
 * toString treat all seven as one value, so two parsed configurations can be compared or logged as
 * a whole.
 */
package com.wellatec.components.featureconfig.appconfig.model;

import com.google.gson.annotations.SerializedName;

public class UrlAppConfig {

    /**
     * Any key missing from the JSON leaves its field null; equals, hashCode and toString accept
     * null in any field.
     */
    @SerializedName("DATA_PRIVACY_URL")
    private String mDataPrivacyUrl;
    @SerializedName("END_USER_LICENCE_URL")
    private String mEndUserLicenceUrl;
    @SerializedName("SAFETY_INSTRUCTIONS_URL")
    private String mSafetyInstructionsUrl;
    @SerializedName("THIRD_PARTY_URL")
    private String mThirdPartyUrl;
    @SerializedName("DEALER_LOCATOR_URL")
    private String mDealerLocatorUrl;
    @SerializedName("DEMO_VIDEO_URL")
    private String mDemoVideoUrl;
    @SerializedName("HELP_LANDING_URL")
    private String mHelpLandingUrl;

    /**
     * Returns the value exactly as parsed or set, with no trimming or validation.
     */
    public String getDataPrivacyUrl() {
        return mDataPrivacyUrl;
    }

    public void setDataPrivacyUrl(String dataPrivacyUrl) {
        mDataPrivacyUrl = dataPrivacyUrl;
    }

    public String getEndUserLicenceUrl() {
        return mEndUserLicenceUrl;
    }

    public void setEndUserLicenceUrl(String endUserLicenceUrl) {
        mEndUserLicenceUrl = endUserLicenceUrl;
    }

    public String getSafetyInstructionsUrl() {
        return mSafetyInstructionsUrl;
    }

    public void setSafetyInstructionsUrl(String safetyInstructionsUrl) {
        mSafetyInstructionsUrl = safetyInstructionsUrl;
    }

    public String getThirdPartyUrl() {
        return mThirdPartyUrl;
    }

    public void setThirdPartyUrl(String thirdPartyUrl) {
        mThirdPartyUrl = thirdPartyUrl;
    }

    public String getDealerLocatorUrl() {
        return mDealerLocatorUrl;
    }

    public void setDealerLocatorUrl(String dealerLocatorUrl) {
        mDealerLocatorUrl = dealerLocatorUrl;
    }

    public String getDemoVideoUrl() {
        return mDemoVideoUrl;
    }

    public void setDemoVideoUrl(String demoVideoUrl) {
        mDemoVideoUrl = demoVideoUrl;
    }

    public String getHelpLandingUrl() {
        return mHelpLandingUrl;
    }

    public void setHelpLandingUrl(String helpLandingUrl) {
        mHelpLandingUrl = helpLandingUrl;
    }

    @Override
    public int hashCode() {
        // Folds the fields in a different order from equals, with help landing third and demo
        // video last; both cover the same seven fields, so equal objects still hash alike, and
        // null adds 0. With only the demo video URL set to "a", the result is "a".hashCode() = 97,
        // because every earlier step multiplies 0.
        int result = (mDataPrivacyUrl != null ? mDataPrivacyUrl.hashCode() : 0);
        result = 31 * result + (mEndUserLicenceUrl != null ? mEndUserLicenceUrl.hashCode() : 0);
        result = 31 * result + (mHelpLandingUrl != null ? mHelpLandingUrl.hashCode() : 0);
        result = 31 * result + (mSafetyInstructionsUrl != null ? mSafetyInstructionsUrl.hashCode() : 0);
        result = 31 * result + (mThirdPartyUrl != null ? mThirdPartyUrl.hashCode() : 0);
        result = 31 * result + (mDealerLocatorUrl != null ? mDealerLocatorUrl.hashCode() : 0);
        result = 31 * result + (mDemoVideoUrl != null ? mDemoVideoUrl.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        UrlAppConfig that = (UrlAppConfig) o;

        // Each check follows one pattern: two nulls match, one null does not, and otherwise
        // String.equals decides, so the comparison is exact and case-sensitive; the first
        // differing URL returns false.
        if (mDataPrivacyUrl != null ? !mDataPrivacyUrl.equals(that.mDataPrivacyUrl) : that.mDataPrivacyUrl != null) {
            return false;
        }
        if (mEndUserLicenceUrl != null ? !mEndUserLicenceUrl.equals(that.mEndUserLicenceUrl) : that.mEndUserLicenceUrl != null) {
            return false;
        }
        if (mSafetyInstructionsUrl != null ? !mSafetyInstructionsUrl.equals(that.mSafetyInstructionsUrl) : that.mSafetyInstructionsUrl != null) {
            return false;
        }
        if (mThirdPartyUrl != null ? !mThirdPartyUrl.equals(that.mThirdPartyUrl) : that.mThirdPartyUrl != null) {
            return false;
        }
        if (mDealerLocatorUrl != null ? !mDealerLocatorUrl.equals(that.mDealerLocatorUrl) : that.mDealerLocatorUrl != null) {
            return false;
        }
        if (mHelpLandingUrl != null ? !mHelpLandingUrl.equals(that.mHelpLandingUrl) : that.mHelpLandingUrl != null) {
            return false;
        }
        return mDemoVideoUrl != null ? mDemoVideoUrl.equals(that.mDemoVideoUrl) : that.mDemoVideoUrl == null;
    }

    @Override
    public String toString() {
        // Each URL is wrapped in single quotes, so a null field prints as 'null'.
        return "UrlAppConfig{" + "mDataPrivacyUrl='" + mDataPrivacyUrl + '\'' + ", mEndUserLicenceUrl='" + mEndUserLicenceUrl + '\'' +
                ", mSafetyInstructionsUrl='" + mSafetyInstructionsUrl + '\'' + ", mThirdPartyUrl='" + mThirdPartyUrl + '\'' +
                ", mDealerLocatorUrl='" + mDealerLocatorUrl + '\'' + ", mDemoVideoUrl='" + mDemoVideoUrl + '\'' +
                ", mHelpLandingUrl='" + mHelpLandingUrl + '\'' + '}';
    }
}
