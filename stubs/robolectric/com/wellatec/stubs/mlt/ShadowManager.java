package com.wellatec.stubs.mlt;

import com.wellatec.mlt.Address;
import com.wellatec.mlt.jd_mobile_location_tracking.api.callback.MachineLocationCallbackInterface;
import com.wellatec.mlt.jd_mobile_location_tracking.api.callback.ManagerCallbackInterface;
import com.wellatec.mlt.jd_mobile_location_tracking.api.callback.OrgCommunicationCallbackInterface;
import com.wellatec.mlt.jd_mobile_location_tracking.api.callback.LocationProviderInterface;
import com.wellatec.mlt.jd_mobile_location_tracking.api.configuration.AwsConfiguration;
import com.wellatec.mlt.jd_mobile_location_tracking.api.configuration.AwsProviderInterface;
import com.wellatec.mlt.jd_mobile_location_tracking.api.constants.ErrorCode.ErrorCode;
import com.wellatec.mlt.jd_mobile_location_tracking.api.manager.Manager;
import com.wellatec.mlt.jd_mobile_location_tracking.api.model.Location;
import com.wellatec.mlt.jd_mobile_location_tracking.api.model.OrgCommunicationEvent;
import com.wellatec.mlt.jd_mobile_location_tracking.api.model.SyncContext;
import com.wellatec.mlt.jd_mobile_location_tracking.api.model.Track;
import com.wellatec.mlt.jd_mobile_location_tracking.api.model.TrackingContext;
import com.wellatec.stubs.mlt.MltModelShadows.ShadowTrack;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Stand-in for the native tracking engine behind {@link Manager} (libJDMobileLocationTracking,
 * which cannot be had): a Robolectric shadow that keeps the tracking state on this device. A track
 * is prepared with a {@link TrackingContext} (machine, organization), started and stopped; while it
 * runs the registered location provider is told to deliver positions, which
 * {@link ShadowLocationManager} persists into the track. Callbacks, subscriptions, published org
 * communication events and the sync configuration are kept as handed in; nothing is sent to the
 * cloud, so no credentials are asked for and no events arrive from other devices.
 * Registered for every test in robolectric.properties; see README, "Stand-ins".
 */
@Implements(Manager.class)
public class ShadowManager {

    private static long sLastTrackId = 0;

    private final String mApplicationId = ShadowXPActivity.getAppIdentifier() + "/" + UUID.randomUUID();
    /**
     * The prepared or running track; an empty one until the first prepareTracking.
     */
    private Track mCurrentTrack = new Track();
    private boolean mIsPrepared;
    private boolean mIsStarted;
    /**
     * Every track started on this device, with its locations.
     */
    private final List<Track> mTracks = new ArrayList<>();
    private final List<ManagerCallbackInterface> mManagerCallbacks = new ArrayList<>();
    private AwsProviderInterface mAwsProvider;
    private OrgCommunicationCallbackInterface mOrgCommunicationCallback;
    private MachineLocationCallbackInterface mMachineLocationCallback;
    private boolean mIsOrgCommSubscriptionStarted;
    private boolean mIsMachineLocationsSubscriptionStarted;
    private boolean mIsLocationHistoryUploadStarted;
    private final List<OrgCommunicationEvent> mPublishedOrgCommunicationEvents = new ArrayList<>();
    private AwsConfiguration mAwsConfiguration;
    private SyncContext mSyncContext;
    private String mApplicationBasePath;

    @Implementation
    protected static Manager getInstanceN() {
        return ReflectionHelpers.callConstructor(Manager.class, ClassParameter.from(Address.class, newAddress()));
    }

    static Address newAddress() {
        return ReflectionHelpers.callConstructor(Address.class, ClassParameter.from(long.class, System.nanoTime()));
    }

    @Implementation protected boolean isStarted() { return mIsStarted; }
    @Implementation protected String getApplicationId() { return mApplicationId; }
    @Implementation protected Track getCurrentTrack() { return mCurrentTrack; }
    @Implementation protected void setApplicationBasePath(String path) { mApplicationBasePath = path; }

    /**
     * While a track runs, it switches to the new context; otherwise a new track is prepared.
     *
     * @return the id of the running track, 0 for a prepared one
     */
    @Implementation
    protected long prepareTracking(TrackingContext trackingContext) {
        if (!mIsStarted) {
            mCurrentTrack = new Track();
            mIsPrepared = true;
        }
        mCurrentTrack.setTrackingContext(trackingContext);
        return shadowOf(mCurrentTrack).mId;
    }

    /**
     * Starts the prepared track and asks the location provider for positions.
     *
     * @return the track id, -1 if no track was prepared
     */
    @Implementation
    protected long start() {
        if (mIsStarted) {
            return shadowOf(mCurrentTrack).mId;
        }
        if (!mIsPrepared) {
            for (ManagerCallbackInterface callback : new ArrayList<>(mManagerCallbacks)) {
                callback.onErrorMlt("prepareTracking was not called", ErrorCode.INCONSISTENT_API_CALL);
            }
            return -1;
        }
        ShadowTrack track = shadowOf(mCurrentTrack);
        track.mId = ++sLastTrackId;
        track.mCorrelationId = UUID.randomUUID().toString();
        track.mStartDate = new Date();
        mTracks.add(mCurrentTrack);
        mIsStarted = true;
        for (ManagerCallbackInterface callback : new ArrayList<>(mManagerCallbacks)) {
            callback.onCreateNewTrack(track.mId);
            callback.onStartMlt();
        }
        LocationProviderInterface provider = ShadowLocationManager.getLocationProvider();
        if (provider != null) {
            provider.shouldStartTracking();
        }
        return track.mId;
    }

