package com.wellatec.jdservices.model.machine;

import android.util.Log;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.model.location.Point;
import com.wellatec.jdservices.model.simplevalue.SimpleDoubleUnitValue;
import com.wellatec.jdservices.model.simplevalue.SimpleUnitValue;
import com.wellatec.jdservices.utils.DateUtil;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/**
 *  Location with associated date/time and relationship ids.
 */
public class Breadcrumb extends ApiBaseObject {

    /**
     * Geographical point.
     */
    @SerializedName("point")
    private Point mPoint;

    /**
     * Speed in km/hr.
     */
    @SerializedName("speed")
    private SimpleDoubleUnitValue mSpeed;

    /**
     * Direction of travel.
     */
    @SerializedName("heading")
    private SimpleUnitValue mHeading;

    /**
     * Fuel level remaining.
     */
    @SerializedName("fuelLevel")
    private SimpleDoubleUnitValue mFuelLevel;

    /**
     * Origin of the breadcrumb.
     */
    @SerializedName("origin")
    private String mOrigin;

    /**
     * Creation time.
     */
    @SerializedName("createdTimestamp")
    private Date mCreateTimestamp;

    /**
     * Event time.
     */
    @SerializedName("eventTimestamp")
    private Date mEventTimestamp;

    /**
     * Correlation id sent with the POST body.
     */
    @SerializedName("correlationId")
    private String mCorrelationId;

    /**
     * Geographical Point.
     * @return point
     */
    public Point getPoint() {
        return mPoint;
    }

    /**
     * Geographical Point.
     * @param point the point
     */
    public void setPoint(Point point) {
        mPoint = point;
    }

    /**
     * Speed in km/hr.
     * @return speed
     */
    public SimpleDoubleUnitValue getSpeed() {
        return mSpeed;
    }

    /**
     * Speed in km/hr.
     * @param speed the speed
     */
    public void setSpeed(SimpleDoubleUnitValue speed) {
        mSpeed = speed;
    }

    /**
     * Direction of travel.
     * @return heading
     */
    public SimpleUnitValue getHeading() {
        return mHeading;
    }

    /**
     * Direction of travel.
     * @param heading the heading
     */
    public void setHeading(SimpleUnitValue heading) {
        mHeading = heading;
    }

    /**
     * Fuel level remaining.
     * @return fuelLevel
     */
    public SimpleDoubleUnitValue getFuelLevel() {
        return mFuelLevel;
    }

    /**
     * Fuel level remaining.
     * @param fuelLevel the fuel level
     */
    public void setFuelLevel(SimpleDoubleUnitValue fuelLevel) {
        mFuelLevel = fuelLevel;
    }

    /**
     * Origin of the breadcrumb.
     * @return origin
     */
    public String getOrigin() {
        return mOrigin;
    }

    /**
     *Origin of the breadcrumb.
     * @param origin the origin
     */
    public void setOrigin(String origin) {
        mOrigin = origin;
    }

    /**
     * Creation time.
     * @return createTimestamp
     */
    public Date getCreateTimestamp() {
        return mCreateTimestamp;
    }

    /**
     *  Creation time.
     * @param createTimestamp the creation time
     */
    public void setCreateTimestamp(Date createTimestamp) {
        mCreateTimestamp = createTimestamp;
    }

    /**
     * Event time.
     * @return eventTimestamp
     */
    public Date getEventTimestamp() {
        return mEventTimestamp;
    }

    /**
     * Event time.
     * @param eventTimestamp the event time
     */
    public void setEventTimestamp(Date eventTimestamp) {
        mEventTimestamp = eventTimestamp;
    }

    /**
     * Correlation id sent with the POST body.
     * @return correlationId
     */
    public String getCorrelationId() {
        // This getter logs the id on every call, including from callers that only read it.
        Log.i("Service", "the correlationId is: " + mCorrelationId);
        return mCorrelationId;
    }

    /**
     * Correlation id sent with the POST body.
     * @param correlationId the correlation id
     */
    public void setCorrelationId(String correlationId) {
        mCorrelationId = correlationId;
    }

