/*
 * Local database entity that ties an operation and a product together by their object ids, with an
 * optional rate value and a list of field rates. applyApiValues fills it from a product assignment
 * or a harvest assignment coming from the API: base values first, then ident, rate, product and
 * field rates. An embedded product is upserted through ProductDao after its organization is
 * checked; without one, the product id comes from the assignment's "product" link. The two foreign
 * keys go to and from the "fk_operation" and "fk_product" columns. createUploadObject goes the
 * other way, reloading the product and field rates from the database before building the API
 * object.
 */
package com.wellatec.jdsync.model.assignment;

import android.content.ContentValues;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.api.model.Link;
import com.wellatec.jdservices.model.assignment.HarvestAssignment;
import com.wellatec.jdservices.model.simplevalue.SimpleStringUnitValue;
import com.wellatec.jdservices.utils.LinkUtil;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.wellatec.jdsync.dao.assignment.ProductAssignmentDao;
import com.wellatec.jdsync.dao.common.IdentBase;
import com.wellatec.jdsync.dao.job.product.FieldRateDao;
import com.wellatec.jdsync.dao.job.product.ProductDao;
import com.wellatec.jdsync.dao.operation.OperationDao;
import com.wellatec.jdsync.dao.organization.OrganizationDao;
import com.wellatec.jdsync.dao.value.ValueDao;
import com.wellatec.jdsync.exception.InvalidApiDataException;
import com.wellatec.jdsync.model.base.BaseEntity;
import com.wellatec.jdsync.model.base.Uploadable;
import com.wellatec.jdsync.model.job.product.FieldRate;
import com.wellatec.jdsync.model.job.product.Product;
import com.wellatec.jdsync.model.operation.Operation;
import com.wellatec.jdsync.model.value.Value;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Contains the ProductAssignment definition.
 */
