package com.wellatec.components.menu;

/**
 * Menu constants
 */
public final class MenuConstants {

    /**
     * The JD Menu component: with the help of this constant this component log appear in the logcat.
     */
    public static final String APP_MENU_TAG = "JdMenu";

    /**
     * Json file which contains the menu configuration.
     */
    public static final String MENU_JSON_FILE_NAME = "menu_config.json";

    /**
     * Json file which contains the definition of the help page headers.
     */
    public static final String HELP_CONFIG_HEADERS_JSON_FILE = "menu-config-help-headers.json";

    /**
     * Json file which contains the definition of the help pages.
     */
    public static final String HELP_CONFIG_JSON_FILE = "menu-config-help.json";

    /**
     * Provided string definitions type.
     */
    public static final String STRING_DEFINE_TYPE = "string";

    /**
     * Extra value to pick up the path of the video file.
     */
    public static final String VIDEO_EXTRA_NAME = "VIDEO_PATH";

    /**
     * Url for the json file which contains the language strings of the menu screen.
     */
    public static final String JSON_URL = "https://cdn.example/app/conf/android/menu_language.json";

    /**
     * Charset name used when text is read or written as bytes.
     */
    public static final String UTF_8 = "UTF-8";
    /**
     * Whether debug mode is enabled.
     */
    public static boolean IS_DEBUG_MODE_ENABLED = false;

    /**
     * Constants holder; never instantiated.
     */
    private MenuConstants() {
    }
}
