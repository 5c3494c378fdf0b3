package com.wellatec.myjobs.common.exceptions.util;

/**
 * This {@link CommonIdConversionUtilBaseException} will be thrown if the {@link com.wellatec.myjobs.common.util.idConverter.IdConverter}
 * expects more IDs than available.
 */
public class CommonIdConversionUtilInvalidNumberOfIdsException extends CommonIdConversionUtilBaseException {
    private static final long serialVersionUID = -6055351383060255488L;

    /**
     * Only a message constructor exists, so no cause can be attached when too few IDs are
     * supplied.
     */
    public CommonIdConversionUtilInvalidNumberOfIdsException(String message) {
        super(message);
    }
}
