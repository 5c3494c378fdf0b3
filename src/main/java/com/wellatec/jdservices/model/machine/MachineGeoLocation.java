/*
 * Holds a machine's position and two timestamps, filled from a GeoJSON-style Feature. The geometry
 * coordinates become a GeoPoint, and the feature's properties supply the event and create
 * timestamps. applyValuesFromFeature is the entry point: it reports to TraceAspect, then runs the
 * point step before the timestamp step. Each step returns early when its part of the feature is
 * missing, which keeps the previous values. equals and hashCode cover all three fields.
 */
package com.wellatec.jdservices.model.machine;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.model.feature.Feature;
import com.wellatec.jdservices.model.feature.PropertyList;
import com.wellatec.jdservices.model.location.GeoPoint;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.wellatec.jdservices.utils.log.TraceAspect;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@IgnoreGetSetLog
public class MachineGeoLocation extends ApiBaseObject {

    // Trace join point for applyValuesFromFeature()
    private static JoinPoint.StaticPart sApplyValuesJoinPoint;

    static {
        // Runs once at class load, so the join point part exists before applyValuesFromFeature can
        // be called.
        initJoinPoints();
    }

    /**
     * Describes applyValuesFromFeature as a public void method with one Feature parameter, for
     * TraceAspect to report.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("MachineGeoLocation.java", MachineGeoLocation.class);
        sApplyValuesJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "applyValuesFromFeature",
                "com.wellatec.jdservices.model.machine.MachineGeoLocation", "com.wellatec.jdservices.model.feature.Feature",
                "feature", "", "void"), 77);
    }

    //###############################################
    // Attributes
    //###############################################
    private GeoPoint mGeoPoint;

    private Date mCreateTimestamp;
    private Date mEventTimestamp;

    //###############################################
    // Getters & Setters
    //###############################################
    public GeoPoint getGeoPoint() {
        return mGeoPoint;
    }

    public void setGeoPoint(GeoPoint geoPoint) {
        mGeoPoint = geoPoint;
    }

    public Date getCreateTimestamp() {
        return mCreateTimestamp;
    }

    public void setCreateTimestamp(Date createTimestamp) {
        mCreateTimestamp = createTimestamp;
    }

    public Date getEventTimestamp() {
        return mEventTimestamp;
    }

    public void setEventTimestamp(Date eventTimestamp) {
        mEventTimestamp = eventTimestamp;
    }


    //###############################################
    // Public Methods
    //###############################################

    public void applyValuesFromFeature(Feature feature) {
        JoinPoint point = Factory.makeJP(sApplyValuesJoinPoint, this, this, feature);
        TraceAspect.aspectOf().weaveJoinPoint(point);
        // A null feature is still traced, then leaves every field unchanged.
        if (feature == null) {
            return;
        }

        // Point from Geometry
        applyPointFromFeature(feature);

        // Values from Properties
        applyTimestampsFromFeature(feature);
    }

    private void applyPointFromFeature(@NonNull Feature feature) {
        // A feature without geometry keeps whatever point was set before.
        if (feature.getGeometry() == null) {
            return;
        }

        // Once geometry is present, the old point is cleared first, so null coordinates leave
        // mGeoPoint null rather than stale.
        mGeoPoint = null;
        double[] coordinates = feature.getGeometry().getCoordinates();
        if (coordinates != null) {
            // A new GeoPoint replaces the previous object instead of changing it. An empty array
            // yields a GeoPoint with none of its coordinates set.
            mGeoPoint = new GeoPoint();
            // Coordinates are read in GeoJSON order, [longitude, latitude, altitude], and each
            // missing entry leaves its default unset. For example, [8.3, 52.1] sets longitude 8.3
            // and latitude 52.1 with no altitude.
            if (coordinates.length > 0) {
                mGeoPoint.setLongitude(coordinates[0]);
            }
            if (coordinates.length > 1) {
                mGeoPoint.setLatitude(coordinates[1]);
            }
            if (coordinates.length > 2) {
                mGeoPoint.setAlt(coordinates[2]);
            }
        }
    }

    private void applyTimestampsFromFeature(@NonNull Feature feature) {
        PropertyList properties = feature.getProperties();
        // Without properties, both timestamps keep their previous values. Otherwise both are
        // overwritten, even when the property list returns null for one of them.
        if (properties == null) {
            return;
        }

        mEventTimestamp = properties.getEventTimestamp();
        mCreateTimestamp = properties.getCreateTimestamp();
    }

    //###############################################
    // toString hashCode equals
    //###############################################
    @Override
    public int hashCode() {
        // Combines the three field hashes with the usual multiplier of 31, counting a null field
        // as 0; an object with all three fields null hashes to 0.
        int result = mGeoPoint != null ? mGeoPoint.hashCode() : 0;
        result = 31 * result + (mCreateTimestamp != null ? mCreateTimestamp.hashCode() : 0);
        result = 31 * result + (mEventTimestamp != null ? mEventTimestamp.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact class comparison means a subclass instance never equals a MachineGeoLocation.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        MachineGeoLocation that = (MachineGeoLocation) o;

        // Two locations are equal only when point and both timestamps all match, with null
        // matching only null.
        if (mGeoPoint != null ? !mGeoPoint.equals(that.mGeoPoint) : that.mGeoPoint != null) {
            return false;
        }
        if (mCreateTimestamp != null ? !mCreateTimestamp.equals(that.mCreateTimestamp) : that.mCreateTimestamp != null) {
            return false;
        }
        return mEventTimestamp != null ? mEventTimestamp.equals(that.mEventTimestamp) : that.mEventTimestamp == null;
    }

    @Override
    public String toString() {
        // The superclass's toString is appended after the closing brace.
        return "MachineGeoLocation{" +
                "mGeoPoint=" + mGeoPoint +
                ", mCreateTimestamp=" + mCreateTimestamp +
                ", mEventTimestamp=" + mEventTimestamp +
                "} " + super.toString();
    }
}
