package com.wellatec.myjobs.main.organization;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdsync.model.organization.Organization;
import com.wellatec.myjobs.addjob.jdsync.AddJobHelper;

import java.util.TimeZone;

/**
 * Utility class which helps to set the default timezone according to the organization
 * 
 * 
 */
public final class OrganizationTimezoneUtil {

    /**
     * Used when the organization, its preference or its time zone is missing, so the default time
     * zone is always set to something.
     */
    private static final String DEFAULT_TIMEZONE = "UTC";

    private OrganizationTimezoneUtil() {
    }

    /**
     * Set the TimeZone of the organization as default. If no TimeZone is found for the organization then
     * use UTC as default timezone.
     *
     * @param organizationId id of the organization you wish the default timezone to be set to
     */
    public static void setDefaultTimezoneAsOrganizationTimezone(final long organizationId) {

        String defaultTimezone = DEFAULT_TIMEZONE;

        // A fresh helper is created and initialized on every call before the organization lookup.
        final AddJobHelper addJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
        addJobHelper.initialize();

        final Organization organization = addJobHelper.findOrganizationById(organizationId);

        // Each link of the chain is checked in turn because any of them may be null.
        if (organization != null
            && organization.getOrganizationPreference() != null
            && organization.getOrganizationPreference().getTimeZone() != null) {

            defaultTimezone = organization.getOrganizationPreference().getTimeZone();
        }

        // Changes the process-wide default, which affects every later date formatting that does
        // not pass its own zone. An unrecognised zone id makes TimeZone.getTimeZone fall back to
        // GMT.
        TimeZone.setDefault(TimeZone.getTimeZone(defaultTimezone));

    }
}
