package com.wellatec.myjobs.common.constants;

/**
 * Constants for the whole application.
 */
public final class Constants {

    /**
     * The number of seconds per hour.
     */
    public static final int DIVIDER_FOR_HOURS = 3600;

    /**
     * Duration for which the connectivity information snackbar is shown
     */
    public static final int CONNECTIVITY_SNACKBAR_DURATION = 5000;

    /**
     * Special constant for empty string
     */
    public static final String EMPTY_STRING = "";

    /**
     * Empty string placeholder
     */
    public static final String EMPTY_STRING_PLACEHOLDER = "---";

    /**
     * Special constant for whitespace string
     */
    public static final String WHITESPACE_STRING = " ";

    /**
     * Special constant for comma string
     */
    public static final String COMMA_STRING = ",";

    /**
     * Constant defines number of try to create change set REST call
     */
    public static final int JOB_CHANGE_SET_CREATED_TRY_COUNT = 3;

    /**
     * The default separator.
     */
    public static final String DEFAULT_SEPARATOR = "-";

    public static final String MAIL_PREFIX = "mailto:";


    /**
     * Definition of an invalid ID.
     */
    public static final long INVALID_ID = -1;

    /**
     * Default language code for fallback language.
     */
    public static final String DEFAULT_LANGUAGE_CODE = "en";

    /**
     * Country fallback that goes with DEFAULT_LANGUAGE_CODE when a location placeholder needs a
     * value.
     */
    public static final String DEFAULT_LOCALE_CODE = "gb";

    /**
     * Object IDs of the harvest, seeding and tillage job types.
     */
    public static final long OBJECT_ID_HARVEST = 4;
    /**
     * Object IDs 4, 8 and 10 are for harvest, seeding and tillage, as listed in the comment above.
     */
    public static final long OBJECT_ID_SEEDING = 8;
    public static final long OBJECT_ID_TILLAGE = 10;

    /**
     * File suffix for JPG photos.
     */
    public static final String FILE_SUFFIX_JPG = ".jpg";

    /**
     * The camera emoji as a UTF-16 surrogate pair; String.length() gives 2, not 1.
     */
    public static final String PHOTO_EMOTICON = "\uD83D\uDCF7";

    /**
     * MIME types for HTML and JPG content.
     */
    public static final String MIME_TYPE_HTML = "text/html";
    /**
     * Uses "image/jpg", not the registered "image/jpeg", so strict comparisons against
     * "image/jpeg" will not match.
     */
    public static final String MIME_TYPE_JPG = "image/jpg";

    /**
     * The default encoding.
     */
    public static final String ENCODING_UTF_8 = "utf-8";

    // Placeholder for setting up HTML content URLs
    public static final String LANGUAGE_PLACEHOLDER = "%languagePlaceHolder%";
    /**
     * Literal tokens that are replaced in the generated URLs; they must match the %...% tokens
     * written directly into the URIs in AppConfigImpl.
     */
    public static final String LOCATION_PLACEHOLDER = "%locationPlaceHolder%";

    /**
     * Base of the paths built by createAwsHtmlUri, with no trailing slash because a separator is
     * added after it.
     */
    public static final String AWS_HTML_ENDPOINT = "https://cdn.company.example/myjobs/android/doc";

    // List size and index helpers
    public static final int LIST_SIZE_ONLY_ONE = 1;
    public static final int LIST_INDEX_FIRST = 0;

    /**
     * The degree sign "°", used when formatting temperatures or angles.
     */
    public static final String DEGREE_SIGN = "\u00B0";

    public static final float OVERLAY_SIZE = 42;
    public final static float MAP_ICON_SIZE = 32;
    public final static float ICON_SIZE = 50;

    public static final String AND_SIGN = "&";
    public static final String EQUALS_SIGN = "=";
    public static final String QUESTION_MARK_SIGN = "?";

    public static final String REQUIRED_PLACEHOLDER = "*";

    /**
     * String flag values, uppercase, for comparison against stored or remote text values.
     */
    public static final String DEFAULT_TRUE = "TRUE";
    public static final String DEFAULT_FALSE = "FALSE";

    public static final String APP_TAG = "MY_J";

