/*
 * Looks up rows that link a job type to a localized text, on top of the generic persistence
 * inherited from BaseDao. BaseDao reaches the table through getContract, which obtains the
 * contract from CommonDaoUtil and keeps it in a field. The hooks for referenced, referencing and
 * depending objects do nothing here. Each finder first builds an AspectJ join point from a static
 * descriptor and passes it to TraceAspect before querying. findByObjectAndLocalizable implements
 * LocalizableMappingDao by forwarding to findByJobTypeAndLocalizedText, with the object id taken
 * as the job type.
 */
package com.wellatec.jdsync.dao.localized.mapping;

import android.content.ContentValues;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.localized.mapping.LocalizedJobTypeMappingContract;
import com.wellatec.jdsync.dao.common.BaseDao;
import com.wellatec.jdsync.localizable.LocalizableMappingDao;
import com.wellatec.jdsync.model.localized.mapping.LocalizedJobTypeMapping;
import com.wellatec.jdsync.sql.where.SqlWhereBuilder;
import com.wellatec.jdsync.utils.dao.CommonDaoUtil;
import com.wellatec.jdsync.utils.log.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Data access object for {@link LocalizedJobTypeMapping}.
 */
public class LocalizedJobTypeMappingDao extends BaseDao<LocalizedJobTypeMapping> implements LocalizableMappingDao<LocalizedJobTypeMapping> {

    /**
     * Static join point descriptor for findByJobTypeAndLocalizedText, set once by ajc$preClinit
     * and shared by all instances.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    /**
     * Static join point descriptor for findByObjectAndLocalizable, kept apart so each finder is
     * traced under its own signature.
     */
    private static JoinPoint.StaticPart ajc$tjp_1;
    /**
     * Contract used by BaseDao for this table; null on a fresh instance until
     * getLocalizedJobTypeMappingContract first runs.
     */
    private LocalizedJobTypeMappingContract mLocalizedJobTypeMappingContract;

    static {
        // Fills both descriptors during class initialization, before any finder can build a join
        // point from them.
        ajc$preClinit();
    }

    // Static join point descriptions used for method tracing.
    private static void ajc$preClinit() {
        // The Factory stamps each descriptor made from it with this source file name and declaring
        // class.
        Factory factory = new Factory("LocalizedJobTypeMappingDao.java", LocalizedJobTypeMappingDao.class);
        // The signature parts are plain strings, so renaming findByJobTypeAndLocalizedText or
        // changing its parameters leaves this description stale.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "findByJobTypeAndLocalizedText",
                "com.wellatec.jdsync.dao.localized.mapping.LocalizedJobTypeMappingDao", "long:long",
                "jobTypeId:localizedTextId", "", "com.wellatec.jdsync.model.localized.mapping.LocalizedJobTypeMapping"),
                106);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "findByObjectAndLocalizable",
                "com.wellatec.jdsync.dao.localized.mapping.LocalizedJobTypeMappingDao", "long:long",
                "objectId:localizableId", "", "com.wellatec.jdsync.model.localized.mapping.LocalizedJobTypeMapping"), 117);
    }

    /**
     * Instantiates a new Localized job type mapping dao.
     */
    public LocalizedJobTypeMappingDao() {
        super(LocalizedJobTypeMapping.class);
    }

    /**
     * Passes the current field to CommonDaoUtil.getOrCreateImpl on every call and stores the
     * result back, so the field holds whatever the utility last returned.
     */
    private LocalizedJobTypeMappingContract getLocalizedJobTypeMappingContract() {
        mLocalizedJobTypeMappingContract = CommonDaoUtil.getOrCreateImpl(mLocalizedJobTypeMappingContract, LocalizedJobTypeMappingContract.class);
        return mLocalizedJobTypeMappingContract;
    }

    /**
     * Supplies BaseDao with the job type mapping contract through the cached getter.
     */
    @NonNull
    @Override
    protected BaseContract getContract() {
        return getLocalizedJobTypeMappingContract();
    }

    /**
     * Find by job type and localized text localized job type mapping.
     *
     * @param jobTypeId       the job type id
     * @param localizedTextId the localized text id
     * @return the localized job type mapping or null if nothing was found.
     */
    @Nullable
    public LocalizedJobTypeMapping findByJobTypeAndLocalizedText(long jobTypeId, long localizedTextId) {
        // The join point carries the descriptor, this instance as both this and target, and both
        // ids boxed to Long for the tracing aspect.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, Conversions.longObject(jobTypeId), Conversions.longObject(localizedTextId));
        // Tracing runs before the query, so the call is recorded even when nothing is found or the
        // query throws.
        TraceAspect.aspectOf().weaveJoinPoint(point);
        SqlWhereBuilder sqlWhereBuilder = new SqlWhereBuilder();
        // Both keys must match: job type 3 with localized text 40 matches fk_job_type against 3
        // and, joined by and(), fk_localized_text against 40.
        sqlWhereBuilder.match("fk_job_type", jobTypeId).and().match("fk_localized_text", localizedTextId);
        // Only the first matching row comes back; any further rows with the same pair are not
        // reported, and null means no row matched.
        return findFirstWhereValuesEquals(sqlWhereBuilder);
    }

    /**
     * This and the following empty hooks mean a saved mapping gets no extra column conversion and
     * no related-object work from this class.
     */
    @Override
    protected void convertReferencedObjectValues(@NonNull LocalizedJobTypeMapping object, @NonNull ContentValues values) {
        // Not used
    }

    @Override
    protected void convertAdditionalObjectValues(@NonNull LocalizedJobTypeMapping object, @NonNull ContentValues values) {
        // Not used
    }

    @Override
    protected void createReferencingObjects(@NonNull LocalizedJobTypeMapping object) {
        // Not used
    }

    @Override
    protected void updateReferencingObjects(@NonNull LocalizedJobTypeMapping object) {
        // Not used
    }

    @Override
    protected void updateReferencedObjectTimestamp(@NonNull LocalizedJobTypeMapping object) {
        // Not used
    }

    /**
     * Lets code that only knows LocalizableMappingDao reach the job type lookup; a call here
     * produces two traces, one for each descriptor.
     */
    @Override
    @Nullable
    public LocalizedJobTypeMapping findByObjectAndLocalizable(long objectId, long localizableId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, Conversions.longObject(objectId), Conversions.longObject(localizableId));
        TraceAspect.aspectOf().weaveJoinPoint(point);
        // objectId is passed as the job type id and localizableId as the localized text id, so
        // swapping them would match the wrong columns.
        return findByJobTypeAndLocalizedText(objectId, localizableId);
    }

    /**
     * Depending-object hooks are empty as well, so create and update stop at the mapping row as
     * far as this class is concerned.
     */
    @Override
    protected void createDependingObjects(@NonNull LocalizedJobTypeMapping object) {
        // No Implementation
    }

    @Override
    protected void updateDependingObjects(@NonNull LocalizedJobTypeMapping object) {
        // No Implementation
    }

}
