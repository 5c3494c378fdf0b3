package com.wellatec.jdsync.model;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.wellatec.jdsync.model.base.BaseEntity;
import com.wellatec.jdsync.model.point.Point;
import com.wellatec.jdsync.utils.log.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * The road exit entity represents a road exit.
 */
@IgnoreGetSetLog
public class RoadExit extends BaseEntity {

    /**
     * Every reference is a boxed id that defaults to null, so an unset reference is stored as SQL
     * NULL instead of 0.
     */
    private Long mAccessPointId = null;
    private Long mCustomPoiId = null;
    private String mDescription;
    private Long mDroppedPinId = null;
    /**
     * The exit point is not written in addAdditionalValues; it has to be persisted on its own.
     */
    private Point mExitPoint;
    private Long mLocationId = null;
    private Long mMachineId = null;
    private String mName;
    private Long mStandardPoiId = null;


    static {
        initJoinPoints();
    }

    /**
     * Instantiates a new Road exit entity.
     */
    public RoadExit() {
        // default constructor
    }

    /**
     * Instantiates a new Road exit entity.
     *
     * @param pName        The name of the road exit.
     * @param pDescription The description of the road exit.
     * @param pExitPoint   The exit point {@link Point} of the road exit.
     */
    public RoadExit(String pName, String pDescription, Point pExitPoint) {
        mName = pName;
        mDescription = pDescription;
        mExitPoint = pExitPoint;
    }

    /**
     * Gets the name of the road exit.
     *
     * @return the name of the road exit.
     */
    public String getName() {
        return mName;
    }

    /**
     * Sets name of the road exit.
     *
     * @param name the name of the road exit.
     */
    public void setName(String name) {
        mName = name;
    }

    /**
     * Gets the description of the road exit.
     *
     * @return the description of the road exit.
     */
    public String getDescription() {
        return mDescription;
    }

    /**
     * Sets description of the road exit.
     *
     * @param description the description of the road exit.
     */
    public void setDescription(String description) {
        mDescription = description;
    }

    /**
     * Gets the exit point {@link Point} of the road exit.
     *
     * @return the exit point of the road exit.
     */
    public Point getExitPoint() {
        return mExitPoint;
    }

    /**
     * Sets exit point {@link Point} of the road exit.
     *
     * @param exitPoint the exit point of the road exit.
     */
    public void setExitPoint(Point exitPoint) {

        // Keeps the existing point's object id on the replacement, so saving updates the same
        // point row instead of inserting a new one.
        if (mExitPoint != null && exitPoint != null) {
            // This changes the passed point object itself, not a copy.
            exitPoint.setObjectId(mExitPoint.getObjectId());
        }

        // Passing null clears the point; a point set when none existed keeps its own id.
        mExitPoint = exitPoint;
    }

    /**
     * Get the reference id to the access point.
     *
     * @return the reference id to the access point.
     */
    public Long getAccessPointId() {
        return mAccessPointId;
    }

    /**
     * Set the reference id to the access point.
     *
     * @param accessPointId the reference id to the access point.
     */
    public void setAccessPointId(Long accessPointId) {
        mAccessPointId = accessPointId;
    }

    /**
     * Get the reference id to the {@link CustomPoi}.
     *
     * @return the reference id to the {@link CustomPoi}.
     */
    public Long getCustomPoiId() {
        return mCustomPoiId;
    }

    /**
     * Set the reference id to the {@link CustomPoi}.
     *
     * @param customPoiId the reference id to the {@link CustomPoi}.
     */
    public void setCustomPoiId(Long customPoiId) {
        mCustomPoiId = customPoiId;
    }

    /**
     * Get the reference id to the {@link Location}.
     *
     * @return the reference id to the {@link Location}.
     */
    public Long getLocationId() {
        return mLocationId;
    }

    /**
     * Set the reference id to the {@link Location}.
     *
     * @param locationId the reference id to the {@link Location}.
     */
    public void setLocationId(Long locationId) {
        mLocationId = locationId;
    }

    /**
     * Get the reference id to the {@link DroppedPin}.
     *
     * @return the reference id to the {@link DroppedPin}.
     */
    public Long getDroppedPinId() {
        return mDroppedPinId;
    }

    /**
     * Set the reference id to the {@link DroppedPin}.
     *
     * @param droppedPinId the reference id to the {@link DroppedPin}.
     */
    public void setDroppedPinId(Long droppedPinId) {
        mDroppedPinId = droppedPinId;
    }

