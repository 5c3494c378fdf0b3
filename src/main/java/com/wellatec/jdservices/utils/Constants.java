/*
 * Holds the shared literals of the service layer: JSON keys, HTTP header names, embed values,
 * names and units for posted machine data, a date pattern, a timeout and the pieces of a bucket
 * name. All fields are compile-time constants inlined into callers, and the private constructor
 * prevents instantiation. CryptoUtil and DeserializationUtil take their logger name from
 * LOG_TAG_SERVICES. DeserializationUtil reads the links, rel and uri keys to spot a deleted object
 * whose first link has the rel "delete".
 */
package com.wellatec.jdservices.utils;

public final class Constants {
    /**
     * LOG_TAG_SERVICES and KEY_THREAD_SERVICES hold the same text but are separate constants, so
     * changing one leaves the other unchanged.
     */
    public static final String LOG_TAG_SERVICES = "JD_SRV";

    public static final String KEY_THREAD_SERVICES = "JD_SRV";

    /**
     * The "@" is part of the key, so lookups must include it; the same holds for
     * PARAM_CURRENT_USER.
     */
    public static final String KEY_OBJECT_COMMON_OBJECT_TYPE = "@type";
    public static final String KEY_OBJECT_COMMON_UNIT = "unit";
    public static final String KEY_COMMON_VALUES = "values";
    public static final String KEY_COMMON_TYPE = "type";
    public static final String KEY_COMMON_VALUE = "value";
    public static final String KEY_COMMON_LINKS = "links";
    public static final String KEY_COMMON_LINKS_RELATION = "rel";
    public static final String KEY_COMMON_LINKS_URI = "uri";
    public static final String KEY_COMMON_LINKS_RELATION_DELETED = "delete";
    public static final String KEY_COMMON_LINKS_PRESIGNED_URL = "PRESIGNED_URL";
    public static final String HEADER_ACCEPT = "Accept";
    public static final String HEADER_ACCEPT_UOM_SYSTEM = "Accept-UOM-System";
    public static final String HEADER_ACCEPT_LANGUAGE = "Accept-Language";
    public static final String HEADER_CONTENT_TYPE = "Content-Type";
    public static final String HEADER_RETRY_AFTER = "Retry-After";
    public static final String HEADER_IF_MODIFIED_SINCE = "If-Modified-Since";
    public static final String HEADER_LAST_MODIFIED = "Last-Modified";
    public static final String PARAM_CURRENT_USER = "@currentUser";
    public static final String JSON_KEY_PREFERENCES = "preferences";
    public static final String JSON_KEY_ADDRESSES = "addresses";

    public static final String EMBED_URL_KEY = "embed";
    public static final String JOB_EMBED_URL_KEY = "jobEmbed";
    public static final String JOB_EMBED_USER = "user";
    public static final String JOB_EMBED_WORK_ASSIGNMENTS = "workAssignments";
    public static final String JOB_EMBED_WORK_QUESTION_ASSIGNMENTS = "workQuestionAssignments";
    public static final String JOB_EMBED_NOTES = "jobNotes";
    public static final String JOB_EMBED_LOCATION = "location";
    public static final String JOB_EMBED_OPERATION = "operations";
    public static final String JOB_EMBED_MEASUREMENT_TOTALS = "measurementTotals";
    public static final String JOB_EMBED_WORK_PLAN = "workPlan";
    public static final String JOB_EMBED_WORK_ORDERS = "workOrders";
    public static final String JOB_EMBED_WORK_QUESTION = "workQuestion";
    public static final String JOB_EMBED_WORK_ANSWER = "workAnswers";
    public static final String JOB_EMBED_STATUS_UPDATES = "statusUpdates";
    public static final String JOB_EMBED_IMPLEMENTS = "implements";
    public static final String JOB_EMBED_GUIDANCE_LINES = "guidanceLines";
    public static final String JOB_EMBED_MACHINE = "machine";
    public static final String JOB_EMBED_WORK_RECORDS = "workRecords";
    /**
     * EMBED_NEXT_EMBED is a comma separator rather than an embed name.
     */
    public static final String EMBED_NEXT_EMBED = ",";

    public static final String FILE_RESOURCE_EMBED_METADATA = "metadata";


