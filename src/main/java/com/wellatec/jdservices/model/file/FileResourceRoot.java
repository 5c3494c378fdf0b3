package com.wellatec.jdservices.model.file;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents a list of FileResource items.
 */
@IgnoreGetSetLog
public class FileResourceRoot extends ApiBaseObject {

    /**
     * The list starts empty, so a response without "values" still yields a list rather than null.
     */
    @SerializedName("values")
    @NonNull
    private List<FileResource> mValues = new ArrayList<>();

    /**
     * The total is kept apart from values and is not derived from the list size. It stays 0 when
     * the key is absent.
     */
    @SerializedName("total")
    private int mTotal;

    /**
     * List of file resources.
     */
    @NonNull
    public List<FileResource> getValues() {
        return mValues;
    }

    /**
     * List of file resources.
     *
     * @param values The file resources
     */
    public void setValues(@NonNull List<FileResource> values) {
        mValues = values;
    }

    /**
     * Total count of all items.
     */
    public int getTotal() {
        return mTotal;
    }

    /**
     * Total count of all items.
     *
     * @param total The count
     */
    public void setTotal(int total) {
        mTotal = total;
    }
}
