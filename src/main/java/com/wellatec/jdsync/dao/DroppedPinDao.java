/*
 * Stores and loads DroppedPin rows through the BaseDao hooks, linking each pin to a Point and to a
 * RoadExit whose exit point is also a Point. On read, convertReferencedObjectValues rebuilds those
 * related objects from the joined columns of one row. On insert and update, the Point and RoadExit
 * are written through their own DAOs after being stamped with the pin's object id. Contracts and
 * DAOs are obtained on first use and kept in fields. The public finders filter by user and
 * organization, and findForCoordinate also filters on the pin point's latitude and longitude.
 */
package com.wellatec.jdsync.dao;

import android.content.ContentValues;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.DroppedPinContract;
import com.wellatec.jdsync.contract.RoadExitContract;
import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.point.PointContract;
import com.wellatec.jdsync.dao.common.BaseDao;
import com.wellatec.jdsync.dao.point.PointDao;
import com.wellatec.jdsync.model.DroppedPin;
import com.wellatec.jdsync.model.RoadExit;
import com.wellatec.jdsync.model.point.Point;
import com.wellatec.jdsync.sql.where.SqlWhereBuilder;
import com.wellatec.jdsync.utils.dao.CommonDaoUtil;

import java.util.List;
import java.util.Map;

public class DroppedPinDao extends BaseDao<DroppedPin> {

  private DroppedPinContract mDroppedPinContract;
  private PointContract mPointContract;
  private RoadExitContract mRoadExitContract;
  private PointDao mPointDao;
  private RoadExitDao mRoadExitDao;

  public DroppedPinDao() {
    super(DroppedPin.class);
  }

