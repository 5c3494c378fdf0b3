package com.wellatec.mlt.jd_mobile_location_tracking.api.callback;

import com.wellatec.mlt.jd_mobile_location_tracking.api.model.OrgCommunicationEvent;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Interface which is called, every time a new org communication event is received from the
 * platform.
 */
public interface OrgCommunicationCallbackInterface {

  /**
   * Weak keys drop the entry once the callback is unreachable. The Long value is the native handle
   * for the instance.
   */
  static final Map<OrgCommunicationCallbackInterface, Long> ADDRESS_HOLDER =
    new WeakHashMap<OrgCommunicationCallbackInterface, Long>();

  /**
   * Is called, every time a new org communication event was received from the platform.
   *
   * @param orgCommunicationEvent Last incoming Org Communication Event.
   */
  public void onCommunicationEventReceived(OrgCommunicationEvent orgCommunicationEvent);

}
