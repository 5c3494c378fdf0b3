/*
 * Holds the signed-in user's access token, token secret, user name and selected environment as a
 * mutable value object. Equality, hashing and the string form all cover all four fields, so two
 * instances with the same values are interchangeable.
 */
package com.wellatec.jdservices.api.credentials;

import com.wellatec.jdservices.api.setup.Environment;

/**
 * This model represents the logged in user and his properties.
 *
 */
public class Credentials {

    private String mAccessToken;
    private String mAccessTokenSecret;
    private Environment mSelectedEnvironment;
    private String mUserName;

    public String getUserName() {
        return this.mUserName;
    }

    public void setUserName(String userName) {
        this.mUserName = userName;
    }

    public String getAccessToken() {
        return this.mAccessToken;
    }

    public void setAccessToken(String accessToken) {
        this.mAccessToken = accessToken;
    }

    public Environment getSelectedEnvironment() {
        return this.mSelectedEnvironment;
    }

    public void setSelectedEnvironment(Environment selectedEnvironment) {
        this.mSelectedEnvironment = selectedEnvironment;
    }

    public String getAccessTokenSecret() {
        return this.mAccessTokenSecret;
    }

    public void setAccessTokenSecret(String accessTokenSecret) {
        this.mAccessTokenSecret = accessTokenSecret;
    }

    @java.lang.Override
    public int hashCode() {
        // Combines the four field hashes in declaration order with the multiplier 31, counting a
        // null field as 0; for example, all fields null gives 0. Because every field has a setter,
        // changing one after the object is used as a hash key moves it to a different bucket.
        int result = mAccessToken != null ? mAccessToken.hashCode() : 0;
        result = 31 * result + (mAccessTokenSecret != null ? mAccessTokenSecret.hashCode() : 0);
        result = 31 * result + (mSelectedEnvironment != null ? mSelectedEnvironment.hashCode() : 0);
        result = 31 * result + (mUserName != null ? mUserName.hashCode() : 0);
        return result;
    }

    @java.lang.Override
    public boolean equals(java.lang.Object o) {
        if (this == o)
            return true;

        // Using getClass rather than instanceof means a subclass instance is never equal to a
        // plain Credentials, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass())
            return false;

        Credentials that = (Credentials) o;

        // In each field check, two nulls count as equal, and null against non-null counts as
        // different.
        if (mAccessToken != null ? !mAccessToken.equals(that.mAccessToken) : that.mAccessToken != null)
            return false;

        if (mAccessTokenSecret != null ? !mAccessTokenSecret.equals(that.mAccessTokenSecret) : that.mAccessTokenSecret != null)
            return false;

        if (mSelectedEnvironment != null ? !mSelectedEnvironment.equals(that.mSelectedEnvironment) : that.mSelectedEnvironment != null)
            return false;

        // The last field's comparison is returned directly, so a match on all four fields yields
        // true.
        return mUserName != null ? mUserName.equals(that.mUserName) : that.mUserName == null;
    }

    @java.lang.Override
    public java.lang.String toString() {
        // Prints every field, including the token and secret, with each value in single quotes; a
        // null field prints as null.
        return "Credentials{" +
                "mAccessToken='" + mAccessToken + '\'' +
                ", mAccessTokenSecret='" + mAccessTokenSecret + '\'' +
                ", mSelectedEnvironment='" + mSelectedEnvironment + '\'' +
                ", mUserName='" + mUserName + '\'' +
                '}';
    }


}
