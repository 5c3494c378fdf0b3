/*
 * Holds fixed String constants for analytics: human-readable screen names, snake_case event-source
 * identifiers, event names, information keys and a handful of state words. Nothing is computed;
 * the class exposes only public static final Strings and has a private constructor, so it cannot
 * be instantiated. The values are plain Strings, the same type the AnalyticsHelper methods take
 * for screen names and event names. Some constants in different groups share one string value, so
 * code that receives only the value cannot tell which constant produced it. Apart from the screen
 * names and the login event, each value is the part of the constant name after its prefix, in
 * lower case.
 */
package com.wellatec.myjobs.analytics;

/**
 * Collection of constants for the analytics module
 */
@SuppressWarnings("WeakerAccess")
public final class AnalyticsConstants {

    /**
     * Screen names are written in title case with spaces, unlike every other group here, which
     * uses lowercase snake_case values.
     */
    public static final String SCREEN_NAME_LOGIN = "Login";
    /**
     * The value keeps a hyphen in "Opt-In", so it does not follow the underscore form of the
     * constant name.
     */
    public static final String SCREEN_NAME_ANALYTICS_OPT_IN = "Analytics Opt-In";
    public static final String SCREEN_NAME_SELECT_ORGANIZATION = "Select Organization";
    public static final String SCREEN_NAME_JOB_LIST = "Job List";
    public static final String SCREEN_NAME_JOB_ITEM_DETAILS = "Job Item Details";
    public static final String SCREEN_NAME_JOB_ITEM_MAP = "Job Item Map";
    public static final String SCREEN_NAME_MOBILE_LOCATION_SHARING = "Mobile Location Sharing";
    public static final String SCREEN_NAME_CONNECTIVITY_MANAGER = "Connectivity Manager";
    public static final String SCREEN_NAME_ADD_JOB = "Add Job";
    public static final String SCREEN_NAME_FILTER_PANEL = "Filter Panel";

    /**
     * EVENT_SOURCE_VIEW_ values are short snake_case identifiers; "client" and "machine" here are
     * the same strings as EVENT_SOURCE_LIST_CLIENT and EVENT_SOURCE_LIST_MACHINE below.
     */
    public static final String EVENT_SOURCE_VIEW_JOB_LIST = "job_list";
    public static final String EVENT_SOURCE_VIEW_FIELDS = "fields";
    public static final String EVENT_SOURCE_VIEW_CLIENT = "client";
    public static final String EVENT_SOURCE_VIEW_MACHINE = "machine";
    public static final String EVENT_SOURCE_VIEW_FILTER = "filter";
    public static final String EVENT_SOURCE_VIEW_JOB_TYPE = "job_type";
    public static final String EVENT_SOURCE_VIEW_SIDE_PANEL = "side_panel";
    public static final String EVENT_SOURCE_VIEW_PULL_TO_REFRESH = "pull_to_refresh";
    public static final String EVENT_SOURCE_VIEW_SELECT_ORGANIZATION = "select_organization";
    public static final String EVENT_SOURCE_VIEW_LOGIN = "login";

    /**
     * EVENT_SOURCE_LIST_ values use the same snake_case style as the view group; their names
     * parallel LOG_INFO_NAME_EVENT_SOURCE_LIST just as the view group parallels
     * LOG_INFO_NAME_EVENT_SOURCE_VIEW.
     */
    public static final String EVENT_SOURCE_LIST_SEEDING_INFORMATION = "seeding_information";
    public static final String EVENT_SOURCE_LIST_WORK_DESCRIPTION = "work_description";
    public static final String EVENT_SOURCE_LIST_PRODUCTS = "products";
    public static final String EVENT_SOURCE_LIST_IMPLEMENTS = "implements";
    public static final String EVENT_SOURCE_LIST_MACHINE = "machine";
    public static final String EVENT_SOURCE_LIST_CLIENT = "client";
    public static final String EVENT_SOURCE_LIST_OPERATOR = "operator";

    /**
     * The one event name whose value does not mirror its constant name word for word: SIGN_IN
     * becomes "signin".
     */
    public static final String LOG_EVENT_NAME_LOGIN_SIGN_IN = "login_signin";

