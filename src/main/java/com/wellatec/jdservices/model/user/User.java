/*
 * Holds a user's account name, given and family names and type as Gson reads them from JSON.
 * Identity rests on the account name alone: equals and hashCode ignore the other three fields, so
 * two Users with the same account name but different names are equal and collapse in a hash set.
 * UserDeserializer writes a deleted item's id into the account name.
 */
package com.wellatec.jdservices.model.user;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.google.gson.annotations.SerializedName;

@IgnoreGetSetLog
public class User extends ApiBaseObject {

    @SerializedName("accountName")
    private String mAccountName;

    @SerializedName("familyName")
    private String mFamilyName;

    @SerializedName("givenName")
    private String mGivenName;

    @SerializedName("userType")
    private String mUserType;

    public String getAccountName() {
        return mAccountName;
    }

    public void setAccountName(String accountName) {
        mAccountName = accountName;
    }

    public String getGivenName() {
        return mGivenName;
    }

    public void setGivenName(String givenName) {
        mGivenName = givenName;
    }

    public String getFamilyName() {
        return mFamilyName;
    }

    public void setFamilyName(String familyName) {
        mFamilyName = familyName;
    }

    public String getUserType() {
        return mUserType;
    }

    public void setUserType(String userType) {
        mUserType = userType;
    }

    @Override
    public int hashCode() {
        // A null account name hashes to 0, which stays consistent with equals treating two null
        // account names as equal.
        return mAccountName != null ? mAccountName.hashCode() : 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof, unlike the getClass check in EnabledToggles, lets an instance of a subclass
        // of User equal a User with the same account name.
        if (!(o instanceof User)) return false;

        User user = (User) o;

        // Both null gives true; one null and one "a" gives false; "a" and "a" gives true whatever
        // the names and type are.
        return mAccountName != null ? mAccountName.equals(user.mAccountName) : user.mAccountName == null;

    }

    @Override
    public String toString() {
        return "User{" +
                "mUserType='" + mUserType + '\'' +
                ", mAccountName='" + mAccountName + '\'' +
                ", mGivenName='" + mGivenName + '\'' +
                ", mFamilyName='" + mFamilyName + '\'' +
                "} " + super.toString();
    }
}
