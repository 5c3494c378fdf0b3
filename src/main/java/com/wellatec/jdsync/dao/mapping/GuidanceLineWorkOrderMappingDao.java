/*
 * Stores and queries rows that link a guidance line to a work order, using BaseDao for persistence
 * and adding lookups by either key plus a delete by work order. Each public lookup first builds an
 * AspectJ join point from a static descriptor set up at class load, hands it to TraceAspect, and
 * then passes a SqlWhereBuilder equality match to the inherited query or delete. The contract
 * object is cached in one instance field and reached through getContract. Every create, update and
 * conversion hook is empty.
 */
package com.wellatec.jdsync.dao.mapping;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.mapping.GuidanceLineWorkOrderMappingContract;
import com.wellatec.jdsync.dao.common.BaseDao;
import com.wellatec.jdsync.model.mapping.GuidanceLineWorkOrderMapping;
import com.wellatec.jdsync.sql.where.SqlWhereBuilder;
import com.wellatec.jdsync.utils.dao.CommonDaoUtil;
import com.wellatec.jdsync.utils.log.TraceAspect;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class GuidanceLineWorkOrderMappingDao extends BaseDao<GuidanceLineWorkOrderMapping>
{
    /**
     * One static descriptor per traced public method, shared by all instances and filled once by
     * initJoinPoints.
     */
    private static JoinPoint.StaticPart sFindByGuidanceLineJoinPoint;
    private static JoinPoint.StaticPart sFindByWorkOrderJoinPoint;
    private static JoinPoint.StaticPart sDeleteByWorkOrderJoinPoint;
    /**
     * Contract cached per DAO instance; it stays null until the getter below first runs.
     */
    private GuidanceLineWorkOrderMappingContract mGuidanceLineWorkOrderMappingContract;

    static
    {
        // Runs once when the class loads, so the descriptors exist before any instance can build a
        // join point; without this, makeJP would receive null static parts.
        initJoinPoints();
    }

    // Join point descriptors used for method tracing
    private static void initJoinPoints()
    {
        // The Factory ties each descriptor to this class and file name. Each makeMethodSig
        // describes a public method ("1" equals Modifier.PUBLIC) that takes one long and returns
        // the listed type, matching the real method so the trace names it correctly.
        Factory factory = new Factory("GuidanceLineWorkOrderMappingDao.java", GuidanceLineWorkOrderMappingDao.class);
        sFindByGuidanceLineJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "findByGuidanceLine",
                "com.wellatec.jdsync.dao.mapping.GuidanceLineWorkOrderMappingDao", "long", "guidanceLine", "",
                "java.util.List"), 112);
        sFindByWorkOrderJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "findByWorkOrder",
                "com.wellatec.jdsync.dao.mapping.GuidanceLineWorkOrderMappingDao", "long", "workOrder", "",
                "java.util.List"), 126);
        sDeleteByWorkOrderJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "deleteByWorkOrder",
                "com.wellatec.jdsync.dao.mapping.GuidanceLineWorkOrderMappingDao", "long", "workOrder", "", "int"), 139);
    }

    public GuidanceLineWorkOrderMappingDao()
    {
        // Hands the model class to BaseDao, which typifies the entities this DAO reads and writes.
        super(GuidanceLineWorkOrderMapping.class);
    }

    @NonNull
    private GuidanceLineWorkOrderMappingContract getGuidanceLineWorkOrderMappingContract()
    {
        // Passes the current field back in and stores whatever comes back, so repeated calls go
        // through CommonDaoUtil with the cached value.
        mGuidanceLineWorkOrderMappingContract = CommonDaoUtil.getOrCreateImpl(mGuidanceLineWorkOrderMappingContract, GuidanceLineWorkOrderMappingContract.class);
        return mGuidanceLineWorkOrderMappingContract;
    }

    /**
     * Left empty, like every hook below, so any BaseDao call to it does nothing for this mapping
     * type.
     */
    @Override
    protected void createReferencingObjects(@NonNull GuidanceLineWorkOrderMapping guidanceLineWorkOrderMapping)
    {
    }

    @Override
    protected void updateReferencingObjects(@NonNull GuidanceLineWorkOrderMapping guidanceLineWorkOrderMapping)
    {
    }

    @NonNull
    @Override
    protected BaseContract getContract()
    {
        // Routes BaseDao's contract lookup through the caching getter, so both paths use the same
        // field.
        return getGuidanceLineWorkOrderMappingContract();
    }

    @Override
    protected void createDependingObjects(@NonNull GuidanceLineWorkOrderMapping guidanceLineWorkOrderMapping)
    {
    }

    @Override
    protected void updateDependingObjects(@NonNull GuidanceLineWorkOrderMapping guidanceLineWorkOrderMapping)
    {
    }

    @Override
    protected void convertReferencedObjectValues(@NonNull GuidanceLineWorkOrderMapping guidanceLineWorkOrderMapping, @NonNull ContentValues contentValues)
    {
    }

    @Override
    protected void convertAdditionalObjectValues(@NonNull GuidanceLineWorkOrderMapping guidanceLineWorkOrderMapping, @NonNull ContentValues contentValues)
    {
    }

    @Override
    protected void updateReferencedObjectTimestamp(@NonNull GuidanceLineWorkOrderMapping guidanceLineWorkOrderMapping)
    {
    }

    public List<GuidanceLineWorkOrderMapping> findByGuidanceLine(long guidanceLine)
    {
        // Boxes the id with Conversions.longObject and passes this as both the executing object
        // and the target. The call is reported to TraceAspect before the query, so it is traced
        // even if the query throws.
        JoinPoint joinPoint = Factory.makeJP(sFindByGuidanceLineJoinPoint, this, this, Conversions.longObject(guidanceLine));
        TraceAspect.aspectOf().weaveJoinPoint(joinPoint);
        // Example: guidanceLine 42 builds a match of fk_guidance_line against 42, so the list
        // holds every mapping stored for that guidance line.
        return findEntitiesWhereValuesEquals(new SqlWhereBuilder().match("fk_guidance_line", guidanceLine));
    }

    public List<GuidanceLineWorkOrderMapping> findByWorkOrder(long workOrder)
    {
        JoinPoint joinPoint = Factory.makeJP(sFindByWorkOrderJoinPoint, this, this, Conversions.longObject(workOrder));
        TraceAspect.aspectOf().weaveJoinPoint(joinPoint);
        // Shares getWorkOrderMatcher with deleteByWorkOrder, so finding and deleting select the
        // same rows for a given id.
        return findEntitiesWhereValuesEquals(getWorkOrderMatcher(workOrder));
    }

    public int deleteByWorkOrder(long workOrder)
    {
        JoinPoint joinPoint = Factory.makeJP(sDeleteByWorkOrderJoinPoint, this, this, Conversions.longObject(workOrder));
        TraceAspect.aspectOf().weaveJoinPoint(joinPoint);
        // Returns the int from BaseDao.delete for rows whose fk_work_order equals the id; an id
        // that no row holds matches nothing.
        return delete(getWorkOrderMatcher(workOrder));
    }

    @NonNull
    private SqlWhereBuilder getWorkOrderMatcher(long workOrder)
    {
        // Builds a new builder on each call, so no where clause is shared between queries.
        return new SqlWhereBuilder().match("fk_work_order", workOrder);
    }
}
