package com.wellatec.components.featureconfig.appconfig.manager;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.wellatec.components.featureconfig.appconfig.manager.sharedPreferences.SharedPreferencesHelper;
import com.wellatec.components.featureconfig.appconfig.model.AppConfig;
import com.wellatec.components.featureconfig.appconfig.model.AppConfigRoot;
import com.wellatec.components.featureconfig.appconfig.request.AppConfigRequest;
import com.wellatec.components.featuretoggle.FeatureToggleHandler;
import com.wellatec.components.featuretoggle.FeatureToggleHandlerDefaultImp;
import com.wellatec.jdservices.api.credentials.Credentials;
import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdservices.requests.common.RequestResponse;
import com.wellatec.jdservices.requests.common.configuration.RequestConfigurationImpl;
import com.wellatec.jdservices.requests.common.listener.RequestListener;
import com.wellatec.jdservices.requests.common.parser.ParserUtil;
import com.wellatec.jdservices.services.NoAuthServiceImpl;
import com.wellatec.jdservices.utils.WebserviceUtil;
import com.github.scribejava.core.model.Response;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Concrete {@link AppConfigManager} class for {@link AppConfig} management. This class handles the
 * downloading for the current app config data. Use {@link AppConfigConversionStrategy} to convert
 * the {@link AppConfig} to the concrete data type.
 *
 * @param <T> generic data type
 */
@SuppressWarnings("unused")
public class AppConfigManagerImpl<T> extends AppConfigManager<T> {

    /**
     * The logger is looked up by a fixed name rather than by class, so its output appears under
     * that name.
     */
    private static final org.slf4j.Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * Server response timeout in milliseconds.
     */
    private static final int TIMEOUT = 30 * 1000;

    /**
     * Shared Preferences Helper
     */
    private SharedPreferencesHelper mSharedPreferencesHelper;

    /**
     * Current app config root
     */
    private AppConfigRoot mCurrentAppConfigRoot;

    /**
     * Current app version
     */
    private final String mVersionName;

    /**
     * Constructor
     *
     * @param persistUrl               url for data persisting
     * @param appConfigConvertStrategy strategy to convert app config data to concrete data type
     * @param context                  application context
     * @param versionName              current app version as string
     * @throws IOException thrown on errors while reading the cached data
     */
    public AppConfigManagerImpl(String persistUrl,
                                AppConfigConversionStrategy<T> appConfigConvertStrategy,
                                Context context,
                                String versionName) throws IOException {
        // The feature toggle implementation is registered before anything else.
        // toggleFeaturesForCurrentVersion asks ClassManager for it with a Context argument.
        super(persistUrl, appConfigConvertStrategy, context);
        ClassManager.registerImplementation(new Class<?>[]{Context.class},
                FeatureToggleHandlerDefaultImp.class, FeatureToggleHandler.class);
        mSharedPreferencesHelper = new SharedPreferencesHelper(mContext);
        // Reading the cache happens in the constructor, which is why the constructor throws
        // IOException. mVersionName is still null at this point, but loadCachedData does not use
        // it.
        loadCachedData();
        mVersionName = versionName;
    }

    /**
     * Get the current version config
     *
     * @return the current version config converted by the {@link AppConfigConversionStrategy}
     */
    @Override
    @NonNull
    public T getCurrentAppConfig() {
        // When no config exists for this version, an empty AppConfig is converted, so callers
        // always receive a value.
        return convertConfig(getAppConfigForCurrentVersion());
    }

    /**
     * Returns the current app version config
     *
     * @return returns null if no AppConfigRoot is available, otherwise {@link AppConfig}
     */
    @Nullable
    private AppConfig getAppConfigForCurrentVersion() {
        // Guards against a cache file whose contents parse to null, for example an empty file.
        if (null == mCurrentAppConfigRoot) {
            return null;
        }
        Map<String, AppConfig> versionMap = mCurrentAppConfigRoot.getAppVersionMap();
        // The version must match a map key exactly as a string, so "1.0" and "1.0.0" are different
        // entries.
        return versionMap.get(mVersionName);
    }