    /**
     * Builds the JSON-ready body for a POST, in insertion order. mPoint must be set or this throws
     * NullPointerException; speed, heading and fuel level may be null and are then put as null
     * values inside their wrappers.
     */
    public Map<String, Object> createPostBody() {

        Map<String, Object> pointPostBody = new LinkedHashMap<>();
        pointPostBody.put("@type", "Point");
        // Unboxed doubles from the point; the wire names "lat" and "lon" match the SerializedName
        // keys on Point.
        pointPostBody.put("lat", mPoint.getLatitude());
        pointPostBody.put("lon", mPoint.getLongitude());

        Map<String, Object> speedPostBody = new LinkedHashMap<>();
        speedPostBody.put("@type", "measurementAsDouble");
        // The whole SimpleDoubleUnitValue object goes in as the value, not a bare double; the unit
        // is fixed here regardless of the unit the object carries.
        speedPostBody.put("valueAsDouble", mSpeed);
        speedPostBody.put("unit", "km1hr-1");

        Map<String, Object> headingPostBody = new LinkedHashMap<>();
        headingPostBody.put("@type", "measurementAsInteger");
        headingPostBody.put("valueAsInteger", mHeading);

        Map<String, Object> fuelLevelPostBody = new LinkedHashMap<>();
        fuelLevelPostBody.put("@type", "measurementAsDouble");
        // As with speed, the value key here is "valueAsDouble".
        fuelLevelPostBody.put("valueAsDouble", mFuelLevel);

        Map<String, Object> postBody = new LinkedHashMap<>();
        postBody.put("@type", "Breadcrumb");
        postBody.put("point", pointPostBody);
        postBody.put("speed", speedPostBody);
        postBody.put("heading", headingPostBody);
        postBody.put("fuelLevel", fuelLevelPostBody);
        // Origin is always sent as this constant; the mOrigin field is not used in the body.
        postBody.put("origin", "BREADCRUMB");
        // Timestamps and the correlation id are left out entirely when null rather than sent as
        // null, so the receiver sees no key at all.
        if (mCreateTimestamp != null) {
            // The key is "createTimestamp", while the field deserializes from "createdTimestamp".
            postBody.put("createTimestamp", DateUtil.getFormattedApiDate(mCreateTimestamp));
        }
        if (mEventTimestamp != null) {
            postBody.put("eventTimestamp", DateUtil.getFormattedApiDate(mEventTimestamp));
        }
        if (mCorrelationId != null) {
            postBody.put("correlationId", mCorrelationId);
        }
        return postBody;
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) return true;

        if (o == null || getClass() != o.getClass()) return false;

        Breadcrumb that = (Breadcrumb) o;

        // Equal only when all eight fields match, each compared null-safely with Objects.equals.
        return !(!Objects.equals(mPoint, that.mPoint)
                || !Objects.equals(mSpeed, that.mSpeed)
                || !Objects.equals(mHeading, that.mHeading)
                || !Objects.equals(mFuelLevel, that.mFuelLevel)
                || !Objects.equals(mOrigin, that.mOrigin)
                || !Objects.equals(mCreateTimestamp, that.mCreateTimestamp)
                || !Objects.equals(mEventTimestamp, that.mEventTimestamp)
                || !Objects.equals(mCorrelationId, that.mCorrelationId));
    }

    @Override
    public int hashCode() {

        // Hashes only origin and point, a subset of the fields equals compares, so equal
        // breadcrumbs still get equal hashes; breadcrumbs at the same spot with the same origin
        // collide. Any field added here must also be compared in equals.
        int result = (mOrigin != null) ? mOrigin.hashCode() : 0;
        result = 31 * result + ((mPoint != null) ? mPoint.hashCode() : 0);

        return result;
    }


    @Override
    public String toString() {
        return "Breadcrumb{" +
                "mPoint=" + mPoint +
                ", mSpeed=" + mSpeed +
                ", mHeading=" + mHeading +
                ", mFuelLevel=" + mFuelLevel +
                ", mOrigin=" + mOrigin +
                ", mCreateTimestamp=" + mCreateTimestamp +
                ", mEventTimestamp=" + mEventTimestamp +
                ", mCorrelationId=" + mCorrelationId +
                "} " + super.toString();
    }
}
