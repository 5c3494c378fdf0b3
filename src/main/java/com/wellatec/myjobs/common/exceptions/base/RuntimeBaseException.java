/*
 * Abstract unchecked exception that keeps its own copy of the message, so getMessage returns that
 * field and setMessage can replace it later; equality and hash use only that message.
 */
package com.wellatec.myjobs.common.exceptions.base;

public abstract class RuntimeBaseException extends RuntimeException {

    private static final long serialVersionUID = -1413374756319220042L;

    private String mMessage;

    /**
     * Calls the no-argument RuntimeException constructor, so only mMessage holds the text.
     */
    public RuntimeBaseException(final String message) {
        mMessage = message;
    }

    public RuntimeBaseException(final String message, final Throwable throwable) {
        // This and the throwable constructor also store the message in mMessage, so getMessage
        // returns the message that was passed to super.
        super(message, throwable);
        mMessage = message;
    }

    public RuntimeBaseException(final Throwable throwable) {
        super(throwable);
        // Copies the superclass message, which is the cause's toString, or null when the cause is
        // null.
        mMessage = super.getMessage();
    }

    @Override
    public String getMessage() {
        return mMessage;
    }

    public void setMessage(final String message) {
        this.mMessage = message;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        RuntimeBaseException that = (RuntimeBaseException) o;

        // Null-safe comparison: two null messages are equal; cause and stack trace are ignored.
        return !(mMessage != null ? !mMessage.equals(that.mMessage) : that.mMessage != null);
    }

    @Override
    public int hashCode() {
        return mMessage != null ? mMessage.hashCode() : 0;
    }
}
