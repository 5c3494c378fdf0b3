package com.wellatec.myjobs.menu;

/**
 * Holds the Names of all menu actions (Items). Used for fetching correct Handlers.
 * 
 *
 */
public enum ActionHandlerType {

    /** Enumerations with values for the action names of the Menu items */
    HELP("open_help"),
    /**
     * Each action name must match the name a menu item carries, otherwise no handler is found for
     * that item.
     */
    LOGOUT("logout"),
    CONNECTIVITY("open_connectivity"),
    TROUBLESHOOTING("open_troubleshooting"),
    FEEDBACK("open_submit_feedback"),
    DEALER("open_dealer_locator"),
    DEMO("open_demo_video"),
    SAFETY("open_safety_instructions"),
    THIRD_PARTY("open_3rd_party_software_notices"),
    LICENSE("open_end_user_license"),
    PRIVACY("open_data_privacy"),
    IMPRINT("open_imprint"),
    ANALYTICS_SETTINGS("open_analytics_settings"),
    RELOAD("reload_data"),
    JOBS("show_all_jobs"),
    /**
     * The version entry maps to the debug settings action, which opens only after repeated taps.
     */
    VERSION("show_debug_settings"),
    WHATSNEW("show_whats_new");

    /**
     * Set once per constant in the constructor and never changed afterwards.
     */
    private String mActionName;

    /**
     * Initializer
     * 
     * @param actionName
     *            Name of Action
     */
    ActionHandlerType(final String actionName) {
        mActionName = actionName;
    }

    /**
     * Gets the Action name from an actionHandlerType
     * 
     * @return name
     */
    public String getActionName() {
        return mActionName;
    }
}
