/*
 * Represents one stored assignment that ties an operation and a prescription to an optional
 * product and an optional tank mix, and converts it between database rows, incoming API objects
 * and outgoing upload objects. Only the four foreign-key ids are written to and read from
 * ContentValues, while the related objects are held as cached fields that the refresh methods fill
 * from their DAOs. On import, applyApiValues first runs the shared base checks, then resolves the
 * prescription, product and tank mix in that order, throwing InvalidApiDataException when a link
 * or row cannot be resolved.
 */
package com.wellatec.jdsync.model.assignment;

import android.content.ContentValues;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.api.model.Link;
import com.wellatec.jdservices.utils.LinkUtil;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.wellatec.jdsync.dao.assignment.PrescriptionAssignmentDao;
import com.wellatec.jdsync.dao.common.IdentBase;
import com.wellatec.jdsync.dao.job.product.ProductDao;
import com.wellatec.jdsync.dao.operation.OperationDao;
import com.wellatec.jdsync.dao.operation.PrescriptionDao;
import com.wellatec.jdsync.dao.tankmix.TankMixDao;
import com.wellatec.jdsync.exception.InvalidApiDataException;
import com.wellatec.jdsync.exception.UploadDataException;
import com.wellatec.jdsync.model.base.BaseEntity;
import com.wellatec.jdsync.model.base.Uploadable;
import com.wellatec.jdsync.model.job.product.Product;
import com.wellatec.jdsync.model.operation.Operation;
import com.wellatec.jdsync.model.operation.Prescription;
import com.wellatec.jdsync.model.tankmix.TankMix;

