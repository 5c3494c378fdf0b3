package com.wellatec.mlt.jd_mobile_location_tracking.api.manager;

import com.wellatec.mlt.Address;
import com.wellatec.mlt.jd_mobile_location_tracking.api.callback.ConnectivityMonitorCallbackInterface;
import com.wellatec.mlt.jd_mobile_location_tracking.api.callback.MachineLocationCallbackInterface;
import com.wellatec.mlt.jd_mobile_location_tracking.api.callback.ManagerCallbackInterface;
import com.wellatec.mlt.jd_mobile_location_tracking.api.callback.OrgCommunicationCallbackInterface;
import com.wellatec.mlt.jd_mobile_location_tracking.api.configuration.AwsConfiguration;
import com.wellatec.mlt.jd_mobile_location_tracking.api.configuration.AwsProviderInterface;
import com.wellatec.mlt.jd_mobile_location_tracking.api.model.Location;
import com.wellatec.mlt.jd_mobile_location_tracking.api.model.OrgCommunicationEvent;
import com.wellatec.mlt.jd_mobile_location_tracking.api.model.SyncContext;
import com.wellatec.mlt.jd_mobile_location_tracking.api.model.Track;
import com.wellatec.mlt.jd_mobile_location_tracking.api.model.TrackingContext;

/**
 * The Manager singleton is responsible for controlling the lifecycle of the Mobile Location
 * Tracking.
 */
public class Manager {

  /**
   * Cached singleton wrapper, filled on the first getInstance call.
   */
  private static Manager mManager;
  private long mNativeObject = 0;

  static {
    // The JNI bridge depends on the C++ runtime and the core library, so they load first.
    System.loadLibrary("c++_shared");
    System.loadLibrary("MobileLocationTracking");
    System.loadLibrary("JDMobileLocationTracking");
    // Starts as null so that getInstance fetches the native singleton lazily.
    mManager = null;
  }

  /**
   * Get singleton instance.
   *
   * @return singleton instance
   */
  private native static Manager getInstanceN();

  /**
   * Private constructor to instantiate the class from handle.
   * This constructor is needed for ownership transfer from Java to C++ and back to Java.
   *
   * @param nativeObject Input handle to the C++ object instance
   */
  private Manager(Address nativeObject) {
    // Wraps the native singleton handle without taking ownership of it.
    mNativeObject = nativeObject.getAddress();
    initializeMember();
  }

  /**
   * Get singleton instance.
   *
   * @return singleton instance
   */
  public static synchronized Manager getInstance() {
    // The method is synchronized, so only one thread ever calls getInstanceN. Later calls reuse
    // the cached wrapper, even after reset, because reset is native and does not touch this cache.
    if (mManager == null) {
      mManager = getInstanceN();
    }

    return mManager;
  }

  private void initializeMember() {
  }

  private long getNativeObject() {
    return mNativeObject;
  }

  @Override
  protected void finalize() throws Throwable {
    // Clears the handle but never deletes the native singleton, which outlives this wrapper.
    mNativeObject = 0;

    super.finalize();
  }

  /**
   * Resets the MLT.
   */
  public static native void reset();

  /**
   * True if MLT is prepared for a seamless start.
   *
   * @return true if MLT is in state 'PREPARED'
   */
  public native boolean isPrepared();

  /**
   * Is tracking started.
   *
   * @return true if MLT is in state 'STARTED'.
   */
  public native boolean isStarted();

  /**
   * Is tracking paused.
   *
   * @return true if MLT is in state 'PAUSED'.
   */
  public native boolean isPaused();

  /**
   * Has MLT been reset.
   *
   * @return true if MLT state is 'NOT_INITIALIZED'.
   */
  public native boolean isNotInitialized();

  /**
   * Get the set application id.
   *
   * @return application id
   */
  public native String getApplicationId();

  /**
   * Get the locations of a track.
   *
   * @param trackId track id
   * @return list of locations
   */
  public native Location[] getLocationListForTrack(long trackId);

  /**
   * Set the path that will be prefixed to the log folder.
   *
   * @param path total path or relative path in app environment
   */
  public native void setApplicationBasePath(String path);

