/*
 * Holds credentials and connection details for an AWS IoT session, read by Gson from JSON keys of
 * the same names: an access key id, secret key and session token, a client id, publish and
 * subscribe topics, an endpoint, a region and an expiration time. Each field has a plain getter
 * and setter with no checks, so any of them is null when the JSON omits it. The toString keeps the
 * two secret values out of its output.
 */
package com.wellatec.jdservices.model.aws;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

@IgnoreGetSetLog
public class AwsAssetLocationsAccessToken extends ApiBaseObject {
    @SerializedName("accessKeyId")
    private String mAccessKeyId;
    @SerializedName("secretKey")
    private String mSecretKey;
    @SerializedName("sessionToken")
    private String mSessionToken;
    @SerializedName("machineIoTTopicToPublish")
    private String mMachineIotTopicToPublish;
    @SerializedName("clientId")
    private String mClientId;
    @SerializedName("orgMachineTopicToSubscribe")
    private String mOrgMachineTopicToSubscribe;
    @SerializedName("orgCommTopic")
    private String mOrgCommTopic;
    @SerializedName("expiration")
    private Date mExpiration;
    @SerializedName("iotEndpoint")
    private String mIotEndpoint;
    @SerializedName("awsRegion")
    private String mAwsRegion;

    /**
     * The access key id is printed in full by toString, unlike the secret key and session token.
     */
    public String getAccessKeyId() {
        return mAccessKeyId;
    }

    public void setAccessKeyId(String accessKeyId) {
        mAccessKeyId = accessKeyId;
    }

    /**
     * Returns the secret in clear text; only toString masks it.
     */
    public String getSecretKey() {
        return mSecretKey;
    }

    public void setSecretKey(String secretKey) {
        mSecretKey = secretKey;
    }

    /**
     * Like the secret key, returned unmasked.
     */
    public String getSessionToken() {
        return mSessionToken;
    }

    public void setSessionToken(String sessionToken) {
        mSessionToken = sessionToken;
    }

    public String getMachineIoTTopicToPublish() {
        return mMachineIotTopicToPublish;
    }

    public void setMachineIoTTopicToPublish(String machineIotTopicToPublish) {
        mMachineIotTopicToPublish = machineIotTopicToPublish;
    }

    public String getClientId() {
        return mClientId;
    }

    public void setClientId(String clientId) {
        mClientId = clientId;
    }

    public String getOrgMachineTopicToSubscribe() {
        return mOrgMachineTopicToSubscribe;
    }

    public void setOrgMachineTopicToSubscribe(String orgMachineTopicToSubscribe) {
        mOrgMachineTopicToSubscribe = orgMachineTopicToSubscribe;
    }

    public String getOrgCommTopic() {
        return mOrgCommTopic;
    }

    public void setOrgCommTopic(String orgCommTopic) {
        mOrgCommTopic = orgCommTopic;
    }

    /**
     * Parsed into a Date by the parsing Gson's date settings; nothing here compares it to the
     * current time, so callers must check it before reusing the credentials.
     */
    public Date getExpiration() {
        return mExpiration;
    }

    public void setExpiration(Date expiration) {
        mExpiration = expiration;
    }

    public String getIotEndpoint() {
        return mIotEndpoint;
    }

    public void setIotEndpoint(String iotEndpoint) {
        mIotEndpoint = iotEndpoint;
    }

    public String getAwsRegion() {
        return mAwsRegion;
    }

    public void setAwsRegion(String awsRegion) {
        mAwsRegion = awsRegion;
    }

    /**
     * A null secret key or session token prints as null and any other value prints as three
     * asterisks, so the output shows whether each was set without showing what it is.
     */
    @Override
    public String toString() {
        // Every field is printed in full except the secret key and session token, which are
        // masked so that whatever logs this string does not record them.
        return "AwsAssetLocationsAccessToken{"
                + "mAccessKeyId='" + mAccessKeyId + '\''
                + ", mSecretKey='" + (mSecretKey == null ? null : "***") + '\''
                + ", mSessionToken='" + (mSessionToken == null ? null : "***") + '\''
                + ", mMachineIotTopicToPublish='" + mMachineIotTopicToPublish + '\''
                + ", mClientId='" + mClientId + '\''
                + ", mOrgMachineTopicToSubscribe='" + mOrgMachineTopicToSubscribe + '\''
                + ", mOrgCommTopic='" + mOrgCommTopic + '\''
                + ", mExpiration=" + mExpiration
                + ", mIotEndpoint='" + mIotEndpoint + '\''
                + ", mAwsRegion='" + mAwsRegion + '\''
                + "} " + super.toString();
    }
}
