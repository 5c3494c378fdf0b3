/*
 * Compares the organization preferences kept in an OrganizationSessionManager with newly received
 * ones, and clears them. handleOrganizationPreferences stores a first set when nothing is stored
 * yet. Otherwise it reports through its return value whether the stored language, measurement
 * system or timezone differs, and it never overwrites values that are already stored. Both public
 * methods catch the missing-user exception, log it and post an ErrorEvent on the default EventBus
 * instead of rethrowing.
 */
package com.wellatec.components.orgselection.api.session;

import com.wellatec.components.orgselection.api.exceptions.session.OrganizationSessionManagerNoCurrentUserException;
import com.wellatec.jdsync.model.organization.OrganizationPreference;
import com.wellatec.myjobs.common.events.common.ErrorEvent;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Should handles the organization preferences, like language, unit of measure, timezone
 */
public final class OrganizationSessionManagerUtil
{
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    private OrganizationSessionManagerUtil()
    {
    }

    public static boolean handleOrganizationPreferences(OrganizationSessionManager osm, OrganizationPreference newPreferences)
    {
        boolean changed = false;

        try {
            String persistedLanguage = osm.getOrganizationLanguage();
            String persistedUnitOfMeasure = osm.getOrganizationMeasurementSystem();
            String persistedTimeZone = osm.getOrganizationTimezone();

            // Only the case where all three are null counts as a first save; the language saved is
            // the device's default language, not a value from newPreferences, and this branch
            // leaves the result false.
            if (persistedLanguage == null && persistedUnitOfMeasure == null && persistedTimeZone == null) {
                LOG.info("Saving organization preferences.");
                osm.setOrganizationLanguage(Locale.getDefault().getLanguage());
                osm.setOrganizationMeasurementSystem(newPreferences.getUnitOfMeasure());
                osm.setOrganizationTimezone(newPreferences.getTimeZone());
            } else if (checkLanguage(persistedLanguage) ||
                    checkUnitSystem(persistedUnitOfMeasure, newPreferences) ||
                    checkTimezone(persistedTimeZone, newPreferences)) {
                // A null stored value counts as unchanged. For example, stored "en" with device
                // language "de" makes checkLanguage true, so the other two checks are skipped and
                // the method returns true.
                LOG.info("Organization Preferences changed.");
                changed = true;
            }
        } catch (OrganizationSessionManagerNoCurrentUserException e) {
            String errorMessage = "No current user found in OrganizationSessionManagerUtil. Exception message: " +
                    e.getMessage();
            LOG.error(errorMessage);
            // After a failure the method returns false, and any setters already run in the
            // first-save branch keep their stored values.
            EventBus.getDefault().post(new ErrorEvent(e));
        }

        return changed;
    }

    public static void removeOrganizationPreferences(OrganizationSessionManager osm)
    {
        try {
            // The removals run in this order; if one throws, the later ones are skipped.
            osm.removeOrganizationLanguage();
            osm.removeOrganizationMeasurementSystem();
            osm.removeOrganizationTimezone();
        } catch (OrganizationSessionManagerNoCurrentUserException e) {
            String errorMessage = "No current user found in OrganizationSessionManagerUtil. Exception message: " +
                    e.getMessage();
            LOG.error(errorMessage);
            EventBus.getDefault().post(new ErrorEvent(e));
        }
    }

    private static boolean checkLanguage(String language)
    {
        // The stored language is compared with the device's current default language rather than
        // with newPreferences.
        return language != null && !language.equals(Locale.getDefault().getLanguage());
    }

    private static boolean checkUnitSystem(String unitOfMeasurement, OrganizationPreference newPreferences)
    {
        return unitOfMeasurement != null && !unitOfMeasurement.equals(newPreferences.getUnitOfMeasure());
    }

    private static boolean checkTimezone(String timezone, OrganizationPreference newPreferences)
    {
        return timezone != null && !timezone.equals(newPreferences.getTimeZone());
    }
}
