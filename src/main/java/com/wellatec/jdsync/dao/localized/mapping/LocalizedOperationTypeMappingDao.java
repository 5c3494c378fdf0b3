/*
 * Looks up rows that link an operation type to a localized text, on top of the generic persistence
 * inherited from BaseDao. BaseDao reaches the table through getContract, which obtains the
 * contract from CommonDaoUtil and keeps it in a field. The hooks for referenced, referencing and
 * depending objects are left empty. Both finders first build an AspectJ join point from a static
 * descriptor and hand it to TraceAspect, then query. findByObjectAndLocalizable serves
 * LocalizableMappingDao by forwarding to findByOperationTypeAndLocalizedText, using the object id
 * as the operation type.
 */
package com.wellatec.jdsync.dao.localized.mapping;

import android.content.ContentValues;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.localized.mapping.LocalizedOperationTypeMappingContract;
import com.wellatec.jdsync.dao.common.BaseDao;
import com.wellatec.jdsync.localizable.LocalizableMappingDao;
import com.wellatec.jdsync.model.localized.mapping.LocalizedOperationTypeMapping;
import com.wellatec.jdsync.sql.where.SqlWhereBuilder;
import com.wellatec.jdsync.utils.dao.CommonDaoUtil;
import com.wellatec.jdsync.utils.log.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Data access object for {@link LocalizedOperationTypeMapping}.
 */
public class LocalizedOperationTypeMappingDao extends BaseDao<LocalizedOperationTypeMapping> implements LocalizableMappingDao<LocalizedOperationTypeMapping> {

    /**
     * Static join point descriptor for findByOperationTypeAndLocalizedText, set once by
     * ajc$preClinit and shared across all instances.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    /**
     * Static join point descriptor for findByObjectAndLocalizable, separate so the two finders
     * trace under different signatures.
     */
    private static JoinPoint.StaticPart ajc$tjp_1;
    /**
     * Contract used by BaseDao for this table; null on a fresh instance until
     * getLocalizedOperationTypeMappingContract first runs.
     */
    private LocalizedOperationTypeMappingContract mLocalizedOperationTypeMappingContract;

    static {
        // Runs at class initialization, so both descriptors exist before any instance can call a
        // finder.
        ajc$preClinit();
    }

    // Static join point descriptions used for method tracing.
    private static void ajc$preClinit() {
        // Every descriptor made by this Factory reports this source file name and declaring class.
        Factory factory = new Factory("LocalizedOperationTypeMappingDao.java", LocalizedOperationTypeMappingDao.class);
        // The method name, owner, parameter types and names and return type are supplied as
        // strings, so they are not checked against the actual method and must be kept in step with
        // it by hand.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "findByOperationTypeAndLocalizedText",
                "com.wellatec.jdsync.dao.localized.mapping.LocalizedOperationTypeMappingDao", "long:long",
                "operationId:localizedTextId", "",
                "com.wellatec.jdsync.model.localized.mapping.LocalizedOperationTypeMapping"), 106);
        // Built the same way for the interface entry point.
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "findByObjectAndLocalizable",
                "com.wellatec.jdsync.dao.localized.mapping.LocalizedOperationTypeMappingDao", "long:long",
                "objectId:localizableId", "", "com.wellatec.jdsync.model.localized.mapping.LocalizedOperationTypeMapping"),
                117);
    }

    /**
     * Instantiates a new Localized operation type mapping dao.
     */
    public LocalizedOperationTypeMappingDao() {
        super(LocalizedOperationTypeMapping.class);
    }

    /**
     * Each call hands the current field to CommonDaoUtil.getOrCreateImpl and stores what comes
     * back, so the field always holds the utility's latest result.
     */
    private LocalizedOperationTypeMappingContract getLocalizedOperationTypeMappingContract() {
        mLocalizedOperationTypeMappingContract = CommonDaoUtil.getOrCreateImpl(mLocalizedOperationTypeMappingContract, LocalizedOperationTypeMappingContract.class);
        return mLocalizedOperationTypeMappingContract;
    }

    /**
     * Supplies BaseDao with the operation type mapping contract through the cached getter.
     */
    @NonNull
    @Override
    protected BaseContract getContract() {
        return getLocalizedOperationTypeMappingContract();
    }

    /**
     * Find by operation type and localized text localized operation type mapping.
     *
     * @param operationTypeId the operation type id
     * @param localizedTextId the localized text id
     * @return the localized operation type mapping or null if nothing was found.
     */
    @Nullable
    public LocalizedOperationTypeMapping findByOperationTypeAndLocalizedText(long operationTypeId, long localizedTextId) {
        // The join point packs the descriptor, this instance as both this and target, and both ids
        // boxed to Long so the tracing aspect can see the arguments.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, Conversions.longObject(operationTypeId), Conversions.longObject(localizedTextId));
        // Tracing comes before the query, so the call is logged even if the query finds nothing or
        // fails.
        TraceAspect.aspectOf().weaveJoinPoint(point);
        SqlWhereBuilder sqlWhereBuilder = new SqlWhereBuilder();
        // Both keys must match: operation type 7 with localized text 21 matches fk_operation_type
        // against 7 and, joined by and(), fk_localized_text against 21.
        sqlWhereBuilder.match("fk_operation_type", operationTypeId).and().match("fk_localized_text", localizedTextId);
        // Only the first matching row is returned; extra rows with the same pair are not reported,
        // and null means no match.
        return findFirstWhereValuesEquals(sqlWhereBuilder);
    }

    /**
     * This and the following empty hooks mean saving a mapping adds no converted columns and
     * touches no related objects from this class.
     */
    @Override
    protected void convertReferencedObjectValues(@NonNull LocalizedOperationTypeMapping object, @NonNull ContentValues values) {
        // Not used
    }

    @Override
    protected void convertAdditionalObjectValues(@NonNull LocalizedOperationTypeMapping object, @NonNull ContentValues values) {
        // Not used
    }

    @Override
    protected void createReferencingObjects(@NonNull LocalizedOperationTypeMapping object) {
        // Not used
    }

    @Override
    protected void updateReferencingObjects(@NonNull LocalizedOperationTypeMapping object) {
        // Not used
    }

    @Override
    protected void updateReferencedObjectTimestamp(@NonNull LocalizedOperationTypeMapping object) {
        // Not used
    }

    /**
     * Gives code that only knows LocalizableMappingDao the operation type lookup; each call is
     * traced twice, under this descriptor and then under the forwarded finder's.
     */
    @Override
    @Nullable
    public LocalizedOperationTypeMapping findByObjectAndLocalizable(long objectId, long localizableId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, Conversions.longObject(objectId), Conversions.longObject(localizableId));
        TraceAspect.aspectOf().weaveJoinPoint(point);
        // objectId is used as the operation type id and localizableId as the localized text id.
        return findByOperationTypeAndLocalizedText(objectId, localizableId);
    }

    /**
     * Depending-object hooks are empty too, so creating or updating a mapping goes no further than
     * its own row in this class.
     */
    @Override
    protected void createDependingObjects(@NonNull LocalizedOperationTypeMapping object) {
        // No Implementation
    }

    @Override
    protected void updateDependingObjects(@NonNull LocalizedOperationTypeMapping object) {
        // No Implementation
    }

}
