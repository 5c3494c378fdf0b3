package com.wellatec.myjobs.jobdetail;

/**
 * Defines the possible enum values for a {@link JobDetailContentItem}
 */
public enum JobDetailContentItemType {
    /**
     * NONE is a distinct constant, so code switching over these types can treat an item without a
     * specific kind apart from the rest.
     */
    NONE,
    FIELDS,
    EQUIPMENT_AND_PEOPLE,
    ADDITIONAL_INSTRUCTIONS,
    NOTES,
    WORK_REPORT,
    APPLICATION_PRODUCT_INFORMATION,
    HARVEST_INFORMATION,
    SEEDING_INFORMATION,
    TILLAGE_INFORMATION,
    DATE_AND_DURATION,
    JOB_INFORMATION
}
