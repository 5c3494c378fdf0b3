package com.wellatec.myjobs.connectivity;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.wellatec.components.featuretoggle.FeatureToggleHandler;
import com.wellatec.jdconnectivitymonitor.factory.ConnectivityMonitorFactory;
import com.wellatec.jdconnectivitymonitor.location.callback.LocationConnectionUpdatesListener;
import com.wellatec.jdconnectivitymonitor.location.util.LocationConnectivityUtil;
import com.wellatec.jdconnectivitymonitor.network.callback.NetworkConnectionUpdatesListener;
import com.wellatec.jdconnectivitymonitor.network.util.NetworkConnectivityUtil;
import com.wellatec.jdconnectivitymonitor.reachbility.callback.WellatecConnectionUpdatesListener;
import com.wellatec.jdconnectivitymonitor.ui.snackbar.NoInternetOrGpsSnackbar;
import com.wellatec.jdconnectivitymonitor.ui.snackbar.ServerNotReachableSnackbar;
import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.myjobs.R;

/**
 * Wraps the connectivity monitor library for this app, registering listeners and choosing which
 * no-internet, no-GPS or server-unreachable snackbar to show.
 */
public class ConnectivityMonitorManager {

    private static final String CONNECTIVITY_MONITOR_FRAGMENT_TAG = "CONNECTIVITY_MONITOR_FRAGMENT_TAG";

    // Snackbar variants understood by NoInternetOrGpsSnackbar
    private static final int INTERNET_AND_GPS_OFF_SNACKBAR = 1;
    private static final int NO_INTERNET_SNACKBAR = 2;
    private static final int NO_GPS_SNACKBAR = 3;

    /**
     * Every snackbar this class shows uses this duration, in milliseconds.
     */
    private static final int SHORT_CONNECTIVITY_STATUS_SNACKBAR_DURATION_MS = 5000;

    private final Context mContext;

    private FeatureToggleHandler mFeatureToggleHandler;

    public ConnectivityMonitorManager(final Context context) {
        mContext = context;
        mFeatureToggleHandler = ClassManager.createInstanceForInterface(FeatureToggleHandler.class, context);
    }

    /**
     * Checks whether the connectivity monitor fragment is visible or not.
     *
     * @param fragmentManager The reference of fragment manager
     * @return True if connectivity monitor fragment is being displayed, false otherwise.
     */
    public boolean isConnectivityMonitorFragmentVisible(FragmentManager fragmentManager) {
        // The monitor fragment is looked up as a child of the current main-container fragment, so
        // a fragment with this tag attached elsewhere is not detected.
        final Fragment fragment = fragmentManager.findFragmentById(R.id.app_main_fragment_container);
        if (fragment == null) {
            return false;
        }
        final Fragment connectivityMonitorFragment = fragment.getChildFragmentManager().findFragmentByTag(CONNECTIVITY_MONITOR_FRAGMENT_TAG);
        return connectivityMonitorFragment != null && connectivityMonitorFragment.isVisible();
    }


    /**
     * This method is used register listener to monitor network connectivity change
     *
     * @param networkConnectionUpdatesListener The NetworkConnectionUpdatesListener instance
     */
    public void registerForListeningNetworkConnectivityChange
                                (final NetworkConnectionUpdatesListener networkConnectionUpdatesListener) {
        // Each register call here should be paired with the matching deRegister call using the
        // same listener instance.
        ConnectivityMonitorFactory.getNetworkConnectivityManager().registerForConnectivityChange(mContext,
                networkConnectionUpdatesListener);
    }

    /**
     * This method is used register listener to monitor location connectivity change
     *
     * @param locationConnectionUpdatesListener The LocationConnectionUpdatesListener instance
     */
    public void registerForListeningLocationConnectivityChange
                                        (final LocationConnectionUpdatesListener locationConnectionUpdatesListener) {
        ConnectivityMonitorFactory.getLocationConnectivityManager().registerForLocationChange(mContext, locationConnectionUpdatesListener);
    }

