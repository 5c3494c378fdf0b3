/*
 * Wraps a listing response: a "total" count and a "values" list of VariableRepresentation objects,
 * both filled by Gson from the annotated keys.
 */
package com.wellatec.jdservices.model.variable_representation;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@IgnoreGetSetLog
public class VariableRepresentationRoot extends ApiBaseObject {

    @SerializedName("total")
    private int mTotal;

    @SerializedName("values")
    private List<VariableRepresentation> mValues = new ArrayList<>();

    public int getTotal() {
        return mTotal;
    }

    public void setTotal(int total) {
        mTotal = total;
    }

    public List<VariableRepresentation> getValues() {
        return mValues;
    }

    public void setValues(List<VariableRepresentation> values) {
        mValues = values;
    }

}
