/*
 * Maps each debug settings entry to the full Android resource ID name of its layout, in the
 * package:id/name form. Each constant stores its string through the constructor, and
 * getDebugSettingsName hands it back unchanged.
 */
package com.wellatec.myjobs.menu;

/**
 * Enum Used to get the names of the debug settings views.
 * 
 *
 */
public enum MenuDebugSettingsViews {

    /** Enumerations with values for the debug settings views */
    ENVIRONMENT("com.wellatec.myjobs:id/fragment_debug_settings_environment_layout"),
    LOG_LEVEL("com.wellatec.myjobs:id/fragment_debug_settings_log_level_layout"),
    LOG_PATH("com.wellatec.myjobs:id/fragment_debug_settings_log_path_layout"),
    SCOPE("com.wellatec.myjobs:id/fragment_debug_settings_scope_layout"),
    USER("com.wellatec.myjobs:id/fragment_debug_settings_runtime_user_layout"),
    ORGANIZATION("com.wellatec.myjobs:id/fragment_debug_settings_runtime_organization_layout"),
    JOB("com.wellatec.myjobs:id/fragment_debug_settings_runtime_job_layout"),
    TOKEN_INJECTION("com.wellatec.myjobs:id/fragment_debug_settings_authentication_layout"),
    MLT_UPDATE_RATE("com.wellatec.myjobs:id/fragment_debug_settings_mlt_update_layout"),
    MLT_TOPIC_VERSION("com.wellatec.myjobs:id/fragment_debug_settings_mlt_topic_version_layout"),
    CRASH("com.wellatec.myjobs:id/fragment_debug_settings_crash_app_layout"),
    BREADCRUMB_CONFIGURATION("com.wellatec.myjobs:id/fragment_debug_settings_breadcrumb_configuration_upload_layout");

    /**
     * Set once per constant by the constructor and not reassigned anywhere in this enum.
     */
    private String mDebugSettingsName;

    /**
     * Initializer
     * 
     * @param debugSettingsName
     *            Name of the debug settings view
     */
    MenuDebugSettingsViews(final String debugSettingsName) {
        mDebugSettingsName = debugSettingsName;
    }

    /**
     * Returns the stored string as is. For example, LOG_LEVEL gives
     * "com.wellatec.myjobs:id/fragment_debug_settings_log_level_layout"; no lookup or formatting
     * is done here.
     */
    public String getDebugSettingsName() {
        return mDebugSettingsName;
    }
}
