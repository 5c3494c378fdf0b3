package com.wellatec.jdservices.model.farm;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.model.simplevalue.SimpleIdName;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * API model wrapping the "farms" JSON array as id and name pairs.
 */
@IgnoreGetSetLog
public class Farms extends ApiBaseObject {

    @SerializedName("farms")
    private List<SimpleIdName> mFarmList = new ArrayList<>();

    /**
     * @return The list of farms
     */
    public List<SimpleIdName> getFarmList() {
        return mFarmList;
    }

    @Override
    public String toString() {
        return "Farms{" +
                "mFarmList=" + mFarmList +
                "} " + super.toString();
    }
}
