/*
 * Finds and deletes rows of the work-question/job-type mapping by either foreign key. Each public
 * method first builds a join point from its long argument and passes it to TraceAspect. It then
 * builds a SqlWhereBuilder equality match on fk_work_question or fk_job_type and hands it to the
 * BaseDao find or delete call. The work-question match comes from one helper shared by the find
 * and the delete, so both address the same rows. The contract is resolved lazily into a field and
 * served to BaseDao through getContract, and the related-object hooks do nothing.
 */
package com.wellatec.jdsync.dao.mapping;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.mapping.WorkQuestionJobTypeMappingContract;
import com.wellatec.jdsync.dao.common.BaseDao;
import com.wellatec.jdsync.model.mapping.WorkQuestionJobTypeMapping;
import com.wellatec.jdsync.sql.where.SqlWhereBuilder;
import com.wellatec.jdsync.utils.dao.CommonDaoUtil;
import com.wellatec.jdsync.utils.log.TraceAspect;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class WorkQuestionJobTypeMappingDao extends BaseDao<WorkQuestionJobTypeMapping> {

    // join points handed to the trace aspect on method execution
    private static JoinPoint.StaticPart sFindByWorkQuestionJoinPoint;
    private static JoinPoint.StaticPart sFindByJobTypeJoinPoint;
    private static JoinPoint.StaticPart sDeleteByWorkQuestionJoinPoint;

    private WorkQuestionJobTypeMappingContract mWorkQuestionJobTypeMappingContract;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // Shared by all three static parts below, so they carry the same class and file name.
        final Factory factory = new Factory("WorkQuestionJobTypeMappingDao.java", WorkQuestionJobTypeMappingDao.class);
        sFindByWorkQuestionJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "findByWorkQuestion",
                        "com.wellatec.jdsync.dao.mapping.WorkQuestionJobTypeMappingDao", "long", "workQuestion", "",
                        "java.util.List"), 111);
        sFindByJobTypeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "findByJobType",
                        "com.wellatec.jdsync.dao.mapping.WorkQuestionJobTypeMappingDao", "long", "jobType", "",
                        "java.util.List"), 125);
        sDeleteByWorkQuestionJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "deleteByWorkQuestion",
                        "com.wellatec.jdsync.dao.mapping.WorkQuestionJobTypeMappingDao", "long", "workQuestion", "",
                        "int"), 139);
    }

    public WorkQuestionJobTypeMappingDao() {
        super(WorkQuestionJobTypeMapping.class);
    }

    @NonNull
    private WorkQuestionJobTypeMappingContract getWorkQuestionJobTypeMappingContract() {
        // Stores the result back into the field, so the contract is resolved on the first call and
        // reused by getContract and later lookups.
        mWorkQuestionJobTypeMappingContract = CommonDaoUtil.getOrCreateImpl(
                mWorkQuestionJobTypeMappingContract, WorkQuestionJobTypeMappingContract.class);
        return mWorkQuestionJobTypeMappingContract;
    }

    @Override
    @NonNull
    protected BaseContract getContract() {
        // BaseDao obtains its contract here, which also triggers the lazy resolution if no query
        // has run yet.
        return getWorkQuestionJobTypeMappingContract();
    }

    @Override
    protected void updateDependingObjects(@NonNull WorkQuestionJobTypeMapping pObject) {
        //no depending objects
    }

    @Override
    protected void updateReferencedObjectTimestamp(@NonNull WorkQuestionJobTypeMapping pObject) {
        //no referenced objects
    }

    @Override
    protected void updateReferencingObjects(@NonNull WorkQuestionJobTypeMapping pObject) {
        //no referencing objects
    }

    @Override
    protected void createDependingObjects(@NonNull WorkQuestionJobTypeMapping pObject) {
        //no depending objects
    }

    @Override
    protected void createReferencingObjects(@NonNull WorkQuestionJobTypeMapping pObject) {
        //no referencing objects
    }

    @Override
    protected void convertReferencedObjectValues(@NonNull WorkQuestionJobTypeMapping pObject,
            @NonNull ContentValues pOut) {
        //no referenced objects
    }

    @Override
    protected void convertAdditionalObjectValues(@NonNull WorkQuestionJobTypeMapping pObject,
            @NonNull ContentValues pOut) {
        //do nothing
    }

    public List<WorkQuestionJobTypeMapping> findByWorkQuestion(final long pWorkQuestionId) {
        final JoinPoint joinPoint = Factory.makeJP(sFindByWorkQuestionJoinPoint, this, this,
                Conversions.longObject(pWorkQuestionId));
        TraceAspect.aspectOf().weaveJoinPoint(joinPoint);
        // Returns all rows whose fk_work_question equals the id, meaning every job type linked to
        // that work question.
        return findEntitiesWhereValuesEquals(getWorkQuestionMatcher(pWorkQuestionId));
    }

    public List<WorkQuestionJobTypeMapping> findByJobType(final long pJobTypeId) {
        final JoinPoint joinPoint = Factory.makeJP(sFindByJobTypeJoinPoint, this, this,
                Conversions.longObject(pJobTypeId));
        TraceAspect.aspectOf().weaveJoinPoint(joinPoint);
        // Equality match on fk_job_type, giving every work question mapped to the job type.
        final SqlWhereBuilder matcher = new SqlWhereBuilder().match(
                "fk_job_type", pJobTypeId);
        return findEntitiesWhereValuesEquals(matcher);
    }

    public int deleteByWorkQuestion(final long pWorkQuestionId) {
        final JoinPoint joinPoint = Factory.makeJP(sDeleteByWorkQuestionJoinPoint, this, this,
                Conversions.longObject(pWorkQuestionId));
        TraceAspect.aspectOf().weaveJoinPoint(joinPoint);
        // Returns the int from BaseDao.delete. Because the matcher is the same one
        // findByWorkQuestion uses, a find just before sees exactly the rows this removes.
        return delete(getWorkQuestionMatcher(pWorkQuestionId));
    }

    @NonNull
    private SqlWhereBuilder getWorkQuestionMatcher(final long pWorkQuestionId) {
        // Builds a new builder on each call, so the find and the delete never share one instance.
        return new SqlWhereBuilder().match("fk_work_question", pWorkQuestionId);
    }
}
