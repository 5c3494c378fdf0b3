/*
 * Persists and queries road blocks, building each query's WHERE clause with SqlWhereBuilder and
 * handing it to the BaseDao finders. The stored type column decides whether a loaded row becomes a
 * rectangle or a circle. The center point and extent, with the extent's two corner points, are
 * rebuilt from joined column groups of the same row. On insert and update the center point and
 * extent are stamped with the road block's object id and written through PointDao and ExtentDao,
 * which are created lazily and kept in fields. Each public finder first reports its call and
 * arguments to TraceAspect.
 */
package com.wellatec.jdsync.dao;

import android.content.ContentValues;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.RoadBlockContract;
import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.location.ExtentContract;
import com.wellatec.jdsync.contract.point.PointContract;
import com.wellatec.jdsync.dao.common.BaseDao;
import com.wellatec.jdsync.dao.location.ExtentDao;
import com.wellatec.jdsync.dao.point.PointDao;
import com.wellatec.jdsync.exception.DatabasePersistentException;
import com.wellatec.jdsync.model.location.Extent;
import com.wellatec.jdsync.model.point.Point;
import com.wellatec.jdsync.model.roadblock.RoadBlock;
import com.wellatec.jdsync.model.roadblock.RoadBlockCircle;
import com.wellatec.jdsync.model.roadblock.RoadBlockRectangle;
import com.wellatec.jdsync.sql.where.SqlWhereBuilder;
import com.wellatec.jdsync.utils.dao.CommonDaoUtil;
import com.wellatec.jdsync.utils.log.TraceAspect;