    /**
     * HTTP header names are case-insensitive, so these lower-case names match the headers in any
     * case form.
     */
    public static final String ETAG_STATUS_HEADER_FIELD = "x-wellatec-signature-status";
    public static final String ETAG_HEADER_FIELD = "x-wellatec-signature";

    public static final String STANDARD_VALUE_TRUE = "true";
    public static final String STANDARD_VALUE_FALSE = "false";

    public static final String BUCKET_REGION = "us-east-1";
    /**
     * 5 * 60 * 1000 folds at compile time to the int 300000; read as minutes, seconds per minute
     * and milliseconds per second, that is five minutes in milliseconds.
     */
    public static final int HTTP_DEFAULT_TIMEOUT = 5 * 60 * 1000;

    /**
     * POST_BREADCRUMB and POST_ORIGIN differ only in letter case, and Java string equality is
     * case-sensitive, so they are not interchangeable.
     */
    public static final String POST_BREADCRUMB = "Breadcrumb";
    public static final String POST_ORIGIN = "BREADCRUMB";
    public static final String POST_PARAM_CORRELATION_ID = "correlationId";
    public static final String POST_PARAM_ORIGIN = "origin";
    public static final String POST_PARAM_LAT = "lat";
    public static final String POST_PARAM_LON = "lon";
    public static final String POST_PARAM_POINT = "Point";
    public static final String POST_PARAM_DATE_EVENT = "eventTimestamp";
    public static final String POST_PARAM_ALTITUDE = "altitude";
    public static final String POST_PARAM_HEADING = "heading";
    public static final String POST_PARAM_SPEED = "speed";
    public static final String POST_RAW_STATE = "rawState";
    public static final String POST_PARAM_INTEGER_UNIT = "valueAsInteger";
    public static final String POST_PARAM_DOUBLE_UNIT = "valueAsDouble";
    public static final String POST_PARAM_KEY_POINT = "point";
    public static final String POST_PARAM_DATE_CREATE = "createTimestamp";
    public static final String POST_MACHINE_STATE = "machineState";
    public static final String POST_FUEL_LEVEL = "fuelLevel";
    public static final String POST_UNIT_METER = "m";
    public static final String POST_UNIT_KM = "km1hr-1";
    public static final String POST_UNIT_PERCENTAGE = "prcnt";
    /**
     * The "$" is an ordinary character inside this literal and is part of the value.
     */
    public static final String POST_VALUE_MACHINE_STATE = "Breadcrumb$MachineState";
    public static final String POST_MEASUREMENT_INTEGER = "measurementAsInteger";
    public static final String POST_MEASUREMENT_DOUBLE = "measurementAsDouble";
    /**
     * POST_PARAM_FUEL_LEVEL and POST_FUEL_LEVEL hold the same text, "fuelLevel".
     */
    public static final String POST_PARAM_FUEL_LEVEL = "fuelLevel";

    public static final String POST_STATUS_PARAM_STATUS = "status";
    public static final String POST_STATUS_PARAM_SOURCE = "source";
    public static final String POST_STATUS_PARAM_SOURCE_GUID = "sourceGuid";
    public static final String POST_STATUS_PARAM_DATE = "recordedAt";

    /**
     * This is a SimpleDateFormat pattern: EEE and MMM give abbreviated day and month names, and Z
     * gives a numeric zone offset such as +0000.
     */
    public static final String HTTP_DATE_FORMAT = "EEE, dd MMM yyyy HH:mm:ss Z";

    /**
     * MIN_JSON_PARAM_COUNT equals the entry-count bound, 3, that
     * DeserializationUtil.checkForDeletedLink writes as a literal, so changing this constant does
     * not change that check.
     */
    public static final int MIN_JSON_PARAM_COUNT = 3;

    /**
     * Put around a middle part, the prefix and suffix form a full name: "jd-us01-isg-" + "abc" +
     * "-data-private" gives "jd-us01-isg-abc-data-private".
     */
    public static final String BUCKET_NAME_PREFIX = "jd-us01-isg-";
    public static final String BUCKET_NAME_SUFFIX = "-data-private";

    private Constants() {
        // hide the public constructor.
    }
}
