/*
 * Looks up rows that link a product type to a localized text, on top of the generic persistence
 * inherited from BaseDao. Unlike the id-keyed mapping DAOs, it matches the product type by the
 * text that ProductType.name() returns rather than by a numeric foreign key. The class does not
 * implement LocalizableMappingDao, so it has one finder and one trace descriptor. BaseDao reaches
 * the table through getContract, which obtains the contract from CommonDaoUtil and keeps it in a
 * field. The hooks for related objects are left empty.
 */
package com.wellatec.jdsync.dao.localized.mapping;

import android.content.ContentValues;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdservices.model.job.product.ProductType;
import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.localized.mapping.LocalizedProductTypeMappingContract;
import com.wellatec.jdsync.dao.common.BaseDao;
import com.wellatec.jdsync.model.localized.mapping.LocalizedProductTypeMapping;
import com.wellatec.jdsync.sql.where.SqlWhereBuilder;
import com.wellatec.jdsync.utils.dao.CommonDaoUtil;
import com.wellatec.jdsync.utils.log.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Data access object for {@link LocalizedProductTypeMapping}.
 */
public class LocalizedProductTypeMappingDao extends BaseDao<LocalizedProductTypeMapping> {

    /**
     * Static join point descriptor for findByProductTypeAndLocalizedText, set once during class
     * initialization and shared by all instances.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    /**
     * Contract used by BaseDao for this table; null on a fresh instance until
     * getLocalizedProductTypeMappingContract first runs.
     */
    private LocalizedProductTypeMappingContract mLocalizedProductTypeMappingContract;

    static {
        // Fills the descriptor when the class is initialized, before any instance can run the
        // finder.
        ajc$preClinit();
    }

    // Static join point description used for method tracing.
    private static void ajc$preClinit() {
        // The descriptor made from this Factory reports this source file name and declaring class.
        Factory factory = new Factory("LocalizedProductTypeMappingDao.java", LocalizedProductTypeMappingDao.class);
        // Unlike the id-keyed DAOs, the parameter types here are a ProductType and a long; they
        // are plain strings and must be changed by hand if the finder's signature changes.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "findByProductTypeAndLocalizedText",
                "com.wellatec.jdsync.dao.localized.mapping.LocalizedProductTypeMappingDao",
                "com.wellatec.jdservices.model.job.product.ProductType:long", "productType:localizedTextId", "",
                "com.wellatec.jdsync.model.localized.mapping.LocalizedProductTypeMapping"), 108);
    }

    /**
     * Instantiates a new Localized product type mapping dao.
     */
    public LocalizedProductTypeMappingDao() {
        super(LocalizedProductTypeMapping.class);
    }

    /**
     * Passes the current field to CommonDaoUtil.getOrCreateImpl on every call and keeps the
     * result, so the field holds the utility's latest return value.
     */
    private LocalizedProductTypeMappingContract getLocalizedProductTypeMappingContract() {
        mLocalizedProductTypeMappingContract = CommonDaoUtil.getOrCreateImpl(mLocalizedProductTypeMappingContract, LocalizedProductTypeMappingContract.class);
        return mLocalizedProductTypeMappingContract;
    }

    /**
     * Supplies BaseDao with the product type mapping contract through the cached getter.
     */
    @NonNull
    @Override
    protected BaseContract getContract() {
        return getLocalizedProductTypeMappingContract();
    }

    /**
     * Find by product type and localized text localized product type mapping.
     *
     * @param productType     the product type
     * @param localizedTextId the localized text id
     * @return the localized product type mapping or null if nothing was found.
     */
    @Nullable
    public LocalizedProductTypeMapping findByProductTypeAndLocalizedText(@NonNull ProductType productType, long localizedTextId) {
        // The ProductType object is passed to the join point as is, while the localized text id is
        // boxed to Long.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, productType, Conversions.longObject(localizedTextId));
        // Tracing runs before the query, so a null productType is still traced and only then fails
        // with a NullPointerException at name().
        TraceAspect.aspectOf().weaveJoinPoint(point);
        SqlWhereBuilder sqlWhereBuilder = new SqlWhereBuilder();
        // The key column holds the text from name(), so a change to what name() returns for a type
        // changes which rows match; together with localized text 30, both conditions must hold.
        sqlWhereBuilder.match("product_type_key", productType.name()).and().match("fk_localized_text", localizedTextId);
        // Only the first matching row is returned; null means no row has that key and text pair.
        return findFirstWhereValuesEquals(sqlWhereBuilder);
    }

    /**
     * This and the following empty hooks mean saving a mapping adds no converted columns and does
     * no related-object work from this class.
     */
    @Override
    protected void convertReferencedObjectValues(@NonNull LocalizedProductTypeMapping object, @NonNull ContentValues values) {
        // Not used
    }

    @Override
    protected void convertAdditionalObjectValues(@NonNull LocalizedProductTypeMapping object, @NonNull ContentValues values) {
        // Not Used
    }

    @Override
    protected void createReferencingObjects(@NonNull LocalizedProductTypeMapping object) {
        // Not Used
    }

    @Override
    protected void createDependingObjects(@NonNull LocalizedProductTypeMapping object) {
        // Not Used
    }

    @Override
    protected void updateReferencingObjects(@NonNull LocalizedProductTypeMapping object) {
        // Not Used
    }

    @Override
    protected void updateReferencedObjectTimestamp(@NonNull LocalizedProductTypeMapping object) {
        // Not Used
    }

    @Override
    protected void updateDependingObjects(@NonNull LocalizedProductTypeMapping object) {
        // Not Used
    }
}