  /**
   * Get application base Path for the Mobile Location Tracking.
   *
   * @return Path as String.
   */
  public native String getApplicationBasePath();

  /**
   * Get the current track.
   *
   * @return track
   */
  public native Track getCurrentTrack();

  /**
   * Get last recent track id.
   *
   * @return last recent track id
   */
  public native long getLastRecentTrackId();

  /**
   * Get number of locations for location history.
   *
   * @return Number of locations for location history.
   */
  public native int getNumberOfLocationsForLocationHistory();

  /**
   * Returns the path to the logfile folder.
   *
   * @return the path to the logfile folder
   */
  public native String getPathToLogFiles();

  /**
   * Gets the error code, see {@link com.wellatec.mlt.jd_mobile_location_tracking.api.constants.ErrorCode.ErrorCode}
   *
   * @return error code
   */
  public native long getERROR_CODE();

  /**
   * Returns if an error happened. Read ERROR_CODE for information about the error.
   *
   * @return true if an error happened, false otherwise
   */
  public native boolean getERROR_STATE();

  /**
   * Sets the error code, see {@link com.wellatec.mlt.jd_mobile_location_tracking.api.constants.ErrorCode.ErrorCode}
   *
   * @param errorCode error code to be set
   */
  public native void setERROR_CODE(long errorCode);

  /**
   * Sets if an error happened. Read the ERROR_CODE to determine which error happened.
   *
   * @param hasError true if error happened, false otherwise
   */
  public native void setERROR_STATE(boolean hasError);

  /**
   * Returns if the call was successful.
   *
   * @return true if call was successful, false otherwise
   */
  public native boolean getSUCCESS_STATE();

  /**
   * Sets if the call was successful.
   *
   * @param successState true if call was successful, false otherwise
   */
  public native void setSUCCESS_STATE(boolean successState);

  /**
   * Fetch all correlation ids of existing tracks.
   *
   * @return all existing correlation ids
   */
  public native String[] fetchAllCorrelationIds();

  /**
   * Get current database file path.
   *
   * @return current database file path
   */
  public native String getCurrentDatabaseFilePath();

  /**
   * Get current log file path.
   *
   * @return current log file path
   */
  public native String getCurrentLogFilePath();

  /**
   * Delete all data for the given machine.
   *
   * @param machineId machine id
   * @return error code
   */
  public native int deleteAllDataForMachineId(String machineId);

  /**
   * Switches the context, without stopping the current tracking.
   *
   * @param trackingContext the new tracking context
   * @return track id for the new context
   */
  public native long switchContext(TrackingContext trackingContext);

  /**
   * Start tracking with a prepared context. {@link Manager#prepareTracking(TrackingContext
   * trackingContext) prepareTracking} needs to be called before this.
   *
   * @return track id
   */
  public native long start();

  /**
   * Pause tracking.
   *
   * @return true if all went fine
   */
  public native boolean pause();

  /**
   * Resume tracking.
   *
   * @return true if all went fine
   */
  public native boolean resume();

  /**
   * Stop the current tracking process. To start another tracking
   * {@link Manager#prepareTracking(TrackingContext trackingContext) prepareTracking} needs to be
   * called first.
   *
   * @return true if all went fine
   */
  public native boolean stop();

  /**
   * Add a new manager callback. All added callbacks will be notified about MLT changes.
   *
   * @param callback ManagerCallbackInterface
   */
  public native void addManagerCallback(ManagerCallbackInterface callback);

  /**
   * Provides the number of registered manager callbacks.
   *
   * @return number (integer) of registered manager callbacks.
   */
  public native int countManagerCallback();

  /**
   * Set the sync configuration.
   *
   * @param awsConfiguration awsConfiguration
   * @param syncContext      syncContext
   */
  public native void setSyncConfiguration(
    AwsConfiguration awsConfiguration, SyncContext syncContext);

  /**
   * Set the aws credentials provider callback.
   *
   * @param awsProvider    AwsProviderInterface
   */
  public native void setAwsProvider(AwsProviderInterface awsProvider);

