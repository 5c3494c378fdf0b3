package com.wellatec.myjobs.appconfig;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.wellatec.components.featuretoggle.FeatureToggleHandler;
import com.wellatec.jdservices.injection.ClassManager;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app config that the app config host serves (cached as the app keeps it) sets the feature
 * toggles of this version, and a revoked or deprecated release state of this version is reported.
 */
@RunWith(RobolectricTestRunner.class)
public class AppConfigHelperTest {

    private static final String SERVED_CONFIG = "stubs/server/files/appconfig.example/myjobs/conf/android/app_config.json";

    @Test
    public void servedConfigSetsTogglesAndKeepsTheVersionUsable() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        cacheConfig(context, new String(Files.readAllBytes(Paths.get(SERVED_CONFIG)), StandardCharsets.UTF_8));

        AppConfigHelperImpl helper = new AppConfigHelperImpl(context);
        helper.setDefaultAppConfig();

        FeatureToggleHandler toggles = ClassManager.createInstanceForInterface(FeatureToggleHandler.class, context);
        assertTrue(toggles.isFeatureEnabled("FIREBASE_ANALYTICS"));
        assertFalse(toggles.isFeatureEnabled("GPS_SIMULATION"));
        assertFalse(helper.isAppVersionRevoked());
        assertFalse(helper.isAppVersionExpired());
    }

    @Test
    public void revokedAndDeprecatedStatesOfThisVersionAreReported() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        cacheConfig(context, "{\"version\":1,\"appVersions\":{\"3.3.3\":{\"releaseState\":\"revoked\",\"toggles\":{}}}}");
        assertTrue(new AppConfigHelperImpl(context).isAppVersionRevoked());

        cacheConfig(context, "{\"version\":1,\"appVersions\":{\"3.3.3\":{\"releaseState\":\"deprecated\",\"toggles\":{}},"
                + "\"3.2.0\":{\"releaseState\":\"revoked\",\"toggles\":{}}}}");
        AppConfigHelperImpl helper = new AppConfigHelperImpl(context);
        assertTrue(helper.isAppVersionExpired());
        assertFalse(helper.isAppVersionRevoked());
    }

    /** Writes the config where AppConfigHelperImpl keeps the last fetched one. */
    private static void cacheConfig(Context context, String json) throws Exception {
        File cached = new File(context.getExternalCacheDir().getPath() + "app_config.json");
        Files.write(cached.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }
}