    /**
     * Downloading the AppConfig JSON from given url. If the AppConfig has not changed the cached
     * data is used. If the request, the caching or the JSON parsing fails 'onConfigFetchFailed' is
     * called, otherwise 'onConfigFetchCompleted' with the current app config converted by the
     * {@link AppConfigConversionStrategy}.
     *
     * @param appConfigUrl             the url to the config
     * @param accessToken              the access token to fetch the config
     * @param appConfigManagerListener listener for download result
     */
    @Override
    public void fetchRemoteConfig(String appConfigUrl,
                                  String accessToken,
                                  final AppConfigManagerListener<T> appConfigManagerListener) {
        NoAuthServiceImpl service = new NoAuthServiceImpl();
        // A null first argument and a timeout of 30000 ms, which is 30 s.
        service.initializeService(null, TIMEOUT);
        RequestConfigurationImpl config =
                new RequestConfigurationImpl(service, appConfigUrl, mContext, new Credentials());
        AppConfigRequest appConfigRequest =
                new AppConfigRequest(config, new RequestListener<AppConfigRoot>(AppConfigRoot.class) {

                    @Override
                    public void onRequestCompleted(final AppConfigRoot appConfig,
                                                   final RequestResponse requestResponse) {
                        try {
                            Response response = requestResponse.getResponse();
                            // The Last-Modified date is stored before the response is inspected,
                            // so a 304 reply also refreshes the stored date.
                            String lastModifiedString = response.getHeader("Last-Modified");
                            if (lastModifiedString != null) {
                                // This is the HTTP-date pattern. Locale.US keeps day and month
                                // names in English regardless of device locale. A malformed header
                                // throws ParseException, which reports the fetch as failed.
                                Date modifiedDate = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.US)
                                        .parse(lastModifiedString);
                                mSharedPreferencesHelper.storeLastModifiedDate(modifiedDate);
                            }

                            // A modified response writes the new body to disk first. Otherwise the
                            // previously persisted file is reloaded.
                            if (WebserviceUtil.isRequestModified(response.getCode())) {
                                handleNewData(appConfig, response);
                            } else {
                                loadCachedData();
                            }
                            // The listener receives the converted config even when no entry
                            // matches the current version.
                            T config = getCurrentAppConfig();

                            appConfigManagerListener.onConfigFetchCompleted(config);
                        }
                        catch (JsonSyntaxException | JsonIOException | IOException | ParseException e) {
                            // cached data also not available or exception occurred while caching the data
                            LOG.error("Failed to ", e);
                            AppConfigFetchException exception = new AppConfigFetchException(requestResponse, e);
                            appConfigManagerListener.onConfigFetchFailed(exception);
                        }
                    }

                    @Override
                    public void onRequestError(final Exception exception,
                                               final RequestResponse requestResponse) {
                        AppConfigFetchException appConfigExc = new AppConfigFetchException(requestResponse, exception);
                        // When the response is null, the listener is never called. The caller gets
                        // neither completion nor failure in that case.
                        if (null == requestResponse) {
                            LOG.error("Empty request response");
                        } else {
                            appConfigManagerListener.onConfigFetchFailed(appConfigExc);
                        }
                    }

                });
        // The stored Last-Modified date is sent so the server can answer not-modified.
        appConfigRequest.fetchAppConfig(accessToken, mSharedPreferencesHelper.readLastModifiedDate());
    }

    @NonNull
    private T convertConfig(@Nullable AppConfig appConfig) {
        AppConfig newAppConfig = appConfig;
        if (null == newAppConfig) {
            newAppConfig = new AppConfig();
        }
        return mAppConfigConversionStrategy.convertConfig(newAppConfig);
    }

    private void loadCachedData() throws IOException {
        InputStream inputStream = null;
        InputStreamReader inputStreamReader = null;
        try {

            // A missing cache file is not an error. It yields an empty root, so version lookups
            // return null and isAppUpdateAvailable returns false.
            File file = new File(mPersistUrl);
            if (!file.exists()) {
                //Set empty root object
                mCurrentAppConfigRoot = new AppConfigRoot();
                return;
            }
            inputStream = new FileInputStream(mPersistUrl);
            inputStreamReader = new InputStreamReader(inputStream);

            Gson gson = ParserUtil.getGsonBuilderWithoutKnownParser().create();
            // Gson returns null for an empty file, which leaves mCurrentAppConfigRoot null. The
            // null checks elsewhere handle that case.
            mCurrentAppConfigRoot = gson.fromJson(inputStreamReader, AppConfigRoot.class);

        } finally {
            // Both objects are closed, and the order is harmless because closing an already closed
            // stream does nothing.
            if (null != inputStream)
                inputStream.close();
            if (null != inputStreamReader)
                inputStreamReader.close();
        }
    }

    /**
     * The raw body is persisted rather than a re-serialized object, so the cache matches the
     * server JSON exactly. If the write fails, the in-memory root stays the old one.
     */
    private void handleNewData(AppConfigRoot appConfig, @NonNull Response response) throws IOException {
        String responseBody = response.getBody();
        writeToFile(responseBody);
        mCurrentAppConfigRoot = appConfig;
    }

    private void writeToFile(@NonNull String content) throws IOException {
        FileOutputStream outputStream = null;
        try {
            // Passing false as the append flag overwrites the previous cache file.
            outputStream = new FileOutputStream(mPersistUrl, false);
            // getBytes uses the platform default charset, while loadCachedData reads with the
            // default charset too, so writing and reading stay consistent.
            outputStream.write(content.getBytes());
        } finally {
            if (outputStream != null) {
                outputStream.close();
            }
        }
    }

    /**
     * Using the current app config root and {@link ReleaseState} of each {@link AppConfig} we first
     * list all store versions and then compare the versions. If the highest of them is newer than
     * the current version an update is available.
     *
     * @return {@code true} if an app update is available, {@code false} otherwise
     */
    @Override
    public boolean isAppUpdateAvailable() {
        if (null == mCurrentAppConfigRoot) {
            return false;
        }
        final Map<String, AppConfig> versionMap = mCurrentAppConfigRoot.getAppVersionMap();
        Iterator<String> iterator = versionMap.keySet().iterator();
        List<String> relevantList = new ArrayList<>();
        while (iterator.hasNext()) {
            String version = iterator.next();
            AppConfig config = versionMap.get(version);
            // Every map value is dereferenced here, so a version key that maps to null would throw
            // NullPointerException.
            if (ReleaseState.STORE.equals(config.getReleaseState())) {
                relevantList.add(version);
            }

        }

        if (relevantList.isEmpty()) {
            return false;
        }

        // Finds the highest store version. compareVersions returns 1 when its second argument is
        // newer. For example, with "1.2" and "1.10" the max becomes "1.10", because parts are
        // compared as numbers.
        String max = relevantList.get(0);
        for (int i = 1; i < relevantList.size(); i++) {
            if (compareVersions(max, relevantList.get(i)) == 1) {
                max = relevantList.get(i);
            }
        }

        // This is negative when max is newer than the running version. For example, max "2.0"
        // against current "1.9" gives compare(1,2) = -1, which means an update is available.
        return (compareVersions(max, mVersionName) < 0);
    }

    /**
     * Compares two versions. Missing version parts count as 0.
     *
     * @param currentVersion the current version
     * @param versionToCompare the version to compare
     * @return 0 both are equal; 1 if {@code versionToCompare} is newer than {@code currentVersion};
     * -1 if {@code currentVersion} is newer than {@code versionToCompare};
     */
    @VisibleForTesting
    public int compareVersions(String currentVersion, String versionToCompare) {

        // Each part must be a plain integer. Input like "1.0-beta" throws NumberFormatException,
        // and a null argument throws NullPointerException.
        String[] currentVersionArray = currentVersion.split("\\.");
        String[] compareArray = versionToCompare.split("\\.");
        int result = 0;
        // Shorter versions are padded with zeros, so "1.2" equals "1.2.0" and the result is 0.
        int length = Math.max(currentVersionArray.length, compareArray.length);
        for (int i = 0; i < length; i++) {
            int compareNumber = i < compareArray.length ? Integer.parseInt(compareArray[i]) : 0;
            int currentNumber = i < currentVersionArray.length ? Integer.parseInt(currentVersionArray[i]) : 0;
            // This relies on Integer.compare returning exactly -1, 0 or 1, which the equality
            // check for 1 in isAppUpdateAvailable depends on.
            result = Integer.compare(compareNumber, currentNumber);

            if (result != 0) {
                return result;
            }

        }
        return result;
    }

    /**
     * Returns {@code true} if the release state of the current version config is {@link
     * ReleaseState#DEPRECATED}.
     *
     * @return {@code true} if app version is expired, {@code false} otherwise
     */
    @Override
    public boolean isAppVersionExpired() {
        AppConfig appConfig = getAppConfigForCurrentVersion();
        // An unknown version, with no entry, counts as not expired. The same holds for revoked.
        return (null != appConfig && ReleaseState.DEPRECATED.equals(appConfig.getReleaseState()));
    }

    /**
     * Returns {@code true} if the release state of the current version config is {@link
     * ReleaseState#REVOKED}.
     *
     * @return {@code true} if app version is revoked, {@code false} otherwise
     */
    @Override
    public boolean isAppVersionRevoked() {
        AppConfig appConfig = getAppConfigForCurrentVersion();
        return (null != appConfig && ReleaseState.REVOKED.equals(appConfig.getReleaseState()));
    }

    /**
     * Toggle the features of {@link FeatureToggleHandlerDefaultImp} using the current version
     */
    @Override
    public void toggleFeaturesForCurrentVersion() {
        AppConfig appConfig = getAppConfigForCurrentVersion();
        // Without an entry for this version, no feature is changed, so existing toggles keep their
        // state.
        if (null == appConfig) {
            return;
        }
        FeatureToggleHandler featureToggleHandler =
                ClassManager.createInstanceForInterface(FeatureToggleHandler.class, mContext);
        Map<String, Boolean> featureToggleMap = appConfig.getFeatureToggleMap();
        for (String key : featureToggleMap.keySet()) {
            // Values are passed as they stand from the map, so a null value reaches
            // changeFeatureStatus.
            featureToggleHandler.changeFeatureStatus(featureToggleMap.get(key), key);
        }
    }
}
