/*
 * Holds the title and text for an alert popup; both are fixed at construction, since the class has
 * no setters.
 */
package com.wellatec.myjobs.common.events.common;

import com.wellatec.myjobs.common.events.base.BaseEvent;

/**
 * Class to wrap the display of an alert popup.
 */
public class InfoAlertEvent extends BaseEvent {
    private String mText = null;
    private String mTitle = null;

    /**
     * The title comes first and the description second; the description is stored as the text.
     */
    public InfoAlertEvent(String title, String description) {
        mText = description;
        mTitle = title;
    }

    public String getText() {
        return mText;
    }

    public String getTitle() {
        return mTitle;
    }
}
