/*
 * Holds one shared set of drawable and string resource ids for the connectivity screen. The
 * constructor loads the library defaults, setters replace individual ids, and getters return the
 * current values. getInstance creates the instance on its first call and returns it afterwards, so
 * a value set by the host applies to every later read in the process. Most setters return the
 * builder for chaining, but setLocationPermissionButton and setInternetDataButton return nothing.
 */
package com.wellatec.jdconnectivitymonitor.ui;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.wellatec.jdconnectivitymonitor.R;

/**
 * Connectivity Monitor Fragment Builder class to inject Host app Strings and Drawables.
 * To override any of the Strings and Drawable values, get this class using getInstance and
 * call the matching setters.
 */
public class ConnectivityMonitorFragmentBuilder {

    /**
     * Null until the first getInstance call. After that, getInstance never replaces it, because it
     * only assigns while the field is null.
     */
    private static ConnectivityMonitorFragmentBuilder fragmentBuilder;
    /**
     * Private monitor held while getInstance constructs the instance.
     */
    private static final Object lock = new Object();

    /**
     * Every field holds a resource id, not the drawable or text itself. The annotations let lint
     * check that drawable ids go to icon fields and string ids go to text and button fields.
     */
    @DrawableRes
    private int locationServiceDisabledIcon;
    @StringRes
    private int locationServiceDisabledHeader;
    @StringRes
    private int locationServiceDisabledDescription;
    @StringRes
    private int locationServiceButton;
    @StringRes
    private int locationPermissionButton;
    @DrawableRes
    private int locationServiceEnabledIcon;
    @StringRes
    private int locationServiceEnabledHeader;
    @DrawableRes
    private int internetServiceDisabledIcon;
    @StringRes
    private int internetServiceDisabledHeader;
    @StringRes
    private int internetServiceDisabledDescription;
    @StringRes
    private int internetWifiButton;
    @StringRes
    private int internetDataButton;
    @DrawableRes
    private int internetServiceEnabledIcon;
    @StringRes
    private int internetServiceEnabledHeader;
    @DrawableRes
    private int wellatecServerNotWorkingIcon;
    @StringRes
    private int wellatecServerNotWorkingDescription;

    /**
     * Private, so getInstance is the only way to get a builder. Every field gets a library
     * resource, so the getters return usable ids even if the host overrides nothing.
     */
    private ConnectivityMonitorFragmentBuilder() {
        locationServiceDisabledIcon = R.drawable.gps_unavailable;
        locationServiceDisabledHeader = R.string.title_gps_unavailable;
        locationServiceDisabledDescription = R.string.detailed_gps_unavailable;
        locationServiceButton = R.string.button_gps_unavailable;
        locationPermissionButton = R.string.button_no_gps_permission;
        locationServiceEnabledIcon = R.drawable.gps_available;
        locationServiceEnabledHeader = R.string.gps_available;

        internetServiceDisabledIcon = R.drawable.signal_unavailable;
        internetServiceDisabledHeader = R.string.title_internet_connection_unavailable;
        internetServiceDisabledDescription = R.string.internet_connection_unavailable;
        // The internet labels follow the screen's button pairing: Wi-Fi is primary and mobile data
        // is secondary, just as the service and permission labels are for location.
        internetWifiButton = R.string.button_wifi_unavailable_android;
        internetDataButton = R.string.button_mobile_data_unavailable;
        internetServiceEnabledIcon = R.drawable.signal_available;
        internetServiceEnabledHeader = R.string.internet_connection_available;

        wellatecServerNotWorkingIcon = R.drawable.warning_diamond;
        wellatecServerNotWorkingDescription = R.string.server_login_impossible;
    }

    /**
     * Overrides should be set before the screen reads these values. Setters change the single
     * shared instance, so a change made afterwards affects only later reads.
     */
    public static ConnectivityMonitorFragmentBuilder getInstance() {
        // The null check runs outside the lock. Once the field is set, calls return the existing
        // instance without taking the lock.
        if (fragmentBuilder == null) {
            synchronized (lock) {
                fragmentBuilder = new ConnectivityMonitorFragmentBuilder();
            }
        }
        return fragmentBuilder;
    }

    /**
     * Stores the id unchecked and returns this so overrides can be chained, e.g.
     * getInstance().setLocationServiceDisabledIcon(icon).setLocationServiceButton(label).
     */
    public ConnectivityMonitorFragmentBuilder setLocationServiceDisabledIcon(@DrawableRes int locationServiceDisabledIcon) {
        this.locationServiceDisabledIcon = locationServiceDisabledIcon;
        return this;
    }

    public ConnectivityMonitorFragmentBuilder setLocationServiceDisabledHeader(@StringRes int locationServiceDisabledHeader) {
        this.locationServiceDisabledHeader = locationServiceDisabledHeader;
        return this;
    }

