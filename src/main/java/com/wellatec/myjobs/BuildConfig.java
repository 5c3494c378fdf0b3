package com.wellatec.myjobs;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.wellatec.myjobs";
  public static final String BUILD_DATE = "11-11-2020 10:38";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prod";
  public static final int VERSION_CODE = 92;
  public static final String VERSION_NAME = "3.3.3";

  public static final boolean CRASH_REPORTING_ENABLED = false;
  public static final boolean JOBS_TANK_MIXES = true;
  public static final boolean MAP_FOLLOW_SELECTED_MACHINE = false;
  public static final boolean MLT_TRACK_MTG = false;
  public static final boolean SHOW_ENV_SWITCH = false;
  public static final boolean USE_NEMEA_PROVIDER = false;
  public static final boolean WHATS_NEW = true;
}
