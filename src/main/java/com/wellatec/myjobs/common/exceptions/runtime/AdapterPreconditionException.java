package com.wellatec.myjobs.common.exceptions.runtime;

import com.wellatec.myjobs.common.exceptions.base.RuntimeBaseException;

/**
 * This {@link RuntimeBaseException} is thrown if preconditions for {@link RecyclerView.Adapter} are violated.
 * This is mostly the case if the passed parameters in the adapters constructor are empty or null.
 */
public class AdapterPreconditionException extends RuntimeBaseException {
    private static final long serialVersionUID = -4233092081206125673L;

    /**
     * The message is passed unchanged to RuntimeBaseException, so it is the only clue to which
     * adapter argument was empty or null.
     */
    public AdapterPreconditionException(String message) {
        super(message);
    }
}
