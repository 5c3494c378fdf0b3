/*
 * Persists the pairing of work assignments with implements through BaseDao, adding lookups by
 * implement or work assignment and a delete by work assignment. Every public method starts by
 * building an AspectJ join point from a static descriptor and its boxed long argument, then passes
 * it to TraceAspect. After that it runs a SqlWhereBuilder equality match through the inherited
 * query or delete. The contract is cached in an instance field for getContract, and the create,
 * update, timestamp and conversion hooks are all empty.
 */
package com.wellatec.jdsync.dao.mapping;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.mapping.WorkAssignmentImplementMappingContract;
import com.wellatec.jdsync.dao.common.BaseDao;
import com.wellatec.jdsync.model.mapping.WorkAssignmentImplementMapping;
import com.wellatec.jdsync.sql.where.SqlWhereBuilder;
import com.wellatec.jdsync.utils.dao.CommonDaoUtil;
import com.wellatec.jdsync.utils.log.TraceAspect;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class WorkAssignmentImplementMappingDao extends BaseDao<WorkAssignmentImplementMapping>
{
    /**
     * One shared descriptor for each traced method, set once at class load.
     */
    private static JoinPoint.StaticPart sFindByImplementJoinPoint;
    private static JoinPoint.StaticPart sFindByWorkAssignmentJoinPoint;
    private static JoinPoint.StaticPart sDeleteByWorkAssignmentJoinPoint;
    /**
     * Contract cached per DAO instance, null until its getter first runs.
     */
    private WorkAssignmentImplementMappingContract mWorkAssignmentImplementMappingContract;

    static
    {
        // Class initialisation fills the descriptors, so makeJP never sees an unset static part.
        initJoinPoints();
    }

    // Join point descriptors used for method tracing
    private static void initJoinPoints()
    {
        // The signatures match the real public methods: modifier "1" (Modifier.PUBLIC), one long
        // parameter with the same name, and a List or int return. Traced calls are therefore
        // reported under the right method.
        Factory factory = new Factory("WorkAssignmentImplementMappingDao.java", WorkAssignmentImplementMappingDao.class);
        sFindByImplementJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "findByImplement",
                "com.wellatec.jdsync.dao.mapping.WorkAssignmentImplementMappingDao", "long", "implement", "",
                "java.util.List"), 113);
        sFindByWorkAssignmentJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "findByWorkAssignment",
                "com.wellatec.jdsync.dao.mapping.WorkAssignmentImplementMappingDao", "long", "workAssignment", "",
                "java.util.List"), 128);
        sDeleteByWorkAssignmentJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "deleteByWorkAssignment",
                "com.wellatec.jdsync.dao.mapping.WorkAssignmentImplementMappingDao", "long", "workAssignment", "", "int"),
                141);
    }

    public WorkAssignmentImplementMappingDao()
    {
        // Gives BaseDao the entity class this DAO handles.
        super(WorkAssignmentImplementMapping.class);
    }

    @NonNull
    private WorkAssignmentImplementMappingContract getWorkAssignmentImplementMappingContract()
    {
        // Passes the cached field to CommonDaoUtil and stores the result, so each later call
        // starts from that stored reference.
        mWorkAssignmentImplementMappingContract = CommonDaoUtil.getOrCreateImpl(mWorkAssignmentImplementMappingContract, WorkAssignmentImplementMappingContract.class);
        return mWorkAssignmentImplementMappingContract;
    }

    @Override
    @NonNull
    protected BaseContract getContract()
    {
        // BaseDao reaches its contract only through this cached getter.
        return getWorkAssignmentImplementMappingContract();
    }

    /**
     * Empty body, like each hook override below; BaseDao's calls into them have no effect for this
     * mapping.
     */
    @Override
    protected void createDependingObjects(@NonNull WorkAssignmentImplementMapping objectToCreate)
    {
    }

    @Override
    protected void createReferencingObjects(@NonNull WorkAssignmentImplementMapping objectToCreate)
    {
    }

    @Override
    protected void updateReferencingObjects(@NonNull WorkAssignmentImplementMapping objectToUpdate)
    {
    }

    @Override
    protected void updateDependingObjects(@NonNull WorkAssignmentImplementMapping objectToUpdate)
    {
    }

    @Override
    protected void updateReferencedObjectTimestamp(@NonNull WorkAssignmentImplementMapping objectToUpdate)
    {
    }

    @Override
    protected void convertReferencedObjectValues(@NonNull WorkAssignmentImplementMapping objectToUpdate, @NonNull ContentValues results)
    {
    }

    @Override
    protected void convertAdditionalObjectValues(@NonNull WorkAssignmentImplementMapping workAssignmentImplementMapping, @NonNull ContentValues additionalValues)
    {
    }

    @NonNull
    public List<WorkAssignmentImplementMapping> findByImplement(long implement)
    {
        // Traces before querying, passing this as both caller and target and the boxed id as the
        // only argument, so the call is recorded even if the query throws.
        JoinPoint joinPoint = Factory.makeJP(sFindByImplementJoinPoint, this, this, Conversions.longObject(implement));
        TraceAspect.aspectOf().weaveJoinPoint(joinPoint);
        // Example: implement 21 matches fk_implement = 21 and returns each work assignment mapping
        // that uses that implement.
        return findEntitiesWhereValuesEquals(new SqlWhereBuilder().match("fk_implement", implement));
    }

    @NonNull
    public List<WorkAssignmentImplementMapping> findByWorkAssignment(long workAssignment)
    {
        JoinPoint joinPoint = Factory.makeJP(sFindByWorkAssignmentJoinPoint, this, this, Conversions.longObject(workAssignment));
        TraceAspect.aspectOf().weaveJoinPoint(joinPoint);
        // Shares getWorkAssignmentMatcher with deleteByWorkAssignment, so both act on the same
        // rows for an id.
        return findEntitiesWhereValuesEquals(getWorkAssignmentMatcher(workAssignment));
    }

    public int deleteByWorkAssignment(long workAssignment)
    {
        JoinPoint joinPoint = Factory.makeJP(sDeleteByWorkAssignmentJoinPoint, this, this, Conversions.longObject(workAssignment));
        TraceAspect.aspectOf().weaveJoinPoint(joinPoint);
        // Removes all rows whose fk_work_assignment equals the id and returns the int that
        // BaseDao.delete reports.
        return delete(getWorkAssignmentMatcher(workAssignment));
    }

    @NonNull
    private SqlWhereBuilder getWorkAssignmentMatcher(long workAssignment)
    {
        // A new builder per call, so where clauses never leak between queries.
        return new SqlWhereBuilder().match("fk_work_assignment", workAssignment);
    }
}
