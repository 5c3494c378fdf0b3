package com.wellatec.components.menu.uimodel;

import ch.qos.logback.classic.Level;

/**
 * Marks a warn row. The level is taken as given and is not forced to WARN.
 */
public class LogLevelWarnItem extends LogLevelBaseItem {

    /**
     * Default constructor.
     *
     * @param title      should contain the title of the LogLevel item
     * @param isSelected is true when this LogLevel is selected
     * @param levelToSet the loglevel type
     */
    public LogLevelWarnItem(String title, boolean isSelected, Level levelToSet) {
        super(title, isSelected, levelToSet);
    }
}
