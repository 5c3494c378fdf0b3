package com.wellatec.myjobs.addjob.fieldselection.provider;

/**
 * @ingroup myjobs_ui_provider
 * Contains the possible types of FieldSelectionProviders
 */
public enum FieldSelectionProviderTypes {
    /**
     * Lists the kinds of field selection providers.
     */
    APPLICATION_INFORMATION, HARVEST_INFORMATION, SEEDING_INFORMATION, TILLAGE_INFORMATION, FIELDS
}