    /**
     * Stops the running track; it stays the current track until the next one is prepared.
     *
     * @return false if no track was running
     */
    @Implementation
    protected boolean stop() {
        if (!mIsStarted) {
            return false;
        }
        mIsStarted = false;
        mIsPrepared = false;
        LocationProviderInterface provider = ShadowLocationManager.getLocationProvider();
        if (provider != null) {
            provider.shouldStopTracking();
        }
        for (ManagerCallbackInterface callback : new ArrayList<>(mManagerCallbacks)) {
            callback.onStopMlt();
        }
        return true;
    }

    /**
     * Adds a location to the running track and tells the manager callbacks.
     */
    void persistLocation(Location location) {
        shadowOf(mCurrentTrack).mLocations.add(location);
        for (ManagerCallbackInterface callback : new ArrayList<>(mManagerCallbacks)) {
            callback.onLocationUpdateReceived(location);
        }
    }

    /**
     * @return the correlation ids of the tracks started on this device
     */
    @Implementation
    protected String[] fetchAllCorrelationIds() {
        List<String> correlationIds = new ArrayList<>();
        for (Track track : mTracks) {
            correlationIds.add(shadowOf(track).mCorrelationId);
        }
        return correlationIds.toArray(new String[0]);
    }

    /**
     * Deletes the tracks of the machine; a stopped current track of it is replaced by an empty one.
     *
     * @return 0 (no error)
     */
    @Implementation
    protected int deleteAllDataForMachineId(String machineId) {
        for (Iterator<Track> tracks = mTracks.iterator(); tracks.hasNext(); ) {
            if (Objects.equals(machineId, tracks.next().getTrackingContext().getMachineId())) {
                tracks.remove();
            }
        }
        if (!mIsStarted && Objects.equals(machineId, mCurrentTrack.getTrackingContext().getMachineId())) {
            mCurrentTrack = new Track();
            mIsPrepared = false;
        }
        return 0;
    }

    /**
     * Drops every track and location (logout, deleted database).
     */
    void destroyData() {
        stop();
        mTracks.clear();
        mCurrentTrack = new Track();
    }

    @Implementation protected void addManagerCallback(ManagerCallbackInterface callback) { mManagerCallbacks.add(callback); }
    @Implementation protected int countManagerCallback() { return mManagerCallbacks.size(); }
    @Implementation protected void setAwsProvider(AwsProviderInterface awsProvider) { mAwsProvider = awsProvider; }
    @Implementation protected boolean existsAwsProvider() { return mAwsProvider != null; }
    @Implementation protected void resetAwsProvider() { mAwsProvider = null; }
    @Implementation protected void setOrgCommunicationCallback(OrgCommunicationCallbackInterface callback) { mOrgCommunicationCallback = callback; }
    @Implementation protected boolean existsOrgCommunicationCallback() { return mOrgCommunicationCallback != null; }
    @Implementation protected void resetOrgCommunicationCallback() { mOrgCommunicationCallback = null; }
    @Implementation protected void setMachineLocationCallback(MachineLocationCallbackInterface callback) { mMachineLocationCallback = callback; }
    @Implementation protected boolean existsMachineLocationCallback() { return mMachineLocationCallback != null; }
    @Implementation protected void resetMachineLocationCallback() { mMachineLocationCallback = null; }
    @Implementation protected void startOrgCommSubscription() { mIsOrgCommSubscriptionStarted = true; }
    @Implementation protected void stopOrgCommSubscription() { mIsOrgCommSubscriptionStarted = false; }
    @Implementation protected void startMachineLocationsSubscription() { mIsMachineLocationsSubscriptionStarted = true; }
    @Implementation protected void stopMachineLocationsSubscription() { mIsMachineLocationsSubscriptionStarted = false; }
    @Implementation protected void startLocationHistoryUpload() { mIsLocationHistoryUploadStarted = true; }
    @Implementation protected void publishOrgCommunicationEvent(OrgCommunicationEvent event) { mPublishedOrgCommunicationEvents.add(event); }

    @Implementation
    protected void setSyncConfiguration(AwsConfiguration awsConfiguration, SyncContext syncContext) {
        mAwsConfiguration = awsConfiguration;
        mSyncContext = syncContext;
    }

    @Implementation
    protected void invalidateSyncConfiguration() {
        mAwsConfiguration = null;
    }

    /**
     * @return the org communication events published so far, oldest first
     */
    public List<OrgCommunicationEvent> getPublishedOrgCommunicationEvents() {
        return mPublishedOrgCommunicationEvents;
    }

    static ShadowTrack shadowOf(Track track) {
        return Shadow.extract(track);
    }

    /**
     * A new test is a new process: the next getInstance creates a fresh engine.
     */
    @Resetter
    public static void reset() {
        ReflectionHelpers.setStaticField(Manager.class, "mManager", null);
    }
}