@IgnoreGetSetLog
public class ProductAssignment extends BaseEntity implements IdentBase,
    Uploadable<com.wellatec.jdservices.model.job.product.ProductAssignment> {

  /**
   * Logs under the shared JD_SYNC logger name, not the class name.
   */
  private static final Logger LOG = LoggerFactory.getLogger("JD_SYNC");

  /**
   * Filled only by refreshOperation, so it stays null until then even when mOperationId is set.
   */
  @Nullable
  private Operation mOperation;

  /**
   * Object id of the operation row, persisted as fk_operation; 0 until set or read back.
   */
  private long mOperationId;

  @Nullable
  private Product mProduct;

  /**
   * Object id of the product row, persisted as fk_product; set by applyProduct or the setter.
   */
  private long mProductId;

  /**
   * Set by applyRate only when the API object carries a rate, so it can stay null; the upload then
   * leaves the rate out.
   */
  private Value mRate;

  @NonNull
  private List<FieldRate> mFieldRateList = new ArrayList<>();

  /**
   * @return the loaded {@link Operation}
   * {@code @Nullable}
   */
  @Nullable
  public Operation getOperation() {
    return mOperation;
  }

  /**
   * @return the loaded {@link Product}
   * {@code @Nullable}
   */
  @Nullable
  public Product getProduct() {
    return mProduct;
  }

  public long getOperationId() {
    return mOperationId;
  }

  public void setOperationId(final long pOperationId) {
    mOperationId = pOperationId;
  }

  public long getProductId() {
    return mProductId;
  }

  public void setProductId(final long pProductId) {
    mProductId = pProductId;
  }

  /**
   * @return the rate {@link Value}
   * {@code @Nullable}
   */
  public Value getRate() {
    return mRate;
  }

  public void setRate(final Value pRate) {
    mRate = pRate;
  }

  @NonNull
  public List<FieldRate> getFieldRateList() {
    return mFieldRateList;
  }

  /**
   * Replaces the list reference; the caller's list is used directly afterwards.
   */
  public void setFieldRateList(@NonNull final List<FieldRate> pFieldRateList) {
    mFieldRateList = pFieldRateList;
  }

  @Override
  protected void addAdditionalValues(@NonNull final ContentValues pUpdateValues) {
    // Only the two foreign keys are written here; the rate and the field rates are not part of
    // these values.
    pUpdateValues.put("fk_operation", mOperationId);
    pUpdateValues.put("fk_product", mProductId);
  }

  @Override
  protected void applyAdditionalValues(@NonNull final ContentValues pContentValues) {
    // getAsLong returns a Long, so unboxing into the primitive fields throws a
    // NullPointerException when a column is missing or null.
    mOperationId = pContentValues.getAsLong("fk_operation");
    mProductId = pContentValues.getAsLong("fk_product");
  }

  @Override
  public boolean applyApiValues(@NonNull final ApiBaseObject pApiBaseObject) {
    // The && short-circuits, so assignment values are applied only when the base values were
    // applied successfully.
    return applyApiBaseValues(pApiBaseObject, "product_assignment",
        ProductAssignment.class, ProductAssignmentDao.class) && applyAssignmentValues(pApiBaseObject);
  }

  private boolean applyAssignmentValues(@NonNull final ApiBaseObject pApiBaseObject) {
    // Compares exact classes, so a subclass of either API type matches no branch and nothing
    // beyond the base values is applied.
    if (com.wellatec.jdservices.model.job.product.ProductAssignment.class
        .equals(pApiBaseObject.getClass())) {
      LOG.trace("Applying product assignment");
      applyProductAssignment(
          (com.wellatec.jdservices.model.job.product.ProductAssignment) pApiBaseObject);
    } else if (HarvestAssignment.class.equals(pApiBaseObject.getClass())) {
      LOG.trace("Applying harvest assignment");
      applyHarvestAssignment((HarvestAssignment) pApiBaseObject);
    }
    // Returns true for every type; failures while applying surface as InvalidApiDataException
    // instead.
    return true;
  }

  @Override
  public int hashCode() {
    // Folds each 64-bit id into 32 bits the way Long.hashCode does; rate, field rates and loaded
    // objects are left out, matching equals.
    int result = super.hashCode();
    result = 31 * result + (int) (mOperationId ^ (mOperationId >>> 32));
    result = 31 * result + (int) (mProductId ^ (mProductId >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object pObject) {
    if (this == pObject) {
      return true;
    }
    if (!(pObject instanceof ProductAssignment)) {
      return false;
    }
    if (!super.equals(pObject)) {
      return false;
    }

    final ProductAssignment that = (ProductAssignment) pObject;

    // Beyond super.equals, only the two foreign keys decide equality.
    if (mOperationId != that.mOperationId) {
      return false;
    }
    if (mProductId != that.mProductId) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    String result = "ProductAssignment{";

    result += "mFieldRateList=" + mFieldRateList;
    // mOperation and mProduct print as null unless refreshOperation or refreshProduct ran before.
    result += ", mOperation=" + mOperation;
    result += ", mOperationId=" + mOperationId;
    result += ", mProduct=" + mProduct;
    result += ", mProductId=" + mProductId;
    result += ", mRate=" + mRate;

    result += "} ";

    result += super.toString();

    return result;
  }

  private void applyHarvestAssignment(final HarvestAssignment pHarvestAssignment) {
    // A harvest assignment sets only the ident and the product; rate and field rates keep their
    // current values.
    mIdent = pHarvestAssignment.getId();

    applyProduct(pHarvestAssignment.getProduct(), pHarvestAssignment);
  }

  private void applyProductAssignment(
      final com.wellatec.jdservices.model.job.product.ProductAssignment pProductAssignment) {
    mIdent = pProductAssignment.getId();

    // applyRate and applyFieldRateList look up stored rows by the current mObjectId, so that id
    // decides which existing rows are reused or deleted.
    applyRate(pProductAssignment);
    applyProduct(pProductAssignment.getProduct(), pProductAssignment);
    applyFieldRateList(pProductAssignment);
  }

  private void applyProduct(final com.wellatec.jdservices.model.job.product.Product pProduct,
      final ApiBaseObject pApiBaseObject) {
    Long productId;
    // Product is optional. But if Product is available we want to apply this one to DB.
    // Otherwise we try to get the Product from the assignment's product link if available.
    if (pProduct == null) {
      productId = applyProductFromLink(pApiBaseObject);
    } else {
      // Fetches the local product for this API id or creates a new one to be filled below.
      Product product = new ProductDao().createOrFetchByIdent(pProduct.getId());

      // Throws if the organization cannot be resolved, so even a new product needs a locally known
      // organization.
      final long orgId = getOrganizationIdForProduct(pProduct);

      // A product already bound to another organization is rejected; a product with no
      // organization yet is accepted.
      if (product.getOrganizationId() != null &&
          product.getOrganizationId() != orgId) {
        throw new InvalidApiDataException(
            "ProductAssignment tries to apply a product different organization id.");
      }

      product.applyApiValues(pProduct);

      // The product is saved before its object id is read, so a newly created product has an id to
      // reference.
      new ProductDao().insertOrUpdateByIdent(product);

      productId = product.getObjectId();
    }

    // productId is null when there is no product link or the linked product is not stored locally.
    if (productId != null) {
      mProductId = productId;
    } else {
      // No valid product id was found, but a valid id is required. So this operation is not allowed.
      throw new InvalidApiDataException("No Product found for ProductAssignment.", pApiBaseObject);
    }
  }

  /**
   * Each of the three lookup steps throws when it finds nothing: no "organization" link, no
   * "organizations" component in its URI, or no local organization with that ident.
   */
  private long getOrganizationIdForProduct(final com.wellatec.jdservices.model.job.product.Product pProduct) {
    final Link orgLink = LinkUtil
        .findLinkForRel("organization", pProduct.getLinks());

    if (orgLink == null) {
      throw new InvalidApiDataException("No Organization Link found in Product.", pProduct);
    }

    final String orgId = LinkUtil.getPathComponent("organizations", orgLink.getUri());

    if (orgId == null) {
      throw new InvalidApiDataException("No Organization Id found in Product Link.", pProduct);
    }

    final Long orgObjectId = new OrganizationDao().findObjectIdByIdent(orgId);

    if (orgObjectId == null) {
      throw new InvalidApiDataException("Organization for Product not found.", pProduct);
    }

    return orgObjectId;
  }

  /**
   * Returns null when the object has no "product" link or no local product matches; throws only
   * when a link exists without a "products" component.
   */
  private Long applyProductFromLink(final ApiBaseObject pApiBaseObject) {
    Long id = null;

    final Link productLink = LinkUtil
        .findLinkForRel("product", pApiBaseObject.getLinks());

    if (productLink != null) {
      final String productId = LinkUtil
          .getPathComponent("products", productLink.getUri());

      if (productId != null) {
        id = new ProductDao().findObjectIdByIdent(productId);
      } else {
        throw new InvalidApiDataException(
            "Could not find product id for ProductAssignment Link.", pApiBaseObject);
      }
    }

    return id;
  }

  private void applyRate(
      final com.wellatec.jdservices.model.job.product.ProductAssignment pProductAssignment) {
    final SimpleStringUnitValue rate = pProductAssignment.getRate();
    if (rate != null) {
      // Reuses the rate already stored for this assignment so it is updated rather than
      // duplicated; a new Value is made only when none exists.
      mRate = new ValueDao().findByProductAssignment(mObjectId);

      if (mRate == null) {
        mRate = new Value();
      }

      mRate.applyApiValues(rate);
    }
  }

  private void applyFieldRateList(
      final com.wellatec.jdservices.model.job.product.ProductAssignment pProductAssignment) {
    // In-memory and stored field rates are both dropped before rebuilding; the new FieldRate
    // objects are only kept in the list here, not saved.
    mFieldRateList.clear();

    new FieldRateDao().deleteByProductAssignment(mObjectId);

    for (com.wellatec.jdservices.model.job.product.FieldRate itFieldRate : pProductAssignment
        .getFieldRates()) {
      final FieldRate fieldRate = new FieldRate();

      fieldRate.applyApiValues(itFieldRate);

      mFieldRateList.add(fieldRate);
    }
  }

  /**
   * Adds a field rate to {@link #mFieldRateList}
   *
   * @param pFieldRate to add to {@link #mFieldRateList}
   * @return the result of adding to the list
   */
  public boolean addFieldRate(@NonNull final FieldRate pFieldRate) {
    // Adds to the in-memory list only; nothing is written to the database.
    return mFieldRateList.add(pFieldRate);
  }

  /**
   * Refreshes the current {@link #mFieldRateList}
   */
  public List<FieldRate> refreshFieldRateList() {
    // Replaces the list with the stored rows, discarding any unsaved entries added with
    // addFieldRate.
    mFieldRateList = new FieldRateDao().findByProductAssignment(mObjectId);

    return mFieldRateList;
  }

  /**
   * Refreshes the defined {@link #mOperation}
   */
  public Operation refreshOperation() {
    mOperation = new OperationDao().findById(mOperationId);

    return mOperation;
  }

  /**
   * Refreshes the defined {@link #mProduct}
   */
  public Product refreshProduct() {
    mProduct = new ProductDao().findById(mProductId);

    return mProduct;
  }

  @NonNull
  @Override
  public com.wellatec.jdservices.model.job.product.ProductAssignment createUploadObject() {
    final com.wellatec.jdservices.model.job.product.ProductAssignment productAssignment = new com.wellatec.jdservices.model.job.product.ProductAssignment();

    productAssignment.setLinks(createApiLinkList("product_assignment"));
    // The API id is the ident, not the local object id.
    productAssignment.setId(mIdent);

    // Each helper fills one part of the upload object; product and field rates are reloaded from
    // the database first.
    createProductToUpload(productAssignment);
    createRateToUpload(productAssignment);
    createFieldRateListToUpload(productAssignment);

    return productAssignment;
  }

  private void createFieldRateListToUpload(
      final com.wellatec.jdservices.model.job.product.ProductAssignment pProductAssignment) {
    // Reloads first, so the upload reflects stored field rates rather than in-memory changes.
    refreshFieldRateList();

    List<com.wellatec.jdservices.model.job.product.FieldRate> lFieldRateList = new ArrayList<>();
    for (FieldRate fieldRate : mFieldRateList) {
      lFieldRateList.add(fieldRate.createUploadObject());
    }
    pProductAssignment.setFieldRates(lFieldRateList);
  }

  private void createRateToUpload(
      final com.wellatec.jdservices.model.job.product.ProductAssignment pProductAssignment) {
    // Copied to a local so the null check and the call use the same reference.
    final Value rate = mRate;
    if (rate != null) {
      pProductAssignment.setRate(rate.createRateValueUploadObject());
    }
  }

  private void createProductToUpload(
      final com.wellatec.jdservices.model.job.product.ProductAssignment pProductAssignment) {
    // Reloads by mProductId; when no row matches, the upload carries no product.
    refreshProduct();

    final Product product = mProduct;
    if (product != null) {
      pProductAssignment.setProduct(product.createUploadObject());
    }
  }
}
