/*
 * Gson model for a paged list of fields: the reported total count next to the fields in this
 * response.
 */
package com.wellatec.jdservices.model.field;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@IgnoreGetSetLog
public class FieldRoot extends ApiBaseObject {

    @SerializedName("total")
    private int mTotal;

    @SerializedName("values")
    private List<Field> mValues = new ArrayList<>();

    public List<Field> getValues() {
        return mValues;
    }

    public void setValues(List<Field> values) {
        mValues = values;
    }

    public int getTotal() {
        return mTotal;
    }

    public void setTotal(int total) {
        mTotal = total;
    }
}
