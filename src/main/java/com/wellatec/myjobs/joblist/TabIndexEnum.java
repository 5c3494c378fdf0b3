/*
 * The three job list tabs: today, tomorrow and overdue.
 */
package com.wellatec.myjobs.joblist;

public enum TabIndexEnum {
    TODAY,
    TOMORROW,
    OVERDUE
}
