/*
 * Models a pin placed at a point by a user within an organization, with an optional road exit and
 * a creation time. Besides what the base class handles, only the timestamp and user id are written
 * to and read from ContentValues here. Loading from API objects is unsupported. Equality and hash
 * add only the user id to the base comparison, so point, road exit and timestamp affect neither.
 */
package com.wellatec.jdsync.model;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.wellatec.jdsync.dao.common.OrganizationBase;
import com.wellatec.jdsync.model.base.BaseEntity;
import com.wellatec.jdsync.model.point.Point;

@IgnoreGetSetLog
public class DroppedPin extends BaseEntity implements OrganizationBase {
    private Point mPoint;
    private RoadExit mRoadExit;
    private long mTimestamp;
    private long mUserId;

    public DroppedPin() {
    }

    public DroppedPin(Point point, long userId, long organizationId) {
        mPoint = point;
        // The creation time is wall-clock milliseconds since the epoch.
        mTimestamp = System.currentTimeMillis();
        mUserId = userId;
        mOrganizationId = organizationId;
    }

    public Point getPoint() {
        return mPoint;
    }

    public void setPoint(Point point) {
        // Keeps the object id of the previous point.
        if (mPoint != null && point != null) {
            point.setObjectId(mPoint.getObjectId());
        }
        mPoint = point;
    }

    public long getTimestamp() {
        return mTimestamp;
    }

    public void setTimestamp(long timestamp) {
        mTimestamp = timestamp;
    }

    public RoadExit getRoadExit() {
        return mRoadExit;
    }

    public void setRoadExit(RoadExit roadExit) {
        mRoadExit = roadExit;
    }

    public long getUserId() {
        return mUserId;
    }

    public void setUserId(long userId) {
        mUserId = userId;
    }

    @Override
    protected void addAdditionalValues(@NonNull ContentValues values) {
        values.put("timestamp", mTimestamp);
        values.put("fk_user", mUserId);
    }

    @Override
    protected void applyAdditionalValues(@NonNull ContentValues values) {
        Long timestamp = values.getAsLong("timestamp");
        if (timestamp != null) {
            mTimestamp = timestamp;
        }
        // getAsLong gives null when fk_user is absent or not convertible, and unboxing that into
        // the long field throws, so the key must be present.
        mUserId = values.getAsLong("fk_user");
    }

    @Override
    public boolean applyApiValues(@NonNull ApiBaseObject apiBaseObject) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (int) (mUserId ^ (mUserId >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DroppedPin)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        DroppedPin that = (DroppedPin) o;

        return mUserId == that.mUserId;
    }

    @Override
    public String toString() {
        return "DroppedPin{" +
                "mPoint=" + mPoint +
                ", mRoadExit=" + mRoadExit +
                ", mTimestamp=" + mTimestamp +
                ", mUserId=" + mUserId +
                "} " + super.toString();
    }
}
