/*
 * Reads and writes the products of an organization on top of the generic BaseDao. Each search
 * combines the organization, the archived flag and the name words into one SqlWhereBuilder and
 * adds its own filter. It then orders by the chosen options and finally by object id. Rows reach
 * the convert hooks: the first row of a product sets its crop type and first variable
 * representation, and later rows of the same product add further representations and units. On
 * write only the product_vr_mapping rows are stored here; crop types and representations
 * themselves are left to their own sync.
 */
package com.wellatec.jdsync.dao.job.product;

import android.content.ContentValues;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdservices.model.job.product.ProductType;
import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.crop_type.CropTypeContract;
import com.wellatec.jdsync.contract.job.product.ProductContract;
import com.wellatec.jdsync.contract.value.UnitContract;
import com.wellatec.jdsync.contract.value.VariableRepresentationContract;
import com.wellatec.jdsync.dao.common.BaseDao;
import com.wellatec.jdsync.dao.mapping.ProductVrMappingDao;
import com.wellatec.jdsync.model.crop_type.CropType;
import com.wellatec.jdsync.model.job.product.Product;
import com.wellatec.jdsync.model.mapping.ProductVrMapping;
import com.wellatec.jdsync.model.value.Unit;
import com.wellatec.jdsync.model.value.VariableRepresentation;
import com.wellatec.jdsync.sort.ProductSortOption;
import com.wellatec.jdsync.sort.SortOptionContainer;
import com.wellatec.jdsync.sql.where.SqlWhereBuilder;
import com.wellatec.jdsync.utils.dao.CommonDaoUtil;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Provides access to {@link Product} entities. A product refers to its crop type and, through the
 * product_vr_mapping table, to its variable representations with their units; both are read with
 * the product from the joins of the {@link ProductContract}.
 */
public class ProductDao extends BaseDao<Product> {

    /**
     * Which products a search returns by their archived flag.
     */
    public enum ProductArchiveStatus {
        ARCHIVED,
        NON_ARCHIVED,
        BOTH
    }

    /**
     * Contracts and the mapping DAO are created on first use by the getters below. Each getter
     * stores the result of getOrCreateImpl back in its field, so later calls pass the same
     * instance in again.
     */
    private ProductContract mProductContract;
    private CropTypeContract mCropTypeContract;
    private VariableRepresentationContract mVariableRepresentationContract;
    private UnitContract mUnitContract;
    private ProductVrMappingDao mProductVrMappingDao;

    /**
     * Creates a new {@link BaseDao} to access {@link Product} entities.
     */
    public ProductDao() {
        super(Product.class);
    }

    @NonNull
    private ProductContract getProductContract() {
        mProductContract = CommonDaoUtil.getOrCreateImpl(mProductContract, ProductContract.class);
        return mProductContract;
    }

    @NonNull
    private CropTypeContract getCropTypeContract() {
        mCropTypeContract = CommonDaoUtil.getOrCreateImpl(mCropTypeContract, CropTypeContract.class);
        return mCropTypeContract;
    }

    @NonNull
    private VariableRepresentationContract getVariableRepresentationContract() {
        mVariableRepresentationContract = CommonDaoUtil.getOrCreateImpl(mVariableRepresentationContract,
                VariableRepresentationContract.class);
        return mVariableRepresentationContract;
    }

    @NonNull
    private UnitContract getUnitContract() {
        mUnitContract = CommonDaoUtil.getOrCreateImpl(mUnitContract, UnitContract.class);
        return mUnitContract;
    }

    @NonNull
    private ProductVrMappingDao getProductVrMappingDao() {
        mProductVrMappingDao = CommonDaoUtil.getOrCreateImpl(mProductVrMappingDao, ProductVrMappingDao.class);
        return mProductVrMappingDao;
    }

    @NonNull
    @Override
    protected BaseContract getContract() {
        return getProductContract();
    }