  /**
   * Is an aws provider currently existing.
   *
   * @return true if aws provider exists, otherwise false.
   */
  public native boolean existsAwsProvider();

  /**
   * Set the connectivity monitor callback.
   *
   * @param connectivityMonitorCallback ConnectivityMonitorCallbackInterface
   */
  public native void setConnectivityMonitorCallback(
    ConnectivityMonitorCallbackInterface connectivityMonitorCallback);

  /**
   * Is a connectivity monitor callback currently existing.
   *
   * @return true if callback exists, otherwise false.
   */
  public native boolean existsConnectivityMonitorCallback();

  /**
   * Set the machine location callback.
   *
   * @param machineLocationCallback MachineLocationCallbackInterface
   */
  public native void setMachineLocationCallback(
    MachineLocationCallbackInterface machineLocationCallback);

  /**
   * Is a machine locations callback currently existing.
   *
   * @return true if callback exists, otherwise false.
   */
  public native boolean existsMachineLocationCallback();

  /**
   * Set the organisation communication callback interface.
   *
   * @param callback OrgCommunicationCallbackInterface
   */
  public native void setOrgCommunicationCallback(OrgCommunicationCallbackInterface callback);

  /**
   * Is an organisation communication callback currently existing.
   *
   * @return true if callback exists, otherwise false.
   */
  public native boolean existsOrgCommunicationCallback();

  /**
   * Start uploading location history to aws platform.
   */
  public native void startLocationHistoryUpload();

  /**
   * Stop uploading location history to aws platform.
   */
  public native void stopLocationHistoryUpload();

  /**
   * Returns state if location history uploading is started.
   *
   * @return True if location history uploading is started otherwise false.
   */
  public native boolean isLocationHistoryUploadStarted();

  /**
   * Start subscription to machine locations on platform.
   */
  public native void startMachineLocationsSubscription();

  /**
   * Stop subscription to machine locations on platform.
   */
  public native void stopMachineLocationsSubscription();

  /**
   * Publish event to platform callback.
   *
   * @param orgCommunicationEvent OrgCommunicationEvent
   */
  public native void publishOrgCommunicationEvent(OrgCommunicationEvent orgCommunicationEvent);

  /**
   * Start subscription to organisation communication on platform.
   */
  public native void startOrgCommSubscription();

  /**
   * Stop subscription to organisation communication on platform.
   */
  public native void stopOrgCommSubscription();

  /**
   * Remove an already added manager callback.
   *
   * @param callback ManagerCallbackInterface that should be removed from the list.
   */
  public native void removeManagerCallback(ManagerCallbackInterface callback);

  /**
   * Remove all added manager callbacks.
   */
  public native void removeAllManagerCallback();

  /**
   * Resets the AWS credentials provider.
   */
  public native void resetAwsProvider();

  /**
   * Resets the connectivity monitor callback.
   */
  public native void resetConnectivityMonitorCallback();

  /**
   * Resets the machine locations callback.
   */
  public native void resetMachineLocationCallback();

  /**
   * Resets the organization communication callback.
   */
  public native void resetOrgCommunicationCallback();

  /**
   * Invalidates the subscription connection.
   */
  public native void invalidateSubscribeConnection();

  /**
   * Invalidates the sync configuration.
   */
  public native void invalidateSyncConfiguration();

  /**
   * Is state of MLT set to INACTIVE.
   *
   * @return true if state is set to INACTIVE
   */
  public native boolean isInactive();

  /**
   * Saves the stop timer.
   */
  public native void saveStopTimer();

  /**
   * Prepares tracking for later startup.
   *
   * @param trackingContext prepare MLT for tracking
   * @return result of the preparation
   */
  public native long prepareTracking(TrackingContext trackingContext);

  /**
   * Prepares tracking for later startup. If withRecovery is true it will try to
   * recover from previous session.
   *
   * @param trackingContext prepare MLT for tracking
   * @param withRecovery    set flag to recover a track from previous session
   * @return result of the preparation
   */
  public native long prepareTracking(TrackingContext trackingContext, boolean withRecovery);

}
