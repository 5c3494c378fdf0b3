/*
 * Feeds device positions from the fused location client into the MLT LocationManager and keeps
 * LocationService running while tracking. The host gets the single instance through getInstance
 * and calls initialize once with its Activity. After that, the LocationProviderInterface callbacks
 * shouldStartTracking and shouldStopTracking turn tracking on and off. Starting checks power save
 * mode, starts the service, verifies permission and location settings, and then subscribes this
 * object as the LocationCallback. Each update in onLocationResult refreshes signal quality but is
 * persisted only when it passes the speed and accuracy thresholds. Settings and permission prompts
 * report back through request codes that the host must pass to onActivityResult.
 */
package com.wellatec.mlt;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;

import com.wellatec.mlt.jd_mobile_location_tracking.api.callback.LocationProviderInterface;
import com.wellatec.mlt.jd_mobile_location_tracking.api.manager.LocationManager;
import com.wellatec.mlt.jd_mobile_location_tracking.api.model.Location;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.Date;

/**
 * Extends LocationCallback so that the instance itself is the listener passed to
 * requestLocationUpdates and removeLocationUpdates.
 */
public class DefaultLocationProvider extends LocationCallback implements LocationProviderInterface {

    private static final String PROVIDER_NAME = "AndroidDefaultLocationProvider";
    /**
     * Used as the LocationRequest interval in milliseconds, so updates are asked for about once a
     * second.
     */
    private static final long MIN_TIME_BW_UPDATES = 1000;
    private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 5;
    /**
     * Request code passed to startResolutionForResult when location settings need a change;
     * onActivityResult matches it to resume tracking.
     */
    public static final int REQUEST_CHECK_SETTINGS = 105;
    /**
     * Request code for the runtime permission prompt; the host must hand the outcome to
     * onActivityResult under this code for tracking to restart.
     */
    public static final int REQUEST_CHECK_LOCATION = 106;
    private static DefaultLocationProvider sThisInstance;
    private String mCharSequenceName;
    /**
     * Set true by shouldStartTracking even when permission is still missing, so onActivityResult
     * can retry the start after the user answers a prompt.
     */
    private boolean isRunning = false;
    private boolean mIsInitialized = false;
    /**
     * Filled asynchronously by the getLastLocation listener in onCurrentLocationRequested and read
     * back on later calls.
     */
    private android.location.Location mLastLocation;
    private Activity mContext;
    private float mAccuracyThreshold = 64.f;
    private float mSpeedThreshold = 0.5f;
    private LocationManager mMltLocationManager;
    private FusedLocationProviderClient mFusedLocationClient;
    private PowerSaveModeTextProvider mPowerSaveTextProvider;
    private Intent mIntent;

