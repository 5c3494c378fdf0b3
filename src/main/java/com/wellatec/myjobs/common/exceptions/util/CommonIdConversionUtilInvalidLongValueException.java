package com.wellatec.myjobs.common.exceptions.util;

/**
 * This {@link CommonIdConversionUtilBaseException} will be thrown if one of the IDs is not a valid {@link Long} value.
 */
public class CommonIdConversionUtilInvalidLongValueException extends CommonIdConversionUtilBaseException {
    private static final long serialVersionUID = -7692042558689315722L;

    public CommonIdConversionUtilInvalidLongValueException(String message) {
        super(message);
    }

    /**
     * Keep the parsing exception as the cause so the failing ID text stays in the chain.
     */
    public CommonIdConversionUtilInvalidLongValueException(String message, Throwable cause) {
        super(message, cause);
    }

    public CommonIdConversionUtilInvalidLongValueException(Throwable cause) {
        super(cause);
    }
}