    /**
     * Finds the products of an organization whose name matches the search words and which belong
     * to the given crop type.
     *
     * @param name                search words, or <code>null</code> for all names
     * @param cropTypeId          object id of the crop type
     * @param sortOptionContainer order of the result, or <code>null</code>
     * @param organizationId      object id of the organization
     * @param archiveStatus       which products to return by their archived flag
     * @return the matching products
     */
    @NonNull
    public List<Product> findByNameAndCropType(@Nullable String name, long cropTypeId,
                                               @Nullable SortOptionContainer<ProductSortOption> sortOptionContainer,
                                               long organizationId, @NonNull ProductArchiveStatus archiveStatus) {
        // Columns are qualified with the product table name because the select joins crop type,
        // mapping, representation and unit tables, whose columns may share names.
        SqlWhereBuilder whereBuilder = createFindByNameBuilder(name, organizationId, archiveStatus);
        // The crop type filter is appended with and() after the shared conditions, so a product
        // with another crop type, or none, is left out.
        whereBuilder.and().match(getProductContract().createFullTableColumnNameWithPointDelimiter("fk_crop_type"), cropTypeId);
        applyProductSortOptions(whereBuilder, sortOptionContainer);
        return findEntitiesWhereValuesEquals(whereBuilder);
    }

    /**
     * Finds the products of an organization whose name matches the search words and whose type is
     * one of the given types.
     *
     * @param name                search words, or <code>null</code> for all names
     * @param organizationId      object id of the organization
     * @param sortOptionContainer order of the result, or <code>null</code>
     * @param productTypeList     the product types to return
     * @param archiveStatus       which products to return by their archived flag
     * @return the matching products
     */
    @NonNull
    public List<Product> findByNameAndType(@Nullable String name, long organizationId,
                                           @Nullable SortOptionContainer<ProductSortOption> sortOptionContainer,
                                           @NonNull List<ProductType> productTypeList,
                                           @NonNull ProductArchiveStatus archiveStatus) {
        // With no types nothing can match, so an empty list is returned without running a query.
        if (productTypeList.isEmpty()) {
            return Collections.emptyList();
        }
        SqlWhereBuilder whereBuilder = createFindByNameBuilder(name, organizationId, archiveStatus);
        whereBuilder.beginIn(getProductContract().createFullTableColumnNameWithPointDelimiter("type"));
        // Types are compared by their enum constant name, which must equal what the type column
        // stores. Each listed type adds one IN value, and a duplicate only repeats a value.
        for (ProductType productType : productTypeList) {
            whereBuilder.addInValue(productType.name());
        }
        whereBuilder.finishIn();
        applyProductSortOptions(whereBuilder, sortOptionContainer);
        return findEntitiesWhereValuesEquals(whereBuilder);
    }

    /**
     * Builds the organization, archived and name conditions shared by the searches.
     */
    @NonNull
    private SqlWhereBuilder createFindByNameBuilder(@Nullable String name, long organizationId,
                                                    @NonNull ProductArchiveStatus archiveStatus) {
        ProductContract contract = getProductContract();
        // The organization is always the first condition, and every further one is joined to it
        // with and().
        SqlWhereBuilder whereBuilder = new SqlWhereBuilder()
                .match(contract.createFullTableColumnNameWithPointDelimiter("fk_organization"), organizationId);
        // BOTH adds no archived condition. ARCHIVED matches archived = true and NON_ARCHIVED
        // matches archived = false.
        if (archiveStatus != ProductArchiveStatus.BOTH) {
            whereBuilder.and().match(contract.createFullTableColumnNameWithPointDelimiter("archived"),
                    archiveStatus == ProductArchiveStatus.ARCHIVED);
        }
        // A null or empty name adds no name condition, so every product passing the other
        // conditions is returned. Otherwise and() is written first and applyFindByNameSearchString
        // appends the condition on the name column.
        if (name != null && !name.isEmpty()) {
            whereBuilder.and();
            applyFindByNameSearchString(whereBuilder, name,
                    Collections.singletonList(contract.createFullTableColumnNameWithPointDelimiter("name")));
        }
        return whereBuilder;
    }

    /**
     * Applies the sort options and then the object id, so that the joined rows of one product stay
     * next to each other and are read into one product.
     */
    private void applyProductSortOptions(@NonNull SqlWhereBuilder whereBuilder,
                                         @Nullable SortOptionContainer<ProductSortOption> sortOptionContainer) {
        // The caller's options come first, so they decide the order; object id only orders
        // products that tie on them, e.g. two products with the same name.
        applySortOptions(whereBuilder, sortOptionContainer);
        whereBuilder.orderBy(getProductContract().createFullTableColumnNameWithPointDelimiter("object_id"), "ASC");
    }

