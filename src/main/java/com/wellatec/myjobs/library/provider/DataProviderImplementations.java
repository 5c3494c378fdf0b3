package com.wellatec.myjobs.library.provider;

/**
 * Enum for calling the proper Data Provider from the Data Provider Factory
 */
public enum DataProviderImplementations {

    /**
     * Calls ClientDataProviderDefaultImpl
     */
    CLIENT,

    /**
     * Calls JobTypeDataProviderDefaultImpl
     */
    JOB_TYPE,

    /**
     * Calls MachineDataProviderDefaultImpl
     */
    MACHINE,

    /**
     * Calls OperatorDataProviderDefaultImpl
     */
    OPERATOR,

    /**
     * Calls TaskDataProviderDefaultImpl
     */
    TASK;
}
