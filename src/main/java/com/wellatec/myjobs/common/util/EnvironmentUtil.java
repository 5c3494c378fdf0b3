package com.wellatec.myjobs.common.util;

import androidx.annotation.Nullable;

import com.wellatec.components.orgselection.enums.EnvironmentMap;
import com.wellatec.jdservices.api.setup.Environment;

/**
 * Util Class to handle environment tasks.
 */

public class EnvironmentUtil {
    /**
     * Get the value of a passed environment.
     *
     * @param environment The environment value.
     *
     * @return The value from the {@link EnvironmentMap} enum or null.
     */
    @Nullable
    public static EnvironmentMap getEnvironmentMap(final Environment environment) {

        EnvironmentMap currentEnvironmentMap = null;
        EnvironmentMap[] environmentMapArray = EnvironmentMap.values();

        // The loop does not stop on a match, so if several entries share an environment the last
        // one wins; null is returned when none matches.
        for (EnvironmentMap environmentMap : environmentMapArray) {
            if (environmentMap.getEnvironment().equals(environment)) {
                currentEnvironmentMap = environmentMap;
            }
        }
        return currentEnvironmentMap;
    }
}
