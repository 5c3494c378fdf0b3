/*
 * Declares a method-less interface holding one static map, shared across all implementations.
 */
package com.wellatec.mlt.jd_mobile_location_tracking.api.configuration;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Interface for a AWS credential provider.
 */
public interface AwsConfigurationProviderInterface {

  /**
   * Weak keys drop entries once implementations become unreachable.
   */
  static final Map<AwsConfigurationProviderInterface, Long> ADDRESS_HOLDER =
    new WeakHashMap<AwsConfigurationProviderInterface, Long>();

}
