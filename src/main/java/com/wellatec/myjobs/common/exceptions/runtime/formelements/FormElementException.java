package com.wellatec.myjobs.common.exceptions.runtime.formelements;

import com.wellatec.myjobs.common.exceptions.base.RuntimeBaseException;

/**
 * This {@link RuntimeException} is the super class for all runtime exceptions for form elements.
 */
public class FormElementException extends RuntimeBaseException {
    private static final long serialVersionUID = -588211570066892731L;

    /**
     * Catch this type to handle every form element runtime failure, including the unit and
     * selection subclasses.
     */
    public FormElementException(String message) {
        super(message);
    }
}
