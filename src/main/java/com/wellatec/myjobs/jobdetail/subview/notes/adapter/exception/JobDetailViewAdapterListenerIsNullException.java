/*
 * An exception type that adds nothing beyond a detail message, which its single constructor hands
 * straight to BaseException.
 */
package com.wellatec.myjobs.jobdetail.subview.notes.adapter.exception;

import com.wellatec.myjobs.common.exceptions.base.BaseException;

/**
 * Thrown when the listener is null
 */
public class JobDetailViewAdapterListenerIsNullException extends BaseException {
	private static final long serialVersionUID = -3103200931591527063L;

	public JobDetailViewAdapterListenerIsNullException(final String theDetailMessage) {
		super(theDetailMessage);
	}
}
