/*
 * Looks up rows that link a crop type to a localized text, on top of the generic persistence
 * inherited from BaseDao. BaseDao reaches the table through getContract, which obtains the
 * contract from CommonDaoUtil and keeps it in a field. The hooks BaseDao offers for referenced,
 * referencing and depending objects are left empty here. Both finders first build an AspectJ join
 * point from a static descriptor and hand it to TraceAspect, then query.
 * findByObjectAndLocalizable is the LocalizableMappingDao entry point and forwards to
 * findByCropTypeAndLocalizedText, so the object id is matched as the crop type and the localizable
 * id as the localized text.
 */
package com.wellatec.jdsync.dao.localized.mapping;

import android.content.ContentValues;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.localized.mapping.LocalizedCropTypeMappingContract;
import com.wellatec.jdsync.dao.common.BaseDao;
import com.wellatec.jdsync.localizable.LocalizableMappingDao;
import com.wellatec.jdsync.model.localized.mapping.LocalizedCropTypeMapping;
import com.wellatec.jdsync.sql.where.SqlWhereBuilder;
import com.wellatec.jdsync.utils.dao.CommonDaoUtil;
import com.wellatec.jdsync.utils.log.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Data access object for {@link LocalizedCropTypeMapping}.
 */
public class LocalizedCropTypeMappingDao extends BaseDao<LocalizedCropTypeMapping> implements LocalizableMappingDao<LocalizedCropTypeMapping> {

    /**
     * Static join point descriptor for findByCropTypeAndLocalizedText, set once by ajc$preClinit
     * during class initialization and shared by every call on every instance.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    /**
     * Static join point descriptor for findByObjectAndLocalizable, built the same way, so the two
     * finders are traced under separate signatures.
     */
    private static JoinPoint.StaticPart ajc$tjp_1;
    /**
     * Contract used by BaseDao for this table; null on a fresh instance until
     * getLocalizedCropTypeMappingContract first runs.
     */
    private LocalizedCropTypeMappingContract mLocalizedCropTypeMappingContract;

    static {
        // Runs when the class is initialized, before any instance exists, so both descriptors are
        // already set when a finder builds its join point.
        ajc$preClinit();
    }

    // Static join point descriptions used for method tracing.
    private static void ajc$preClinit() {
        // The Factory records the source file name and declaring class that each descriptor made
        // from it will report.
        Factory factory = new Factory("LocalizedCropTypeMappingDao.java", LocalizedCropTypeMappingDao.class);
        // The method name, owner, parameter types, parameter names and return type are given as
        // plain strings, so renaming the finder or changing its parameters does not update them
        // here.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "findByCropTypeAndLocalizedText",
                "com.wellatec.jdsync.dao.localized.mapping.LocalizedCropTypeMappingDao", "long:long",
                "cropTypeId:localizedTextId", "", "com.wellatec.jdsync.model.localized.mapping.LocalizedCropTypeMapping"),
                109);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "findByObjectAndLocalizable",
                "com.wellatec.jdsync.dao.localized.mapping.LocalizedCropTypeMappingDao", "long:long",
                "objectId:localizableId", "", "com.wellatec.jdsync.model.localized.mapping.LocalizedCropTypeMapping"), 120);
    }

    /**
     * Instantiates a new Localized crop type mapping dao.
     */
    public LocalizedCropTypeMappingDao() {
        super(LocalizedCropTypeMapping.class);
    }

    /**
     * Each call passes the current field to CommonDaoUtil.getOrCreateImpl and stores the result
     * back, so the field always holds what the utility last returned.
     */
    private LocalizedCropTypeMappingContract getLocalizedCropTypeMappingContract() {
        mLocalizedCropTypeMappingContract = CommonDaoUtil.getOrCreateImpl(mLocalizedCropTypeMappingContract, LocalizedCropTypeMappingContract.class);
        return mLocalizedCropTypeMappingContract;
    }

    /**
     * Supplies BaseDao with the crop type mapping contract through the cached getter.
     */
    @NonNull
    @Override
    protected BaseContract getContract() {
        return getLocalizedCropTypeMappingContract();
    }

    /**
     * Find by crop type and localized text localized crop type mapping.
     *
     * @param cropTypeId      the crop type id
     * @param localizedTextId the localized text id
     * @return the localized crop type mapping or null if nothing was found.
     */
    @Nullable
    public LocalizedCropTypeMapping findByCropTypeAndLocalizedText(long cropTypeId, long localizedTextId) {
        // The join point bundles the static descriptor, this instance as both this and target, and
        // the two ids boxed to Long, so the tracing aspect can see the actual arguments.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, Conversions.longObject(cropTypeId), Conversions.longObject(localizedTextId));
        // Tracing happens before the query, so the call is recorded even when the lookup finds
        // nothing or throws.
        TraceAspect.aspectOf().weaveJoinPoint(point);
        SqlWhereBuilder sqlWhereBuilder = new SqlWhereBuilder();
        // Both keys must match: for crop type 5 and localized text 12 the builder matches
        // fk_crop_type against 5 and, joined by and(), fk_localized_text against 12.
        sqlWhereBuilder.match("fk_crop_type", cropTypeId).and().match("fk_localized_text", localizedTextId);
        // Only the first matching row is returned; further rows with the same pair are not
        // reported, and the result is null when none match.
        return findFirstWhereValuesEquals(sqlWhereBuilder);
    }

    /**
     * This and the following empty hooks mean that saving a mapping causes no extra column
     * conversion and no work on related objects from this class.
     */
    @Override
    protected void convertReferencedObjectValues(@NonNull LocalizedCropTypeMapping object, @NonNull ContentValues values) {
        // Not used
    }

    @Override
    protected void convertAdditionalObjectValues(@NonNull LocalizedCropTypeMapping object, @NonNull ContentValues values) {
        // Not used
    }

    @Override
    protected void createReferencingObjects(@NonNull LocalizedCropTypeMapping object) {
        // Not used
    }

    @Override
    protected void updateReferencingObjects(@NonNull LocalizedCropTypeMapping object) {
        // Not used
    }

    @Override
    protected void updateReferencedObjectTimestamp(@NonNull LocalizedCropTypeMapping object) {
        // Not used
    }

    /**
     * Lets code that only knows LocalizableMappingDao reach the crop type lookup; a call here is
     * traced twice, once under each descriptor.
     */
    @Override
    @Nullable
    public LocalizedCropTypeMapping findByObjectAndLocalizable(long objectId, long localizableId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, Conversions.longObject(objectId), Conversions.longObject(localizableId));
        TraceAspect.aspectOf().weaveJoinPoint(point);
        // Argument order matters: objectId is used as the crop type id and localizableId as the
        // localized text id.
        return findByCropTypeAndLocalizedText(objectId, localizableId);
    }

    /**
     * The depending-object hooks are empty too, so creating or updating a mapping does nothing
     * beyond its own row as far as this class is concerned.
     */
    @Override
    protected void createDependingObjects(@NonNull LocalizedCropTypeMapping object) {
        // No Implementation
    }

    @Override
    protected void updateDependingObjects(@NonNull LocalizedCropTypeMapping object) {
        // No Implementation
    }
}
