/*
 * A product record mapped to JSON by Gson whose equality and hash code depend only on its id. Two
 * instances with the same id therefore match in sets and maps whatever their other fields hold.
 */
package com.wellatec.jdservices.model.job.product;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Product definition.
 */

@IgnoreGetSetLog
public class Product extends ApiBaseObject {

  @SerializedName("cropId")
  private long mCropId;

  @SerializedName("id")
  private String mId;

  @SerializedName("materialClassification")
  private String mMaterialClassification;

  /**
   * Has no SerializedName, so Gson uses the field name mOrgId as the JSON key unless the Gson in
   * use sets a naming policy.
   */
  private long mOrgId;

  @SerializedName("productName")
  private String mProductName;

  @SerializedName("productType")
  private ProductType mProductType;

  /**
   * Starts as an empty list so that callers of getVrCodeList can iterate when no codes were ever
   * set.
   */
  @SerializedName("vrCodes")
  @NonNull
  private List<String> mVrCodeList = new ArrayList<>();

  @SerializedName("archived")
  private boolean mArchived;

  @SerializedName("guid")
  private String mGuid;

  public long getCropId() {
    return mCropId;
  }

  public void setCropId(final long mCropId) {
    this.mCropId = mCropId;
  }

  public String getId() {
    return mId;
  }

  public void setId(final String mId) {
    this.mId = mId;
  }

  public String getMaterialClassification() {
    return mMaterialClassification;
  }

  public void setMaterialClassification(final String mMaterialClassification) {
    this.mMaterialClassification = mMaterialClassification;
  }

  public long getOrgId() {
    return mOrgId;
  }

  public void setOrgId(final long mOrgId) {
    this.mOrgId = mOrgId;
  }

  public String getProductName() {
    return mProductName;
  }

  public void setProductName(final String mProductName) {
    this.mProductName = mProductName;
  }

  public ProductType getProductType() {
    return mProductType;
  }

  public void setProductType(final ProductType mProductType) {
    this.mProductType = mProductType;
  }

  @NonNull
  public List<String> getVrCodeList() {
    return mVrCodeList;
  }

  public void setVrCodeList(@NonNull final List<String> mVrCodeList) {
    this.mVrCodeList = mVrCodeList;
  }

  public boolean isArchived() {
    return mArchived;
  }

  public void setArchived(boolean mArchived) {
    this.mArchived = mArchived;
  }

  public String getGuid() {
    return mGuid;
  }

  public void setGuid(String mGuid) {
    this.mGuid = mGuid;
  }

  @Override
  public int hashCode() {
    // Uses the same id as equals, which keeps the two consistent; a null id hashes to 0.
    return mId != null ? mId.hashCode() : 0;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    // Compares exact classes rather than using instanceof, so a subclass instance never equals a
    // Product even when the ids match.
    if (obj == null || getClass() != obj.getClass()) return false;

    Product product = (Product) obj;
    // Two products with null ids compare equal, for example two newly created instances.
    return mId != null ? mId.equals(product.mId) : product.mId == null;
  }

  @Override
  public String toString() {
    // Unlike the other product classes, it does not append super.toString(), so inherited state is
    // not shown.
    return "Product{" +
        "mCropId=" + mCropId +
        ", mId='" + mId + '\'' +
        ", mMaterialClassification='" + mMaterialClassification + '\'' +
        ", mOrgId=" + mOrgId +
        ", mProductName='" + mProductName + '\'' +
        ", mProductType=" + mProductType +
        ", mVrCodeList=" + mVrCodeList +
        ", mArchived=" + mArchived +
        ", mGuid='" + mGuid + '\'' +
        '}';
  }
}