    /**
     * Get the reference id to the {@link Machine}.
     *
     * @return the reference id to the {@link Machine}.
     */
    public Long getMachineId() {
        return mMachineId;
    }

    /**
     * Set the reference id to the {@link Machine}.
     *
     * @param machineId the reference id to the {@link Machine}.
     */
    public void setMachineId(Long machineId) {
        mMachineId = machineId;
    }

    /**
     * Get the reference id to the {@link StandardPoi}.
     *
     * @return the reference id to the {@link StandardPoi}.
     */
    public Long getStandardPoiId() {
        return mStandardPoiId;
    }

    /**
     * Set the reference id to the {@link StandardPoi}.
     *
     * @param standardPoiId the reference id to the {@link StandardPoi}.
     */
    public void setStandardPoiId(Long standardPoiId) {
        mStandardPoiId = standardPoiId;
    }

    @Override
    protected void addAdditionalValues(@NonNull ContentValues values) {

        values.put("name", mName);
        values.put("description", mDescription);

        // Column keys must match those read back in applyAdditionalValues, or references are lost
        // on reload.
        values.put("fk_access_point", mAccessPointId);
        values.put("fk_custom_poi", mCustomPoiId);
        values.put("fk_location", mLocationId);
        values.put("fk_dropped_pin", mDroppedPinId);
        values.put("fk_machine", mMachineId);
        values.put("fk_standard_poi", mStandardPoiId);

    }

    @Override
    protected void applyAdditionalValues(@NonNull ContentValues values) {

        mName = values.getAsString("name");
        mDescription = values.getAsString("description");

        // Boxed reads keep NULL columns as null, matching the nullable fields.
        mAccessPointId = values.getAsLong("fk_access_point");
        mCustomPoiId = values.getAsLong("fk_custom_poi");
        mLocationId = values.getAsLong("fk_location");
        mDroppedPinId = values.getAsLong("fk_dropped_pin");
        mMachineId = values.getAsLong("fk_machine");
        mStandardPoiId = values.getAsLong("fk_standard_poi");

    }

    @Override
    public boolean applyApiValues(@NonNull ApiBaseObject apiMergeResult) {
        // The trace join point is recorded before the throw, so even rejected calls are logged.
        JoinPoint joinPoint = Factory.makeJP(applyApiValuesJoinPoint, this, this, apiMergeResult);
        TraceAspect.aspectOf().weaveJoinPoint(joinPoint);
        // This method / class method is not needed
        throw new UnsupportedOperationException();
    }

    @Override
    public String toString() {
        return "RoadExit{" +
                "mAccessPointId=" + mAccessPointId +
                ", mCustomPoiId=" + mCustomPoiId +
                ", mDescription='" + mDescription + '\'' +
                ", mDroppedPinId=" + mDroppedPinId +
                ", mExitPoint=" + mExitPoint +
                ", mLocationId=" + mLocationId +
                ", mMachineId=" + mMachineId +
                ", mName='" + mName + '\'' +
                ", mStandardPoiId=" + mStandardPoiId +
                "} " + super.toString();
    }

    /**
     * Copies name, description and exit point of given road exit to this instance.
     *
     * @param roadExit The road exit to be copied.
     */
    public void copyRoadExitValues(RoadExit roadExit) {
        // The trace join point is recorded before any field is copied.
        JoinPoint joinPoint = Factory.makeJP(copyRoadExitValuesJoinPoint, this, this, roadExit);
        TraceAspect.aspectOf().weaveJoinPoint(joinPoint);
        // Goes through setExitPoint so this instance's point id is moved onto the incoming point,
        // which changes the source road exit's point object too.
        setExitPoint(roadExit.getExitPoint());
        setName(roadExit.getName());
        // Only name, description and exit point are copied; references and the entity id stay
        // unchanged.
        setDescription(roadExit.getDescription());
    }

    private static JoinPoint.StaticPart applyApiValuesJoinPoint;
    private static JoinPoint.StaticPart copyRoadExitValuesJoinPoint;


    private static void initJoinPoints() {
        Factory factory = new Factory("RoadExit.java", RoadExit.class);
        applyApiValuesJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "applyApiValues", "com.wellatec.jdsync.model.RoadExit", "com.wellatec.jdservices.api.model.ApiBaseObject", "apiBaseObject", "", "boolean"), 201);
        copyRoadExitValuesJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "copyRoadExitValues", "com.wellatec.jdsync.model.RoadExit", "com.wellatec.jdsync.model.RoadExit", "that", "", "void"), 243);
    }
}
