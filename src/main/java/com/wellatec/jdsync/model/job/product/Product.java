/*
 * Holds a product with its crop type, material classification, type, archive flag, guid and list
 * of variable representations. It maps between a database row, the API product and the upload
 * object. applyApiValues copies the scalar fields, then resolves the crop type and each variable
 * representation code through DAOs. It resolves the organization from the product's link only when
 * none is set yet. Loading from a row requires a resolvable ProductType. The variable
 * representation list is not part of the row: applyVrDomainIdList deletes the existing mapping
 * rows for this product's object id and rebuilds the in-memory list. refreshLocalizedProductType
 * looks up the type's display text, with an optional fallback language, and caches it.
 */
package com.wellatec.jdsync.model.job.product;

import android.content.ContentValues;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.api.model.Link;
import com.wellatec.jdservices.model.job.product.ProductType;
import com.wellatec.jdservices.utils.LinkUtil;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.wellatec.jdsync.dao.common.IdentBase;
import com.wellatec.jdsync.dao.common.OrganizationBase;
import com.wellatec.jdsync.dao.croptype.CropTypeDao;
import com.wellatec.jdsync.dao.job.product.ProductDao;
import com.wellatec.jdsync.dao.localized.LocalizedTextDao;
import com.wellatec.jdsync.dao.mapping.ProductVrMappingDao;
import com.wellatec.jdsync.dao.organization.OrganizationDao;
import com.wellatec.jdsync.dao.value.VariableRepresentationDao;
import com.wellatec.jdsync.exception.DatabasePersistentException;
import com.wellatec.jdsync.exception.InvalidApiDataException;
import com.wellatec.jdsync.exception.UploadDataException;
import com.wellatec.jdsync.model.base.BaseEntity;
import com.wellatec.jdsync.model.base.UploadableIdent;
import com.wellatec.jdsync.model.crop_type.CropType;
import com.wellatec.jdsync.model.localized.LocalizedText;
import com.wellatec.jdsync.model.organization.Organization;
import com.wellatec.jdsync.model.value.VariableRepresentation;
import com.wellatec.jdsync.utils.EnumUtil;

import java.util.ArrayList;
import java.util.List;

@IgnoreGetSetLog
public class Product extends BaseEntity implements IdentBase, OrganizationBase, UploadableIdent<com.wellatec.jdservices.model.job.product.Product> {

    private CropType mCropType;
    private String mMaterialClassification;
    private String mName;
    @NonNull
    private List<VariableRepresentation> mVariableRepresentationList = new ArrayList<>();
    private ProductType mType;
    /**
     * Has no setter and is not stored in the row; only refreshLocalizedProductType assigns it.
     */
    private LocalizedText mLocalizedProductType;
    private boolean mArchived;
    private String mGuid;

    public CropType getCropType() {
        return mCropType;
    }

    public void setCropType(CropType cropType) {
        mCropType = cropType;
    }

    public String getMaterialClassification() {
        return mMaterialClassification;
    }

