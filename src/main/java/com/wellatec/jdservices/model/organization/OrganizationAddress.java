/*
 * Keeps only the country string of an address; Gson ignores other JSON fields it finds no match
 * for. toString prints the country and then the base class's text.
 */
package com.wellatec.jdservices.model.organization;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.google.gson.annotations.SerializedName;

/**
 * An address of an organization; the app keeps its country.
 */
@IgnoreGetSetLog
public class OrganizationAddress extends ApiBaseObject {

    @SerializedName("country")
    private String mCountry;

    public String getCountry() {
        return mCountry;
    }

    @Override
    public String toString() {
        return "OrganizationAddress{" +
                "mCountry='" + mCountry + '\'' +
                "} " + super.toString();
    }
}
