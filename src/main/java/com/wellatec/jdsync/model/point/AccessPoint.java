/*
 * Represents an access point tied to a location, with entry and exit flags, a center point, an
 * optional direction and a road exit. It converts the access point between a ContentValues row, an
 * incoming API object and an outgoing upload object. Only the scalar fields and the location
 * foreign key go into the row; the center point and road exit are held as separate Point and
 * RoadExit objects. The setters for those two objects carry over the object ids of the ones they
 * replace. In the same way, applyApiValues reuses an existing center point, or deletes it through
 * PointDao when the API no longer sends one. createUploadObject builds the API form back and
 * requires a center point.
 */
package com.wellatec.jdsync.model.point;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.wellatec.jdsync.dao.common.IdentBase;
import com.wellatec.jdsync.dao.point.AccessPointDao;
import com.wellatec.jdsync.dao.point.PointDao;
import com.wellatec.jdsync.exception.InvalidApiDataException;
import com.wellatec.jdsync.model.RoadExit;
import com.wellatec.jdsync.model.base.BaseEntity;
import com.wellatec.jdsync.model.base.Uploadable;

@IgnoreGetSetLog
public class AccessPoint extends BaseEntity implements IdentBase, Uploadable<com.wellatec.jdservices.model.field.coordinate.AccessPoint> {

    /**
     * Kept outside the ContentValues row; it is filled from the API or through setCenterPoint and
     * is required by createUploadObject.
     */
    private Point mCenterPoint;
    private String mDescription;
    /**
     * Boxed so it can be absent; null is stored as a null column and is left out of the upload
     * object.
     */
    private Double mDirection;
    private boolean mEntry;
    private boolean mExit;
    /**
     * Written to the fk_location column; applyApiValues leaves it unchanged.
     */
    private long mLocationId;
    private String mName;
    private RoadExit mRoadExit;

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public Point getCenterPoint() {
        return mCenterPoint;
    }

    public void setCenterPoint(Point centerPoint) {
        // When a point is already held, the new one takes over its object id so it stands for the
        // same stored point; for example, replacing a point with id 12 gives the new point id 12.
        // Passing null drops the point without touching any id.
        if (mCenterPoint != null && centerPoint != null) {
            centerPoint.setObjectId(mCenterPoint.getObjectId());
        }
        mCenterPoint = centerPoint;
    }

    public boolean isEntry() {
        return mEntry;
    }

    public void setEntry(boolean entry) {
        mEntry = entry;
    }

    public boolean isExit() {
        return mExit;
    }

    public void setExit(boolean anExit) {
        mExit = anExit;
    }

    public RoadExit getRoadExit() {
        return mRoadExit;
    }

    public void setRoadExit(RoadExit roadExit) {
        // Same id carry-over as setCenterPoint, extended to the exit point. A new road exit
        // without an exit point inherits the old exit point object itself. One with its own exit
        // point takes the old exit point's id, if there was an old one.
        if (mRoadExit != null && roadExit != null) {
            roadExit.setObjectId(mRoadExit.getObjectId());
            if (roadExit.getExitPoint() == null) {
                roadExit.setExitPoint(mRoadExit.getExitPoint());
            } else if (mRoadExit.getExitPoint() != null) {
                roadExit.getExitPoint().setObjectId(mRoadExit.getExitPoint().getObjectId());
            }
        }
        mRoadExit = roadExit;
    }

    public long getLocationId() {
        return mLocationId;
    }

    public void setLocationId(long locationId) {
        mLocationId = locationId;
    }

    public Double getDirection() {
        return mDirection;
    }

    public void setDirection(Double direction) {
        mDirection = direction;
    }

    @Override
    protected void addAdditionalValues(@NonNull ContentValues values) {
        // Only these six columns are written; the center point and road exit are not part of the
        // row.
        values.put("name", mName);
        values.put("description", mDescription);
        values.put("entry", mEntry);
        values.put("exit", mExit);
        values.put("fk_location", mLocationId);
        values.put("direction", mDirection);
    }

