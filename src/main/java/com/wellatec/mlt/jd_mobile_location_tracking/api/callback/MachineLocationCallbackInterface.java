package com.wellatec.mlt.jd_mobile_location_tracking.api.callback;

import com.wellatec.mlt.jd_mobile_location_tracking.api.model.MachineLocationEvent;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Interface which is called, every time a new machine location event is received from the
 * platform.
 */
public interface MachineLocationCallbackInterface {

  /**
   * Weak keys let this callback's entry vanish after collection. The Long value records the native
   * handle for that instance.
   */
  static final Map<MachineLocationCallbackInterface, Long> ADDRESS_HOLDER =
    new WeakHashMap<MachineLocationCallbackInterface, Long>();

  /**
   * Is called, every time a new machine location event was received from the platform.
   *
   * @param machineLocationEvent Last incoming Machine Location Event.
   */
  public void onMachineLocationEventReceived(MachineLocationEvent machineLocationEvent);

}
