package com.wellatec.jdservices.model.organization;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Is the root element which contains all {@link com.wellatec.jdservices.model.organization.Organization}.
 * It is used by the json deserializer for the organization list.
 */
@IgnoreGetSetLog
public class OrganizationRoot extends ApiBaseObject {
    /**
     * Count reported by the service, which may differ from the size of the values list.
     */
    @SerializedName(value = "total")
    private int mTotal;

    /**
     * Starts empty, so a response without a "values" key still yields a non-null list.
     */
    @SerializedName(value = "values")
    private List<Organization> mValues = new ArrayList<>();

    /**
     * Retrieves the total organization count.
     *
     * @return The count for all related organizations.
     */
    public int getTotal() {
        return mTotal;
    }

    /**
     * Sets the total which should be set on this {@link OrganizationRoot} instance.
     *
     * @param total The total count as {@code int}.
     */
    public void setTotal(int total) {
        mTotal = total;
    }

    /**
     * Retrieves the list with {@link Organization}.
     *
     * @return The list with {@link Organization}.
     */
    public List<Organization> getValues() {
        // Returns the stored list itself, so changes made through it change this instance.
        return mValues;
    }

    /**
     * Sets the values which should be set on this {@link OrganizationRoot} instance.
     *
     * @param value The list with {@link Organization}.
     */
    public void setValues(List<Organization> value) {
        // Replaces the list as given; passing null undoes the empty-list default.
        mValues = value;
    }
}
