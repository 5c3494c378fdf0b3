/*
 * Represents a rate given to a product assignment within a work order, stored with foreign keys to
 * both. Incoming API data goes through the base checks, then rate validation, the ident, the
 * Value, and last the workOrder link. That link is resolved to a local object id through
 * WorkOrderDao. Upload reverses this: the local work order id is looked up back to its ident and
 * rebuilt into a workOrder link next to the base links. equals and hashCode add the work order id
 * and product assignment to the base comparison but leave mValue out.
 */
package com.wellatec.jdsync.model.job.product;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.api.model.Link;
import com.wellatec.jdservices.model.common.link.LinkBuilderFactory;
import com.wellatec.jdservices.model.job.product.Rate;
import com.wellatec.jdservices.utils.LinkUtil;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.wellatec.jdsync.dao.common.IdentBase;
import com.wellatec.jdsync.dao.job.product.FieldRateDao;
import com.wellatec.jdsync.dao.job.work.WorkOrderDao;
import com.wellatec.jdsync.exception.InvalidApiDataException;
import com.wellatec.jdsync.exception.UploadDataException;
import com.wellatec.jdsync.model.assignment.ProductAssignment;
import com.wellatec.jdsync.model.base.BaseEntity;
import com.wellatec.jdsync.model.base.Uploadable;
import com.wellatec.jdsync.model.value.Value;
import com.wellatec.jdsync.singleton.JdSyncManager;

import java.util.List;

@IgnoreGetSetLog
public class FieldRate extends BaseEntity implements IdentBase, Uploadable<com.wellatec.jdservices.model.job.product.FieldRate> {

    /**
     * applyAdditionalValues restores only the work order id, so this reference is not set from a
     * row here.
     */
    private ProductAssignment mProductAssignment;
    private Value mValue;
    /**
     * Primitive long, so it is 0 until set by a setter, a row or the workOrder link.
     */
    private long mWorkOrderId;

    public ProductAssignment getProductAssignment() {
        return mProductAssignment;
    }

    public void setProductAssignment(ProductAssignment productAssignment) {
        mProductAssignment = productAssignment;
    }

    public long getWorkOrderId() {
        return mWorkOrderId;
    }

    public void setWorkOrderId(long workOrderId) {
        mWorkOrderId = workOrderId;
    }

    public Value getValue() {
        return mValue;
    }

    public void setValue(Value value) {
        mValue = value;
    }

    @Override
    protected void addAdditionalValues(@NonNull ContentValues values) {
        putObjectIdOrNullValue("fk_product_assignment", values, mProductAssignment);
        values.put("fk_work_order", mWorkOrderId);
    }

    @Override
    protected void applyAdditionalValues(@NonNull ContentValues values) {
        // getAsLong returns a Long; unboxing it into the primitive field throws
        // NullPointerException if the column is missing or null.
        mWorkOrderId = values.getAsLong("fk_work_order");
    }

    @Override
    public boolean applyApiValues(@NonNull ApiBaseObject apiBaseObject) {
        if (!applyApiBaseValues(apiBaseObject, "field_rate", FieldRate.class, FieldRateDao.class)) {
            return false;
        }
        // The cast assumes the API object is this API FieldRate type; any other type throws
        // ClassCastException.
        com.wellatec.jdservices.model.job.product.FieldRate apiFieldRate = (com.wellatec.jdservices.model.job.product.FieldRate) apiBaseObject;
        Rate apiRate = apiFieldRate.getRate();
        // Both the Rate object and its vrDomainId are required; either missing rejects the whole
        // record.
        if (apiRate == null || apiRate.getVrDomainId() == null) {
            throw new InvalidApiDataException("FieldRate is missing Rate object or vrDomainId", apiFieldRate);
        }
        mIdent = apiFieldRate.getId();
        // An existing Value is reused and updated in place.
        if (mValue == null) {
            mValue = new Value();
        }
        mValue.applyApiValues(apiRate);
        // Runs last, so a missing or unknown work order throws after the ident and value have
        // already been changed.
        applyFkWorkOrder(apiFieldRate);
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Folds the high 32 bits of the long into the low ones, the usual long hash; for work
        // order id 5 this adds 5.
        result = 31 * result + (int) (mWorkOrderId ^ (mWorkOrderId >>> 32));
        result = 31 * result + (mProductAssignment != null ? mProductAssignment.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FieldRate)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        FieldRate fieldRate = (FieldRate) o;

        if (mWorkOrderId != fieldRate.mWorkOrderId) {
            return false;
        }
        // Two null product assignments count as equal; mValue plays no part in equality.
        return mProductAssignment != null ? mProductAssignment.equals(fieldRate.mProductAssignment) : fieldRate.mProductAssignment == null;
    }

