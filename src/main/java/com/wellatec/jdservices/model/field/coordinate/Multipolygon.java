/*
 * Gson model for one polygon of a boundary, holding its rings in JSON order. It does not override
 * equals or hashCode, so comparison falls to whatever ApiBaseObject provides.
 */
package com.wellatec.jdservices.model.field.coordinate;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@IgnoreGetSetLog
public class Multipolygon extends ApiBaseObject {

    @SerializedName("rings")
    private List<MultipolygonRing> mMultipolygonRingList = new ArrayList<>();

    public List<MultipolygonRing> getMultipolygonRingList() {
        return mMultipolygonRingList;
    }

    public void setMultipolygonRingList(List<MultipolygonRing> multipolygonRingList) {
        mMultipolygonRingList = multipolygonRingList;
    }

    @Override
    public String toString() {
        return new StringBuilder("Multipolygon{")
                .append("mMultipolygonRingList=").append(mMultipolygonRingList)
                .append('}')
                .append(" ").append(super.toString())
                .toString();
    }
}