    /**
     * Global events all carry the "global_" value prefix; the abbreviation in the next name
     * appears unchanged in its value.
     */
    public static final String LOG_EVENT_NAME_GLOBAL_LOGOUT = "global_logout";
    public static final String LOG_EVENT_NAME_GLOBAL_INTERNET_CONNEC_AVAIL_CHANGED = "global_internet_connec_avail_changed";
    public static final String LOG_EVENT_NAME_GLOBAL_SYNC = "global_sync";
    public static final String LOG_EVENT_NAME_GLOBAL_SIDE_PANEL_OPENED = "global_side_panel_opened";
    public static final String LOG_EVENT_NAME_GLOBAL_CONNECTIVITY_MONITOR_CLICKED = "global_connectivity_monitor_clicked";
    public static final String LOG_EVENT_NAME_GLOBAL_APP_OPENED = "global_app_opened";
    public static final String LOG_EVENT_NAME_GLOBAL_APP_CLOSED = "global_app_closed";
    /**
     * Although it sits among the global events, this is an information key, as its LOG_INFO_NAME_
     * prefix shows.
     */
    public static final String LOG_INFO_NAME_JOB_ACTIVE_DURATION = "job_active_duration";

    /**
     * Organization selection has one event name and one information key.
     */
    public static final String LOG_EVENT_NAME_SELECT_ORG_CLICKED = "select_org_clicked";
    public static final String LOG_INFO_NAME_AVAILABLE_ORGANIZATIONS = "available_organizations";
    /**
     * State words: online/offline, on/off and open/closed pairs, written as plain lowercase words
     * with no underscores.
     */
    public static final String CONNECTION_STATE_ONLINE = "online";
    public static final String CONNECTION_STATE_OFFLINE = "offline";
    public static final String ON = "on";
    public static final String OFF = "off";
    public static final String MENU_STATE_OPEN = "open";
    public static final String MENU_STATE_CLOSED = "closed";

    /**
     * This constant and LOG_EVENT_JOB_ITEM_FIELDS_CLICKED and LOG_EVENT_JOB_ITEM_NOTES_CLICKED
     * omit NAME_ from their prefix, but their values still follow the same snake_case pattern as
     * the other event names.
     */
    public static final String LOG_EVENT_JOB_LIST_JOB_ITEM_CLICKED = "job_list_job_item_clicked";
    public static final String LOG_EVENT_NAME_JOB_LIST_ADD_JOB_CLICKED = "job_list_add_job_clicked";
    public static final String LOG_EVENT_NAME_JOB_LIST_QUICK_FILTER_DUE_DATE_CLICKED = "job_list_quick_filter_due_date_clicked";
    public static final String LOG_EVENT_NAME_JOB_LIST_MOBILE_LOCATION_SHARING_CLICKED = "job_list_mobile_location_sharing_clicked";
    /**
     * Job list information keys; most describe counts, with "number_of_" at the start of the
     * value.
     */
    public static final String LOG_INFO_NAME_NUMBER_OF_JOBS = "number_of_jobs";
    public static final String LOG_INFO_NAME_NUMBER_OF_FIELDS = "number_of_fields";
    public static final String LOG_INFO_NAME_JOB_DATE = "job_date";
    public static final String LOG_INFO_NAME_QUICK_FILTER_TYPE = "quick_filter_type";
    public static final String LOG_INFO_NAME_VIEW_TYPE = "view_type";
    public static final String LOG_INFO_NAME_NUMBER_OF_AVAILABLE_JOB_TYPES = "number_of_available_job_types";
    public static final String LOG_INFO_NAME_NUMBER_OF_AVAILABLE_CLIENTS = "number_of_available_clients";