    /**
     * Re-runs the power save check on every power save mode change while tracking, which can show
     * the alert dialog again.
     */
    private BroadcastReceiver mPowerSaveModeChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            checkPowerSaveMode(context);
        }
    };

    /**
     * Private so the single instance is obtained only through getInstance.
     */
    private DefaultLocationProvider() {

    }

    public void initialize(Activity context, String charSequenceName) {
        initialize(context, charSequenceName, null);
    }

    /**
     * Only the first call takes effect: later calls return at once, so a different Activity or
     * text provider passed afterwards is ignored. The native object is created and stored in
     * ADDRESS_HOLDER before this instance registers with the LocationManager and the service.
     */
    public void initialize(Activity context,
                           String charSequenceName,
                           PowerSaveModeTextProvider powerSaveModeTextProvider) {
        if (mIsInitialized) {
            return;
        }

        mIsInitialized = true;
        mContext = context;
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(mContext);
        long nativeAddress = createNativeObject();
        ADDRESS_HOLDER.put(this, nativeAddress);
        mMltLocationManager = LocationManager.getInstance();
        mMltLocationManager.setLocationProvider(this);
        // The same Intent is reused by startService and stopService, so both act on one
        // LocationService.
        mIntent = new Intent(mContext, LocationService.class);
        LocationService.setDefaultLocationProvider(this);
        mCharSequenceName = charSequenceName;
        mPowerSaveTextProvider = powerSaveModeTextProvider;
    }

    /**
     * Creates the instance lazily on the first call and returns that same object afterwards.
     */
    public static DefaultLocationProvider getInstance() {
        if (sThisInstance == null) {
            sThisInstance = new DefaultLocationProvider();
        }
        return sThisInstance;
    }

    /**
     * allows to set the accuracy threshold. Updates with lesser precision will be ignored
     * Lower values represent higher accuracy (in metes), the default is 64 meters
     *
     * @param accuracyThreshold the accuracy threshold in meters
     */
    public void setAccuracyThreshold(float accuracyThreshold) {
        mAccuracyThreshold = accuracyThreshold;
    }

    /**
     * @return minimum accuracy met by location updates
     */
    public float getAccuracyThreshold() {
        return mAccuracyThreshold;
    }

    /**
     * Allows to set a minimum speed for which tracking will occur. The default speed is 0.5 m/s
     *
     * @param speedTreshold minimum speed in m/s
     */
    public void setSpeedTreshold(final float speedTreshold) {
        mSpeedThreshold = speedTreshold;
    }

    /**
     * @return speed treshold for triggering location update
     */
    public float getSpeedTreshold() {
        return mSpeedThreshold;
    }

    @SuppressLint("MissingPermission")
    @Override
    public void shouldStartTracking() {
        if (mContext != null) {

            checkPowerSaveMode(mContext);
            registerPowerSaveBroadcast(mContext);

            if (Build.VERSION.SDK_INT >= 29) {
                if (checkAccessBackgroundLocationPermission()) {
                    mContext.startService(mIntent);
                }
            } else {
                mContext.startService(mIntent);
            }

            isRunning = true;
            if (checkAccessFineLocationPermission()) {
                // Drops any earlier subscription first, so repeated starts do not register this
                // callback twice.
                mFusedLocationClient.removeLocationUpdates(this);
                final LocationRequest locationRequest = new LocationRequest();
                locationRequest.setInterval(MIN_TIME_BW_UPDATES);
                // Lets updates arrive as often as every 500 ms when other clients already produce
                // them, faster than the 1000 ms interval.
                locationRequest.setFastestInterval(500);
                locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                        .addLocationRequest(locationRequest);
                SettingsClient client = LocationServices.getSettingsClient(mContext);
                Task<LocationSettingsResponse> task = client.checkLocationSettings(builder.build());
                // Updates are requested only after the settings check succeeds; the null-check
                // guards against the client being missing when the asynchronous result arrives.
                task.addOnSuccessListener(new OnSuccessListener<LocationSettingsResponse>() {
                    @Override
                    public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                        // All location settings are satisfied. The client can initialize
                        // location requests here.
                        if (mFusedLocationClient != null)
                            mFusedLocationClient.requestLocationUpdates(
                                    locationRequest,
                                    DefaultLocationProvider.this,
                                    null /* Looper */);
                    }
                });
                task.addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        // A resolvable failure opens the system settings dialog, whose result
                        // comes back under REQUEST_CHECK_SETTINGS. Any other failure only gets
                        // logged, and tracking stays without updates.
                        if (e instanceof ResolvableApiException) {
                            // Location settings are not satisfied, but this can be fixed
                            // by showing the user a dialog.
                            try {
                                // Show the dialog by calling startResolutionForResult(),
                                // and check the result in onActivityResult().
                                ResolvableApiException resolvable = (ResolvableApiException) e;
                                resolvable.startResolutionForResult(mContext, REQUEST_CHECK_SETTINGS);
                            } catch (IntentSender.SendIntentException sendEx) {
                                // Ignore the error.
                            }
                        }
                        e.printStackTrace();
                        if (e.getMessage() != null) {
                            Log.w("LocationProvider", "Exception Message: " + e.getMessage());
                        }
                        Log.w("LocationProvider", "Could not get location information. Probably wrong user settings.");
                    }
                });
            } else {
                // Without fine location no request is made; the prompt asks for fine and coarse
                // location under REQUEST_CHECK_LOCATION.
                requestLocationAccessPermission(mContext);
            }
        }
    }

    /**
     * Restarts tracking only when a start was requested earlier and the user accepted. For
     * example, the settings code with RESULT_OK and isRunning true calls shouldStartTracking
     * again, while any other code or a cancelled result is ignored.
     */
    public void onActivityResult(int requestCode, int resultCode) {
        if (requestCode == REQUEST_CHECK_SETTINGS && resultCode == Activity.RESULT_OK) {
            // All required changes were successfully made
            if (isRunning) {
                shouldStartTracking();
            }
        } else if (requestCode == REQUEST_CHECK_LOCATION) {
            if (resultCode == Activity.RESULT_OK && isRunning) {
                shouldStartTracking();
            }
        }
    }

    @Override
    public void shouldStopTracking() {
        if (mContext != null) {
            mContext.stopService(mIntent);

            unregisterPowerSaveBroadcast(mContext);

            mFusedLocationClient.removeLocationUpdates(this);
        }
    }

    @SuppressLint("MissingPermission")
    @Override
    public Location onCurrentLocationRequested() {
        final Location location = new Location();
        if (mFusedLocationClient != null) {
            mFusedLocationClient.getLastLocation()
                    .addOnSuccessListener(new OnSuccessListener<android.location.Location>() {
                        @Override
                        public void onSuccess(android.location.Location lastLocation) {
                            mLastLocation = lastLocation;
                        }
                    });
        }
        if (mLastLocation != null) {
            return convertLocationToMltLocation(mLastLocation);
        } else {
            return location;
        }
    }

    @Override
    public void onLocationResult(LocationResult locationResult) {
        super.onLocationResult(locationResult);
        if (locationResult == null) {
            return;
        }
        android.location.Location location = locationResult.getLastLocation();
        if (location == null) {
            return;
        }
        Log.d(getClass().getName(), "====================Printing Location============"
                + "\nLatitude: " + location.getLatitude()
                + "\nLongitude: " + location.getLongitude()
                + "\nSpeed: " + location.getSpeed());
        Location l = convertLocationToMltLocation(location);
        mMltLocationManager.updateGpsSignalQuality(l);

        if (isReasonableLocation(location)) {
            mMltLocationManager.persistLocation(this, l);
        }
    }

    /**
     * determines if the location result is reasonable
     *
     * @param loc the location to check
     * @return true if the location can be used for tracking
     */
    private boolean isReasonableLocation(android.location.Location loc) {
        if (loc == null) {
            return false;
        }
        // Speed must be strictly above the threshold, while accuracy may equal its threshold. With
        // the defaults, a fix at 1.2 m/s with 30 m accuracy is kept. A fix at 0.5 m/s is rejected,
        // and so is one at 2 m/s with 80 m accuracy.
        return loc.getSpeed() > mSpeedThreshold && loc.getAccuracy() <= mAccuracyThreshold;
    }

    /**
     * Copies the platform fix field by field, mapping bearing to direction and the epoch
     * millisecond time to a Date.
     */
    private Location convertLocationToMltLocation(android.location.Location loc) {
        Location l = new Location();
        l.setLongitude(loc.getLongitude());
        l.setLatitude(loc.getLatitude());
        l.setAltitude(loc.getAltitude());
        l.setSpeed(loc.getSpeed());
        l.setDirection(loc.getBearing());
        l.setHorizontalAccuracy(loc.getAccuracy());
        // Vertical accuracy only exists from API 26, so on older devices it keeps whatever default
        // the MLT Location has.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            l.setVerticalAccuracy(loc.getVerticalAccuracyMeters());
        }
        l.setHasAccuracy(loc.hasAccuracy());
        l.setHasAltitude(loc.hasAltitude());
        l.setHasSpeed(loc.hasSpeed());
        l.setEventDate(new Date(loc.getTime()));
        return l;
    }

    @Override
    public String onProviderNameRequested() {
        return PROVIDER_NAME;
    }

    /**
     * LocationService reads this as the notification channel name.
     */
    public String getCharSequenceName() {
        return mCharSequenceName;
    }

    private boolean checkAccessFineLocationPermission() {
        return mContext.checkCallingOrSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Only called behind the API 29 check in shouldStartTracking.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    private boolean checkAccessBackgroundLocationPermission() {
        return mContext.checkCallingOrSelfPermission(android.Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    protected void finalize() throws Throwable {
        deleteNativeObject();
        ADDRESS_HOLDER.remove(this);
        super.finalize();
    }
    
    private void requestLocationAccessPermission(Activity context) {
        ActivityCompat.requestPermissions(context, new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        }, REQUEST_CHECK_LOCATION);
    }

    /**
     * Called on every start, paired with the unregister in shouldStopTracking.
     */
    private void registerPowerSaveBroadcast(Context context) {
        IntentFilter powerSaveFilter = new IntentFilter(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED);
        context.registerReceiver(mPowerSaveModeChangeReceiver, powerSaveFilter);
    }

    /**
     * Ignores a receiver that is not registered, so calling stop without a prior start is safe.
     */
    private void unregisterPowerSaveBroadcast(Context context) {
        try {
            context.unregisterReceiver(mPowerSaveModeChangeReceiver);
        } catch (IllegalArgumentException e) {
            Log.w("LocationProvider", "Power save receiver was not registered.");
        }
    }

    private void checkPowerSaveMode(Context context) {
        // isPowerSaveMode exists only from API 21, so older devices skip the check entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);

            if (powerManager != null) {
                boolean isPowerSaveMode = powerManager.isPowerSaveMode();
                handlePowerSaveMode(context, isPowerSaveMode);
            }
        }
    }

    /**
     * Shows a non-cancelable alert only while power save mode is on and a text provider was given.
     * The confirm button just closes it.
     */
    private void handlePowerSaveMode(final Context context, boolean isPowerSaveMode) {
        if (isPowerSaveMode) {
            if (mPowerSaveTextProvider == null) {
                return;
            }

            new AlertDialog.Builder(context)
                    .setTitle(mPowerSaveTextProvider.getPowerSaveAlertTitle())
                    .setMessage(mPowerSaveTextProvider.getPowerSaveAlertMessage())
                    .setCancelable(false)
                    .setPositiveButton(mPowerSaveTextProvider.getPowerSaveConfirmButtonText(),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            })
                    .setNeutralButton(mPowerSaveTextProvider.getPowerSaveSettingsButtonText(),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent;
                                    // The battery saver settings screen exists from API 22;
                                    // earlier devices fall back to the general settings screen.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                                        intent = new Intent(Settings.ACTION_BATTERY_SAVER_SETTINGS);
                                    } else {
                                        intent = new Intent(Settings.ACTION_SETTINGS);
                                    }

                                    context.startActivity(intent);
                                }
                            })
                    .create()
                    .show();
        }
    }

    /**
     * Native method to create data structure within the MLT
     *
     * @return address of the data structure
     */
    private native long createNativeObject();

    /**
     * Native method to delete data structure within the MLT
     */
    private native void deleteNativeObject();
}
