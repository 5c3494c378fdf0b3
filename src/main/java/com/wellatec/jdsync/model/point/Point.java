/*
 * Holds one geographic point as a database row: latitude, longitude, an optional altitude and a
 * set of nullable foreign keys, each linking the point to one kind of owning record.
 * addAdditionalValues and applyAdditionalValues write and read the same column names, so any field
 * added to one must be added to the other. applyApiValues fills coordinates from a backend
 * location object, and createUploadObject builds one in the other direction with only latitude and
 * longitude. equals and hashCode compare coordinates and altitude plus whatever the base class
 * compares, ignoring every foreign key.
 */
package com.wellatec.jdsync.model.point;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.model.location.GeoPoint;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.wellatec.jdservices.utils.log.IgnoreLog;
import com.wellatec.jdsync.model.base.BaseEntity;
import com.wellatec.jdsync.model.base.Uploadable;

/**
 * Point database model object.
 *
 * This class acts as database model for the DB content provider. He also
 * offers the upload functionality to the backend for a Point object.
 *
 */
@IgnoreGetSetLog
public class Point extends BaseEntity implements Uploadable<com.wellatec.jdservices.model.location.Point> {

    // DB fields
    private Double mAlt;
    /**
     * Each foreign key stays null while the point is not linked to that kind of owner; null is
     * written as a null column value, so it also clears an earlier link.
     */
    private Long mAccessPointId = null;
    private Long mBoundaryId = null;
    private Long mCustomPoiBoundaryId = null;
    private Long mCustomPoiId = null;
    private Long mDroppedPinId = null;
    private Long mExtentBottomRightId = null;
    private Long mExtentTopLeftId = null;
    private Long mMachineLocationId = null;
    private Long mMultiPolygonRingId = null;
    private Long mRoadBlockId = null;
    private Long mRoadExitId = null;
    private Long mStandardPoiId = null;
    /**
     * Primitive coordinates default to 0.0, so a point built with the no-argument constructor
     * reads as latitude 0, longitude 0 until set or loaded.
     */
    private double mLat;
    private double mLon;


    public Point() {
        super();
    }

    /**
     * Altitude and every foreign key stay null here; only the two coordinates are set.
     */
    public Point(final double lat, final double lon) {
        mLat = lat;
        mLon = lon;
    }

    /**
     * Copy constructor.
     *
     * @param other point to copy (foreign keys will not be copied!).
     */
    protected Point(@NonNull final Point other) {
        super();
        // Only coordinates and altitude are carried over, so the copy starts with every foreign
        // key null and has to be linked to an owner explicitly.
        mLat = other.mLat;
        mLon = other.mLon;
        mAlt = other.mAlt;
        // The copied point will be used as new point, so we remove the point id
        mObjectId = -1l;
    }

    public double getLat() {
        return mLat;
    }

    public void setLat(double lat) {
        mLat = lat;
    }

    public double getLon() {
        return mLon;
    }

    public void setLon(double lon) {
        mLon = lon;
    }

    /**
     * Null means no altitude is known, for example after applyApiValues received a plain location
     * point rather than a GeoPoint.
     */
    public Double getAlt() {
        return mAlt;
    }

    public void setAlt(Double alt) {
        mAlt = alt;
    }

    public Long getAccessPointId() {
        return mAccessPointId;
    }

    public void setAccessPointId(Long accessPointId) {
        mAccessPointId = accessPointId;
    }

    public Long getMultiPolygonRingId() {
        return mMultiPolygonRingId;
    }

    public void setMultiPolygonRingId(Long multiPolygonRingId) {
        mMultiPolygonRingId = multiPolygonRingId;
    }

    public Long getCustomPoiId() {
        return mCustomPoiId;
    }

    public void setCustomPoiId(Long customPoiId) {
        mCustomPoiId = customPoiId;
    }

    public Long getRoadExitId() {
        return mRoadExitId;
    }

