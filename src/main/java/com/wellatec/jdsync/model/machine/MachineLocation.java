/*
 * Holds one position sample of a machine as a persisted entity and moves its data between three
 * forms: ContentValues rows, API objects and its own fields. addAdditionalValues and
 * applyAdditionalValues map only the scalar fields to columns. The point and the speed, heading
 * and fuel-level readings are separate child Point and Value objects. applyApiValues merges a
 * MachineGeoLocation or Breadcrumb into the existing state, updating, creating or deleting those
 * children through their DAOs. Setters that replace a child pass the old child's object id to the
 * new one, so a replacement keeps its stored identity.
 */
package com.wellatec.jdsync.model.machine;

import android.content.ContentValues;
import android.util.Log;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.model.machine.Breadcrumb;
import com.wellatec.jdservices.model.machine.MachineGeoLocation;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.wellatec.jdsync.dao.machine.MachineLocationDao;
import com.wellatec.jdsync.dao.point.PointDao;
import com.wellatec.jdsync.dao.value.ValueDao;
import com.wellatec.jdsync.model.base.BaseEntity;
import com.wellatec.jdsync.model.point.Point;
import com.wellatec.jdsync.model.value.Value;

import java.util.Date;

@IgnoreGetSetLog
public class MachineLocation extends BaseEntity {

    /**
     * The machine location timestamp.
     */
    private Date mEventTimestamp;

    /**
     * Creation time of the sample as reported by the API; it is written to and read from the
     * create_timestamp column.
     */
    private Date mCreateTimestamp;

    /**
     * The Machine location geo point.
     */
    private Point mPoint;

    /**
     * The correlation identifier.
     */
    private String mCorrelationId;

    /**
     * The machine identifier
     */
    private long mMachineId = -1;

    /**
     * Speed reading held as a child Value; like heading and fuel level, addAdditionalValues never
     * writes it, and it changes only through its setter or through a Breadcrumb in applyApiValues.
     */
    private Value mSpeed;

    private Value mHeading;

    private Value mFuelLevel;

    /**
     * The origin
     */
    private String mOrigin;


    /**
     * Gets the machine location timestamp.
     *
     * @return the machine location timestamp
     */
    public Date getEventTimestamp() {
        return mEventTimestamp;
    }

    /**
     * Sets the machine location timestamp.
     *
     * @param eventTimestamp the machine location timestamp
     */
    public void setEventTimestamp(Date eventTimestamp) {
        mEventTimestamp = eventTimestamp;
    }

    /**
     * Gets the machine location creation timestamp.
     *
     * @return the machine location creation timestamp
     */
    public Date getCreateTimestamp() {
        return mCreateTimestamp;
    }

    /**
     * Sets the machine location creation timestamp.
     *
     * @param createTimestamp the machine location creation timestamp
     */
    public void setCreateTimestamp(Date createTimestamp) {
        mCreateTimestamp = createTimestamp;
    }

    /**
     * Gets the machine location geo point.
     *
     * @return the machine location geo point
     */
    public Point getPoint() {
        return mPoint;
    }

    /**
     * Gets correlation identifier.
     *
     * @return the correlation identifier
     */
    public String getCorrelationId() {
        return mCorrelationId;
    }

    /**
     * Sets correlation identifier.
     *
     * @param correlationId the correlation identifier
     */
    public void setCorrelationId(String correlationId) {
        mCorrelationId = correlationId;
    }

    /**
     * Sets the machine location geo point.
     * Make sure the machine location identifier is updated in the point.
     *
     * @param point the machine location geo point
     */
    public void setPoint(Point point) {
        // The new point inherits the old object id and this location's id only when it replaces an
        // existing point, so it maps to the same stored point; a first point, or null, is stored
        // exactly as given.
        if (mPoint != null && point != null) {
            point.setObjectId(mPoint.getObjectId());
            point.setMachineLocationId(getObjectId());
        }

        mPoint = point;
    }

    /**
     * Gets machine identifier.
     *
     * @return the machine identifier
     */
    public long getMachineId() {
        return mMachineId;
    }

    /**
     * Sets the machine identifier.
     *
     * @param machineId the machine identifier
     */
    public void setMachineId(long machineId) {
        mMachineId = machineId;
    }

    public Value getSpeed() {
        return mSpeed;
    }

    public void setSpeed(Value speed) {
        // The new Value takes over the old one's object id so the replacement keeps the stored
        // identity; heading and fuel level follow the same rule.
        if (mSpeed != null && speed != null)
            speed.setObjectId(mSpeed.getObjectId());
        mSpeed = speed;
    }

    public Value getHeading() {
        return mHeading;
    }

    public void setHeading(Value heading) {
        if (mHeading != null && heading != null)
            heading.setObjectId(mHeading.getObjectId());
        mHeading = heading;
    }

    public Value getFuelLevel() {
        return mFuelLevel;
    }

    public void setFuelLevel(Value fuelLevel) {
        if (mFuelLevel != null && fuelLevel != null)
            fuelLevel.setObjectId(mFuelLevel.getObjectId());
        mFuelLevel = fuelLevel;
    }

    public String getOrigin() {
        return mOrigin;
    }

    public void setOrigin(String origin) { mOrigin = origin; }

    @Override
    protected void addAdditionalValues(@NonNull ContentValues values) {
        putDateOrNullValue("event_timestamp", values, mEventTimestamp);
        putDateOrNullValue("create_timestamp", values, mCreateTimestamp);
        values.put("origin", mOrigin);
        // A machine id that was never set is stored as -1.
        values.put("fk_machine", Long.valueOf(mMachineId));
        values.put("correlation_id", mCorrelationId);
    }

