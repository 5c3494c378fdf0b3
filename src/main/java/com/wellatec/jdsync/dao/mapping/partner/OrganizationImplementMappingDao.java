/*
 * Looks up rows of the organization/implement mapping by organization, by implement, or by both
 * together. Each finder first turns its arguments into a join point for TraceAspect, then builds
 * an equality match on fk_organization, fk_implement or both, and hands it to BaseDao. The
 * single-key finders return every matching row. The two-key finder joins both matches with AND and
 * takes only the first match. The contract is cached lazily in an instance field and served to
 * BaseDao via getContract, and every related-object hook is empty.
 */
package com.wellatec.jdsync.dao.mapping.partner;

import android.content.ContentValues;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.mapping.partner.OrganizationImplementMappingContract;
import com.wellatec.jdsync.dao.common.BaseDao;
import com.wellatec.jdsync.model.mapping.partner.OrganizationImplementMapping;
import com.wellatec.jdsync.sql.where.SqlWhereBuilder;
import com.wellatec.jdsync.utils.dao.CommonDaoUtil;
import com.wellatec.jdsync.utils.log.TraceAspect;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class OrganizationImplementMappingDao extends BaseDao<OrganizationImplementMapping> {

    // join points handed to the trace aspect on method execution
    private static JoinPoint.StaticPart sFindByOrganizationJoinPoint;
    private static JoinPoint.StaticPart sFindByImplementJoinPoint;
    private static JoinPoint.StaticPart sFindByImplementAndOrganizationJoinPoint;

    private OrganizationImplementMappingContract mOrganizationImplementMappingContract;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // All three static parts are made from this one factory, keyed by this class and its file
        // name.
        final Factory factory = new Factory("OrganizationImplementMappingDao.java", OrganizationImplementMappingDao.class);
        sFindByOrganizationJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "findByOrganization",
                        "com.wellatec.jdsync.dao.mapping.partner.OrganizationImplementMappingDao", "long", "organization", "",
                        "java.util.List"), 110);
        sFindByImplementJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "findByImplement",
                        "com.wellatec.jdsync.dao.mapping.partner.OrganizationImplementMappingDao", "long", "implement", "",
                        "java.util.List"), 126);
        sFindByImplementAndOrganizationJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "findByImplementAndOrganization",
                        "com.wellatec.jdsync.dao.mapping.partner.OrganizationImplementMappingDao", "long:long",
                        "implement:organization", "", "com.wellatec.jdsync.model.mapping.partner.OrganizationImplementMapping"),
                144);
    }

    public OrganizationImplementMappingDao() {
        super(OrganizationImplementMapping.class);
    }

    /**
     * @return instance of {@link OrganizationImplementMappingContract}
     */
    private OrganizationImplementMappingContract getOrganizationImplementMappingContract() {
        // The field is passed in and overwritten with the result, so later calls hand the same
        // instance back in.
        mOrganizationImplementMappingContract = CommonDaoUtil.getOrCreateImpl(
                mOrganizationImplementMappingContract, OrganizationImplementMappingContract.class);
        return mOrganizationImplementMappingContract;
    }

    @Override
    @NonNull
    protected BaseContract getContract() {
        return getOrganizationImplementMappingContract();
    }

    /**
     * This and the following create, update and convert hooks are empty, so BaseDao gets no extra
     * related-object work from this DAO.
     */
    @Override
    protected void updateDependingObjects(@NonNull final OrganizationImplementMapping pObject) {
        //do nothing
    }

    @Override
    protected void updateReferencedObjectTimestamp(@NonNull final OrganizationImplementMapping pObject) {
        //do nothing
    }

    @Override
    protected void updateReferencingObjects(@NonNull final OrganizationImplementMapping pObject) {
        //do nothing
    }

    @Override
    protected void createDependingObjects(@NonNull final OrganizationImplementMapping pObject) {
        //do nothing
    }

    @Override
    protected void createReferencingObjects(@NonNull final OrganizationImplementMapping pObject) {
        //do nothing
    }

    @Override
    protected void convertReferencedObjectValues(@NonNull OrganizationImplementMapping pObject, @NonNull ContentValues pOut) {
        //do nothing
    }

    @Override
    protected void convertAdditionalObjectValues(@NonNull OrganizationImplementMapping pObject, @NonNull ContentValues pOut) {
        //do nothing
    }

    @NonNull
    public List<OrganizationImplementMapping> findByOrganization(final long pOrganizationId) {
        final JoinPoint joinPoint = Factory.makeJP(sFindByOrganizationJoinPoint, this, this,
                Conversions.longObject(pOrganizationId));
        TraceAspect.aspectOf().weaveJoinPoint(joinPoint);
        // Matches rows whose fk_organization equals the id, giving all implements mapped to that
        // organization.
        final SqlWhereBuilder sqlWhereBuilder = new SqlWhereBuilder()
                .match("fk_organization", pOrganizationId);
        return findEntitiesWhereValuesEquals(sqlWhereBuilder);
    }

    @NonNull
    public List<OrganizationImplementMapping> findByImplement(final long pImplementId) {
        final JoinPoint joinPoint = Factory.makeJP(sFindByImplementJoinPoint, this, this,
                Conversions.longObject(pImplementId));
        TraceAspect.aspectOf().weaveJoinPoint(joinPoint);
        // Matches on fk_implement instead, giving all organizations the implement is mapped to.
        final SqlWhereBuilder sqlWhereBuilder = new SqlWhereBuilder()
                .match("fk_implement", pImplementId);
        return findEntitiesWhereValuesEquals(sqlWhereBuilder);
    }

    @Nullable
    public OrganizationImplementMapping findByImplementAndOrganization(final long pImplementId,
            final long pOrganizationId) {
        // The two ids are boxed in declaration order, implement then organization, matching the
        // parameter order in the static part.
        final JoinPoint joinPoint = Factory.makeJP(sFindByImplementAndOrganizationJoinPoint, this, this,
                Conversions.longObject(pImplementId), Conversions.longObject(pOrganizationId));
        TraceAspect.aspectOf().weaveJoinPoint(joinPoint);
        // Both keys must match. For implement 3 and organization 9, only rows with fk_implement 3
        // and fk_organization 9 qualify.
        final SqlWhereBuilder sqlWhereBuilder = new SqlWhereBuilder()
                .match("fk_implement", pImplementId)
                .and()
                .match("fk_organization", pOrganizationId);
        // Only the first matching row is returned, so if several rows share the pair the others
        // are not seen. The method is marked @Nullable, so callers must handle the case where the
        // pair is not mapped.
        return findFirstWhereValuesEquals(sqlWhereBuilder);
    }
}