  @NonNull
  private DroppedPinContract getDroppedPinContract() {
    // Each getter passes its field's current value to CommonDaoUtil.getOrCreateImpl and stores the
    // result back in that field.
    mDroppedPinContract = CommonDaoUtil.getOrCreateImpl(mDroppedPinContract, DroppedPinContract.class);
    return mDroppedPinContract;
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
  private RoadExitContract getRoadExitContract() {
    mRoadExitContract = CommonDaoUtil.getOrCreateImpl(mRoadExitContract, RoadExitContract.class);
    return mRoadExitContract;
  }

  @NonNull
  private RoadExitDao getRoadExitDao() {
    mRoadExitDao = CommonDaoUtil.getOrCreateImpl(mRoadExitDao, RoadExitDao.class);
    return mRoadExitDao;
  }

  @NonNull
  @Override
  protected BaseContract getContract() {
    return getDroppedPinContract();
  }

  @Override
  protected void createReferencingObjects(@NonNull DroppedPin referencingObject) {
    // Not needed
  }

  @Override
  protected void convertReferencedObjectValues(@NonNull DroppedPin obj, @NonNull ContentValues objectValues) {
    // Splits the flat row values into one ContentValues per joined table; the lookups below use
    // keys built from the join aliases.
    Map<String, ContentValues> contentValuesMap = getDroppedPinContract().convertProjectionToMap(objectValues);

    // Create referenced RoadExit object
    ContentValues roadExitContentValues = contentValuesMap.get(
        getRoadExitContract().createJoinedTableIdentifierKey("dp_re")
    );
    // The exit point is joined onto the road exit (alias re_cp), so its values are read only
    // inside the road exit branch; re_cp values with no dp_re entry are ignored.
    ContentValues exitPointContentValues = contentValuesMap.get(
        getPointContract().createJoinedTableIdentifierKey("re_cp")
    );

    // When the map has no entry for the alias, the pin's road exit is left as it was rather than
    // set to an empty object.
    if (roadExitContentValues != null) {
      RoadExit roadExit = new RoadExit();
      roadExit.convertValues(roadExitContentValues);

      if (exitPointContentValues != null) {
        Point exitPoint = new Point();
        exitPoint.convertValues(exitPointContentValues);

        roadExit.setExitPoint(exitPoint);
      }

      obj.setRoadExit(roadExit);
    }

    // Create referenced Point object
    ContentValues pointContentValues = contentValuesMap.get(
        getPointContract().createJoinedTableIdentifierKey("dp_cp")
    );

    // When there is no dp_cp entry, the pin's point is left untouched.
    if (pointContentValues != null) {
      Point point = new Point();
      point.convertValues(pointContentValues);

      obj.setPoint(point);
    }
  }

  @Override
  protected void createDependingObjects(@NonNull DroppedPin dependingObject) {
    Point dependentPoint = dependingObject.getPoint();

    // Only unsaved children are inserted, and the pin's object id is copied in first so the child
    // row carries it as its dropped pin reference; an already persisted child is not written here.
    if (dependentPoint != null && !dependentPoint.isPersisted()) {
      dependentPoint.setDroppedPinId(dependingObject.getObjectId());
      getPointDao().insert(dependentPoint);
    }

    RoadExit roadExit = dependingObject.getRoadExit();

    if (roadExit != null && !roadExit.isPersisted()) {
      roadExit.setDroppedPinId(dependingObject.getObjectId());
      getRoadExitDao().insert(roadExit);
    }
  }

  @Override
  protected void convertAdditionalObjectValues(@NonNull DroppedPin dependingObject, @NonNull ContentValues objectValues) {
    // Nothing to do here
  }

  @Override
  protected void updateReferencedObjectTimestamp(@NonNull DroppedPin obj) {
    // The null checks let a pin that lacks a point or a road exit refresh only the links it has.
    if (obj.getPoint() != null) {
      getPointDao().updateTimestamp(obj.getPoint());
    }

    if (obj.getRoadExit() != null) {
      getRoadExitDao().updateTimestamp(obj.getRoadExit());
    }
  }

  @Override
  protected void updateDependingObjects(@NonNull DroppedPin dependingObject) {
    // Unlike createDependingObjects, this writes the point and road exit whether or not they are
    // persisted, through insertOrUpdateById, after setting the pin's id on them again.
    if (dependingObject.getPoint() != null) {
      dependingObject.getPoint().setDroppedPinId(dependingObject.getObjectId());
      getPointDao().insertOrUpdateById(dependingObject.getPoint());
    }

    if (dependingObject.getRoadExit() != null) {
      dependingObject.getRoadExit().setDroppedPinId(dependingObject.getObjectId());
      getRoadExitDao().insertOrUpdateById(dependingObject.getRoadExit());
    }
  }

  @Override
  protected void updateReferencingObjects(@NonNull DroppedPin referencingObject) {
    // Not needed
  }

  @NonNull
  public List<DroppedPin> findAll(long organizationId) {
    SqlWhereBuilder builder = new SqlWhereBuilder();
    // Filters on organization only, so the pins of every user in that organization are returned.
    builder.match("fk_organization", organizationId);

    return findEntitiesWhereValuesEquals(builder);
  }

  @NonNull
  public List<DroppedPin> findAll(long userId, @Nullable Long organizationId) {
    SqlWhereBuilder builder = new SqlWhereBuilder();
    builder.match("fk_user", userId);

    // A null organization drops this filter, so the user's pins from all organizations are
    // returned.
    if (organizationId != null) {
      builder.and().match("fk_organization", organizationId.longValue());
    }

    return findEntitiesWhereValuesEquals(builder);
  }

  @Nullable
  public DroppedPin findForCoordinate(long userId, long organizationId, double latitude, double longitude) {
    SqlWhereBuilder builder = new SqlWhereBuilder();
    // dp_cp is the alias of the pin's joined point, so the coordinate test runs on that point's
    // columns; doubles are matched exactly, so 48.1 does not match 48.1000001.
    builder.match("fk_user", userId)
        .and()
        .match("fk_organization", organizationId)
        .and()
        .match("dp_cp.latitude", latitude)
        .and()
        .match("dp_cp.longitude", longitude)
    ;

    // Returns the first matching pin, or null when no row matches.
    return findFirstWhereValuesEquals(builder);
  }
}
