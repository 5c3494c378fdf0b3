package com.wellatec.myjobs.common.exceptions.runtime;

import com.wellatec.myjobs.common.exceptions.base.RuntimeBaseException;

/**
 * This {@link RuntimeException} is thrown if no filter base is available.
 * This is the case if neither the {@link com.wellatec.myjobs.common.sort.SortAndFilter#filterBase} exists nor is a
 * {@link com.wellatec.myjobs.common.sort.SortAndFilter#masterSortAndFilter} available which potentially has a valid
 * filter base instance.
 */
public class FilterBaseNotAvailableException extends RuntimeBaseException {
    private static final long serialVersionUID = -7654195910502570117L;

    /**
     * Being unchecked, this propagates to the caller when neither a filter base nor a master sort
     * and filter can supply one.
     */
    public FilterBaseNotAvailableException(String message) {
        super(message);
    }
}
