/*
 * Contract for resolving login URLs: setup and loadAuthUrls take an environment configuration,
 * fromString maps a catalog type to an Environment, and the getters return the catalog, OAuth
 * token and current-user URLs.
 */
package com.wellatec.jdservices.login.authorization.manager;

import com.wellatec.jdservices.api.setup.Environment;
import com.wellatec.jdservices.api.setup.EnvironmentConfiguration;

public interface AuthorizationManager {

    void setup(EnvironmentConfiguration environmentConfiguration);

    void loadAuthUrls(EnvironmentConfiguration environmentConfiguration);

    Environment fromString(String catalogType);

    String getApiCatalogUrl();

    String getRequestTokenEndpoint();

    String getAccessTokenEndpoint();

    String getAuthorizationUrl();

    String getCurrentUserUrl();
}
