/*
 * Reads and writes the heading-change and sudden-speed validator thresholds held in the MLT
 * SessionManager's heading configuration. The constructor keeps the SessionManager singleton.
 * initialize and unInitialize only flip a flag, and neither fetchData nor the setters check it, so
 * they act on the session manager whether or not the provider is initialized. fetchData reports
 * the three thresholds to the listener through three separate callbacks in a fixed order: degrees,
 * then distance, then speed.
 */
package com.wellatec.myjobs.provider;

import android.content.Context;

import com.wellatec.components.menu.exception.provider.BreadcrumbUploadConfigurationInitializeException;
import com.wellatec.components.menu.provider.BreadcrumbConfigurationUploadProviderListener;
import com.wellatec.components.menu.provider.BreadcrumbUploadConfigurationProvider;
import com.wellatec.mlt.jd_mobile_location_tracking.api.manager.SessionManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Provides and updates the breadcrumb upload configuration stored in the MLT session manager.
 */
public class BreadcrumbUploadConfigurationProviderDefaultImpl implements BreadcrumbUploadConfigurationProvider {

    /**
     * Instance of the Logger.
     */
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * The Session Manager used to retrieve the breadcrumb saved data.
     */
    private SessionManager mSessionManager = null;

    /**
     * The context of the calling activity is needed.
     */
    private Context mContext = null;

    /**
     * Indicates whether this provider is initialized or not.
     */
    private boolean mIsInitialized = false;

    /**
     * Constructor, sets the given parameters, initializes the session manager
     *
     * @param context the calling instance context.
     */
    public BreadcrumbUploadConfigurationProviderDefaultImpl(Context context) {
        mContext = context;
        // The singleton is looked up once here, and every later read and write goes through this
        // reference.
        mSessionManager = SessionManager.getInstance();
    }

    @Override
    public void initialize() throws BreadcrumbUploadConfigurationInitializeException {
        LOG.trace("initialize() was called");
        // A repeated initialize only logs at debug level; no exception is thrown even though one
        // is declared.
        if (!mIsInitialized) {
            mIsInitialized = true;
            LOG.trace("BreadcrumbUploadConfigurationProviderDefaultImpl is now initialized");
        } else {
            LOG.debug("BreadcrumbUploadConfigurationProviderDefaultImpl was already initialized");
        }
    }

    @Override
    public void unInitialize() {
        LOG.trace("unInitialize() was called");
        // Calling this on a provider that is not initialized does nothing, not even a log entry.
        if (mIsInitialized) {
            mIsInitialized = false;
            LOG.debug("BreadcrumbUploadConfigurationProviderDefaultImpl is now unInitialized");
        }
    }

    @Override
    public boolean isInitialized() {
        LOG.trace("isInitialized() was called");
        return mIsInitialized;
    }

    @Override
    public void fetchData(BreadcrumbConfigurationUploadProviderListener providerListener) {
        LOG.trace("fetchData() was called");
        // Each value is read from getHeadingConfiguration() at call time rather than cached. The
        // listener receives degrees first, then distance, then speed.
        providerListener.onFetchHeadingDegrees(mSessionManager.getHeadingConfiguration().getValidatorHeadingChangeMinDegrees());
        providerListener.onFetchHeadingDistance(mSessionManager.getHeadingConfiguration().getValidatorHeadingChangeMinDistanceInMeter());
        providerListener.onFetchSuddenSpeed(mSessionManager.getHeadingConfiguration().getValidatorSuddenSpeedChangeKmH());
    }

    @Override
    public void setMinHeadingDistance(double distance) {
        LOG.trace("setMinHeadingDistance() was called");
        LOG.debug("The distance is: " + distance);
        // The value is stored as given, in meters going by the setter name. There is no range
        // check, so negative values pass through unchanged.
        mSessionManager.getHeadingConfiguration().setValidatorHeadingChangeMinDistanceInMeter(distance);
    }

    @Override
    public void setMinHeadingDegrees(double degrees) {
        LOG.trace("setMinHeadingDegrees() was called");
        LOG.debug("The degrees is: " + degrees);
        // Stored without validation, like the other two setters.
        mSessionManager.getHeadingConfiguration().setValidatorHeadingChangeMinDegrees(degrees);
    }

    @Override
    public void setSuddenSpeedKmh(double speed) {
        LOG.trace("setSuddenSpeedKmh() was called");
        LOG.debug("The speed is: " + speed);
        // The speed is stored as given, in km/h going by the setter name.
        mSessionManager.getHeadingConfiguration().setValidatorSuddenSpeedChangeKmH(speed);
    }
}