    /**
     * Keys whose values end in "_source_list" and "_source_view", matching the two EVENT_SOURCE_
     * groups in name.
     */
    public static final String LOG_INFO_NAME_EVENT_SOURCE_LIST = "event_source_list";
    public static final String LOG_INFO_NAME_EVENT_SOURCE_VIEW = "event_source_view";
    public static final String LOG_INFO_NAME_NUMBER_OF_SELECTED_JOB_TYPES = "number_of_selected_job_types";
    public static final String LOG_INFO_NAME_NUMBER_OF_SELECTED_VARIETIES = "number_of_selected_varieties";
    /**
     * Job item and mobile location events, each value starting with the area it belongs to, such
     * as "job_item_".
     */
    public static final String LOG_EVENT_NAME_MOBILE_LOC_SHARING_DONE_CLICKED = "mobile_loc_sharing_done_clicked";
    public static final String LOG_EVENT_NAME_JOB_ITEM_FIELD_SELECTED = "job_item_field_selected";
    public static final String LOG_EVENT_NAME_JOB_ITEM_MAP_MENU_CLICKED = "job_item_map_menu_clicked";
    public static final String LOG_EVENT_NAME_JOB_ITEM_DIRECTIONS_HANDOVER_ON_MAP = "job_item_directions_handover_on_map";
    public static final String LOG_EVENT_NAME_JOB_ITEM_FIELD_SELECTED_ON_MAP = "job_item_field_selected_on_map";
    public static final String LOG_EVENT_NAME_JOB_ITEM_STATUS_CHANGED = "job_item_status_changed";
    public static final String LOG_EVENT_NAME_JOB_ITEM_VIEW_CHANGED = "job_item_view_changed";
    public static final String LOG_EVENT_JOB_ITEM_FIELDS_CLICKED = "job_item_fields_clicked";
    public static final String LOG_EVENT_NAME_JOB_ITEM_EQUIPMENT_AND_PEOPLE_CLICKED = "job_item_equipment_and_people_clicked";
    public static final String LOG_EVENT_JOB_ITEM_NOTES_CLICKED = "job_item_notes_clicked";
    public static final String LOG_EVENT_NAME_JOB_ITEM_WORK_REPORT_CLICKED = "job_item_work_report_clicked";
    /**
     * Job item information keys, including one for the map menu state alongside the field counts.
     */
    public static final String LOG_INFO_NAME_MAP_MENU_STATE = "map_menu_state";
    public static final String LOG_INFO_NAME_NUMBER_OF_SELECTED_FIELDS = "number_of_selected_fields";
    public static final String LOG_INFO_NAME_NUMBER_OF_AVAILABLE_FIELDS = "number_of_available_fields";
    public static final String LOG_INFO_NAME_JOB_STATUS_CHANGED_TO = "job_status_changed_to";

    /**
     * This event name and the information key on the next line hold the identical value
     * "side_panel_troubleshooting_clicked".
     */
    public static final String LOG_EVENT_NAME_SIDE_PANEL_TROUBLESHOOTING_CLICKED = "side_panel_troubleshooting_clicked";
    public static final String LOG_INFO_NAME_SIDE_PANEL_TROUBLESHOOTING_CLICKED = "side_panel_troubleshooting_clicked";
    public static final String LOG_EVENT_NAME_SIDE_PANEL_DEMO_VIDEO_CLICKED = "side_panel_demo_video_clicked";
    public static final String LOG_EVENT_NAME_SIDE_PANEL_DEALER_LOCATOR_CLICKED = "side_panel_dealer_locator_clicked";
    public static final String LOG_EVENT_NAME_SIDE_PANEL_HELP_CLICKED = "side_panel_help_clicked";
    public static final String LOG_EVENT_NAME_SIDE_PANEL_SUBMIT_FEEDBACK_CLICKED = "side_panel_submit_feedback_clicked";
    /**
     * The show-all-jobs toggle has both an event name here and a state key further down this
     * group.
     */
    public static final String LOG_EVENT_NAME_SIDE_PANEL_SHOW_ALL_JOBS_TOGGLED = "side_panel_show_all_jobs_toggled";
    public static final String LOG_EVENT_NAME_SIDE_PANEL_ENG_MENU_VIEWED = "side_panel_eng_menu_viewed";
    public static final String LOG_INFO_NAME_SHOW_ALL_JOBS_TOGGLE_STATE = "show_all_jobs_toggle_state";
    /**
     * Product counts, one selected and one available, close the side panel group.
     */
    public static final String LOG_INFO_NAME_NUMBER_OF_PRODUCTS_SELECTED = "number_of_products_selected";
    public static final String LOG_INFO_NAME_NUMBER_OF_AVAILABLE_PRODUCTS = "number_of_available_products";