    /**
     * This method is used register listener to monitor wellatec server connectivity change
     *
     * @param wellatecConnectionUpdatesListener The WellatecConnectionUpdatesListener instance
     */
    public void registerForListeningWellatecServerConnectivityChange
                                    (final WellatecConnectionUpdatesListener wellatecConnectionUpdatesListener) {
        ConnectivityMonitorFactory.getWellatecServerConnectivityManager().registerForWellatecServerConnectivityChange(wellatecConnectionUpdatesListener);
    }

    /**
     * De-registers location connectivity receiver to receive location connectivity change events
     *
     * @param locationConnectionUpdatesListener The LocationConnectionUpdatesListener instance
     */
    public void deRegisterForListeningLocationConnectivityChange
                                        (final LocationConnectionUpdatesListener locationConnectionUpdatesListener) {
        ConnectivityMonitorFactory.getLocationConnectivityManager().deRegisterForLocationChange(mContext,
                locationConnectionUpdatesListener);
    }

    /**
     * De-registers network connectivity receiver to receive network connectivity change events
     *
     * @param networkConnectionUpdatesListener The NetworkConnectionUpdatesListener instance
     */
    public void deRegisterForListeningNetworkConnectivityChange
                                        (final NetworkConnectionUpdatesListener networkConnectionUpdatesListener){
        ConnectivityMonitorFactory.getNetworkConnectivityManager().deRegisterForConnectivityChange(mContext, networkConnectionUpdatesListener);
    }

    /**
     * De-registers wellatec server connectivity receiver to receive wellatec server connectivity change events
     *
     * @param wellatecConnectionUpdatesListener The WellatecConnectionUpdatesListener instance
     */
    public void deRegisterForListeningWellatecServerConnectivityChange
                                        (final WellatecConnectionUpdatesListener wellatecConnectionUpdatesListener) {
        ConnectivityMonitorFactory.getWellatecServerConnectivityManager()
                .deRegisterForWellatecServerConnectivityChange(wellatecConnectionUpdatesListener);
    }

    /**
     * This method is responsible for showing the device connectivity status to the user.
     *
     * @param view             - Parent layout view
     * @param onClickListener  - OnClickListener to handle click on the snackbar message
     */
    public void showConnectivityStatus(final View view, final View.OnClickListener onClickListener) {
        final boolean isNetworkAvailable = ConnectivityMonitorFactory.getNetworkConnectivityManager().isNetworkAvailable(mContext);

        // When location is required, only GPS state decides whether a snackbar shows; a lost
        // network with GPS on shows nothing from this method.
        if(ConnectivityMonitorFactory.getLocationConnectivityManager().isLocationServiceRequired()) {
            if(!LocationConnectivityUtil.isGpsConnected(mContext)) {
                // Network up with GPS off gives the GPS-only variant; both down gives the combined
                // variant.
                final int snackBarType = isNetworkAvailable ? NO_GPS_SNACKBAR : INTERNET_AND_GPS_OFF_SNACKBAR;
                createNoInternetOrGpsSnackBar(snackBarType, view, onClickListener);
            }
        } else if(!isNetworkAvailable) {
            createNoInternetOrGpsSnackBar(NO_INTERNET_SNACKBAR, view, onClickListener);
        }
    }

    private void createNoInternetOrGpsSnackBar(int snackBarVariant,
                                               final View view,
                                               final View.OnClickListener onClickListener) {

        new NoInternetOrGpsSnackbar().show(view,
                snackBarVariant,
                SHORT_CONNECTIVITY_STATUS_SNACKBAR_DURATION_MS,
                onClickListener);
    }

