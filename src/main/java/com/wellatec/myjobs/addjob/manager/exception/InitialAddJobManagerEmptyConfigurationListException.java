package com.wellatec.myjobs.addjob.manager.exception;

/**
 * This class is extended from the base exception for all InitialAddJobManager exceptions and handles
 * the case of an empty configuration list on the manager initialize job activity
 * <p/>
 */
public class InitialAddJobManagerEmptyConfigurationListException
        extends InitialAddJobManagerBaseException {

    /**
     * Explicit serial id, independent of the base class id.
     */
    private static final long serialVersionUID = 5111133742117241526L;

    /**
     * Posted by the manager when onItemSelected finds no sub view configurations.
     */
    public InitialAddJobManagerEmptyConfigurationListException(String detailMessage) {
        super(detailMessage);
    }

    public InitialAddJobManagerEmptyConfigurationListException(String message, Throwable cause) {
        super(message, cause);
    }

    public InitialAddJobManagerEmptyConfigurationListException(Throwable throwable) {
        super(throwable);
    }

}