    @Override
    protected void createReferencingObjects(@NonNull Product product) {
        // crop types and variable representations are stored by their own sync operations
    }

    @Override
    protected void updateReferencingObjects(@NonNull Product product) {
        // crop types and variable representations are stored by their own sync operations
    }

    @Override
    protected void createDependingObjects(@NonNull Product product) {
        // Mappings are built from product.getObjectId(), so the product must carry its stored id
        // when this runs.
        insertVariableRepresentationMappings(product);
    }

    /**
     * The mappings are written again from the product's list, so removed representations lose
     * their mapping.
     */
    @Override
    protected void updateDependingObjects(@NonNull Product product) {
        // Deleting must come before inserting, because the other order would also remove the
        // freshly written mappings. A product whose list is now empty ends up with no mappings.
        getProductVrMappingDao().deleteByProduct(product.getObjectId());
        insertVariableRepresentationMappings(product);
    }

    private void insertVariableRepresentationMappings(@NonNull Product product) {
        // One mapping row is written per list entry with no duplicate check, so a representation
        // listed twice gets two rows.
        for (VariableRepresentation variableRepresentation : product.getVariableRepresentationList()) {
            ProductVrMapping mapping = new ProductVrMapping();
            mapping.setProductId(product.getObjectId());
            mapping.setVariableRepresentationId(variableRepresentation.getObjectId());
            getProductVrMappingDao().insert(mapping);
        }
    }

    @Override
    protected void convertReferencedObjectValues(@NonNull Product product, @NonNull ContentValues values) {
        // The joined row is split into per-alias value sets, so each joined entity is converted
        // from its own columns.
        Map<String, ContentValues> projectionMap = getProductContract().convertProjectionToMap(values);
        // The crop type is read in this first-row hook only; a product has one fk_crop_type, so
        // every row of it joins the same crop type.
        product.setCropType(CommonDaoUtil.convertObject(projectionMap, CropType.class, getCropTypeContract(),
                ProductContract.ALIAS_CROP_TYPE));
        convertVariableRepresentation(product, projectionMap);
    }

    /**
     * Further rows of the same product carry its other variable representations and units.
     */
    @Override
    protected void convertAdditionalObjectValues(@NonNull Product product, @NonNull ContentValues values) {
        convertVariableRepresentation(product, getProductContract().convertProjectionToMap(values));
    }

    private void convertVariableRepresentation(@NonNull Product product,
                                               @NonNull Map<String, ContentValues> projectionMap) {
        VariableRepresentation joined = CommonDaoUtil.convertObject(projectionMap, VariableRepresentation.class,
                getVariableRepresentationContract(), ProductContract.ALIAS_VARIABLE_REPRESENTATION);
        // When no representation is converted from the row, the row adds nothing, not even a unit.
        if (joined == null) {
            return;
        }
        VariableRepresentation variableRepresentation = null;
        // Looks the representation up by object id among those already read. The loop does not
        // stop at a match, so with duplicate ids the last one is used.
        for (VariableRepresentation known : product.getVariableRepresentationList()) {
            if (known.getObjectId() == joined.getObjectId()) {
                variableRepresentation = known;
            }
        }
        // The first row of a representation adds it, and later rows reuse that instance so their
        // units accumulate on it. Rows (vr 7, unit a), (vr 7, unit b), (vr 9, unit c) give vr 7
        // with units a and b, and vr 9 with unit c.
        if (variableRepresentation == null) {
            variableRepresentation = joined;
            product.addVariableRepresentation(variableRepresentation);
        }
        Unit unit = CommonDaoUtil.convertObject(projectionMap, Unit.class, getUnitContract(),
                ProductContract.ALIAS_VARIABLE_REPRESENTATION_UNIT);
        // A row without a unit adds no unit, but the representation stays on the product.
        if (unit != null) {
            variableRepresentation.addUnit(unit);
        }
    }

    @Override
    protected void updateReferencedObjectTimestamp(@NonNull Product product) {
        // the referenced crop type and variable representations keep their own timestamps
    }
}