    /**
     * Add-job event names all start their value with "add_job_", which separates them from the
     * filter panel values that start with "filter_panel_".
     */
    public static final String LOG_EVENT_NAME_ADD_JOB_CANCEL_CLICKED = "add_job_cancel_clicked";
    public static final String LOG_EVENT_NAME_ADD_JOB_JOB_CREATED = "add_job_job_created";
    public static final String LOG_EVENT_NAME_ADD_JOB_CLIENT_SELECTED = "add_job_client_selected";
    public static final String LOG_EVENT_NAME_ADD_JOB_DATE_SELECTED = "add_job_date_selected";
    public static final String LOG_EVENT_NAME_ADD_JOB_FIELD_ADDED = "add_job_field_added";
    public static final String LOG_EVENT_NAME_ADD_JOB_FIELD_DELETED = "add_job_field_deleted";
    public static final String LOG_EVENT_NAME_ADD_JOB_FIELD_ORDER_CHANGED = "add_job_field_order_changed";
    public static final String LOG_EVENT_NAME_ADD_JOB_MACHINE_SELECTED = "add_job_machine_selected";
    public static final String LOG_EVENT_NAME_ADD_JOB_IMPLEMENT_SELECTED = "add_job_implement_selected";
    public static final String LOG_EVENT_NAME_ADD_JOB_WORK_DESCRIPTION_SELECTED = "add_job_work_description_selected";
    public static final String LOG_EVENT_NAME_ADD_JOB_PRODUCT_ADDED = "add_job_product_added";
    public static final String LOG_EVENT_NAME_ADD_JOB_VARIETY_ADDED = "add_job_variety_added";
    public static final String LOG_EVENT_NAME_ADD_JOB_LIST_FILTERED = "add_job_list_filtered";
    /**
     * Add-job information keys for available counts, selected counts and the selected machine and
     * implement types.
     */
    public static final String LOG_INFO_NAME_NUMBER_OF_AVAILABLE_WORK_DESCRIPTIONS = "number_of_available_work_descriptions";
    public static final String LOG_INFO_NAME_NUMBER_OF_AVAILABLE_VARIETIES = "number_of_available_varieties";
    public static final String LOG_INFO_NAME_NUMBER_OF_AVAILABLE_MACHINES = "number_of_available_machines";
    public static final String LOG_INFO_NAME_NUMBER_OF_AVAILABLE_IMPLEMENTS = "number_of_available_implements";
    public static final String LOG_INFO_NAME_NUMBER_OF_SELECTED_CLIENTS = "number_of_selected_clients";
    public static final String LOG_INFO_NAME_NUMBER_OF_SELECTED_WORK_DESCRIPTIONS = "number_of_selected_work_descriptions";
    public static final String LOG_INFO_NAME_SELECTED_MACHINE_TYPE = "selected_machine_type";
    public static final String LOG_INFO_NAME_SELECTED_IMPLEMENT_TYPES = "selected_implement_types";

    /**
     * Filter panel events; the TYPE_..._SELECTED names each end in one of client, job type, work
     * description, operator or machine.
     */
    public static final String LOG_EVENT_NAME_FILTER_PANEL_FILTER_APPLIED = "filter_panel_filter_applied";
    public static final String LOG_EVENT_NAME_FILTER_PANEL_CLEAR_CLICKED = "filter_panel_clear_clicked";
    public static final String LOG_EVENT_NAME_FILTER_PANEL_LIST_FILTERED = "filter_panel_list_filtered";
    public static final String LOG_EVENT_NAME_FILTER_PANEL_TYPE_CLIENT_SELECTED = "filter_panel_type_client_selected";
    public static final String LOG_EVENT_NAME_FILTER_PANEL_TYPE_JOB_TYPE_SELECTED = "filter_panel_type_job_type_selected";
    /**
     * The shortened DESCR in the name is kept as "descr" in the value.
     */
    public static final String LOG_EVENT_NAME_FILTER_PANEL_TYPE_WORK_DESCR_SELECTED = "filter_panel_type_work_descr_selected";
    public static final String LOG_EVENT_NAME_FILTER_PANEL_TYPE_OPERATOR_SELECTED = "filter_panel_type_operator_selected";
    public static final String LOG_EVENT_NAME_FILTER_PANEL_TYPE_MACHINE_SELECTED = "filter_panel_type_machine_selected";

    /**
     * Miscellaneous information keys: states, the machine name, the presence of an email account
     * and counts of operators, machines and implement types.
     */
    public static final String LOG_INFO_NAME_SHARE_MOBILE_LOCATION_STATE = "share_mobile_location_state";
    public static final String LOG_INFO_NAME_INTERNET_CONNECTION_AVAILABILITY_STATE = "internet_connection_availability_state";
    public static final String LOG_INFO_NAME_MACHINE_NAME = "machine_name";
    public static final String LOG_INFO_NAME_EMAIL_ACCOUNT_AVAILABLE = "email_account_available";
    public static final String LOG_INFO_NAME_NUMBER_OF_AVAILABLE_OPERATORS = "number_of_available_operators";
    public static final String LOG_INFO_NAME_NUMBER_OF_SELECTED_MACHINES = "number_of_selected_machines";
    public static final String LOG_INFO_NAME_NUMBER_OF_SELECTED_IMPLEMENT_TYPES = "number_of_selected_implement_types";
    public static final String LOG_INFO_NAME_NUMBER_OF_SELECTED_OPERATORS = "number_of_selected_operators";

    /**
     * Private so the constants can only be read statically and no instance is ever created.
     */
    private AnalyticsConstants() {
    }
}
