package com.wellatec.myjobs.search.provider;

/**
 * Defines for which type of object a search is done.
 */
public enum SearchProviderType {

    /**
     * The ADD_JOB and FILTER variants separate the same object type by the screen that uses the
     * search.
     */
    WORK_REPORT_QUESTION,
    APPLICATION_INFORMATION,
    HARVEST_INFORMATION,
    SEEDING_INFORMATION,
    OPERATORS_ADD_JOB,
    OPERATORS_FILTER,
    MACHINES_ADD_JOB,
    MACHINES_MLT,
    MACHINES_FILTER,
    IMPLEMENTS,
    FIELDS,
    GUIDANCE_LINES,
    JOB_TYPE_ADD_JOB,
    JOB_TYPE_FILTER,
    CLIENT_ADD_JOB,
    CLIENT_FILTER,
    CROP_TYPE,
    TASK_FILTER,
    TASK_ADD_JOB
}
