package com.wellatec.stubs.mlt;

import com.wellatec.mlt.jd_mobile_location_tracking.api.manager.LiveBreadcrumbUploadConfiguration;
import com.wellatec.mlt.jd_mobile_location_tracking.api.manager.SessionConfiguration;
import com.wellatec.mlt.jd_mobile_location_tracking.api.model.Location;
import com.wellatec.mlt.jd_mobile_location_tracking.api.model.OrgCommunicationEvent;
import com.wellatec.mlt.jd_mobile_location_tracking.api.model.Track;
import com.wellatec.mlt.jd_mobile_location_tracking.api.model.TrackingContext;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the native objects behind the location-tracking value classes (libJDMobileLocationTracking,
 * which cannot be had): Robolectric shadows that keep the values the app sets and gives them back.
 * Only the members the app and the other stand-ins call have a body; the other native methods keep
 * their instrumented default (no-op, 0, false or null). Registered for every test in
 * robolectric.properties; see README, "Stand-ins".
 */
public final class MltModelShadows {

    private MltModelShadows() {
    }

    /**
     * The values of one native object, by field name; unset fields read as the given default.
     */
    abstract static class NativeValues {
        final Map<String, Object> mValues = new HashMap<>();

        @SuppressWarnings("unchecked")
        <T> T get(String name, T defaultValue) {
            return mValues.containsKey(name) ? (T) mValues.get(name) : defaultValue;
        }

        void set(String name, Object value) {
            mValues.put(name, value);
        }
    }

    /**
     * A position handed in by a location provider.
     */
    @Implements(Location.class)
    public static class ShadowLocation extends NativeValues {
        @Implementation protected double getLatitude() { return get("latitude", 0d); }
        @Implementation protected double getLongitude() { return get("longitude", 0d); }
        @Implementation protected void setLatitude(double value) { set("latitude", value); }
        @Implementation protected void setLongitude(double value) { set("longitude", value); }
        @Implementation protected void setAltitude(double value) { set("altitude", value); }
        @Implementation protected void setSpeed(double value) { set("speed", value); }
        @Implementation protected void setDirection(double value) { set("direction", value); }
        @Implementation protected void setHorizontalAccuracy(double value) { set("horizontalAccuracy", value); }
        @Implementation protected void setVerticalAccuracy(double value) { set("verticalAccuracy", value); }
        @Implementation protected void setHasAccuracy(boolean value) { set("hasAccuracy", value); }
        @Implementation protected void setHasAltitude(boolean value) { set("hasAltitude", value); }
        @Implementation protected void setHasSpeed(boolean value) { set("hasSpeed", value); }
        @Implementation protected void setEventDate(Date value) { set("eventDate", value); }
    }

    /**
     * The machine and organization a track belongs to; unset ones read as empty, as the native
     * strings do.
     */
    @Implements(TrackingContext.class)
    public static class ShadowTrackingContext extends NativeValues {
        @Implementation protected String getMachineId() { return get("machineId", ""); }
        @Implementation protected String getOrganizationId() { return get("organizationId", ""); }
        @Implementation protected void setMachineId(String value) { set("machineId", value); }
        @Implementation protected void setOrganizationId(String value) { set("organizationId", value); }
    }

    /**
     * A track: its context, and once started its id, correlation id, start date and locations.
     */
    @Implements(Track.class)
    public static class ShadowTrack {
        private TrackingContext mTrackingContext;
        long mId;
        String mCorrelationId;
        Date mStartDate;
        final List<Location> mLocations = new ArrayList<>();

        @Implementation
        protected TrackingContext getTrackingContextN() {
            if (mTrackingContext == null) {
                mTrackingContext = new TrackingContext();
            }
            return mTrackingContext;
        }

        @Implementation protected void setTrackingContextN(TrackingContext value) { mTrackingContext = value; }
        @Implementation protected long getId() { return mId; }
        @Implementation protected String getCorrelationId() { return mCorrelationId; }
        @Implementation protected Date getStartDate() { return mStartDate; }

        /**
         * @return the locations persisted into this track, oldest first
         */
        public List<Location> getLocations() {
            return mLocations;
        }
    }

    /**
     * The configuration of the tracking session.
     */
    @Implements(SessionConfiguration.class)
    public static class ShadowSessionConfiguration extends NativeValues {
        @Implementation protected String getOrganizationId() { return get("organizationId", null); }
        @Implementation protected String getContributionDefId() { return get("contributionDefId", null); }
        @Implementation protected double getBreadcrumbUploadInterval() { return get("breadcrumbUploadInterval", 0d); }
        @Implementation protected String getIotTopicVersion() { return get("iotTopicVersion", null); }
        @Implementation protected boolean getIsVariableUploadRateEnabled() { return get("isVariableUploadRateEnabled", false); }
        @Implementation protected boolean getShouldRecover() { return get("shouldRecover", false); }
        @Implementation protected void setOrganizationId(String value) { set("organizationId", value); }
        @Implementation protected void setContributionDefId(String value) { set("contributionDefId", value); }
        @Implementation protected void setBreadcrumbUploadInterval(double value) { set("breadcrumbUploadInterval", value); }
        @Implementation protected void setIotTopicVersion(String value) { set("iotTopicVersion", value); }
        @Implementation protected void setIsVariableUploadRateEnabled(boolean value) { set("isVariableUploadRateEnabled", value); }
        @Implementation protected void setShouldRecover(boolean value) { set("shouldRecover", value); }
    }

    /**
     * The thresholds that decide when a breadcrumb is uploaded early.
     */
    @Implements(LiveBreadcrumbUploadConfiguration.class)
    public static class ShadowLiveBreadcrumbUploadConfiguration extends NativeValues {
        @Implementation protected double getValidatorHeadingChangeMinDegrees() { return get("headingChangeMinDegrees", 0d); }
        @Implementation protected double getValidatorHeadingChangeMinDistanceInMeter() { return get("headingChangeMinDistance", 0d); }
        @Implementation protected double getValidatorSuddenSpeedChangeKmH() { return get("suddenSpeedChangeKmH", 0d); }
        @Implementation protected void setValidatorHeadingChangeMinDegrees(double value) { set("headingChangeMinDegrees", value); }
        @Implementation protected void setValidatorHeadingChangeMinDistanceInMeter(double value) { set("headingChangeMinDistance", value); }
        @Implementation protected void setValidatorSuddenSpeedChangeKmH(double value) { set("suddenSpeedChangeKmH", value); }
    }

    /**
     * A message between the apps tracking machines of one organization.
     */
    @Implements(OrgCommunicationEvent.class)
    public static class ShadowOrgCommunicationEvent extends NativeValues {
        @Implementation protected String getApplicationId() { return get("applicationId", null); }
        @Implementation protected String getEventType() { return get("eventType", null); }
        @Implementation protected String getMachineId() { return get("machineId", null); }
        @Implementation protected String getUserId() { return get("userId", null); }
        @Implementation protected void setApplicationId(String value) { set("applicationId", value); }
        @Implementation protected void setEventId(String value) { set("eventId", value); }
        @Implementation protected void setEventTimestamp(Date value) { set("eventTimestamp", value); }
        @Implementation protected void setEventType(String value) { set("eventType", value); }
        @Implementation protected void setMachineId(String value) { set("machineId", value); }
        @Implementation protected void setOrgId(String value) { set("orgId", value); }
        @Implementation protected void setUserId(String value) { set("userId", value); }
    }
}
