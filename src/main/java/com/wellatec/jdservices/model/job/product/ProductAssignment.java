/*
 * Pairs a product with its overall rate and a list of per-field rates, mapped to JSON by Gson
 * under the SerializedName keys.
 */
package com.wellatec.jdservices.model.job.product;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.model.simplevalue.SimpleStringUnitValue;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * ProductAssignment definition of a product with its rate and field rates.
 */
@IgnoreGetSetLog
public class ProductAssignment extends ApiBaseObject {

  @SerializedName("id")
  private String mId;

  @SerializedName("rate")
  private SimpleStringUnitValue mRate;

  /**
   * Takes effect only in a Gson built with excludeFieldsWithoutExposeAnnotation. There the product
   * is read from JSON but left out when writing; other Gson instances ignore the annotation.
   */
  @Expose(serialize = false)
  @SerializedName("product")
  private Product mProduct;

  /**
   * Starts empty so that callers can iterate the field rates without a null check when none were
   * set.
   */
  @SerializedName("fieldRates")
  @NonNull
  private List<FieldRate> mFieldRates = new ArrayList<>();

  public String getId() {
    return mId;
  }

  public void setId(final String mId) {
    this.mId = mId;
  }

  public SimpleStringUnitValue getRate() {
    return mRate;
  }

  public void setRate(final SimpleStringUnitValue mRate) {
    this.mRate = mRate;
  }

  public Product getProduct() {
    return mProduct;
  }

  public void setProduct(final Product mProduct) {
    this.mProduct = mProduct;
  }

  @NonNull
  public List<FieldRate> getFieldRates() {
    return mFieldRates;
  }

  public void setFieldRates(@NonNull final List<FieldRate> mFieldRates) {
    this.mFieldRates = mFieldRates;
  }

  @Override
  public String toString() {
    return "ProductAssignment{" +
        "mFieldRates=" + mFieldRates +
        ", mId='" + mId + '\'' +
        ", mProduct=" + mProduct +
        ", mRate=" + mRate +
        "} " + super.toString();
  }
}
