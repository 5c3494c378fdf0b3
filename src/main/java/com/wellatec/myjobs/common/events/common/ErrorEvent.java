/*
 * Bundles an optional numeric code, a message and an optional cause to report a failure. Each
 * constructor fills a different subset of the three fields and leaves the rest null, and setters
 * can change any of them later. equals and hashCode cover all three fields, so a mutated event
 * also changes its hash.
 */
package com.wellatec.myjobs.common.events.common;

import com.wellatec.myjobs.common.events.base.BaseEvent;

/**
 * Common error event with failure case.
 */
public class ErrorEvent extends BaseEvent {

    /**
     * Boxed so the message-only and throwable-only constructors can leave the code null, which
     * differs from any real code such as 0.
     */
    private Integer mErrorCode = null;
    private String  mErrorMessage = null;
    private Throwable mThrowable = null;

    public ErrorEvent(int errorCode, String errorMessage) {
        mErrorCode = errorCode;
        mErrorMessage = errorMessage;
    }

    public ErrorEvent(int errorCode, String errorMessage, Throwable throwable) {
        mErrorCode = errorCode;
        mErrorMessage = errorMessage;
        mThrowable = throwable;
    }

    public ErrorEvent(String errorMessage) {
        mErrorMessage = errorMessage;
    }

    /**
     * throwable must not be null, because its message is read at once; that message may itself be
     * null.
     */
    public ErrorEvent(Throwable throwable) {
        mThrowable = throwable;
        mErrorMessage = throwable.getMessage();
    }

    public Integer getErrorCode() {
        return mErrorCode;
    }

    public void setErrorCode(Integer errorCode) {
        mErrorCode = errorCode;
    }

    public String getErrorMessage() {
        return mErrorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        mErrorMessage = errorMessage;
    }

    public Throwable getThrowable() {
        return mThrowable;
    }

    public void setThrowable(Throwable throwable) {
        mThrowable = throwable;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ErrorEvent that = (ErrorEvent) o;

        if (mErrorCode != null ? !mErrorCode.equals(that.mErrorCode) : that.mErrorCode != null)
            return false;
        if (mErrorMessage != null ? !mErrorMessage.equals(that.mErrorMessage) : that.mErrorMessage != null)
            return false;

        // Throwable does not override equals, so this matches only when both events hold the same
        // cause instance or both hold none.
        if (mThrowable != null ? !mThrowable.equals(that.mThrowable) : that.mThrowable != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = mErrorCode != null ? mErrorCode.hashCode() : 0;
        // Example: code 5 with a null message and a null throwable gives 5, then 155, then 4805.
        result = 31 * result + (mErrorMessage != null ? mErrorMessage.hashCode() : 0);
        result = 31 * result + (mThrowable != null ? mThrowable.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ErrorEvent{" +
                "errorCode=" + mErrorCode +
                ", errorMessage='" + mErrorMessage + '\'' +
                ", throwable=" + mThrowable +
                '}';
    }
}
