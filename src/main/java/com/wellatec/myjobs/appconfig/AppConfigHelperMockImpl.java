/*
 * Replaces remote configuration with a locally built default. Fetching and both fetch callbacks do
 * nothing, the version checks always return false, and setDefaultAppConfig registers a freshly
 * set-up config and sets three feature toggles directly.
 */
package com.wellatec.myjobs.appconfig;

import android.content.Context;

import androidx.annotation.NonNull;

import com.wellatec.components.featureconfig.appconfig.manager.AppConfigFetchException;
import com.wellatec.components.featuretoggle.FeatureToggleHandler;
import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.myjobs.common.constants.AppConfigImpl;
import com.wellatec.myjobs.common.constants.MyJobsAppConfig;

public class AppConfigHelperMockImpl extends AppConfigHelperImpl {

    private Context mContext;

    public AppConfigHelperMockImpl(Context context) {
        // The parent constructor still builds the app-config manager and its cache path.
        super(context);
        mContext = context;
    }

    @Override
    public void fetchRemoteObject() {
        // Stub
    }

    @Override
    public void setDefaultAppConfig() {
        // Built from the default setup alone, so no remote values reach it.
        MyJobsAppConfig appConfig = new AppConfigImpl();
        appConfig.setUpAppConfig();
        ClassManager.resetInstanceForInterface(MyJobsAppConfig.class);
        ClassManager.registerInstance(appConfig, MyJobsAppConfig.class);

        FeatureToggleHandler featureToggleHandler =
                ClassManager.createInstanceForInterface(FeatureToggleHandler.class, mContext);
        // This feature is always enabled, while crash reporting and task editing follow the values
        // in the locally built config.
        featureToggleHandler.enableFeature("MLT_TRACK_MTG");
        featureToggleHandler.changeFeatureStatus(appConfig.isAppFeatureCrashReportingEnabled(),
                "CRASH_REPORTING");
        featureToggleHandler.changeFeatureStatus(appConfig.isAppFeatureEditTasksEnabled(),
                "JOB_TASK_EDIT");
    }

    @Override
    public boolean isAppVersionExpired() {
        return false;
    }

    @Override
    public boolean isAppVersionRevoked() {
        return false;
    }

    @Override
    public void onConfigFetchCompleted(@NonNull MyJobsAppConfig appConfig) {
        // Stub
    }

    @Override
    public void onConfigFetchFailed(@NonNull AppConfigFetchException e) {
        // Stub
    }
}
