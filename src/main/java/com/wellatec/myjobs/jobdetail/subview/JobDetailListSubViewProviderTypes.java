package com.wellatec.myjobs.jobdetail.subview;

/**
 * Enum that defines the types of the provider
 *
 */
public enum JobDetailListSubViewProviderTypes {
    /**
     * Provider type for detail view application information list sub view
     */
    APPLICATION_INFORMATION,
    /**
     * Provider type for detail view equipment and people list sub view
     */
    EQUIPMENT_AND_PEOPLE,
    /**
     * Provider type for detail view fields list sub view
     */
    FIELDS,
    /**
     * Provider type for detail view harvest information list sub view
     */
    HARVEST_INFORMATION,
    /**
     * Provider type for detail view seeding information list sub view
     */
    SEEDING_INFORMATION,
    /**
     * Provider type for detail view tillage information list sub view
     */
    TILLAGE_INFORMATION
}