@IgnoreGetSetLog
public class PrescriptionAssignment
        extends BaseEntity
        implements IdentBase, Uploadable<com.wellatec.jdservices.model.assignment.prescription.PrescriptionAssignment> {

    /**
     * Cached related objects are not persisted and stay null until a setter or matching refresh
     * method fills them; the id fields below are the state that is stored and compared.
     */
    @Nullable
    private Operation mOperation;
    private long mOperationId;
    @Nullable
    private Prescription mPrescription;
    private long mPrescriptionId;
    @Nullable
    private Product mProduct;
    /**
     * Null when no product is linked, written as a null fk_product column.
     */
    @Nullable
    private Long mProductId;
    @Nullable
    private TankMix mTankMix;
    @Nullable
    private Long mTankMixId;

    public long getOperationId() {
        return mOperationId;
    }

    public void setOperationId(long operationId) {
        mOperationId = operationId;
    }

    public long getPrescriptionId() {
        return mPrescriptionId;
    }

    public void setPrescriptionId(long prescriptionId) {
        mPrescriptionId = prescriptionId;
    }

    @Nullable
    public Long getProductId() {
        return mProductId;
    }

    public void setProductId(@Nullable Long productId) {
        mProductId = productId;
    }

    @Nullable
    public TankMix getTankMix() {
        return mTankMix;
    }

    public void setTankMix(@Nullable TankMix tankMix) {
        mTankMix = tankMix;
    }

    @Nullable
    public Long getTankMixId() {
        return mTankMixId;
    }

    public void setTankMixId(@Nullable Long tankMixId) {
        mTankMixId = tankMixId;
    }

    @Nullable
    public Operation getOperation() {
        return mOperation;
    }

    public void setOperation(@Nullable Operation operation) {
        mOperation = operation;
    }

    @Nullable
    public Prescription getPrescription() {
        return mPrescription;
    }

    public void setPrescription(@Nullable Prescription prescription) {
        mPrescription = prescription;
    }

    @Nullable
    public Product getProduct() {
        return mProduct;
    }

    public void setProduct(@Nullable Product product) {
        mProduct = product;
    }

    @Override
    protected void addAdditionalValues(@NonNull final ContentValues pValues) {
        // Boxed ids that are null are stored as null columns, which is how the optional product
        // and tank mix are marked absent.
        pValues.put("fk_operation", mOperationId);
        pValues.put("fk_prescription", mPrescriptionId);
        pValues.put("fk_product", mProductId);
        pValues.put("fk_tankmix", mTankMixId);
    }

    @Override
    protected void applyAdditionalValues(@NonNull final ContentValues pValues) {
        // fk_operation and fk_prescription must be present and non-null, because the Long from
        // getAsLong is unboxed into a primitive field and a null would throw.
        mOperationId = pValues.getAsLong("fk_operation");
        mPrescriptionId = pValues.getAsLong("fk_prescription");
        mProductId = pValues.getAsLong("fk_product");
        mTankMixId = pValues.getAsLong("fk_tankmix");
    }

    @Override
    public boolean applyApiValues(@NonNull ApiBaseObject pApiObject) {
        // If the shared base checks reject the object, nothing below runs and no ids change.
        if (!applyApiBaseValues(pApiObject,
                "prescription_assignment",
                PrescriptionAssignment.class,
                PrescriptionAssignmentDao.class)) {
            return false;
        }
        // The cast relies on applyApiBaseValues having accepted the object for this type.
        com.wellatec.jdservices.model.assignment.prescription.PrescriptionAssignment prescriptionAssignment = (com.wellatec.jdservices.model.assignment.prescription.PrescriptionAssignment) pApiObject;

        mIdent = prescriptionAssignment.getId();
        // Prescription is resolved first and is mandatory; product and tank mix are optional, and
        // when their links are missing the previous ids are kept rather than cleared.
        applyPrescription(prescriptionAssignment);
        applyProduct(prescriptionAssignment);
        applyTankMix(prescriptionAssignment);
        return true;
    }

    @SuppressWarnings("PMD.FieldNamingConventions")
    @Override
    public int hashCode() {
        int temp;
        int result = super.hashCode();
        // Folds each 64-bit id into 32 bits by XOR of its upper and lower halves, so an id of 5
        // contributes 5. Only the operation and prescription ids take part, which matches equals.
        temp = (int) (mOperationId ^ (mOperationId >>> 32));
        result = 31 * result + temp;
        temp = (int) (mPrescriptionId ^ (mPrescriptionId >>> 32));
        result = 31 * result + temp;
        return result;
    }

    @SuppressWarnings("PMD.FieldNamingConventions")
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PrescriptionAssignment)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        PrescriptionAssignment that = (PrescriptionAssignment) o;

        // Product and tank mix ids and all cached objects are ignored, so two assignments with the
        // same base state, operation and prescription are equal.
        if (mOperationId != that.mOperationId) {
            return false;
        }
        return mPrescriptionId == that.mPrescriptionId;

    }

    @SuppressWarnings("PMD.FieldNamingConventions")
    @Override
    public String toString() {
        return "PrescriptionAssignment{"
                + "mOperation=" + mOperation
                + ", mOperationId=" + mOperationId
                + ", mPrescription=" + mPrescription
                + ", mPrescriptionId=" + mPrescriptionId
                + ", mProduct=" + mProduct
                + ", mProductId=" + mProductId
                + ", mTankMix=" + mTankMix
                + ", mTankMixId=" + mTankMixId
                + "} " + super.toString();
    }

    @NonNull
    @Override
    public com.wellatec.jdservices.model.assignment.prescription.PrescriptionAssignment createUploadObject() {
        com.wellatec.jdservices.model.assignment.prescription.PrescriptionAssignment uploadObject = new com.wellatec.jdservices.model.assignment.prescription.PrescriptionAssignment();
        uploadObject.setId(mIdent);

        // Reloads the prescription from storage by id, so the upload uses the stored row rather
        // than whatever object was cached or set.
        refreshPrescription();
        if (mPrescription == null) {
            // A prescription id with no matching row stops the upload instead of sending an
            // assignment without its prescription.
            throw new UploadDataException("Missing Prescription for PrescriptionAssignment {}", mIdent);
        }
        uploadObject.setPrescription(mPrescription.createUploadObject());
        uploadObject.setLinks(createApiLinkList("prescription_assignment"));

        return uploadObject;
    }

    private void applyPrescription(final com.wellatec.jdservices.model.assignment.prescription.PrescriptionAssignment pPrescriptionAssignment) {
        Long prescriptionId = null;
        com.wellatec.jdservices.model.assignment.prescription.Prescription prescription = pPrescriptionAssignment.getPrescription();
        // With no embedded prescription, the id must come from the link with rel "prescription".
        // An ident taken from that link that matches no stored row leaves prescriptionId null and
        // fails below.
        if (prescription == null) {
            Link prescriptionLink = LinkUtil.findLinkForRel("prescription", pPrescriptionAssignment.getLinks());
            if (prescriptionLink != null) {
                String prescriptionIdent = LinkUtil.getPathComponent("prescriptions", prescriptionLink.getUri());
                if (prescriptionIdent == null) {
                    throw new InvalidApiDataException("Could not find Prescription id for PrescriptionAssignment Link.", pPrescriptionAssignment);
                }

                prescriptionId = new PrescriptionDao().findObjectIdByIdent(prescriptionIdent);

            } else {
                throw new InvalidApiDataException("No Prescription Link for PrescriptionAssignment.", pPrescriptionAssignment);
            }
        } else {
            // An embedded prescription is created or fetched by its ident, updated from the API
            // data and saved before its local id is used, so the assignment always points at a
            // stored row.
            Prescription prescriptionObject = new PrescriptionDao().createOrFetchByIdent(prescription.getId());
            prescriptionObject.applyApiValues(prescription);
            new PrescriptionDao().insertOrUpdateById(prescriptionObject);

            prescriptionId = prescriptionObject.getObjectId();
        }

        // Covers the link path, where the lookup may find no row for the ident.
        if (prescriptionId == null) {
            throw new InvalidApiDataException("No Prescription found for PrescriptionAssignment.", pPrescriptionAssignment);
        }
        mPrescriptionId = prescriptionId;
    }

    private void applyProduct(final com.wellatec.jdservices.model.assignment.prescription.PrescriptionAssignment pPrescriptionAssignment) {
        // No product link means no change. A link whose ident cannot be read, or that matches no
        // stored product, throws.
        Link productLink = LinkUtil.findLinkForRel("product", pPrescriptionAssignment.getLinks());
        if (productLink != null) {
            String productIdent = LinkUtil.getPathComponent("products", productLink.getUri());
            if (productIdent == null) {
                throw new InvalidApiDataException("Could not find Product id for PrescriptionAssignment Link.", pPrescriptionAssignment);
            }

            Long productId = new ProductDao().findObjectIdByIdent(productIdent);
            if (productId == null) {
                throw new InvalidApiDataException("No Product found for ProductAssignment.", pPrescriptionAssignment);
            }
            mProductId = productId;
        }
    }

    private void applyTankMix(final com.wellatec.jdservices.model.assignment.prescription.PrescriptionAssignment pPrescriptionAssignment) {
        // The rel is "tankMix" and the path component key is "tankMixes". As with products, an
        // absent link leaves mTankMixId unchanged.
        Link tankMixLink = LinkUtil.findLinkForRel("tankMix", pPrescriptionAssignment.getLinks());
        if (tankMixLink != null) {
            String tankMixIdent = LinkUtil.getPathComponent("tankMixes", tankMixLink.getUri());
            if (tankMixIdent == null) {
                throw new InvalidApiDataException("Could not find TankMix id for PrescriptionAssignment Link.", pPrescriptionAssignment);
            }

            Long tankMixId = new TankMixDao().findObjectIdByIdent(tankMixIdent);
            if (tankMixId == null) {
                throw new InvalidApiDataException("No TankMix found for TankMixAssignment.", pPrescriptionAssignment);
            }
            mTankMixId = tankMixId;
        }
    }

    @Nullable
    public Operation refreshOperation() {
        // Overwrites the cached operation with the stored row, which may be null when no row has
        // that id.
        mOperation = new OperationDao().findById(mOperationId);
        return mOperation;
    }

    @Nullable
    public Prescription refreshPrescription() {
        mPrescription = new PrescriptionDao().findById(mPrescriptionId);
        return mPrescription;
    }

    public Product refreshProduct() {
        // When no product id is set, the lookup is skipped and whatever product was cached or set
        // before is returned unchanged.
        if (mProductId != null) {
            mProduct = new ProductDao().findById(mProductId);
        }
        return mProduct;
    }

    public TankMix refreshTankMix() {
        // When no tank mix id is set, no lookup happens, and the previously cached tank mix,
        // possibly null, is returned.
        if (mTankMixId != null) {
            mTankMix = new TankMixDao().findById(mTankMixId);
        }
        return mTankMix;
    }
}
