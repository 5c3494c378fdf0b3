/*
 * Gson model binding an EMAIL_RECIPIENTS list of strings and an EMAIL_TYPE string, with equals,
 * hashCode and toString over both fields.
 */
package com.wellatec.components.featureconfig.appconfig.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EmailAppConfig {

    @SerializedName("EMAIL_RECIPIENTS")
    private List<String> mEmailRecipientList;
    @SerializedName("EMAIL_TYPE")
    private String mEmailType;

    public List<String> getEmailRecipientList() {
        return mEmailRecipientList;
    }

    public void setEmailRecipientList(List<String> emailRecipientList) {
        mEmailRecipientList = emailRecipientList;
    }

    public String getEmailType() {
        return mEmailType;
    }

    public void setEmailType(String emailType) {
        mEmailType = emailType;
    }

    @Override
    public int hashCode() {
        // Null fields count as 0, so an instance with both fields null hashes to 0; the list's
        // hash depends on element order.
        int result = (mEmailRecipientList != null ? mEmailRecipientList.hashCode() : 0);
        result = 31 * result + (mEmailType != null ? mEmailType.hashCode() : 0);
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

        EmailAppConfig that = (EmailAppConfig) o;

        // List equality depends on order, so the same recipients in a different order make two
        // instances unequal.
        if (mEmailRecipientList != null ? !mEmailRecipientList.equals(that.mEmailRecipientList) : that.mEmailRecipientList != null) {
            return false;
        }
        return mEmailType != null ? mEmailType.equals(that.mEmailType) : that.mEmailType == null;

    }

    @Override
    public String toString() {
        // The type is wrapped in single quotes, and a null type prints as 'null'.
        return "EmailAppConfig{" + "mEmailRecipientList=" + mEmailRecipientList + ", mEmailType='" + mEmailType + '\'' + '}';
    }
}
