/*
 * Keeps an in-memory map from each environment to its latest configuration and tracks which
 * environment is active. An environment must be set up before it can be activated. Activating it
 * passes its configuration to the AuthorizationManager instance obtained from ClassManager.
 * Resetting clears both the map and the active selection.
 */
package com.wellatec.jdservices.login.setup;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.setup.Environment;
import com.wellatec.jdservices.api.setup.EnvironmentConfiguration;
import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdservices.login.authorization.manager.AuthorizationManager;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The default implementation for the {@link LoginSetup} interface.
 */
public class LoginSetupDefaultImpl implements LoginSetup {

    private static final Logger LOG = LoggerFactory.getLogger("JD_SRV");

    private Environment mActiveEnvironment = null;
    /**
     * Keyed by each configuration's own getEnvironment() value, so each environment holds at most
     * one configuration.
     */
    private Map<Environment, EnvironmentConfiguration> mConfigurationMap = new HashMap<>();

    @Override
    public void setupEnvironment(@NonNull EnvironmentConfiguration configuration) {
        LOG.info("Setup Environment {}", configuration);
        // Setting up the same environment again replaces its earlier configuration. The active
        // environment and the AuthorizationManager are left untouched until setActiveEnvironment
        // is called again.
        mConfigurationMap.put(configuration.getEnvironment(), configuration);
    }

    @Override
    public Environment getActiveEnvironment() {
        return mActiveEnvironment;
    }

    @Override
    public void setActiveEnvironment(Environment environment) throws IllegalArgumentException {
        EnvironmentConfiguration environmentConfiguration = mConfigurationMap.get(environment);
        if (environmentConfiguration == null) {
            LOG.error("Tried to set a uninitialized environment. Environment: {}", environment.name());
            throw new IllegalArgumentException("Tried to set a uninitialized environment. Environment: " + environment.name());
        }
        LOG.info("Set active environment {}", environment.name());
        // The active environment changes before the AuthorizationManager lookup and setup run.
        mActiveEnvironment = environment;
        AuthorizationManager authorizationManager = ClassManager.getInstanceForInterface(AuthorizationManager.class);
        authorizationManager.setup(environmentConfiguration);
    }

    @Override
    public Set<Environment> getEnvironments() {
        // This is the map's live key-set view, so it reflects later setups and resets.
        return mConfigurationMap.keySet();
    }

    @Override
    public EnvironmentConfiguration getActiveEnvironmentConfiguration() {
        // Yields null before any activation or after a reset, because the active key is then null.
        return mConfigurationMap.get(mActiveEnvironment);
    }

    @Override
    public EnvironmentConfiguration getEnvironmentConfiguration(Environment environment) {
        return mConfigurationMap.get(environment);
    }

    @Override
    public void resetEnvironments() {
        LOG.info("Reset environments.");
        mConfigurationMap.clear();
        // Clearing both fields together keeps the active environment from pointing at a missing
        // configuration.
        mActiveEnvironment = null;
    }
}
