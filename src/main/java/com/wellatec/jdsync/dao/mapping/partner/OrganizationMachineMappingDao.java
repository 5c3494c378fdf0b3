/*
 * Looks up rows of the organization/machine mapping by organization, by machine, or by the pair.
 * Every finder first builds a join point from its ids and passes it to TraceAspect. It then builds
 * an fk_organization and/or fk_machine equality match and calls BaseDao. The single-key finders
 * return all matching rows, while the pair finder ANDs both matches and asks for the first row
 * only. The contract is resolved lazily and cached per instance for BaseDao's getContract, and the
 * related-object hooks are empty.
 */
package com.wellatec.jdsync.dao.mapping.partner;

import android.content.ContentValues;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.mapping.partner.OrganizationMachineMappingContract;
import com.wellatec.jdsync.dao.common.BaseDao;
import com.wellatec.jdsync.model.mapping.partner.OrganizationMachineMapping;
import com.wellatec.jdsync.sql.where.SqlWhereBuilder;
import com.wellatec.jdsync.utils.dao.CommonDaoUtil;
import com.wellatec.jdsync.utils.log.TraceAspect;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class OrganizationMachineMappingDao extends BaseDao<OrganizationMachineMapping> {

    // join points handed to the trace aspect on method execution
    private static JoinPoint.StaticPart sFindByOrganizationJoinPoint;
    /**
     * Each static part names its traced method, parameter types and return type. They are set once
     * by the static block before any instance is created.
     */
    private static JoinPoint.StaticPart sFindByMachineJoinPoint;
    private static JoinPoint.StaticPart sFindByMachineAndOrganizationJoinPoint;

    private OrganizationMachineMappingContract mOrganizationMachineMappingContract;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // One factory, keyed by this class and its file name, produces all three static parts.
        final Factory factory = new Factory("OrganizationMachineMappingDao.java", OrganizationMachineMappingDao.class);
        sFindByOrganizationJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "findByOrganization",
                        "com.wellatec.jdsync.dao.mapping.partner.OrganizationMachineMappingDao", "long", "organization", "",
                        "java.util.List"), 110);
        sFindByMachineJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "findByMachine",
                        "com.wellatec.jdsync.dao.mapping.partner.OrganizationMachineMappingDao", "long", "machine", "",
                        "java.util.List"), 126);
        sFindByMachineAndOrganizationJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "findByMachineAndOrganization",
                        "com.wellatec.jdsync.dao.mapping.partner.OrganizationMachineMappingDao", "long:long",
                        "machine:organization", "", "com.wellatec.jdsync.model.mapping.partner.OrganizationMachineMapping"),
                144);
    }

    public OrganizationMachineMappingDao() {
        super(OrganizationMachineMapping.class);
    }

    /**
     * @return instance of {@link OrganizationMachineMappingContract}
     */
    private OrganizationMachineMappingContract getOrganizationMachineMappingContract() {
        // Writes the result back into the field, so the contract is resolved once per DAO instance
        // and reused afterwards.
        mOrganizationMachineMappingContract = CommonDaoUtil.getOrCreateImpl(mOrganizationMachineMappingContract, OrganizationMachineMappingContract.class);
        return mOrganizationMachineMappingContract;
    }

    @Override
    @NonNull
    protected BaseContract getContract() {
        // BaseDao calls this for its table contract, which resolves the contract lazily if it is
        // not yet set.
        return getOrganizationMachineMappingContract();
    }

    /**
     * The create, update and convert hooks from here on are all empty, so saving a row involves no
     * other objects.
     */
    @Override
    protected void updateDependingObjects(@NonNull final OrganizationMachineMapping pObject) {
        //do nothing
    }

    @Override
    protected void updateReferencedObjectTimestamp(@NonNull final OrganizationMachineMapping pObject) {
        //do nothing
    }

    @Override
    protected void updateReferencingObjects(@NonNull final OrganizationMachineMapping pObject) {
        //do nothing
    }

    @Override
    protected void createDependingObjects(@NonNull final OrganizationMachineMapping pObject) {
        //do nothing
    }

    @Override
    protected void createReferencingObjects(@NonNull final OrganizationMachineMapping pObject) {
        //do nothing
    }

    @Override
    protected void convertReferencedObjectValues(@NonNull OrganizationMachineMapping pObject, @NonNull ContentValues pOut) {
        //do nothing
    }

    @Override
    protected void convertAdditionalObjectValues(@NonNull OrganizationMachineMapping pObject, @NonNull ContentValues pOut) {
        //do nothing
    }

    @NonNull
    public List<OrganizationMachineMapping> findByOrganization(final long pOrganizationId) {
        final JoinPoint joinPoint = Factory.makeJP(sFindByOrganizationJoinPoint, this, this,
                Conversions.longObject(pOrganizationId));
        TraceAspect.aspectOf().weaveJoinPoint(joinPoint);
        // Equality match on fk_organization, listing all machines mapped to the organization.
        final SqlWhereBuilder sqlWhereBuilder = new SqlWhereBuilder().match("fk_organization", pOrganizationId);
        return findEntitiesWhereValuesEquals(sqlWhereBuilder);
    }

    @NonNull
    public List<OrganizationMachineMapping> findByMachine(final long pMachineId) {
        final JoinPoint joinPoint = Factory.makeJP(sFindByMachineJoinPoint, this, this,
                Conversions.longObject(pMachineId));
        TraceAspect.aspectOf().weaveJoinPoint(joinPoint);
        // Equality match on fk_machine, listing all organizations the machine is mapped to.
        final SqlWhereBuilder sqlWhereBuilder = new SqlWhereBuilder().match("fk_machine", pMachineId);
        return findEntitiesWhereValuesEquals(sqlWhereBuilder);
    }

    @Nullable
    public OrganizationMachineMapping findByMachineAndOrganization(final long pMachineId, final long pOrganizationId) {
        // The machine id is boxed first, then the organization id, in the same order as the
        // "machine:organization" parameter names.
        final JoinPoint joinPoint = Factory.makeJP(sFindByMachineAndOrganizationJoinPoint, this, this,
                Conversions.longObject(pMachineId), Conversions.longObject(pOrganizationId));
        TraceAspect.aspectOf().weaveJoinPoint(joinPoint);
        // Requires both keys. For machine 5 and organization 2, only rows with fk_machine 5 and
        // fk_organization 2 qualify.
        final SqlWhereBuilder sqlWhereBuilder = new SqlWhereBuilder().match("fk_machine", pMachineId)
                .and().match("fk_organization", pOrganizationId);
        // Takes only the first matching row, and the method is marked @Nullable for the case where
        // the pair has no mapping.
        return findFirstWhereValuesEquals(sqlWhereBuilder);
    }
}
