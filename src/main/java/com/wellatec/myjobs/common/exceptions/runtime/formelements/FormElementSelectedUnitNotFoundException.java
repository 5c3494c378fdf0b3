package com.wellatec.myjobs.common.exceptions.runtime.formelements;

/**
 * This {@link FormElementException} as a part of a runtime exception hierarchy is used to indicate, that a selected
 * {@link com.wellatec.components.common.Unit} has not been found in a list of {@link com.wellatec.components.common.Unit}.
 */
public class FormElementSelectedUnitNotFoundException extends FormElementException {
    private static final long serialVersionUID = 8146977559549221315L;

    /**
     * Catching FormElementException also catches this, so put the missing unit in the message.
     */
    public FormElementSelectedUnitNotFoundException(String message) {
        super(message);
    }
}
