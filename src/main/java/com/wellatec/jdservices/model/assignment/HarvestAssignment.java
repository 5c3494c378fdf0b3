/*
 * Holds a harvest assignment read from JSON by Gson, an id and its Product, with plain accessors
 * and a toString that lists both before the base object's own text.
 */
package com.wellatec.jdservices.model.assignment;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.model.job.product.Product;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@IgnoreGetSetLog
public class HarvestAssignment extends ApiBaseObject {
    /*
     * Field that identifies the harvest assignment.
     */
    @SerializedName("id")
    private String mId;
    /*
     * Product of the harvest assignment.
     */
    @SerializedName("product")
    @Expose(serialize = false)
    private Product mProduct;

    public Product getProduct() {
        return mProduct;
    }

    public void setProduct(Product product) {
        mProduct = product;
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    @Override
    public String toString() {
        return "HarvestAssignment{"
                + "mId='" + mId + '\''
                + ", mProduct=" + mProduct
                + "} " + super.toString();
    }
}