    /**
     * Handles location connectivity status changes while displaying snack bar message
     *
     * @param isGpsConnected true if GPS is connected otherwise false
     * @param view   parent view group
     * @param fragmentManager The reference of fragment manager
     * @param onClickListener - OnClickListener to handle click on the snackbar message
     */
    public void onLocationConnectivityStatusChanged(final boolean isGpsConnected,
                                                    final View view,
                                                    final FragmentManager fragmentManager,
                                                    final View.OnClickListener onClickListener) {
        // Snackbars are suppressed while the connectivity monitor fragment is visible, so the two
        // do not report the same state at once.
        if(!isGpsConnected && !isConnectivityMonitorFragmentVisible(fragmentManager)) {
            // This checks network state through NetworkConnectivityUtil, not the network manager
            // used in showConnectivityStatus.
            final int snackBarType = NetworkConnectivityUtil.isConnectedToNetwork(mContext) ?
                    NO_GPS_SNACKBAR : INTERNET_AND_GPS_OFF_SNACKBAR;
            new NoInternetOrGpsSnackbar()
                    .show(view,
                            snackBarType,
                            SHORT_CONNECTIVITY_STATUS_SNACKBAR_DURATION_MS,
                            onClickListener);
        }
    }

    /**
     * Handles network connectivity status changes while displaying snack bar message
     *
     * @param isNetworkConnected if network is connected otherwise false
     * @param view the parent view group
     * @param fragmentManager The reference of fragment manager
     * @param onClickListener - OnClickListener to handle click on the snackbar message
     */
    public void onNetworkConnectivityStatusChanged(final boolean isNetworkConnected,
                                                   final View view,
                                                   final FragmentManager fragmentManager,
                                                   final View.OnClickListener onClickListener) {
        if(!isNetworkConnected && !isConnectivityMonitorFragmentVisible(fragmentManager)) {
            // GPS is counted as fine when it is connected or when the app does not need location,
            // so only a required, disconnected GPS yields the combined variant.
            final int snackBarType = LocationConnectivityUtil.isGpsConnected(mContext) ||
                    !ConnectivityMonitorFactory.getLocationConnectivityManager().isLocationServiceRequired() ?
                    NO_INTERNET_SNACKBAR : INTERNET_AND_GPS_OFF_SNACKBAR;
            new NoInternetOrGpsSnackbar()
                    .show(view,
                            snackBarType,
                            SHORT_CONNECTIVITY_STATUS_SNACKBAR_DURATION_MS,
                            onClickListener);
        }
    }

    /**
     * Handles wellatec server connectivity status changes while displaying snack bar message
     *
     * @param isWellatecServerConnected if wellatec server is connected otherwise false
     * @param view the parent view group
     * @param fragmentManager The reference of fragment manager
     * @param onClickListener - OnClickListener to handle click on the snackbar message
     */
    public void onWellatecConnectivityStatusChanged(final boolean isWellatecServerConnected,
                                                 final View view,
                                                 final FragmentManager fragmentManager,
                                                 final View.OnClickListener onClickListener) {
        // The server snackbar has no variant; it is shown only when the server is unreachable and
        // the monitor fragment is hidden.
        if (!isWellatecServerConnected && !isConnectivityMonitorFragmentVisible(fragmentManager)) {
            new ServerNotReachableSnackbar()
                    .show(view,
                            SHORT_CONNECTIVITY_STATUS_SNACKBAR_DURATION_MS,
                            onClickListener);
        }
    }

    /**
     * Sets the application's location requirement status
     *
     * @param isLocationServiceRequired true if application needs location service otherwise false
     */
    public void setLocationServiceRequiredStatus(final boolean isLocationServiceRequired) {
        // This flag changes which snackbar showConnectivityStatus and
        // onNetworkConnectivityStatusChanged pick.
        ConnectivityMonitorFactory.getLocationConnectivityManager().setLocationServiceRequired(isLocationServiceRequired);
    }

    /**
     * Checks whether the GPS is connected or not
     *
     * @return true if GPS is connected otherwise false
     */
    public boolean isGpsConnected() {
        return LocationConnectivityUtil.isGpsConnected(mContext);
    }

    /**
     * Turns on device GPS
     *
     * @param activity The reference of activity
     */
    public void turnOnGps(final Activity activity) {
        LocationConnectivityUtil.turnOnGps(activity);
    }

    /**
     * Checks whether the internet (network) is connected or not
     *
     * @return true if internet is connected otherwise false
     */
    public boolean isInternetConnected() {
        return NetworkConnectivityUtil.isConnectedToNetwork(mContext);
    }

}
