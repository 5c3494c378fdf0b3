package com.wellatec.jdsync;

public final class BuildConfig {

    public static final String APPLICATION_ID = "com.wellatec.jdsync";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "prod";
    public static final int VERSION_CODE = -1;
    public static final String VERSION_NAME = "2.6.0";
    public static final boolean DEBUG = false;
    public static final boolean DB_PATH_EXTERNAL = false;
}
