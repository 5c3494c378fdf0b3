package com.wellatec.myjobs.common.exceptions.runtime.formelements;

/**
 * This {@link FormElementException} is used to indicate, that a selected option has not been found.
 */
public class FormElementSingleSelectionOptionNotFoundException extends FormElementException {
    private static final long serialVersionUID = 3021972105229002197L;

    /**
     * Unchecked subclass of FormElementException; the message should name the option that was
     * looked for.
     */
    public FormElementSingleSelectionOptionNotFoundException(String message) {
        super(message);
    }
}
