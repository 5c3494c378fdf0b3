/*
 * Wraps a list of products together with a total count, as read from the total and values keys.
 */
package com.wellatec.jdservices.model.job.product;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * ProductRoot definition of the root value holding a list of products.
 */
@IgnoreGetSetLog
public class ProductRoot extends ApiBaseObject {

  /**
   * Stored as read and never computed from mValues, so it need not equal getValues().size().
   */
  @SerializedName("total")
  private int mTotal;

  @SerializedName("values")
  @NonNull
  private List<Product> mValues = new ArrayList<>();

  public int getTotal() {
    return mTotal;
  }

  public void setTotal(final int mTotal) {
    this.mTotal = mTotal;
  }

  @NonNull
  public List<Product> getValues() {
    return mValues;
  }

  public void setValues(@NonNull final List<Product> mValues) {
    this.mValues = mValues;
  }

  @Override
  public String toString() {
    return "ProductRoot{" +
            "mTotal=" + mTotal +
            ", mValues=" + mValues +
            "} " + super.toString();
  }
}
