package com.wellatec.stubs.mlt;

import com.wellatec.mlt.DefaultLocationProvider;
import com.wellatec.mlt.jd_mobile_location_tracking.api.callback.LocationProviderInterface;
import com.wellatec.mlt.jd_mobile_location_tracking.api.constants.LocationStatus.LocationStatus;
import com.wellatec.mlt.jd_mobile_location_tracking.api.manager.LocationManager;
import com.wellatec.mlt.jd_mobile_location_tracking.api.manager.Manager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Stand-in for the native location intake behind {@link LocationManager} (libJDMobileLocationTracking,
 * which cannot be had): a Robolectric shadow that keeps the registered location provider and
 * persists the positions it hands in into the running track of {@link ShadowManager}. There is no
 * NMEA receiver, so activateNmeaProvider stays false. Registered for every test in
 * robolectric.properties; see README, "Stand-ins".
 */
@Implements(LocationManager.class)
public class ShadowLocationManager {

    private static LocationProviderInterface sLocationProvider;

    static LocationProviderInterface getLocationProvider() {
        return sLocationProvider;
    }

    @Implementation
    protected static LocationManager getInstanceN() {
        return ReflectionHelpers.callConstructor(LocationManager.class, ClassParameter.from(
                com.wellatec.mlt.Address.class, ShadowManager.newAddress()));
    }

    @Implementation
    protected void setLocationProvider(LocationProviderInterface provider) {
        sLocationProvider = provider;
    }

    /**
     * @return NO_PROVIDER_SET, DIFFER_PROVIDER (not the registered provider), NOT_STARTED (no
     * track running) or OK (added to the running track)
     */
    @Implementation
    protected LocationStatus persistLocation(LocationProviderInterface provider,
            com.wellatec.mlt.jd_mobile_location_tracking.api.model.Location locationUpdate) {
        if (sLocationProvider == null) {
            return LocationStatus.NO_PROVIDER_SET;
        }
        if (provider != sLocationProvider) {
            return LocationStatus.DIFFER_PROVIDER;
        }
        Manager manager = Manager.getInstance();
        if (!manager.isStarted()) {
            return LocationStatus.NOT_STARTED;
        }
        ((ShadowManager) Shadow.extract(manager)).persistLocation(locationUpdate);
        return LocationStatus.OK;
    }

    /**
     * A new test is a new process: no provider is registered, and the provider singleton that
     * registers itself once is created afresh.
     */
    @Resetter
    public static void reset() {
        sLocationProvider = null;
        ReflectionHelpers.setStaticField(LocationManager.class, "mLocationManager", null);
        ReflectionHelpers.setStaticField(DefaultLocationProvider.class, "sThisInstance", null);
    }
}
