package com.wellatec.myjobs.common.exceptions.runtime.formelements;

/**
 * This {@link FormElementException} as a part of a runtime exception hierarchy is used to indicate, that a list
 * of {@link com.wellatec.components.common.Unit} is empty.
 */
public class FormElementEmptyUnitListException extends FormElementException {
    private static final long serialVersionUID = 8272894597417906769L;

    /**
     * Catching FormElementException also catches this, since it is a subclass of it.
     */
    public FormElementEmptyUnitListException(String message) {
        super(message);
    }
}