    public void setRoadExitId(Long roadExitId) {
        mRoadExitId = roadExitId;
    }

    public Long getMachineLocationId() {
        return mMachineLocationId;
    }

    public void setMachineLocationId(Long machineLocationId) {
        mMachineLocationId = machineLocationId;
    }

    public Long getExtentTopLeftId() {
        return mExtentTopLeftId;
    }

    public void setExtentTopLeftId(Long extentTopLeftId) {
        mExtentTopLeftId = extentTopLeftId;
    }

    public Long getExtentBottomRightId() {
        return mExtentBottomRightId;
    }

    public void setExtentBottomRightId(Long extentBottomRightId) {
        mExtentBottomRightId = extentBottomRightId;
    }

    public Long getBoundaryId() {
        return mBoundaryId;
    }

    public void setBoundaryId(Long boundaryId) {
        mBoundaryId = boundaryId;
    }

    public Long getDroppedPinId() {
        return mDroppedPinId;
    }

    public void setDroppedPinId(Long droppedPinId) {
        mDroppedPinId = droppedPinId;
    }

    public Long getStandardPoiId() {
        return mStandardPoiId;
    }

    public void setStandardPoiId(Long standardPoiId) {
        mStandardPoiId = standardPoiId;
    }

    public Long getRoadBlockId() {
        return mRoadBlockId;
    }

    public void setRoadBlockId(Long roadBlockId) {
        mRoadBlockId = roadBlockId;
    }

    public Long getCustomPoiBoundaryId() {
        return mCustomPoiBoundaryId;
    }

    public void setCustomPoiBoundaryId(Long customPoiBoundaryId) {
        mCustomPoiBoundaryId = customPoiBoundaryId;
    }


    /**
     * Column names here must match those read in applyAdditionalValues exactly, or a stored value
     * would not come back on load.
     */
    @Override
    protected void addAdditionalValues(@NonNull final ContentValues contentValues) {
        // Sync specific fields
        contentValues.put("latitude", mLat);
        contentValues.put("longitude", mLon);
        contentValues.put("altitude", mAlt);
        contentValues.put("fk_access_point", mAccessPointId);
        contentValues.put("fk_multipolygon_ring", mMultiPolygonRingId);
        contentValues.put("fk_custom_poi", mCustomPoiId);
        contentValues.put("fk_custom_poi_boundary", mCustomPoiBoundaryId);
        contentValues.put("fk_road_exit", mRoadExitId);
        contentValues.put("fk_machine_location", mMachineLocationId);
        contentValues.put("fk_extent_top_left", mExtentTopLeftId);
        contentValues.put("fk_extent_bottom_right", mExtentBottomRightId);
        contentValues.put("fk_boundary", mBoundaryId);
        contentValues.put("fk_dropped_pin", mDroppedPinId);
        contentValues.put("fk_standard_poi", mStandardPoiId);
        contentValues.put("fk_road_block", mRoadBlockId);
    }

    /**
     * Latitude and longitude must be present and non-null in the values, because getAsDouble
     * returns a boxed Double that is unboxed into a primitive field.
     */
    @Override
    protected void applyAdditionalValues(@NonNull final ContentValues contentValues) {
        //Sync specific fields
        mLat = contentValues.getAsDouble("latitude");
        mLon = contentValues.getAsDouble("longitude");
        // Altitude and the foreign keys stay boxed, so a missing or null column loads as null
        // instead of failing.
        mAlt = contentValues.getAsDouble("altitude");
        mAccessPointId = contentValues.getAsLong("fk_access_point");
        mMultiPolygonRingId = contentValues.getAsLong("fk_multipolygon_ring");
        mCustomPoiId = contentValues.getAsLong("fk_custom_poi");
        mCustomPoiBoundaryId = contentValues.getAsLong("fk_custom_poi_boundary");
        mRoadExitId = contentValues.getAsLong("fk_road_exit");
        mMachineLocationId = contentValues.getAsLong("fk_machine_location");
        mExtentTopLeftId = contentValues.getAsLong("fk_extent_top_left");
        mExtentBottomRightId = contentValues.getAsLong("fk_extent_bottom_right");
        mBoundaryId = contentValues.getAsLong("fk_boundary");
        mDroppedPinId = contentValues.getAsLong("fk_dropped_pin");
        mStandardPoiId = contentValues.getAsLong("fk_standard_poi");
        mRoadBlockId = contentValues.getAsLong("fk_road_block");
    }

