/*
 * Lists the sixteen provider kinds a selection list can be opened for; each constant's ordinal
 * follows its position here.
 */
package com.wellatec.myjobs.addjob.addjobselectionlist.provider;

/**
 * Enumeration to select the provider type.
 */
public enum AddJobSelectionListProviderTypes {

    WORK_REPORT_QUESTION,
    APPLICATION_INFORMATION,
    HARVEST_INFORMATION,
    SEEDING_INFORMATION,
    TILLAGE_INFORMATION,
    OPERATORS,
    MACHINES,
    IMPLEMENTS,
    FIELDS,
    GUIDANCE_LINES,
    JOB_TYPE,
    CLIENT,
    TILLAGE_TYPE,
    CROP_TYPE,
    MLT_MACHINES,
    TASKS,

}
