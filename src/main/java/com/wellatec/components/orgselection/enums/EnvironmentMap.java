/*
 * Fixes, per backend environment, the client token, secret and contribution definition id used by
 * the organization component. It also turns the constants into the configuration list that the
 * service setup takes.
 */
package com.wellatec.components.orgselection.enums;

import com.wellatec.jdservices.api.setup.Environment;
import com.wellatec.jdservices.api.setup.EnvironmentConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * EnvironmentMap is the enum that holds the credentials of each environment for the
 * Organization component
 */

public enum EnvironmentMap {
    QA(Environment.QA, "QA_CLIENT_TOKEN_PLACEHOLDER", "QA_CLIENT_SECRET_PLACEHOLDER", "QA_CONTRIBUTION_DEF_ID_PLACEHOLDER"),
    PROD(Environment.PROD, "PROD_CLIENT_TOKEN_PLACEHOLDER", "PROD_CLIENT_SECRET_PLACEHOLDER", "PROD_CONTRIBUTION_DEF_ID_PLACEHOLDER"),
    /**
     * CERT uses the same token and secret strings as PROD and differs only in its contribution
     * definition id.
     */
    CERT(Environment.CERT, "PROD_CLIENT_TOKEN_PLACEHOLDER", "PROD_CLIENT_SECRET_PLACEHOLDER", "CERT_CONTRIBUTION_DEF_ID_PLACEHOLDER");

    private String mToken;
    private String mSecret;
    private Environment mEnvironment;
    private String mContributionDefId;

    EnvironmentMap(Environment environment, String token, String secret, String contributionDefId) {
        mToken = token;
        mSecret = secret;
        mEnvironment = environment;
        mContributionDefId = contributionDefId;
    }

    public String getToken() {
        return mToken;
    }

    public String getSecret() {
        return mSecret;
    }

    public Environment getEnvironment() {
        return mEnvironment;
    }

    public String getContributionDefId() {
        return mContributionDefId;
    }

    /**
     * Builds one configuration per constant in declaration order (QA, PROD, CERT), each holding
     * the environment, token and secret; the contribution definition id is not carried over and is
     * only reachable through its getter.
     */
    public static List<EnvironmentConfiguration> getAllEnvironmentConfigurations() {
        List<EnvironmentConfiguration> environmentConfigurationList = new ArrayList<>();

        for (EnvironmentMap environmentConfiguration : values()) {
            environmentConfigurationList.add(new EnvironmentConfiguration(environmentConfiguration.mEnvironment, environmentConfiguration.getToken(), environmentConfiguration.getSecret()));
        }
        return environmentConfigurationList;
    }
}