import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class RoadBlockDao extends BaseDao<RoadBlock> {

    /**
     * Static join point descriptors, one per traced public finder, built once in ajc$preClinit;
     * each finder pairs its descriptor with the runtime arguments before handing the join point to
     * TraceAspect.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;
    private static JoinPoint.StaticPart ajc$tjp_8;
    private static JoinPoint.StaticPart ajc$tjp_9;

    /**
     * Contracts and child DAOs start null and are filled on first use by the private getters
     * below, so none is created unless a method needs it.
     */
    private PointContract mPointContract;
    private ExtentContract mExtentContract;
    private RoadBlockContract mRoadBlockContract;

    private PointDao mPointDao;
    private ExtentDao mExtentDao;

    static {
        // Runs at class initialization, so the descriptors are set before any instance method can
        // read them.
        ajc$preClinit();
    }

    // Static join points for the method-execution tracing
    private static void ajc$preClinit() {
        // Each makeSJP pairs the kind "method-execution" with signature strings naming the method,
        // its declaring type, parameter types and names, and return type, matching the finder that
        // uses that descriptor.
        Factory factory = new Factory("RoadBlockDao.java", RoadBlockDao.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "findByIdent", "com.wellatec.jdsync.dao.RoadBlockDao",
                "java.lang.String:java.lang.Long", "ident:organizationId", "",
                "com.wellatec.jdsync.model.roadblock.RoadBlock"), 111);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "findAll", "com.wellatec.jdsync.dao.RoadBlockDao",
                "java.lang.Long:java.lang.Long", "userId:organizationId", "", "java.util.List"), 262);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "findAllPermanent", "com.wellatec.jdsync.dao.RoadBlockDao",
                "java.lang.Long:java.lang.Long", "userId:organizationId", "", "java.util.List"), 294);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "findAllTemporary", "com.wellatec.jdsync.dao.RoadBlockDao",
                "java.lang.Long:java.lang.Long", "userId:organizationId", "", "java.util.List"), 317);
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "findAllActiveRoadBlocksWithExpirationDateGreaterOrEqualThan",
                "com.wellatec.jdsync.dao.RoadBlockDao", "long:java.lang.Long:java.lang.Long",
                "expirationTimestamp:userId:organizationId", "", "java.util.List"), 344);
        ajc$tjp_5 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "findAllRectangularRoadBlocks", "com.wellatec.jdsync.dao.RoadBlockDao",
                "java.lang.Long:java.lang.Long", "userId:organizationId", "", "java.util.List"), 376);
        ajc$tjp_6 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "findAllCircularRoadBlocks", "com.wellatec.jdsync.dao.RoadBlockDao",
                "java.lang.Long:java.lang.Long", "userId:organizationId", "", "java.util.List"), 392);
        ajc$tjp_7 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "findAllActiveRoadBlocks", "com.wellatec.jdsync.dao.RoadBlockDao",
                "java.lang.Long:java.lang.Long", "userId:organizationId", "", "java.util.List"), 424);
        ajc$tjp_8 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "findAllInactiveRoadBlocks", "com.wellatec.jdsync.dao.RoadBlockDao",
                "java.lang.Long:java.lang.Long", "userId:organizationId", "", "java.util.List"), 440);
        ajc$tjp_9 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "findAllBySearchTitle", "com.wellatec.jdsync.dao.RoadBlockDao",
                "java.lang.String:java.lang.Long:java.lang.Long", "title:userId:organizationId", "", "java.util.List"),
                493);
    }

    public RoadBlockDao() {
        // Hands RoadBlock to BaseDao as this DAO's entity class.
        super(RoadBlock.class);
    }

    @NonNull
    private ExtentContract getExtentContract() {
        // The result is stored back in the field, so the instance is kept across calls; the other
        // getters follow the same pattern.
        mExtentContract = CommonDaoUtil.getOrCreateImpl(mExtentContract, ExtentContract.class);
        return mExtentContract;
    }

    @NonNull
    private ExtentDao getExtentDao() {
        mExtentDao = CommonDaoUtil.getOrCreateImpl(mExtentDao, ExtentDao.class);
        return mExtentDao;
    }

    @NonNull
    private PointContract getPointContract() {
        mPointContract = CommonDaoUtil.getOrCreateImpl(mPointContract, PointContract.class);
        return mPointContract;
    }

    @NonNull
    private PointDao getPointDao() {
        mPointDao = CommonDaoUtil.getOrCreateImpl(mPointDao, PointDao.class);
        return mPointDao;
    }

    @NonNull
    private RoadBlockContract getRoadBlockContract() {
        mRoadBlockContract = CommonDaoUtil.getOrCreateImpl(mRoadBlockContract, RoadBlockContract.class);
        return mRoadBlockContract;
    }

    @Override
    protected RoadBlock createModelInstance(@Nullable final ContentValues values) {
        // Null values mean there is no row data to inspect, which is reported as a persistence
        // failure rather than an argument error.
        if(values == null){
            throw new DatabasePersistentException("Tried to create road block without ContentValues after fetched from database.");
        }

        // The type column selects the concrete subclass; no column values are copied here.
        // Example: a row with type "RoadBlockCircle" yields an empty RoadBlockCircle.
        final String type = values.getAsString("type");
        if(type == null){
            throw new IllegalArgumentException("Road block cannot be instantiated without a type");
        }
        final RoadBlock model;
        // The strings must match the stored type exactly, since a String switch is case-sensitive;
        // any other value, including a differently cased one, throws.
        switch (type) {
            case "RoadBlockRectangle":
                model = new RoadBlockRectangle();
                break;
            case "RoadBlockCircle":
                model = new RoadBlockCircle();
                break;
            default:
                throw new IllegalArgumentException("Road block has a wrong type");
        }
        return model;
    }

    @Nullable
    @Override
    public RoadBlock findByIdent(@NonNull final String ident, @Nullable final Long organizationId) {
        // Reports this call and its arguments to the tracing aspect before the query is built; the
        // other public finders start the same way.
        final JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, ident, organizationId);
        TraceAspect.aspectOf().weaveJoinPoint(joinPoint);

        final SqlWhereBuilder sqlWhereBuilder = new SqlWhereBuilder();
        // The ident comparison ignores case, so "AB12" and "ab12" find the same road block.
        sqlWhereBuilder.matchCaseInsensitive(getRoadBlockContract().createFullTableColumnNameWithPointDelimiter("ident"), ident);

        // Adds the organization filter with and() only when organizationId is non-null; a null id
        // searches across all organizations.
        appendOrganizationIdWhere(organizationId, sqlWhereBuilder);

        // Returns the first matching road block, or null as the @Nullable return allows when none
        // matches.
        return findFirstWhereValuesEquals(sqlWhereBuilder);
    }

    @NonNull
    @Override
    protected BaseContract getContract() {
        // Table and column names used by the base class and by every query here come from the road
        // block contract.
        return getRoadBlockContract();
    }

    @Override
    protected void convertAdditionalObjectValues(@NonNull final RoadBlock object, @NonNull final ContentValues values) {
        // Nothing to do
    }

    @Override
    protected void createDependingObjects(@NonNull final RoadBlock object) {
        // A child already flagged as persisted is skipped; only new ones get the road block id and
        // are inserted.
        final Extent extent = object.getExtent();
        if(extent != null && !extent.isPersisted()){
            // The foreign key is set before the insert so the stored extent row points back to
            // this road block, using whatever object id the road block holds at this moment.
            extent.setRoadBlockId(object.getObjectId());
            getExtentDao().insert(extent);
        }

        final Point point = object.getCenterPoint();
        if(point != null && !point.isPersisted()) {
            point.setRoadBlockId(object.getObjectId());
            getPointDao().insert(point);
        }
    }

    @Override
    protected void updateDependingObjects(@NonNull final RoadBlock object) {
        // Unlike creation, children are written whether or not they are persisted, with
        // insertOrUpdateById picking the path; the road block id is refreshed first.
        if(object.getExtent() != null) {
            object.getExtent().setRoadBlockId(object.getObjectId());
            getExtentDao().insertOrUpdateById(object.getExtent());
        }

        if(object.getCenterPoint() != null) {
            object.getCenterPoint().setRoadBlockId(object.getObjectId());
            getPointDao().insertOrUpdateById(object.getCenterPoint());
        }
    }

    @Override
    protected void createReferencingObjects(@NonNull final RoadBlock object) {
        // Nothing to do
    }

    @Override
    protected void updateReferencingObjects(@NonNull final RoadBlock object) {
        // Nothing to do
    }

    @Override
    protected void convertReferencedObjectValues(@NonNull final RoadBlock object, @NonNull final ContentValues values) {
        // Splits the flat joined row into one ContentValues per joined table, keyed by the
        // identifier keys built below.
        final Map<String, ContentValues> valuesByJoined = getRoadBlockContract().convertProjectionToMap(values);

        // Keys come from the join aliases: rb_cp is the center point, rb_ext the extent, and
        // ext_tl and ext_br the extent's corner points, all read from the same row.
        final String pointPrefix = getPointContract().createJoinedTableIdentifierKey("rb_cp");
        final String pointAbbreviationExtentTopLeft = getPointContract().createJoinedTableIdentifierKey("ext_tl");
        final String pointAbbreviationExtentBottomRight = getPointContract().createJoinedTableIdentifierKey("ext_br");
        final String extentPrefix = getExtentContract().createJoinedTableIdentifierKey("rb_ext");

        final ContentValues pointValueList = valuesByJoined.get(pointPrefix);
        final ContentValues extentValueList = valuesByJoined.get(extentPrefix);

        // A group missing from the map leaves the matching field untouched, so a road block
        // without center point columns keeps whatever center point it already had.
        Point centerPoint = null;
        final Extent extent;
        if (pointValueList != null) {
            centerPoint = new Point();
            centerPoint.convertValues(pointValueList);
            object.setCenterPoint(centerPoint);
        }
        if (extentValueList != null) {
            extent = new Extent();
            extent.convertValues(extentValueList);
            // Corner points are only read when the extent group exists; without an extent any
            // corner columns are ignored.
            final ContentValues topLeftValues = valuesByJoined.get(pointAbbreviationExtentTopLeft);
            if (topLeftValues != null) {
                final Point topLeft = new Point();
                topLeft.convertValues(topLeftValues);
                extent.setTopLeft(topLeft);
            }
            final ContentValues bottomRightValues = valuesByJoined.get(pointAbbreviationExtentBottomRight);
            if (bottomRightValues != null) {
                final Point bottomRight = new Point();
                bottomRight.convertValues(bottomRightValues);
                extent.setBottomRight(bottomRight);
            }
            object.setExtent(extent);
        }
    }

    @Override
    protected void updateReferencedObjectTimestamp(@NonNull final RoadBlock object) {
        // Touches the timestamps of the attached center point and extent, skipping whichever is
        // null.
        if(object.getCenterPoint() != null){
            getPointDao().updateTimestamp(object.getCenterPoint());
        }
        if(object.getExtent() != null) {
            getExtentDao().updateTimestamp(object.getExtent());
        }
    }

    @NonNull
    public List<RoadBlock> findAll(@Nullable final Long userId, @Nullable final Long organizationId) {
        final JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, userId, organizationId);
        TraceAspect.aspectOf().weaveJoinPoint(joinPoint);

        final SqlWhereBuilder sqlWhereBuilder = new SqlWhereBuilder();

        // With a user id the user filter becomes the first clause, which the organization branch
        // below then joins with and().
        if(userId != null){
            sqlWhereBuilder.match(getRoadBlockContract().createFullTableColumnNameWithPointDelimiter("fk_user"), userId.longValue());
        }

        // The append helpers cannot be used here because they always start with and(), and this
        // query has no leading clause. Example: userId null, organizationId 7 gives just
        // fk_organization = 7; userId 3, organizationId 7 gives fk_user = 3 AND fk_organization =
        // 7. If both are null the builder stays empty.
        if(userId != null && organizationId != null){
            sqlWhereBuilder.and().match(getRoadBlockContract().createFullTableColumnNameWithPointDelimiter("fk_organization"), organizationId.longValue());
        } else if (organizationId != null){
            sqlWhereBuilder.match(getRoadBlockContract().createFullTableColumnNameWithPointDelimiter("fk_organization"), organizationId.longValue());
        }

        return findEntitiesWhereValuesEquals(sqlWhereBuilder);
    }

    @NonNull
    public List<RoadBlock> findAllPermanent(@Nullable final Long userId, @Nullable final Long organizationId) {
        final JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, userId, organizationId);
        TraceAspect.aspectOf().weaveJoinPoint(joinPoint);

        final SqlWhereBuilder sqlWhereBuilder = new SqlWhereBuilder();

        // An expiration timestamp of -1 marks a road block without expiration, so permanent ones
        // match exactly -1.
        sqlWhereBuilder.match(getRoadBlockContract().createFullTableColumnNameWithPointDelimiter("expiration_timestamp"), -1L);

        // The expiration clause comes first, so these helpers can join with and(); a null id adds
        // nothing.
        appendUserIdWhere(userId, sqlWhereBuilder);
        appendOrganizationIdWhere(organizationId, sqlWhereBuilder);

        return findEntitiesWhereValuesEquals(sqlWhereBuilder);
    }

    @NonNull
    public List<RoadBlock> findAllTemporary(@Nullable final Long userId, @Nullable final Long organizationId) {
        final JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this, userId, organizationId);
        TraceAspect.aspectOf().weaveJoinPoint(joinPoint);

        final SqlWhereBuilder sqlWhereBuilder = new SqlWhereBuilder();

        // Any timestamp above -1 counts as temporary, including 0.
        sqlWhereBuilder.greaterThan(getRoadBlockContract().createFullTableColumnNameWithPointDelimiter("expiration_timestamp"), -1L);

        appendUserIdWhere(userId, sqlWhereBuilder);
        appendOrganizationIdWhere(organizationId, sqlWhereBuilder);

        return findEntitiesWhereValuesEquals(sqlWhereBuilder);
    }

    @NonNull
    public List<RoadBlock> findAllActiveRoadBlocksWithExpirationDateGreaterOrEqualThan(final long expirationTimestamp, @Nullable final Long userId, @Nullable final Long organizationId) {
        // The primitive timestamp is boxed with Conversions.longObject so it fits in the argument
        // array.
        final JoinPoint joinPoint = Factory.makeJP(ajc$tjp_4, this, this,
                new Object[]{Conversions.longObject(expirationTimestamp), userId, organizationId});
        TraceAspect.aspectOf().weaveJoinPoint(joinPoint);

        final SqlWhereBuilder sqlWhereBuilder = new SqlWhereBuilder();

        // The parentheses keep the OR grouped, so is_activated = 1 applies to both branches.
        // Example: with expirationTimestamp 1000, an activated block expiring at 1000 or at -1
        // matches, one expiring at 999 does not.
        final String expirationColumnName = getRoadBlockContract().createFullTableColumnNameWithPointDelimiter("expiration_timestamp");
        final String activatedColumnName = getRoadBlockContract().createFullTableColumnNameWithPointDelimiter("is_activated");

        // -1 marks a road block without expiration
        sqlWhereBuilder.leftParenthesis()
                .greaterOrEqualThan(expirationColumnName, expirationTimestamp)
                .or()
                .match(expirationColumnName, -1L)
                .rightParenthesis()
                .and()
                .match(activatedColumnName, 1L);

        appendUserIdWhere(userId, sqlWhereBuilder);
        appendOrganizationIdWhere(organizationId, sqlWhereBuilder);

        return findEntitiesWhereValuesEquals(sqlWhereBuilder);
    }

    @NonNull
    public List<RoadBlock> findAllRectangularRoadBlocks(@Nullable final Long userId, @Nullable final Long organizationId) {
        final JoinPoint joinPoint = Factory.makeJP(ajc$tjp_5, this, this, userId, organizationId);
        TraceAspect.aspectOf().weaveJoinPoint(joinPoint);

        // Filters on the same type string createModelInstance maps to RoadBlockRectangle, so
        // loaded rows become rectangles.
        return findAllRoadBlocksByType("RoadBlockRectangle", userId, organizationId);
    }

    @NonNull
    public List<RoadBlock> findAllCircularRoadBlocks(@Nullable final Long userId, @Nullable final Long organizationId) {
        final JoinPoint joinPoint = Factory.makeJP(ajc$tjp_6, this, this, userId, organizationId);
        TraceAspect.aspectOf().weaveJoinPoint(joinPoint);

        // Same as the rectangular finder, with the string createModelInstance maps to
        // RoadBlockCircle.
        return findAllRoadBlocksByType("RoadBlockCircle", userId, organizationId);
    }

    @NonNull
    private List<RoadBlock> findAllRoadBlocksByType(@NonNull final String type, @Nullable final Long userId, @Nullable final Long organizationId) {
        final SqlWhereBuilder sqlWhereBuilder = new SqlWhereBuilder();

        // The type clause comes first, so the user and organization filters can append with and().
        sqlWhereBuilder.match(getRoadBlockContract().createFullTableColumnNameWithPointDelimiter("type"), type);

        appendUserIdWhere(userId, sqlWhereBuilder);
        appendOrganizationIdWhere(organizationId, sqlWhereBuilder);

        return findEntitiesWhereValuesEquals(sqlWhereBuilder);
    }

    @NonNull
    public List<RoadBlock> findAllActiveRoadBlocks(@Nullable final Long userId, @Nullable final Long organizationId) {
        final JoinPoint joinPoint = Factory.makeJP(ajc$tjp_7, this, this, userId, organizationId);
        TraceAspect.aspectOf().weaveJoinPoint(joinPoint);

        // Delegates with true, matching rows whose is_activated equals true.
        return findAllRoadBlocksByActiveState(true, userId, organizationId);
    }

    @NonNull
    public List<RoadBlock> findAllInactiveRoadBlocks(@Nullable final Long userId, @Nullable final Long organizationId) {
        final JoinPoint joinPoint = Factory.makeJP(ajc$tjp_8, this, this, userId, organizationId);
        TraceAspect.aspectOf().weaveJoinPoint(joinPoint);

        // Delegates with false, the counterpart of the active finder.
        return findAllRoadBlocksByActiveState(false, userId, organizationId);
    }

    private void appendUserIdWhere(@Nullable final Long userId, final SqlWhereBuilder sqlWhereBuilder) {
        // A null id adds no clause; otherwise the condition is prefixed with and(), so a clause
        // must already be in the builder.
        if(userId == null){
            return;
        }

        final String userIdColumn = getRoadBlockContract().createFullTableColumnNameWithPointDelimiter("fk_user");
        sqlWhereBuilder.and().match(userIdColumn, userId.longValue());
    }

    private void appendOrganizationIdWhere(@Nullable final Long organizationId, final SqlWhereBuilder sqlWhereBuilder) {
        if(organizationId == null){
            return;
        }

        final String organizationIdColumn = getRoadBlockContract().createFullTableColumnNameWithPointDelimiter("fk_organization");
        // Same rule as the user filter: a leading clause must exist before this runs.
        sqlWhereBuilder.and().match(organizationIdColumn, organizationId.longValue());
    }

    @NonNull
    private List<RoadBlock> findAllRoadBlocksByActiveState(final boolean active, @Nullable final Long userId, @Nullable final Long organizationId) {
        final SqlWhereBuilder sqlWhereBuilder = new SqlWhereBuilder();
        // The active flag is the leading clause that the two append helpers below join onto.
        sqlWhereBuilder.match(getRoadBlockContract().createFullTableColumnNameWithPointDelimiter("is_activated"), active);

        appendUserIdWhere(userId, sqlWhereBuilder);
        appendOrganizationIdWhere(organizationId, sqlWhereBuilder);

        return findEntitiesWhereValuesEquals(sqlWhereBuilder);
    }

    public List<RoadBlock> findAllBySearchTitle(@NonNull final String title, @Nullable final Long userId, @Nullable final Long organizationId) {
        final JoinPoint joinPoint = Factory.makeJP(ajc$tjp_9, this, this, new Object[]{title, userId, organizationId});
        TraceAspect.aspectOf().weaveJoinPoint(joinPoint);

        final SqlWhereBuilder sqlWhereBuilder = new SqlWhereBuilder();

        // The title match comes first, so both optional filters below join with and(); this column
        // name is passed unqualified, unlike the other clauses.
        sqlWhereBuilder.like("title", title);

        if(userId != null){
            sqlWhereBuilder.and().match(getRoadBlockContract().createFullTableColumnNameWithPointDelimiter("fk_user"), userId.longValue());
        }

        // Both branches add the same clause, so the organization filter applies whenever
        // organizationId is non-null, with or without a user id.
        if(userId != null && organizationId != null){
            sqlWhereBuilder.and().match(getRoadBlockContract().createFullTableColumnNameWithPointDelimiter("fk_organization"), organizationId.longValue());
        } else if (organizationId != null){
            sqlWhereBuilder.and().match(getRoadBlockContract().createFullTableColumnNameWithPointDelimiter("fk_organization"), organizationId.longValue());
        }

        return findEntitiesWhereValuesEquals(sqlWhereBuilder);
    }
}