    @Override
    public String toString() {
        return "FieldRate{" +
               "mProductAssignment=" + mProductAssignment +
               ", mValue=" + mValue +
               ", mWorkOrderId=" + mWorkOrderId +
               "} " + super.toString();
    }

    private Long getProductAssignmentId() {
        return mProductAssignment == null ? null : mProductAssignment.getObjectId();
    }

    private void applyFkWorkOrder(com.wellatec.jdservices.model.job.product.FieldRate apiFieldRate) {
        // Each of the three steps below throws: no workOrder link, no workOrders path component,
        // or no local work order with that ident.
        Link link = LinkUtil.findLinkForRel("workOrder", apiFieldRate.getLinks());
        if (link == null) {
            throw new InvalidApiDataException("Missing WorkOrder Link for FieldRate.", apiFieldRate);
        }
        // The path component taken from the link URI is the work order's API ident, not the local
        // object id.
        String workOrderId = LinkUtil.getPathComponent("workOrders", link.getUri());
        if (workOrderId == null) {
            throw new InvalidApiDataException("Missing WorkOrder JDID for FieldRate.", apiFieldRate);
        }
        WorkOrderDao workOrderDao = new WorkOrderDao();
        // Converts the API ident into the local object id that the foreign key stores.
        Long workOrderObjectId = workOrderDao.findObjectIdByIdent(workOrderId);
        if (workOrderObjectId == null) {
            throw new InvalidApiDataException("WorkOrder not found for FieldRate.", apiFieldRate);
        }

        // Set only after all checks pass, so a failure leaves the previous work order id in place.
        mWorkOrderId = workOrderObjectId;
    }

    @NonNull
    @Override
    public com.wellatec.jdservices.model.job.product.FieldRate createUploadObject() {
        com.wellatec.jdservices.model.job.product.FieldRate apiFieldRate = new com.wellatec.jdservices.model.job.product.FieldRate();
        // The base link list for "field_rate" gets the workOrder link appended to it.
        List<Link> linkList = createApiLinkList("field_rate");
        // Runs before setValueToUpload, so a missing work order ident is reported before a missing
        // Value.
        setWorkOrderToUpload(linkList);
        setValueToUpload(apiFieldRate);
        apiFieldRate.setId(mIdent);
        apiFieldRate.setLinks(linkList);
        return apiFieldRate;
    }

    private void setValueToUpload(com.wellatec.jdservices.model.job.product.FieldRate apiFieldRate) {
        if (mValue == null) {
            throw new UploadDataException("Missing Value object for FieldRate {}", this);
        }
        apiFieldRate.setRate(mValue.createRateValueUploadObject());
    }

    private void setWorkOrderToUpload(List<Link> linkList) {
        WorkOrderDao workOrderDao = new WorkOrderDao();
        // Maps the local object id back to the API ident that the link URI needs.
        String workOrderIdent = workOrderDao.findIdentByObjectId(mWorkOrderId);
        if (workOrderIdent == null) {
            throw new UploadDataException("No WorkOrder ident could be fetched for FieldRate {}", this);
        }
        // The link is built for the environment selected in JdSyncManager's credentials, as rel
        // workOrder with a workOrders segment followed by the ident.
        Link link = LinkBuilderFactory.createBuilderWithRel("workOrder", JdSyncManager.getInstance().getCredentials().getSelectedEnvironment())
                                      .withSegment("workOrders")
                                      .withValue(workOrderIdent)
                                      .build();
        linkList.add(link);
    }
}