    public void setMaterialClassification(String materialClassification) {
        mMaterialClassification = materialClassification;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    @NonNull
    public List<VariableRepresentation> getVariableRepresentationList() {
        return mVariableRepresentationList;
    }

    public void setVariableRepresentationList(@NonNull List<VariableRepresentation> variableRepresentationList) {
        mVariableRepresentationList = variableRepresentationList;
    }

    public ProductType getType() {
        return mType;
    }

    public void setType(ProductType type) {
        mType = type;
    }

    public LocalizedText getLocalizedProductType() {
        return mLocalizedProductType;
    }

    public boolean isArchived() {
        return mArchived;
    }

    public void setArchived(boolean archived) {
        mArchived = archived;
    }

    public String getGuid() {
        return mGuid;
    }

    public void setGuid(String guid) {
        mGuid = guid;
    }

    @Override
    protected void addAdditionalValues(@NonNull ContentValues values) {
        values.put("material_classification", mMaterialClassification);
        values.put("name", mName);
        values.put("archived", mArchived);
        values.put("guid", mGuid);
        putObjectIdOrNullValue("fk_crop_type", values, mCropType);
        // The variable representation list and the localized type text are not written into the
        // row here.
        putEnumOrNullValue("type", values, mType);
    }

    @Override
    protected void applyAdditionalValues(@NonNull ContentValues values) {
        mMaterialClassification = values.getAsString("material_classification");
        mName = values.getAsString("name");
        // getAsBoolean returns a Boolean; unboxing into the primitive field throws
        // NullPointerException if the column is missing or null.
        mArchived = values.getAsBoolean("archived");
        String productType = values.getAsString("type");
        mType = EnumUtil.getEnumFromString(ProductType.class, productType);
        mGuid = values.getAsString("guid");
        // A type that cannot be resolved rejects the row; the guid is read first, so the exception
        // message built from toString shows every loaded field.
        if (mType == null) {
            throw new DatabasePersistentException("No ProductType found for %s in Product: %s", productType, this);
        }
    }

    @Override
    public boolean applyApiValues(@NonNull ApiBaseObject apiBaseObject) {
        if (!applyApiBaseValues(apiBaseObject, "product", Product.class, ProductDao.class)) {
            return false;
        }
        com.wellatec.jdservices.model.job.product.Product apiProduct = (com.wellatec.jdservices.model.job.product.Product) apiBaseObject;
        // Every scalar field below is overwritten from the API object, including with null values.
        mIdent = apiProduct.getId();
        mName = apiProduct.getProductName();
        mMaterialClassification = apiProduct.getMaterialClassification();
        mType = apiProduct.getProductType();
        mArchived = apiProduct.isArchived();
        mGuid = apiProduct.getGuid();
        // Crop type is resolved before the variable representations, so an unknown crop fails
        // before any mapping rows are deleted.
        applyCropType(apiProduct);
        applyVrDomainIdList(apiProduct);
        // An organization key already set is kept; only a product without one resolves it from the
        // link.
        if (mOrganizationId == null) {
            mOrganizationId = getOrganizationIdForProduct(apiProduct);
        }
        return true;
    }

    @Override
    public String toString() {
        return "Product{" +
               "mCropType=" + mCropType +
               ", mMaterialClassification='" + mMaterialClassification + '\'' +
               ", mName='" + mName + '\'' +
               ", mVariableRepresentationList=" + mVariableRepresentationList +
               ", mType=" + mType + '\'' +
               ", mArchived='" + mArchived + '\'' +
               ", mGuid='" + mGuid + "} " + super.toString();
    }

    @NonNull
    private Long getOrganizationIdForProduct(com.wellatec.jdservices.model.job.product.Product apiProduct) {
        Link link = LinkUtil.findLinkForRel("organization", apiProduct.getLinks());
        if (link == null) {
            throw new InvalidApiDataException("No Organization Link found in Product.", apiProduct);
        }
        String organizationId = LinkUtil.getPathComponent("organizations", link.getUri());
        if (organizationId == null) {
            throw new InvalidApiDataException("No Organization Id found in Product Link.", apiProduct);
        }
        OrganizationDao organizationDao = new OrganizationDao();
        Long organizationObjectId = organizationDao.findObjectIdByIdent(organizationId);
        if (organizationObjectId == null) {
            throw new InvalidApiDataException("Organization for Product not found.", apiProduct);
        }
        return organizationObjectId;
    }

    private void applyVrDomainIdList(com.wellatec.jdservices.model.job.product.Product apiProduct) {
        mVariableRepresentationList.clear();
        // The mapping rows are deleted before the codes are looked up, so an unknown code throws
        // after the delete and with the list only partly refilled.
        new ProductVrMappingDao().deleteByProduct(mObjectId);
        VariableRepresentationDao variableRepresentationDao = new VariableRepresentationDao();
        for (String vrDomainId : apiProduct.getVrCodeList()) {
            VariableRepresentation variableRepresentation = variableRepresentationDao.findByIdent(vrDomainId);
            // Every code from the API must already exist locally; the first unknown one rejects
            // the product.
            if (variableRepresentation == null) {
                throw new InvalidApiDataException(String.format("Variable Representation %s for Product not found.", vrDomainId), apiProduct);
            }
            mVariableRepresentationList.add(variableRepresentation);
        }
    }

    private void applyCropType(com.wellatec.jdservices.model.job.product.Product apiProduct) {
        long cropId = apiProduct.getCropId();
        // A crop id of zero or below means no crop and leaves any existing mCropType unchanged.
        if (cropId > 0) {
            CropTypeDao cropTypeDao = new CropTypeDao();
            // The numeric crop id is used as a string ident, so crop id 42 is looked up as "42".
            mCropType = cropTypeDao.findByIdent(String.valueOf(cropId));
            if (mCropType == null) {
                throw new InvalidApiDataException("No CropType found for Product.", apiProduct);
            }
        }
    }

    /**
     * A null argument adds nothing and returns false; otherwise the result of List.add is
     * returned.
     */
    public boolean addVariableRepresentation(@Nullable VariableRepresentation variableRepresentation) {
        if (variableRepresentation != null) {
            return mVariableRepresentationList.add(variableRepresentation);
        }
        return false;
    }

    @NonNull
    @Override
    public com.wellatec.jdservices.model.job.product.Product createUploadObject() {
        // The upload object carries only the id, the base links and the organization id; name,
        // type and other fields are not set here.
        com.wellatec.jdservices.model.job.product.Product apiProduct = new com.wellatec.jdservices.model.job.product.Product();
        apiProduct.setId(mIdent);
        apiProduct.setLinks(createApiLinkList("product"));
        // Checked after the links are built, so a missing organization key still fails the whole
        // upload.
        if (mOrganizationId == null) {
            throw new UploadDataException("Product has no organization foreign key {}", this);
        }
        OrganizationDao organizationDao = new OrganizationDao();
        Organization organization = organizationDao.findById(mOrganizationId);
        if (organization == null) {
            throw new UploadDataException("Organization could not be fetched for product {}", this);
        }
        try {
            // The organization's ident must parse as a long; "1234" becomes 1234, while a
            // non-numeric ident throws UploadDataException.
            apiProduct.setOrgId(Long.parseLong(organization.getIdent()));
        }
        catch (NumberFormatException nfe) {
            throw new UploadDataException("Could not parse organization jd identifier from product {}", this);
        }
        return apiProduct;
    }

    @Nullable
    public LocalizedText refreshLocalizedProductType(@NonNull String language) {
        // Same lookup with no fallback language.
        return refreshLocalizedProductType(language, null);
    }

    @Nullable
    public LocalizedText refreshLocalizedProductType(@NonNull String language, @Nullable String defaultLanguage) {
        // With no type set, no lookup happens and the previously cached text, possibly null, is
        // returned.
        if (mType != null) {
            LocalizedTextDao localizedTextDao = new LocalizedTextDao();
            mLocalizedProductType = localizedTextDao.findByProductType(mType, language);
            // The default language is tried only when the requested language has no text;
            // whichever result is found stays cached in mLocalizedProductType.
            if (mLocalizedProductType == null && defaultLanguage != null) {
                mLocalizedProductType = localizedTextDao.findByProductType(mType, defaultLanguage);
            }
        }
        return mLocalizedProductType;
    }
}
