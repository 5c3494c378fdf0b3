package com.wellatec.myjobs.common.session.selection.exception;

/**
 * This exception occurs if something went wrong while managing the filter
 * sessions.
 */
public class SelectionSessionManagerDeserializeException extends SelectionSessionManagerBaseException {

	/** Generated serial version UID. */
	private static final long serialVersionUID = -9174281402264244499L;
	
	/**
	 * Sets the message for this exception.
	 * 
	 * @param message
	 *        The message for this exception.
	 */
	public SelectionSessionManagerDeserializeException(String message) {
		// Use this form when the stored data is invalid but there is no underlying exception to
		// attach.
		super(message);
	}
	
	/**
	 * Sets the message and reason for this exception.
	 * 
	 * @param message
	 *        The message for this exception.
	 * 
	 * @param throwable
	 *        The reason for this exception.
	 */
	public SelectionSessionManagerDeserializeException(String message, Throwable throwable) {
		// The default implementation uses this form for both JSON failures and failures while
		// rebuilding the classes.
		super(message, throwable);
	}
	
	/**
	 * Sets the reason for this exception.
	 * 
	 * @param throwable
	 *        The reason for this exception.
	 */
	public SelectionSessionManagerDeserializeException(Throwable throwable) {
		// Wraps a cause without adding a message of its own.
		super(throwable);
	}
}
