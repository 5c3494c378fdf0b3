package com.wellatec.jdservices.utils;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.UUID;

/**
 * Device related helpers
 *
 */
public final class DeviceUtil {

    private DeviceUtil() {
        // hide the public constructor.
    }

    /**
     * Get unique device identifier
     *
     * @param context Application context
     * @return unique identifier string
     */
    @NonNull
    public static String getDeviceIdentifier(@NonNull Context context) {
        // The id is created once and stored in preferences, so it survives restarts but not
        // clearing the app data.
        String deviceId = SharedPreferencesUtil.getStringPreferences("jd_service_device_id", context);
        // Two threads calling this at the same time on the first run could each generate and store
        // a different id, and only the last write is kept.
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
            SharedPreferencesUtil.setPreferences(deviceId, "jd_service_device_id", context);
        }
        return deviceId;
    }
}
