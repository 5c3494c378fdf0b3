package com.wellatec.jdservices.login.setup;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.setup.Environment;
import com.wellatec.jdservices.api.setup.EnvironmentConfiguration;

import java.util.Set;

/**
 * {@code LoginSetup} is an interface that provides methods to setup and
 * retrieve {@link EnvironmentConfiguration} for a certain {@link Environment}.
 */
public interface LoginSetup {

    /**
     * Sets up an {@link EnvironmentConfiguration} via the given
     * {@link EnvironmentConfiguration}.
     *
     * @param configuration The configuration which should be setup.
     */
    void setupEnvironment(@NonNull EnvironmentConfiguration configuration);

    /**
     * Sets the {@code environment} as active one. This must be an already setup
     * environment, or otherwise an {@link IllegalArgumentException} will be thrown.
     *
     * @param environment The environment which should be set as the active one.
     * @throws IllegalArgumentException If you try to set an environment as the
     *                                  active one, which hasn't been initially setup yet.
     */
    void setActiveEnvironment(Environment environment) throws IllegalArgumentException;

    /**
     * Returns the active {@link Environment} if one is set.
     */
    Environment getActiveEnvironment();

    /**
     * Returns a {@link Set} of {@link Environment}s which are setup so far.
     */
    Set<Environment> getEnvironments();

    /**
     * Returns the {@link EnvironmentConfiguration} of the active
     * {@link Environment}
     */
    EnvironmentConfiguration getActiveEnvironmentConfiguration();

    /**
     * Returns the {@link EnvironmentConfiguration} for the given
     * {@link Environment}. If it hasn't been setup yet, null will be
     * returned.
     *
     * @param environment The environment which configuration should be
     *                    retrieved.
     */
    EnvironmentConfiguration getEnvironmentConfiguration(Environment environment);

    /**
     * Resets all setup {@link Environment}s.
     */
    void resetEnvironments();
}
