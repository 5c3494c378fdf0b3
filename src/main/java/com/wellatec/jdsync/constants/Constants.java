package com.wellatec.jdsync.constants;

import java.util.TimeZone;

/**
 * Constants that are used for database processing.
 */
@SuppressWarnings("PMD.ClassNamingConventions")
public final class Constants {

    /**
     * Default constructor. It is set to private to avoid initialization.
     */
    private Constants() {

    }

    /** Apostrophe sign with no leading or trailing white spaces. */
    public static final char APOSTROPHE_WITHOUT_WHITESPACE = 39;

    /** Whitespace sign in char format. */
    public static final char WHITESPACE = ' ';

    /** Underscore sign as character type. */
    public static final char UNDERSCORE_WITHOUT_WHITESPACE = '_';

    /** New line in character type. */
    public static final char NEW_LINE = '\n';

    /** Default time zone for the application. */
    public static final TimeZone DEFAULT_TIME_ZONE = TimeZone.getTimeZone("UTC");

    /** Default locale of questions or survey request. */
    public static final String DEFAULT_WORK_QUESTION_LOCALE = "en_US";

    // ----------------------------------------------------------------------------
    // BROADCASTS FOR NOTIFYING UI ABOUT THE REQUEST SUCCESS STATE

    public static final String BROADCAST_SYNC_STARTED = "com.wellatec.jdsync.sync_started";
    /**
     * Action string for the end of a sync, paired with BROADCAST_SYNC_STARTED; receivers match on
     * this exact value.
     */
    public static final String BROADCAST_SYNC_FINISHED = "com.wellatec.jdsync.sync_finished";

    // ----------------------------------------------------------------------------
    // CONSTANTS USED FOR TIME MEASUREMENTS

    /** Number of milliseconds in one second. */
    public static final int SECONDS_TO_MILLISECONDS_MULTIPLIER = 1000;

    /** Default number of elements in PointPool during contour point generation. */
    public static final int DEFAULT_POINT_POOL_SIZE = 2000;

    /** Number of milliseconds within one hour. */
    public static final int ONE_HOUR_IN_MS = 60 * 60 * SECONDS_TO_MILLISECONDS_MULTIPLIER;

    /** Number of milliseconds within one day */
    public static final int ONE_DAY_IN_MS = 24 * ONE_HOUR_IN_MS;

    /** Time interval in milliseconds for machine info lookups. */
    public static final long MACHINE_INFO_TIME_INTERVAL = 60 * SECONDS_TO_MILLISECONDS_MULTIPLIER;

    // ----------------------------------------------------------------------------------
    // CONSTANTS USED AS ASSETS FILE NAMES

    public static final String ASSET_PATH_OPERATION_TYPES = "static_data/operation_types.json";
    /**
     * Asset path relative to the assets folder; renaming the file requires changing this constant.
     */
    public static final String ASSET_PATH_JOB_TYPES = "static_data/job_types.json";
    // ----------------------------------------------------------------------------------
    // CONSTANTS FOR NETWORK MANAGER

    /** Thread sync key. */
    public static final String KEY_THREAD_SYNC = "JD_SYNC_THREAD";

    /** Log tag key for sync manager. */
    public static final String LOG_TAG_SYNC = "JD_SYNC";

    // ----------------------------------------------------------------------------------
    // CONSTANTS USED IN SQL OPERATIONS

    /** Apostrophe sign in form that can be included in text which is part of SQL query. */
    public static final String SINGLE_QUOTE = "\'";

    /** Constant that represents empty string. */
    public static final String EMPTY_STRING = "";

    /** Constant that represents percentage. */
    public static final String PERCENTAGE = "%";

    /** Constant that represents slash, that is used in Android file system. */
    public static final char SLASH_WITHOUT_WHITESPACE = '/';

    /** Point sign with no leading or trailing white spaces. */
    public static final char POINT_WITHOUT_WHITESPACE = 46;

    /** File type suffix for JPG files. */
    public static final String FILE_SUFFIX_JPG = ".jpg";

    /** Status update Field name for setting the new job status. */
    public static final String STATUS_UPDATE_CHANGE_SET_JOB_STATUS_KEY = "newStatus";

    /** Constant defining the default threshold for the change set sync try count. */
    public static final int DEFAULT_CHANGE_SET_MAX_TRY_COUNT = 3;
}
