/*
 * Caches one initialized OAuthService per EnvironmentConfiguration in a static map, keyed by that
 * object's equals and hashCode. getOAuthService is synchronized, so concurrent first calls for the
 * same configuration create and initialize only one service. The timeout set through
 * setRequestTimeout is read only when a service is created. It therefore affects configurations
 * requested afterwards, not ones already cached.
 */
package com.wellatec.jdservices.services;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.setup.EnvironmentConfiguration;
import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdservices.utils.Constants;

import java.util.HashMap;
import java.util.Map;

/**
 * Factory which builds the {@link OAuthService} once per {@link
 * EnvironmentConfiguration}.
 */
public final class OAuthServiceFactory {
    private static int sRequestTimeout = Constants.HTTP_DEFAULT_TIMEOUT;
    private static Map<EnvironmentConfiguration, OAuthService> sServiceMap = new HashMap<>();

    private OAuthServiceFactory() {
    }

    @NonNull
    public static synchronized OAuthService getOAuthService(
            @NonNull EnvironmentConfiguration environmentConfiguration) {

        if (!sServiceMap.containsKey(environmentConfiguration)) {
            OAuthService service = ClassManager.createOrGetInstance(OAuthService.class);
            service.initializeService(environmentConfiguration, sRequestTimeout);
            sServiceMap.put(environmentConfiguration, service);
        }
        return sServiceMap.get(environmentConfiguration);
    }

    public static void setRequestTimeout(int requestTimeout) {
        sRequestTimeout = requestTimeout;
    }
}
