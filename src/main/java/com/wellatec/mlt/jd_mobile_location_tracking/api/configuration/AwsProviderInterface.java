package com.wellatec.mlt.jd_mobile_location_tracking.api.configuration;

import com.wellatec.mlt.jd_mobile_location_tracking.api.model.SyncContext;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Interface for an AWS credential provider.
 */
public interface AwsProviderInterface {

  /**
   * Weak keys mean the provider must stay strongly referenced elsewhere, or its entry disappears
   * after collection.
   */
  static final Map<AwsProviderInterface, Long> ADDRESS_HOLDER =
    new WeakHashMap<AwsProviderInterface, Long>();

  /**
   * Method called when a new AwsConfiguration should be fetched.
   *
   * @param context SyncContext that contains information about the current track
   */
  public void startFetchingCredentials(SyncContext context);

}
