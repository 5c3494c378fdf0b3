/*
 * Holds a user's account, family and given names and maps them between database rows, API user
 * objects and upload objects. Both the database and the API paths set the account name through
 * setAccountName, which lowercases it with Locale.US, so stored names, lookups and equality all
 * compare lowercase text. Equality and hash add the account name to the base entity's, so it must
 * be set before a User is compared or hashed.
 */
package com.wellatec.jdsync.model.user;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.wellatec.jdsync.dao.user.UserDao;
import com.wellatec.jdsync.model.base.BaseEntity;
import com.wellatec.jdsync.model.base.UploadableIdent;

import java.util.Locale;

@SuppressWarnings("PMD.TooManyFields")
@IgnoreGetSetLog
public class User extends BaseEntity implements UploadableIdent<com.wellatec.jdservices.model.user.User> {

    private String mAccountName;
    private String mFamilyName;
    private String mGivenName;

    public String getAccountName() {
        return mAccountName;
    }

    /**
     * A null argument throws NullPointerException, so every caller must pass a name.
     */
    public void setAccountName(@NonNull String accountName) {
        mAccountName = accountName.toLowerCase(Locale.US);
    }

    public String getFamilyName() {
        return mFamilyName;
    }

    public void setFamilyName(String familyName) {
        mFamilyName = familyName;
    }

    public String getGivenName() {
        return mGivenName;
    }

    public void setGivenName(String givenName) {
        mGivenName = givenName;
    }

    @Override
    protected void addAdditionalValues(@NonNull ContentValues values) {
        values.put("account_name", mAccountName);
        values.put("family_name", mFamilyName);
        values.put("given_name", mGivenName);
    }

    @Override
    protected void applyAdditionalValues(@NonNull ContentValues values) {
        // Returns through setAccountName, so a row without account_name throws
        // NullPointerException.
        setAccountName(values.getAsString("account_name"));
        mFamilyName = values.getAsString("family_name");
        mGivenName = values.getAsString("given_name");
    }

    @Override
    @SuppressWarnings("PMD.DataflowAnomalyAnalysis")
    public boolean applyApiValues(@NonNull ApiBaseObject apiBaseObject) {
        boolean handled = applyApiBaseValues(apiBaseObject, "user",
                User.class, UserDao.class);
        if (!handled) {
            return false;
        }

        com.wellatec.jdservices.model.user.User apiUser = (com.wellatec.jdservices.model.user.User) apiBaseObject;
        // Lowercases the API account name, e.g. "JSmith" becomes "jsmith", to match what
        // applyAdditionalValues reads back from the database.
        setAccountName(apiUser.getAccountName());
        mFamilyName = apiUser.getFamilyName();
        mGivenName = apiUser.getGivenName();

        return handled;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // mAccountName is dereferenced without a null check, so hashing a User before its account
        // name is set throws NullPointerException.
        result = 31 * result + mAccountName.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof User)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        User user = (User) o;

        // Compares lowercase names, so users imported as "JSmith" and "jsmith" are equal when the
        // base fields also match.
        return mAccountName.equals(user.mAccountName);
    }

    @Override
    public String toString() {
        return "User{" +
                "mAccountName='" + mAccountName + '\'' +
                ", mFamilyName='" + mFamilyName + '\'' +
                ", mGivenName='" + mGivenName + '\'' +
                "} " + super.toString();
    }

    @SuppressWarnings("HardCodedStringLiteral")
    @Override
    @NonNull
    public com.wellatec.jdservices.model.user.User createUploadObject() {
        com.wellatec.jdservices.model.user.User apiUser = new com.wellatec.jdservices.model.user.User();
        // Only the account name and links are uploaded; family and given names are not sent.
        apiUser.setAccountName(mAccountName);
        apiUser.setLinks(createApiLinkList("user"));

        return apiUser;
    }

}
