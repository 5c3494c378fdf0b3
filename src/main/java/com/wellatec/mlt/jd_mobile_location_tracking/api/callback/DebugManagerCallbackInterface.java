package com.wellatec.mlt.jd_mobile_location_tracking.api.callback;

import java.util.Date;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Interface to receive debug information/bookkeeping.
 */
public interface DebugManagerCallbackInterface {

  /**
   * Weak keys mean an entry here never keeps a debug callback alive. Each Long value is the native
   * handle tied to that callback instance.
   */
  static final Map<DebugManagerCallbackInterface, Long> ADDRESS_HOLDER =
    new WeakHashMap<DebugManagerCallbackInterface, Long>();

  /**
   * Returns the count of machine locations that are inserted into the ingest queue on the
   * platform but not transferred yet.
   *
   * @param machineLocations Number of machine locations that are not transferred yet
   */
  public void onFetchCountOfReceivedMachineLocationEvents(int machineLocations);

  /**
   * Returns the count of machine locations that were published by users from DB.
   *
   * @param machineLocations Number of machine locations that were published
   */
  public void onFetchCountOfSentMachineLocationEvents(int machineLocations);

  /**
   * Returns the count of org communication events that are not processed yet.
   *
   * @param orgComEvents Number of org communication events that were not processed yet
   */
  public void onFetchCountOfReceivedOrgCommunicationEvents(int orgComEvents);

  /**
   * Returns the count of org communication events that were published.
   *
   * @param orgComEvents Count of org communication events that were published
   */
  public void onFetchCountOfSentOrgCommunicationEvents(int orgComEvents);

  /**
   * Returns the last known location.
   *
   * @param status Last known location
   */
  public void onFetchLastKnownLocation(String status);

  /**
   * Returns the date of the last known machine location event.
   *
   * @param timestamp Date of the last known machine location event
   */
  public void onFetchLastMachineLocationEventDate(Date timestamp);

  /**
   * Returns the date of the last known machine location event that was published successfully.
   *
   * @param timestamp Date of the last known machine location event that was published successfully
   */
  public void onFetchLastMachineLocationPublishDate(Date timestamp);

  /**
   * Returns the date of the last known org communication event.
   *
   * @param timestamp Date of the last known org communication event
   */
  public void onFetchLastOrgCommEventDate(Date timestamp);

  /**
   * Returns the date of the last known org communication that was published successfully.
   *
   * @param timestamp Date of the last known org communication that was published successfully
   */
  public void onFetchLastOrgCommunicationPublishDate(Date timestamp);

  /**
   * Returns the number of queued locations for location history upload.
   *
   * @param queuedLocations Number of queued locations for location history upload.
   */
  public void onFetchLocationHistoryQueuedLocations(int queuedLocations);

  /**
   * Returns the location sharing connection status.
   *
   * @param status location sharing connection status
   */
  public void onFetchLocationSharingConnectionStatus(String status);

  /**
   * Returns the org communication connection status.
   *
   * @param status org communication connection status
   */
  public void onFetchOrgComConnectionStatus(String status);

  /**
   * Returns the subscription connection status.
   *
   * @param status subscription connection status
   */
  public void onFetchSubscriptionConnectionStatus(String status);

  /**
   * Returns the gps status.
   *
   * @param status gps status
   */
  public void onGpsSignalChanged(String status);

  /**
   * Returns the date of the last location token update.
   *
   * @param timestamp Date of the last location token update
   */
  public void onIotLocationUploadTokenUpdate(Date timestamp);

  /**
   * Returns the date of the last subscription token update.
   *
   * @param timestamp Date of the last subscription token update
   */
  public void onIotOrgTokenUpdate(Date timestamp);

}
