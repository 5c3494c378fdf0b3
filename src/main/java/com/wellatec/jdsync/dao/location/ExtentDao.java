/*
 * Stores Extent rows together with their two corner Points, top-left and bottom-right, and writes
 * the points through a PointDao obtained on first use. On create, each corner that is not yet
 * persisted is linked to the extent's object id and inserted. On update, each present corner is
 * relinked and written with insertOrUpdateById, and timestamp refreshes are passed on to the
 * corners. On read, the joined values are split by table, and the ext_tl and ext_br groups become
 * new Point objects.
 */
package com.wellatec.jdsync.dao.location;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.location.ExtentContract;
import com.wellatec.jdsync.contract.point.PointContract;
import com.wellatec.jdsync.dao.common.BaseDao;
import com.wellatec.jdsync.dao.point.PointDao;
import com.wellatec.jdsync.model.location.Extent;
import com.wellatec.jdsync.model.point.Point;
import com.wellatec.jdsync.utils.dao.CommonDaoUtil;

import java.util.Map;

public class ExtentDao extends BaseDao<Extent> {

    private ExtentContract mExtentContract;
    private PointContract mPointContract;
    /**
     * Obtained through getPointDao on first use; it handles every insert, update and timestamp
     * refresh of the corner points.
     */
    private PointDao mPointDao;

    public ExtentDao() {
        super(Extent.class);
    }

    @Override
    protected void createReferencingObjects(@NonNull final Extent object) {
        // nothing to do
    }

    @Override
    protected void createDependingObjects(@NonNull final Extent object) {
        // A corner that is already persisted is skipped so it is not inserted twice. A new one is
        // linked through the extent's current object id before it is inserted.
        final Point topLeft = object.getTopLeft();
        if (topLeft != null && !topLeft.isPersisted()) {
            topLeft.setExtentTopLeftId(object.getObjectId());
            getPointDao().insert(topLeft);
        }

        final Point bottomRight = object.getBottomRight();
        if (bottomRight != null && !bottomRight.isPersisted()) {
            bottomRight.setExtentBottomRightId(object.getObjectId());
            getPointDao().insert(bottomRight);
        }
    }

    @Override
    protected void updateReferencingObjects(@NonNull final Extent object) {
        // nothing to do
    }

    @Override
    protected void updateDependingObjects(@NonNull final Extent object) {
        // There is no isPersisted check here, because insertOrUpdateById covers both new and
        // existing points. The link is set again on every update.
        if (object.getTopLeft() != null) {
            object.getTopLeft().setExtentTopLeftId(object.getObjectId());
            getPointDao().insertOrUpdateById(object.getTopLeft());
        }
        if (object.getBottomRight() != null) {
            object.getBottomRight().setExtentBottomRightId(object.getObjectId());
            getPointDao().insertOrUpdateById(object.getBottomRight());
        }
    }

    @Override
    protected void updateReferencedObjectTimestamp(@NonNull final Extent object) {
        // Each corner present is refreshed; a missing corner is simply skipped.
        if (object.getTopLeft() != null) {
            getPointDao().updateTimestamp(object.getTopLeft());
        }
        if (object.getBottomRight() != null) {
            getPointDao().updateTimestamp(object.getBottomRight());
        }
    }

    @Override
    protected void convertReferencedObjectValues(@NonNull final Extent object,
                                                 @NonNull final ContentValues contentValues) {
        // The flat column values of the joined query are grouped per joined table, keyed by the
        // join identifier built from the alias.
        final Map<String, ContentValues> splittedContentValues = getExtentContract().convertProjectionToMap(contentValues);

        final ContentValues splittedTopLeftContentValues = splittedContentValues.get(
                getPointContract().createJoinedTableIdentifierKey("ext_tl"));
        // A missing group leaves that corner unset on the extent instead of creating an empty
        // Point.
        if (splittedTopLeftContentValues != null) {
            final Point topLeft = new Point();
            topLeft.convertValues(splittedTopLeftContentValues);
            object.setTopLeft(topLeft);
        }
        final ContentValues splittedBottomRightContentValues = splittedContentValues.get(
                getPointContract().createJoinedTableIdentifierKey("ext_br"));
        if (splittedBottomRightContentValues != null) {
            final Point bottomRight = new Point();
            bottomRight.convertValues(splittedBottomRightContentValues);
            object.setBottomRight(bottomRight);
        }
    }

    @Override
    protected void convertAdditionalObjectValues(@NonNull final Extent object,
                                                 @NonNull final ContentValues contentValues) {
        // nothing to do
    }

    @NonNull
    @Override
    protected BaseContract getContract() {
        return getExtentContract();
    }

    @NonNull
    private ExtentContract getExtentContract() {
        mExtentContract = CommonDaoUtil.getOrCreateImpl(mExtentContract, ExtentContract.class);
        return mExtentContract;
    }

    @NonNull
    private PointContract getPointContract() {
        mPointContract = CommonDaoUtil.getOrCreateImpl(mPointContract, PointContract.class);
        return mPointContract;
    }

    @NonNull
    private PointDao getPointDao() {
        // The field is passed in and overwritten with the result, so later calls go through the
        // same field.
        mPointDao = CommonDaoUtil.getOrCreateImpl(mPointDao, PointDao.class);
        return mPointDao;
    }
}