    @Override
    protected void applyAdditionalValues(@NonNull ContentValues values) {
        // Each timestamp is replaced only when its column holds a value, so an absent column
        // leaves the previous Date in place.
        Long timestamp = values.getAsLong("event_timestamp");
        if (timestamp != null)
            mEventTimestamp = new Date(timestamp);
        timestamp = values.getAsLong("create_timestamp");
        if (timestamp != null)
            mCreateTimestamp = new Date(timestamp);
        // fk_machine must be present, because the Long from getAsLong is unboxed into a long
        // field.
        mMachineId = values.getAsLong("fk_machine");
        mOrigin = values.getAsString("origin");
        mCorrelationId = values.getAsString("correlation_id");
    }

    @Override
    public boolean applyApiValues(@NonNull ApiBaseObject apiBaseObject) {
        Log.i("Sync", "applyApiValues was called");
        // When the base step rejects the object, false is returned before any field here is
        // touched.
        if (!applyApiBaseValues(apiBaseObject, "machine_location", MachineLocation.class,
                MachineLocationDao.class)) {
            return false;
        }

        com.wellatec.jdservices.model.location.Point geoPoint = null;
        // Any API type other than these two leaves geoPoint null, and the step below then removes
        // an existing point.
        if (apiBaseObject instanceof MachineGeoLocation) {
            MachineGeoLocation geoLocation = (MachineGeoLocation) apiBaseObject;
            geoPoint = geoLocation.getGeoPoint();
            mEventTimestamp = geoLocation.getEventTimestamp();
            mCreateTimestamp = geoLocation.getCreateTimestamp();
        } else if (apiBaseObject instanceof Breadcrumb) {
            Breadcrumb breadcrumb = (Breadcrumb) apiBaseObject;
            geoPoint = breadcrumb.getPoint();
            mEventTimestamp = breadcrumb.getEventTimestamp();
            mCreateTimestamp = breadcrumb.getCreateTimestamp();
            // Each reading is created on first arrival and then updated in place. When the
            // breadcrumb lacks it, the stored Value row is deleted by id and the field is cleared.
            // Speed, heading and fuel level are handled alike.
            if (breadcrumb.getSpeed() != null) {
                if (mSpeed == null)
                    mSpeed = new Value();
                mSpeed.applyApiValues(breadcrumb.getSpeed());
            } else if (mSpeed != null && breadcrumb.getSpeed() == null) {
                ValueDao valueDao = new ValueDao();
                valueDao.deleteById(mSpeed.getObjectId());
                mSpeed = null;
            }
            if (breadcrumb.getHeading() != null) {
                if (mHeading == null)
                    mHeading = new Value();
                mHeading.applyApiValues(breadcrumb.getHeading());
            } else if (mHeading != null && breadcrumb.getHeading() == null) {
                ValueDao valueDao = new ValueDao();
                valueDao.deleteById(mHeading.getObjectId());
                mHeading = null;
            }
            if (breadcrumb.getFuelLevel() != null) {
                if (mFuelLevel == null)
                    mFuelLevel = new Value();
                mFuelLevel.applyApiValues(breadcrumb.getFuelLevel());
            } else if (mFuelLevel != null && breadcrumb.getFuelLevel() == null) {
                ValueDao valueDao = new ValueDao();
                valueDao.deleteById(mFuelLevel.getObjectId());
                mFuelLevel = null;
            }

            // The correlation id is filled in only once: later breadcrumbs never overwrite a
            // non-null local value.
            if (breadcrumb.getCorrelationId() != null && mCorrelationId == null)
                mCorrelationId = breadcrumb.getCorrelationId();
        }

        // There are four cases. Both points present updates the point in place; only a local point
        // deletes it through PointDao; only an API point creates a new Point; neither leaves the
        // point null.
        if (mPoint != null && geoPoint != null)
            mPoint.applyApiValues(geoPoint);
        else if (mPoint != null) {
            PointDao navPointDao = new PointDao();
            navPointDao.delete(mPoint);
            mPoint = null;
        } else if (geoPoint != null) {
            mPoint = new Point();
            mPoint.applyApiValues(geoPoint);
        } else
            mPoint = null;

        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Uses the same fields as equals; origin, correlation id and the three Values take no
        // part.
        result = 31 * result + (mEventTimestamp != null ? mEventTimestamp.hashCode() : 0);
        result = 31 * result + (mCreateTimestamp != null ? mCreateTimestamp.hashCode() : 0);
        result = 31 * result + (mPoint != null ? mPoint.hashCode() : 0);
        // Folds the 64-bit id into 32 bits. For the default -1, 0xFFFFFFFFFFFFFFFF XOR
        // 0x00000000FFFFFFFF gives 0xFFFFFFFF00000000, which casts to 0.
        result = 31 * result + (int) (mMachineId ^ (mMachineId >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof MachineLocation))
            return false;
        if (!super.equals(o))
            return false;

        MachineLocation that = (MachineLocation) o;

        if (mMachineId != that.mMachineId)
            return false;
        if (mEventTimestamp != null ? !mEventTimestamp.equals(that.mEventTimestamp) : that.mEventTimestamp != null)
            return false;
        if (mCreateTimestamp != null ? !mCreateTimestamp.equals(that.mCreateTimestamp) : that.mCreateTimestamp != null)
            return false;
        // Compares points null-safely: two null points are equal, while a null and a non-null
        // point are not.
        return !(mPoint != null ? !mPoint.equals(that.mPoint) : that.mPoint != null);

    }

    @Override
    public String toString() {
        // Lists only the timestamps, machine id and point, then appends the base entity's text.
        return "MachineLocation{" +
                "mCreateTimestamp=" + mCreateTimestamp +
                ", mEventTimestamp=" + mEventTimestamp +
                ", mMachineId=" + mMachineId +
                ", mPoint=" + mPoint +
                "} " + super.toString();
    }
}
