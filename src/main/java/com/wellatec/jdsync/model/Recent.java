package com.wellatec.jdsync.model;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.wellatec.jdsync.dao.common.OrganizationBase;
import com.wellatec.jdsync.model.base.BaseEntity;
import com.wellatec.jdsync.model.custompoi.CustomPoi;
import com.wellatec.jdsync.model.location.Client;
import com.wellatec.jdsync.model.location.Farm;
import com.wellatec.jdsync.model.location.Location;
import com.wellatec.jdsync.model.machine.Machine;
import com.wellatec.jdsync.utils.log.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * The Recent class extends the {@link BaseEntity} by the necessary fields.
 * It is used to store recent items which a user has selected.
 *
 * @see BaseEntity
 */
@IgnoreGetSetLog
public class Recent extends BaseEntity
        implements OrganizationBase {


    // type
    private String mObjectType;

    // search text to be stored, to display on UI
    private String mSearchText;

    // time stamp of creation of entry
    private long mTimeStamp;

    // the reference of Recent to User
    private long mUserId;

    // member to reference custom POI id
    private Long mCustomPoiId;

    // member to reference dropped pins
    private Long mDroppedPinId;

    // member to reference locations
    private Long mLocationId;

    // member to reference machines
    private Long mMachineId;

    // member to reference standard POIs
    private Long mStandardPoiId;

    /**
     * Instantiates a new empty {@link Recent}.
     */
    public Recent() {

        // Creation time defaults to now; loading from ContentValues overwrites it with the stored
        // value.
        mTimeStamp = System.currentTimeMillis();

    }

    /**
     * Instantiates a new {@link Recent} of the machine type and sets all required information.
     *
     * @param pMachine  The machine that was selected by the user to be stored as a recent item.
     */
    public Recent(Machine pMachine) {

        mTimeStamp = System.currentTimeMillis();
        // Unlike the location constructor this one does not call this(), so each typed constructor
        // sets the timestamp itself.
        mMachineId = pMachine.getObjectId();
        // Exactly one foreign key is set per type; the object type string tells which of the
        // nullable ids holds the reference.
        mObjectType = "MACHINE";
        mSearchText = pMachine.getMachineName();

    }

    /**
     * Instantiates a new {@link Recent} of the location type and sets all required information.
     *
     * @param pLocation  The location that was selected by the user to be stored as a recent item.
     */
    public Recent(Location pLocation) {
        // Chains to the default constructor, then sets the timestamp again, so the later value
        // wins.
        this();

        mLocationId = pLocation.getObjectId();
        mObjectType = "LOCATION";
        mTimeStamp = System.currentTimeMillis();
        mSearchText = pLocation.getName();

        Client clientTemp = pLocation.getClient();

        if (clientTemp != null) {

            // Client and farm names are appended with single spaces so the search text matches on
            // any of them, e.g. "North Field Smith Home".
            mSearchText = mSearchText + " " + clientTemp.getName();

        }

        Farm farmTemp = pLocation.getFarm();

        if (farmTemp != null) {

            mSearchText = mSearchText + " " + farmTemp.getName();

        }

    }

    /**
     * Instantiates a new {@link Recent} of the Dropped POI type and sets all required information.
     *
     * @param pDroppedPin The dropped pin that was selected by the user to be stored as a recent
     *                    item.
     */
    public Recent(DroppedPin pDroppedPin, String searchText, String objectType) {

        mDroppedPinId = pDroppedPin.getObjectId();
        mObjectType = "DROPPED";
        mTimeStamp = System.currentTimeMillis();

        // compose search text
        mSearchText = searchText + " " + objectType;

    }

    /**
     * Instantiates a new {@link Recent} of the {@link com.wellatec.jdsync.model.custompoi.CustomPoi}
     * type and sets all required information.
     *
     * @param pCustomPoi The CustomPOI that was selected by the user to be stored as a recent item.
     */
    public Recent(CustomPoi pCustomPoi) {

        mCustomPoiId = pCustomPoi.getObjectId();
        mObjectType = "CUSTOM_POI";
        mTimeStamp = System.currentTimeMillis();
        mSearchText = pCustomPoi.getName();

    }

    public String getObjectType() {
        return mObjectType;
    }

    public String getSearchText() {
        return mSearchText;
    }

    public long getTimeStamp() {
        return mTimeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.mTimeStamp = timeStamp;
    }

    /** Returns the id of the user this entry belongs to. */
    public long getUserId() {
        return mUserId;
    }

    /** Sets the id of the user this entry belongs to. */
    public void setUserId(long userId) {
        this.mUserId = userId;
    }

    public Long getCustomPoiId() {
        return mCustomPoiId;
    }

    public Long getDroppedPinId() {
        return mDroppedPinId;
    }

    public Long getLocationId() {
        return mLocationId;
    }

    public Long getMachineId() {
        return mMachineId;
    }

    public Long getStandardPoiId() {
        return mStandardPoiId;
    }

    @Override
    protected void addAdditionalValues(@NonNull ContentValues values) {

        values.put("object_type", mObjectType);
        values.put("timestamp", mTimeStamp);
        values.put("search_text", mSearchText);
        // The user id is a primitive, so it is always written, as 0 when never set.
        values.put("fk_user", mUserId);

        // Unset foreign keys are boxed nulls and are stored as SQL NULL, keeping only the one for
        // this entry's type.
        values.put("fk_custom_poi", mCustomPoiId);
        values.put("fk_dropped_pin", mDroppedPinId);
        values.put("fk_location", mLocationId);
        values.put("fk_machine", mMachineId);
        values.put("fk_standard_poi", mStandardPoiId);

    }

    @Override
    protected void applyAdditionalValues(@NonNull ContentValues values) {

        mObjectType = values.getAsString("object_type");
        mSearchText = values.getAsString("search_text");
        // Timestamp and user id unbox into primitives, so a missing or null column throws here.
        mTimeStamp = values.getAsLong("timestamp");
        mUserId = values.getAsLong("fk_user");

        // Foreign keys stay boxed, so a NULL column reads back as null rather than 0.
        mCustomPoiId = values.getAsLong("fk_custom_poi");
        mDroppedPinId = values.getAsLong("fk_dropped_pin");
        mLocationId = values.getAsLong("fk_location");
        mMachineId = values.getAsLong("fk_machine");
        mStandardPoiId = values.getAsLong("fk_standard_poi");

    }

    /** {@inheritDoc} */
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
        return "Recent{" +
                "mCustomPoiId=" + mCustomPoiId +
                ", mDroppedPinId=" + mDroppedPinId +
                ", mLocationId=" + mLocationId +
                ", mMachineId=" + mMachineId +
                ", mObjectType='" + mObjectType + '\'' +
                ", mSearchText='" + mSearchText + '\'' +
                ", mStandardPoiId=" + mStandardPoiId +
                ", mTimeStamp=" + mTimeStamp +
                ", mUserId=" + mUserId +
                "} " + super.toString();
    }

    private static JoinPoint.StaticPart applyApiValuesJoinPoint;



    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("Recent.java", Recent.class);
        applyApiValuesJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "applyApiValues", "com.wellatec.jdsync.model.Recent", "com.wellatec.jdservices.api.model.ApiBaseObject", "apiBaseObject", "", "boolean"), 217);
    }
}
