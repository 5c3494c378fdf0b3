package com.wellatec.myjobs.menu.strategy;

import com.wellatec.jdservices.api.setup.Environment;
import com.wellatec.myjobs.menu.uimodel.EnvironmentBaseItem;

/**
 * Interface of the strategy design pattern for the three different environments.
 */
public interface EnvironmentBaseStrategy {

    /**
     * Builds the list item for the given environment, using its display name.
     */
    public EnvironmentBaseItem onGetEnvironment(Environment environment);

}