    public ConnectivityMonitorFragmentBuilder setLocationServiceDisabledDescription(@StringRes int locationServiceDisabledDescription) {
        this.locationServiceDisabledDescription = locationServiceDisabledDescription;
        return this;
    }

    public ConnectivityMonitorFragmentBuilder setLocationServiceButton(@StringRes int locationServiceButton) {
        this.locationServiceButton = locationServiceButton;
        return this;
    }

    public ConnectivityMonitorFragmentBuilder setLocationServiceEnabledIcon(@DrawableRes int locationServiceEnabledIcon) {
        this.locationServiceEnabledIcon = locationServiceEnabledIcon;
        return this;
    }

    public ConnectivityMonitorFragmentBuilder setLocationServiceEnabledHeader(@StringRes int locationServiceEnabledHeader) {
        this.locationServiceEnabledHeader = locationServiceEnabledHeader;
        return this;
    }

    public ConnectivityMonitorFragmentBuilder setInternetServiceDisabledIcon(@DrawableRes int internetServiceDisabledIcon) {
        this.internetServiceDisabledIcon = internetServiceDisabledIcon;
        return this;
    }

    public ConnectivityMonitorFragmentBuilder setInternetServiceDisabledHeader(@StringRes int internetServiceDisabledHeader) {
        this.internetServiceDisabledHeader = internetServiceDisabledHeader;
        return this;
    }

    public ConnectivityMonitorFragmentBuilder setInternetServiceDisabledDescription(@StringRes int internetServiceDisabledDescription) {
        this.internetServiceDisabledDescription = internetServiceDisabledDescription;
        return this;
    }

    public ConnectivityMonitorFragmentBuilder setInternetWifiButton(@StringRes int internetWifiButton) {
        this.internetWifiButton = internetWifiButton;
        return this;
    }

    public ConnectivityMonitorFragmentBuilder setInternetServiceEnabledIcon(@DrawableRes int internetServiceEnabledIcon) {
        this.internetServiceEnabledIcon = internetServiceEnabledIcon;
        return this;
    }

    public ConnectivityMonitorFragmentBuilder setInternetServiceEnabledHeader(@StringRes int internetServiceEnabledHeader) {
        this.internetServiceEnabledHeader = internetServiceEnabledHeader;
        return this;
    }

    public ConnectivityMonitorFragmentBuilder setWellatecServerNotWorkingIcon(@DrawableRes int wellatecServerNotWorkingIcon) {
        this.wellatecServerNotWorkingIcon = wellatecServerNotWorkingIcon;
        return this;
    }

    public ConnectivityMonitorFragmentBuilder setWellatecServerNotWorkingDescription(@StringRes int wellatecServerNotWorkingDescription) {
        this.wellatecServerNotWorkingDescription = wellatecServerNotWorkingDescription;
        return this;
    }

    /**
     * Returns void, unlike most setters, so it must end a chain or be called on its own.
     */
    public void setLocationPermissionButton(@StringRes int locationPermissionButton) {
        this.locationPermissionButton = locationPermissionButton;
    }

    /**
     * Also void; call it as a separate statement.
     */
    public void setInternetDataButton(@StringRes int internetDataButton) {
        this.internetDataButton = internetDataButton;
    }

    /**
     * Each getter returns the current id, which is the constructor default until the matching
     * setter has been called.
     */
    public int getLocationServiceDisabledIcon() {
        return locationServiceDisabledIcon;
    }

    public int getLocationServiceDisabledHeader() {
        return locationServiceDisabledHeader;
    }

    public int getLocationServiceDisabledDescription() {
        return locationServiceDisabledDescription;
    }

    public int getLocationServiceButton() {
        return locationServiceButton;
    }

    public int getLocationServiceEnabledIcon() {
        return locationServiceEnabledIcon;
    }

    public int getLocationServiceEnabledHeader() {
        return locationServiceEnabledHeader;
    }

    public int getInternetServiceDisabledIcon() {
        return internetServiceDisabledIcon;
    }

    public int getInternetServiceDisabledHeader() {
        return internetServiceDisabledHeader;
    }

    public int getInternetServiceDisabledDescription() {
        return internetServiceDisabledDescription;
    }

    public int getInternetWifiButton() {
        return internetWifiButton;
    }

    public int getInternetServiceEnabledIcon() {
        return internetServiceEnabledIcon;
    }

    public int getInternetServiceEnabledHeader() {
        return internetServiceEnabledHeader;
    }

    public int getWellatecServerNotWorkingIcon() {
        return wellatecServerNotWorkingIcon;
    }

    public int getWellatecServerNotWorkingDescription() {
        return wellatecServerNotWorkingDescription;
    }

    /**
     * These two getters come after the rest but work the same way, reflecting the void setters
     * above.
     */
    public int getLocationPermissionButton() {
        return locationPermissionButton;
    }

    public int getInternetDataButton() {
        return internetDataButton;
    }
}
