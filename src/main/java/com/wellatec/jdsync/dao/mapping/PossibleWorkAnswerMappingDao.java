/*
 * Persists and queries rows that pair a possible answer with a work answer through BaseDao, with
 * lookups by either key and a delete keyed on the work answer. Every public method traces itself
 * first: it wraps its long argument in a join point built from a class-level descriptor and passes
 * it to TraceAspect. Only then does it run an equality match from SqlWhereBuilder through the
 * inherited find or delete. The contract is cached in an instance field, and the BaseDao hooks are
 * all left empty.
 */
package com.wellatec.jdsync.dao.mapping;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.mapping.PossibleWorkAnswerMappingContract;
import com.wellatec.jdsync.dao.common.BaseDao;
import com.wellatec.jdsync.model.mapping.PossibleWorkAnswerMapping;
import com.wellatec.jdsync.sql.where.SqlWhereBuilder;
import com.wellatec.jdsync.utils.dao.CommonDaoUtil;
import com.wellatec.jdsync.utils.log.TraceAspect;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class PossibleWorkAnswerMappingDao extends BaseDao<PossibleWorkAnswerMapping>
{
    /**
     * Class-wide descriptors, one per traced public method, filled once by initJoinPoints.
     */
    private static JoinPoint.StaticPart sFindByPossibleAnswerJoinPoint;
    private static JoinPoint.StaticPart sFindByWorkAnswerJoinPoint;
    private static JoinPoint.StaticPart sDeleteByWorkAnswerJoinPoint;
    /**
     * Lazily obtained contract, kept for the life of this DAO instance.
     */
    private PossibleWorkAnswerMappingContract mPossibleWorkAnswerMappingContract;

    static
    {
        // Class initialisation fills the descriptors before any instance method can reference
        // them.
        initJoinPoints();
    }

    // Join point descriptors used for method tracing
    private static void initJoinPoints()
    {
        // Each signature names a public method ("1" equals Modifier.PUBLIC) with one long
        // parameter. Its name, parameter name and return type copy the real method, so traced
        // calls are reported as that method.
        Factory factory = new Factory("PossibleWorkAnswerMappingDao.java", PossibleWorkAnswerMappingDao.class);
        sFindByPossibleAnswerJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "findByPossibleAnswer",
                "com.wellatec.jdsync.dao.mapping.PossibleWorkAnswerMappingDao", "long", "possibleAnswer", "",
                "java.util.List"), 112);
        sFindByWorkAnswerJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "findByWorkAnswer",
                "com.wellatec.jdsync.dao.mapping.PossibleWorkAnswerMappingDao", "long", "workAnswer", "", "java.util.List"),
                126);
        sDeleteByWorkAnswerJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "deleteByWorkAnswer",
                "com.wellatec.jdsync.dao.mapping.PossibleWorkAnswerMappingDao", "long", "workAnswer", "", "int"), 139);
    }

    public PossibleWorkAnswerMappingDao()
    {
        // Tells BaseDao which model class this DAO works with.
        super(PossibleWorkAnswerMapping.class);
    }

    @NonNull
    private PossibleWorkAnswerMappingContract getPossibleWorkAnswerMappingContract()
    {
        // Feeds the cached field to CommonDaoUtil and keeps the result, so later calls hand the
        // same reference back in.
        mPossibleWorkAnswerMappingContract = CommonDaoUtil.getOrCreateImpl(mPossibleWorkAnswerMappingContract, PossibleWorkAnswerMappingContract.class);
        return mPossibleWorkAnswerMappingContract;
    }

    @NonNull
    @Override
    protected BaseContract getContract()
    {
        // BaseDao obtains its contract here, through the same cached getter.
        return getPossibleWorkAnswerMappingContract();
    }

    /**
     * Empty, as is each hook override below; mapping rows get no extra create, update, conversion
     * or timestamp work here.
     */
    @Override
    protected void createDependingObjects(@NonNull PossibleWorkAnswerMapping possibleWorkAnswerMapping)
    {
    }

    @Override
    protected void createReferencingObjects(@NonNull PossibleWorkAnswerMapping possibleWorkAnswerMapping)
    {
    }

    @Override
    protected void updateReferencingObjects(@NonNull PossibleWorkAnswerMapping possibleWorkAnswerMapping)
    {
    }

    @Override
    protected void updateDependingObjects(@NonNull PossibleWorkAnswerMapping possibleWorkAnswerMapping)
    {
    }

    @Override
    protected void convertReferencedObjectValues(@NonNull PossibleWorkAnswerMapping possibleWorkAnswerMapping, @NonNull ContentValues contentValues)
    {
    }

    @Override
    protected void convertAdditionalObjectValues(@NonNull PossibleWorkAnswerMapping possibleWorkAnswerMapping, @NonNull ContentValues contentValues)
    {
    }

    @Override
    protected void updateReferencedObjectTimestamp(@NonNull PossibleWorkAnswerMapping possibleWorkAnswerMapping)
    {
    }

    public List<PossibleWorkAnswerMapping> findByPossibleAnswer(long possibleAnswer)
    {
        // The traced call is built with this as both caller and target and the boxed id as its
        // only argument. It is reported before the query runs.
        JoinPoint joinPoint = Factory.makeJP(sFindByPossibleAnswerJoinPoint, this, this, Conversions.longObject(possibleAnswer));
        TraceAspect.aspectOf().weaveJoinPoint(joinPoint);
        // Example: possibleAnswer 7 matches fk_possible_answer = 7 and returns each mapping for
        // that possible answer.
        return findEntitiesWhereValuesEquals(new SqlWhereBuilder().match("fk_possible_answer", possibleAnswer));
    }

    public List<PossibleWorkAnswerMapping> findByWorkAnswer(long workAnswer)
    {
        JoinPoint joinPoint = Factory.makeJP(sFindByWorkAnswerJoinPoint, this, this, Conversions.longObject(workAnswer));
        TraceAspect.aspectOf().weaveJoinPoint(joinPoint);
        // Uses the same matcher as deleteByWorkAnswer, keeping lookup and removal in step for one
        // work answer.
        return findEntitiesWhereValuesEquals(getWorkAnswerMatcher(workAnswer));
    }

    public int deleteByWorkAnswer(long workAnswer)
    {
        JoinPoint joinPoint = Factory.makeJP(sDeleteByWorkAnswerJoinPoint, this, this, Conversions.longObject(workAnswer));
        TraceAspect.aspectOf().weaveJoinPoint(joinPoint);
        // Removes every row whose fk_work_answer equals the id and returns BaseDao.delete's int
        // result. An id that no row carries matches nothing.
        return delete(getWorkAnswerMatcher(workAnswer));
    }

    @NonNull
    private SqlWhereBuilder getWorkAnswerMatcher(long workAnswer)
    {
        // A fresh SqlWhereBuilder each call, so callers never share clause state.
        return new SqlWhereBuilder().match("fk_work_answer", workAnswer);
    }
}
