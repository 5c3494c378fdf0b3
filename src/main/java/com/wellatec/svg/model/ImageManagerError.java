/*
 * An out-parameter holder that ImageManagerWrapper writes a code and message into on every call,
 * so one instance can be reused and read after each call. A new one reads NONE with a null
 * message.
 */
package com.wellatec.svg.model;

import com.wellatec.svg.model.ImageManagerErrorCode.ImageManagerErrorCode;

/**
 * Error holder filled by {@link com.wellatec.svg.manager.ImageManagerWrapper}: the code of the last
 * manipulation and a message when it failed.
 */
public class ImageManagerError {

    private ImageManagerErrorCode mCode = ImageManagerErrorCode.NONE;
    private String mMessage;

    public ImageManagerErrorCode getCode() {
        return mCode;
    }

    public void setCode(ImageManagerErrorCode code) {
        mCode = code;
    }

    public String getMessage() {
        return mMessage;
    }

    public void setMessage(String message) {
        mMessage = message;
    }
}
