package com.wellatec.components.menu.provider;

import ch.qos.logback.classic.Level;

import com.wellatec.components.menu.exception.provider.MenuProviderBaseException;
import com.wellatec.myjobs.mlt.model.MltDebugSettingsItem;

/**
 * A provider listener can be used to get informed when certain data has been successfully fetched
 */
public interface DebugSettingsProviderListener {

        /**
         * Get's triggered when the current log level was fetched successfully
         * @param currentLogLevel The log level
         */
        void onFetchLogLevel(Level currentLogLevel);


        /**
         * Get's triggered when the current User ID in string format is successfully fetched
         * @param userId The user id
         */
        void onFetchUserId(String userId);

        /**
         * Get's triggered when the current Organization ID in string format is successfully fetched
         * @param organizationId The Organization id
         */
        void onFetchOrganizationId(String organizationId);

        /**
         * Get's triggered when the current environment in string format is successfully fetched
         * @param currentEnvironment The environment
         */
        void onFetchCurrentEnvironment(String currentEnvironment);


        /**
         * Get's triggered when the current ioT data values are successfully fetched
         */
        void onFetchMltIoTValues(MltDebugSettingsItem mltDebugSettingsItem);

        /**
         * Get's triggered on depending errors.
         *
         * @param menuProviderBaseException The base exception that should be caught.
         */
        void onError(MenuProviderBaseException menuProviderBaseException);

        /**
         * Get's triggered when the current jobId in string format is successfully fetched
         * @param jobId The jobId
         */
        void onFetchJobId(String jobId);


}