    /**
     * Visual resource IDs
     */
    public static final String ELAPSED_OPERATION_TIME_VISUAL_RESOURCE_ID = "vrElapsedOperationTime";
    public static final String TOTAL_OPERATION_TIME_VISUAL_RESOURCE_ID = "vrTotalOperationTime";
    /**
     * Unlike the two names above, this one has no VISUAL_RESOURCE_ID suffix, but it follows the
     * same "vr" id form.
     */
    public static final String REPORTED_FIELD_AREA = "vrReportedFieldArea";

    /**
     * Sort order for work order priorities
     */
    public static final String WORK_ORDER_PRIORITY_SORT_ORDER = "ASC";

    /**
     * Key for the variable upload rate.
     */
    public static final int KEY_FOR_VARIABLE_UPLOAD_RATE = 10001;

    /**
     * Display duration of the upload toast in milliseconds.
     */
    public static final int UPLOAD_TOAST_DISPLAY_DURATION_IN_MILLISECONDS = 3500;

    /**
     * Section header for the current screen.
     */
    public static final String CURRENT_SCREEN = "\nCURRENT SCREEN \n";

    /*
     * Key for the terms and conditions redirect URL
     */
    public static final String REDIRECT_TERMS_AND_CONDITIONS_URL = "REDIRECT_TERMS_AND_CONDITIONS_URL";

    /**
     * The headline to display for the section item which represents all the job items which aren't assigned to a work
     * order nor to a field.
     */
    public static final String HEADLINE_FOR_JOB_LIST_SECTION_ITEM_UNASSIGNED = "Unassigned";

    /**
     * Section header for the status information.
     */
    public static final String STATUS_INFORMATION = "\nSTATUS INFORMATION \n";

    /**
     * Section header for the user actions.
     */
    public static final String USER_ACTION = "\nUSER ACTION \n";

    /**
     * The key for the IoT topic version
     */
    public static final String IOT_TOPIC_VERSION = "IOT_TOPIC_VERSION";

    /**
     * The default for iot topic version
     */
    public static final String DEFAULT_IOT_TOPIC_VERSION = "v2";

    /**
     * The resource path for the Imprint HTML text
     */
    public static final String ASSETS_HTML_IMPRINT_FILE_PATH = "html-formatted/imprint.html";

    /**
     * ASSETS_HTML_FOLDER_PATH below is built from this, so renaming the folder changes both.
     */
    public static final String ASSETS_HTML_FOLDER_NAME = "html-formatted";

    public static final String ASSETS_HTML_FOLDER_PATH = "file:///android_asset/" + ASSETS_HTML_FOLDER_NAME + "/";

    // User Properties constants
    public static final String ANALYTICS_USER_PROPERTY_KEY_USER_TYPE = "user_type";
    public static final String ANALYTICS_USER_PROPERTY_KEY_APP_TYPE = "my_jobs_connect_app_type";
    public static final String ANALYTICS_USER_PROPERTY_KEY_ASSOCIATED_ORG_COUNT = "number_orgs_associated";
    public static final String ANALYTICS_USER_PROPERTY_KEY_ORG_COUNTRY = "org_address_country";

    // App features
    public static final String APP_FEATURE_EDIT_TASKS = "JOB_TASK_EDIT";
    public static final String APP_FEATURE_WHATS_NEW = "WHATS_NEW";
    public static final String APP_FEATURE_FIREBASE_ANALYTICS = "FIREBASE_ANALYTICS";
    public static final String APP_FEATURE_CRASH_REPORTING = "CRASH_REPORTING";
    public static final String APP_FEATURE_JOBS_TANK_MIXES = "JOBS_TANK_MIXES";
    public static final String APP_FEATURE_GPS_SIMULATION = "GPS_SIMULATION";
    public static final String APP_FEATURE_MAP_FOLLOW_SELECTED_MACHINE = "MAP_FOLLOW_SELECTED_MACHINE";
    /**
     * Unlike the other feature keys, this one has no APP_FEATURE_ prefix.
     */
    public static final String MLT_TRACK_MTG = "MLT_TRACK_MTG";

    /**
     * Private constructor
     */
    private Constants() {
    }

}
