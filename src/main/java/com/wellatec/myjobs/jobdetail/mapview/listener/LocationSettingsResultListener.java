/*
 * Callback interface that reports whether the location service is available.
 */
package com.wellatec.myjobs.jobdetail.mapview.listener;

public interface LocationSettingsResultListener {

    void onLocationSettingsResultChangeUnavailable(boolean locationServiceIsAvailable);

}
