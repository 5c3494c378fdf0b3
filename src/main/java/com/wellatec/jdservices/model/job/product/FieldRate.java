/*
 * Holds one rate value keyed by an id, read and written by Gson under the keys id and rate.
 */
package com.wellatec.jdservices.model.job.product;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.google.gson.annotations.SerializedName;

/**
 * Field rate object with an id of the field and a separate rate.
 */
@IgnoreGetSetLog
public class FieldRate extends ApiBaseObject {

  @SerializedName("id")
  private String mId;

  @SerializedName("rate")
  private Rate mRate;

  public String getId() {
    return mId;
  }

  public void setId(final String mId) {
    this.mId = mId;
  }

  public Rate getRate() {
    return mRate;
  }

  public void setRate(final Rate mRate) {
    this.mRate = mRate;
  }

  /**
   * Appends the ApiBaseObject string after the closing brace so that inherited state also shows in
   * logs.
   */
  @Override
  public String toString() {
    return "FieldRate{" +
        "mId='" + mId + '\'' +
        ", mRate=" + mRate +
        "} " + super.toString();
  }
}