    @Override
    protected void applyAdditionalValues(@NonNull ContentValues values) {
        mName = values.getAsString("name");
        mDescription = values.getAsString("description");
        // getAsBoolean and getAsLong results are unboxed into primitives, so entry, exit and
        // fk_location must be present and non-null; direction stays boxed and may be null.
        mEntry = values.getAsBoolean("entry");
        mExit = values.getAsBoolean("exit");
        mLocationId = values.getAsLong("fk_location");
        mDirection = values.getAsDouble("direction");
    }

    @Override
    public boolean applyApiValues(@NonNull ApiBaseObject apiBaseObject) {
        // When the shared base step returns false, nothing else is applied and false is returned.
        if (!applyApiBaseValues(apiBaseObject, "access_point", AccessPoint.class, AccessPointDao.class)) {
            return false;
        }
        com.wellatec.jdservices.model.field.coordinate.AccessPoint apiAccessPoint = (com.wellatec.jdservices.model.field.coordinate.AccessPoint)apiBaseObject;

        // The inherited identifier mIdent is set from the API id.
        mIdent = apiAccessPoint.getId();
        mName = apiAccessPoint.getName();
        mDescription = apiAccessPoint.getDescription();
        mDirection = (double)apiAccessPoint.getDirection();

        com.wellatec.jdservices.model.location.Point apiCenterPoint = apiAccessPoint.getCenterPoint();
        if (apiCenterPoint != null) {
            // An existing center point is updated in place so it keeps its object id; a new Point
            // is made only when none is held yet.
            if (mCenterPoint == null) {
                mCenterPoint = new Point();
            }
            mCenterPoint.applyApiValues(apiCenterPoint);
        } else if (mCenterPoint != null) {
            // When the API no longer sends a center point, the stored point is deleted through
            // PointDao before the reference is dropped, so its row is not left behind.
            new PointDao().delete(mCenterPoint);
            mCenterPoint = null;
        }
        mEntry = apiAccessPoint.isEntry();
        mExit = apiAccessPoint.isExit();
        return true;
    }

    @Override
    public String toString() {
        return "AccessPoint{" +
                "mCenterPoint=" + mCenterPoint +
                ", mDescription='" + mDescription + '\'' +
                ", mDirection=" + mDirection +
                ", mEntry=" + mEntry +
                ", mExit=" + mExit +
                ", mLocationId=" + mLocationId +
                ", mName='" + mName + '\'' +
                ", mRoadExit=" + mRoadExit +
                "} " + super.toString();
    }

    @NonNull
    @Override
    public com.wellatec.jdservices.model.field.coordinate.AccessPoint createUploadObject() {
        com.wellatec.jdservices.model.field.coordinate.AccessPoint apiAccessPoint = new com.wellatec.jdservices.model.field.coordinate.AccessPoint();
        apiAccessPoint.setId(mIdent);
        apiAccessPoint.setName(mName);
        apiAccessPoint.setDescription(mDescription);

        // Uploading without a center point throws InvalidApiDataException carrying the ident, so
        // the upload object is never built without one.
        if (mCenterPoint == null) {
            throw new InvalidApiDataException("No CenterPoint found for Api AccessPoint {}.", mIdent);
        }
        apiAccessPoint.setCenterPoint(mCenterPoint.createUploadObject());

        if (mDirection != null) {
            // Narrowed to float for the API, so extra double precision is lost; for example,
            // 90.123456789 becomes about 90.12346.
            apiAccessPoint.setDirection(mDirection.floatValue());
        }
        apiAccessPoint.setIsEntry(mEntry);
        apiAccessPoint.setIsExit(mExit);

        // Links are built by the inherited helper under the access_point name, the same name given
        // to the base step in applyApiValues.
        apiAccessPoint.setLinks(createApiLinkList("access_point"));

        return apiAccessPoint;
    }

}