    @IgnoreLog
    @Override
    public boolean applyApiValues(@NonNull ApiBaseObject apiObject) {
        // Nothing below sets this to false, so the method reports success whenever the cast
        // succeeds.
        boolean result = true;
        // The cast throws ClassCastException if the object passed is not a backend location point.
        com.wellatec.jdservices.model.location.Point p = (com.wellatec.jdservices.model.location.Point) apiObject;
        mLat = p.getLatitude();
        mLon = p.getLongitude();
        // Only a GeoPoint carries altitude; for any other point the altitude is cleared so a value
        // from an earlier load is not kept.
        if (p instanceof GeoPoint) {
            mAlt = ((GeoPoint) p).getAlt();

        } else {
            mAlt = null;
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Each double is hashed from its raw bits, folding the high 32 bits onto the low 32, which
        // agrees with the Double.compare checks in equals.
        int result = super.hashCode();
        long temp;
        temp = Double.doubleToLongBits(mLat);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(mLon);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        // A null altitude contributes 0 before the constant is added, so points differing only in
        // a null versus a present altitude usually hash differently.
        result = 31 * result + (mAlt != null ? mAlt.hashCode() : 0) + 31;
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // An instanceof check lets subclasses of Point be equal to a Point when all compared
        // fields match.
        if (!(o instanceof Point)) return false;
        if (!super.equals(o)) return false;
        Point point = (Point) o;
        // Double.compare treats 0.0 and -0.0 as different and NaN as equal to itself, the same as
        // comparing the bits that hashCode uses.
        if (Double.compare(point.mLat, mLat) != 0) return false;
        if (Double.compare(point.mLon, mLon) != 0) return false;
        // Altitudes match when both are null or when both are set and equal.
        return !(mAlt != null ? !mAlt.equals(point.mAlt) : point.mAlt != null);

    }

    @Override
    public String toString() {
        // All foreign keys are listed even though equals ignores them, which helps tell apart
        // points that compare equal.
        return "Point{" +
                "mAlt=" + mAlt +
                ", mAccessPointId=" + mAccessPointId +
                ", mBoundaryId=" + mBoundaryId +
                ", mCustomPoiId=" + mCustomPoiId +
                ", mCustomPoiBoundaryId=" + mCustomPoiBoundaryId +
                ", mDroppedPinId=" + mDroppedPinId +
                ", mExtentBottomRightId=" + mExtentBottomRightId +
                ", mExtentTopLeftId=" + mExtentTopLeftId +
                ", mMachineLocationId=" + mMachineLocationId +
                ", mMultiPolygonRingId=" + mMultiPolygonRingId +
                ", mRoadBlockId=" + mRoadBlockId +
                ", mRoadExitId=" + mRoadExitId +
                ", mStandardPoiId=" + mStandardPoiId +
                ", mLat=" + mLat +
                ", mLon=" + mLon +
                "} " + super.toString();
    }


    @Override
    @NonNull
    public com.wellatec.jdservices.model.location.Point createUploadObject() {
        // Only latitude and longitude go into the upload object; altitude and the foreign keys are
        // not sent.
        com.wellatec.jdservices.model.location.Point uploadObject = new com.wellatec.jdservices.model.location.Point();
        uploadObject.setLatitude(mLat);
        uploadObject.setLongitude(mLon);
        return uploadObject;
    }
}
