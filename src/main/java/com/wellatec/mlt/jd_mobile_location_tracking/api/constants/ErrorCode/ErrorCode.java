package com.wellatec.mlt.jd_mobile_location_tracking.api.constants.ErrorCode;

/**
 * The error codes which can be communicated to clients via the ManagerCallbackInterface.
 */
public enum ErrorCode {

  /**
   * Your database info was null or invalid.
   */
  DATABASE_ERROR(0),

  /**
   * A parameter is null or invalid.
   */
  INVALID_PARAMETER(1),

  /**
   * The order of triggered methods is incorrect.
   */
  INCONSISTENT_API_CALL(2),

  /**
   * AwsProvider was not set correctly, is null or invalid.
   */
  MISSING_AW_SPROVIDER(3),

  /**
   * A required parameter was empty or invalid.
   */
  MISSING_REQUIRED_PARAMETER(4),

  /**
   * The MLT is not initialized.
   */
  INITIALIZATION_ERROR(5);

  private int mValue;

  private ErrorCode(int value) {
    mValue = value;
  }

  public int getValue() {
    return mValue;
  }

  /**
   * Linear lookup over the six codes. For example, 3 returns MISSING_AW_SPROVIDER.
   */
  public static ErrorCode fromValue(int value) {
    for (ErrorCode e : values()) {
      if (value == e.getValue()) {
        return e;
      }
    }

    // A value outside 0 to 5 is an unrecoverable mismatch with the native side, so an Error is
    // thrown rather than returning null.
    throw new InternalError(
      "Initialized ErrorCode with value " + value + " which is not part of the enum.");
  }

}
