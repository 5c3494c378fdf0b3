package com.wellatec.myjobs.common.events.menu;

/**
 * Event for opening the data and privacy protection web site.
 */
public class OpenDataPrivacyEvent {
}
