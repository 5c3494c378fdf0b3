/*
 * Checked exception thrown by the ReorderContainer constructor when the related object is not an
 * instance of the reorder type's related object class.
 */
package com.wellatec.jdservices.model.reorder;

import com.wellatec.jdservices.utils.JdServicesBaseException;

public class IllegalReorderContainerRelatedObjectClassException extends JdServicesBaseException {
    public IllegalReorderContainerRelatedObjectClassException(String message) {
        super(message);
    }
}
