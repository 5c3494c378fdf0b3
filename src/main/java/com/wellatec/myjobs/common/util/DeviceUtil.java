package com.wellatec.myjobs.common.util;

import android.content.Context;

import com.wellatec.myjobs.R;

/**
 * This class contains static methods to get/set information about the device.
 */

public final class DeviceUtil {

    /**
     * Private constructor.
     */
    private DeviceUtil() {
        // Intentionally empty.
    }

    /**
     * Check, if the device is a phone or a tablet. This is only possible, because we only use phones in portrait form factor
     * and tablets only in landscape form factor.
     *
     * @param context The current context to get the resources.
     *
     * @return True, if it is a phone. False, if it is a tablet.
     */
    public static boolean isPhone(final Context context) {
        // The portrait_only resource flag decides the answer, so it holds only while phones stay
        // portrait-only and tablets landscape-only.
        return context.getResources().getBoolean(R.bool.portrait_only);
    }
}
