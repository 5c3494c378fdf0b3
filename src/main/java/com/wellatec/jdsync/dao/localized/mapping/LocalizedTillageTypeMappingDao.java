/*
 * Looks up rows that link a tillage type to a localized text, on top of the generic persistence
 * inherited from BaseDao. BaseDao reaches the table through getContract, which obtains the
 * contract from CommonDaoUtil and keeps it in a field. The hooks for referenced, referencing and
 * depending objects are left empty. Each finder first builds an AspectJ join point from a static
 * descriptor and hands it to TraceAspect, then queries. findByObjectAndLocalizable implements
 * LocalizableMappingDao by forwarding to findByTillageTypeAndLocalizedText, treating the object id
 * as the tillage type.
 */
package com.wellatec.jdsync.dao.localized.mapping;

import android.content.ContentValues;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.localized.mapping.LocalizedTillageTypeMappingContract;
import com.wellatec.jdsync.dao.common.BaseDao;
import com.wellatec.jdsync.localizable.LocalizableMappingDao;
import com.wellatec.jdsync.model.localized.mapping.LocalizedTillageTypeMapping;
import com.wellatec.jdsync.sql.where.SqlWhereBuilder;
import com.wellatec.jdsync.utils.dao.CommonDaoUtil;
import com.wellatec.jdsync.utils.log.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Data access object for {@link LocalizedTillageTypeMapping}.
 */
public class LocalizedTillageTypeMappingDao extends BaseDao<LocalizedTillageTypeMapping> implements LocalizableMappingDao<LocalizedTillageTypeMapping> {

    /**
     * Static join point descriptor for findByTillageTypeAndLocalizedText, set once by
     * ajc$preClinit and shared by every instance.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    /**
     * Static join point descriptor for findByObjectAndLocalizable, kept separate so each finder
     * traces under its own signature.
     */
    private static JoinPoint.StaticPart ajc$tjp_1;
    /**
     * Contract used by BaseDao for this table; null on a fresh instance until
     * getLocalizedTillageTypeMappingContract first runs.
     */
    private LocalizedTillageTypeMappingContract mLocalizedTillageTypeMappingContract;

    static {
        // Runs at class initialization, so both descriptors are in place before any finder builds
        // a join point.
        ajc$preClinit();
    }

    // Static join point descriptions used for method tracing.
    private static void ajc$preClinit() {
        // The Factory gives every descriptor made from it this source file name and declaring
        // class.
        Factory factory = new Factory("LocalizedTillageTypeMappingDao.java", LocalizedTillageTypeMappingDao.class);
        // The signature details are plain strings, so renaming the finder or changing its
        // parameters will not update this description.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "findByTillageTypeAndLocalizedText",
                "com.wellatec.jdsync.dao.localized.mapping.LocalizedTillageTypeMappingDao", "long:long",
                "tillageTypeId:localizedTextId", "",
                "com.wellatec.jdsync.model.localized.mapping.LocalizedTillageTypeMapping"), 109);
        // Built the same way for the interface entry point.
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "findByObjectAndLocalizable",
                "com.wellatec.jdsync.dao.localized.mapping.LocalizedTillageTypeMappingDao", "long:long",
                "objectId:localizableId", "", "com.wellatec.jdsync.model.localized.mapping.LocalizedTillageTypeMapping"),
                120);
    }

    /**
     * Instantiates a new Localized tillage type mapping dao.
     */
    public LocalizedTillageTypeMappingDao() {
        super(LocalizedTillageTypeMapping.class);
    }

    /**
     * Every call passes the current field to CommonDaoUtil.getOrCreateImpl and stores the result
     * back, so the field reflects the utility's latest return value.
     */
    private LocalizedTillageTypeMappingContract getLocalizedTillageTypeMappingContract() {
        mLocalizedTillageTypeMappingContract = CommonDaoUtil.getOrCreateImpl(mLocalizedTillageTypeMappingContract, LocalizedTillageTypeMappingContract.class);
        return mLocalizedTillageTypeMappingContract;
    }

    /**
     * Supplies BaseDao with the tillage type mapping contract through the cached getter.
     */
    @NonNull
    @Override
    protected BaseContract getContract() {
        return getLocalizedTillageTypeMappingContract();
    }

    /**
     * Find by tillage type and localized text localized tillage type mapping.
     *
     * @param tillageTypeId   the tillage type id
     * @param localizedTextId the localized text id
     * @return the localized tillage type mapping or null if nothing was found.
     */
    @Nullable
    public LocalizedTillageTypeMapping findByTillageTypeAndLocalizedText(long tillageTypeId, long localizedTextId) {
        // The join point bundles the descriptor, this instance as both this and target, and both
        // ids boxed to Long for the tracing aspect.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, Conversions.longObject(tillageTypeId), Conversions.longObject(localizedTextId));
        // Tracing runs first, so the call is recorded even when the query finds nothing or throws.
        TraceAspect.aspectOf().weaveJoinPoint(point);
        SqlWhereBuilder sqlWhereBuilder = new SqlWhereBuilder();
        // Both keys must match: tillage type 2 with localized text 15 matches fk_tillage_type
        // against 2 and, joined by and(), fk_localized_text against 15.
        sqlWhereBuilder.match("fk_tillage_type", tillageTypeId).and().match("fk_localized_text", localizedTextId);
        // Only the first matching row is returned; further rows with the same pair are not
        // reported, and null means none matched.
        return findFirstWhereValuesEquals(sqlWhereBuilder);
    }

    /**
     * This and the following empty hooks mean saving a mapping gets no extra column conversion and
     * no related-object work from this class.
     */
    @Override
    protected void convertReferencedObjectValues(@NonNull LocalizedTillageTypeMapping object, @NonNull ContentValues values) {
        // Not used
    }

    @Override
    protected void convertAdditionalObjectValues(@NonNull LocalizedTillageTypeMapping object, @NonNull ContentValues values) {
        // Not used
    }

    @Override
    protected void createReferencingObjects(@NonNull LocalizedTillageTypeMapping object) {
        // Not used
    }

    @Override
    protected void updateReferencingObjects(@NonNull LocalizedTillageTypeMapping object) {
        // Not used
    }

    @Override
    protected void updateReferencedObjectTimestamp(@NonNull LocalizedTillageTypeMapping object) {
        // Not used
    }

    /**
     * Lets code that only knows LocalizableMappingDao reach the tillage type lookup; each call is
     * traced twice, once per descriptor.
     */
    @Override
    @Nullable
    public LocalizedTillageTypeMapping findByObjectAndLocalizable(long objectId, long localizableId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, Conversions.longObject(objectId), Conversions.longObject(localizableId));
        TraceAspect.aspectOf().weaveJoinPoint(point);
        // objectId becomes the tillage type id and localizableId the localized text id, so the
        // argument order must stay as it is.
        return findByTillageTypeAndLocalizedText(objectId, localizableId);
    }

    /**
     * Depending-object hooks are empty as well, so creating or updating a mapping stops at its own
     * row as far as this class is concerned.
     */
    @Override
    protected void createDependingObjects(@NonNull LocalizedTillageTypeMapping object) {
        // No Implementation
    }

    @Override
    protected void updateDependingObjects(@NonNull LocalizedTillageTypeMapping object) {
        // No Implementation
    }

}
