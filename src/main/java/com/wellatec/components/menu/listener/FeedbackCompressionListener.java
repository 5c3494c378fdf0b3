package com.wellatec.components.menu.listener;

import com.wellatec.components.menu.exception.FeedbackUtilBaseException;

import java.io.File;

/**
 * Used to be notified when a log file compression was started and ended.
 */
public interface FeedbackCompressionListener {

    /**
     * Is called when a log file compression has started
     */
    void onLogfileCompressionStarted();

    /**
     * Is called when we received an error.
     * @param error the exception that was thrown
     */
    void onError(FeedbackUtilBaseException error);

    /**
     * Is called when the log file compression was completed
     * @param zipFile the zip file created from compression
     */
    void onLogfileCompressionCompleted(File zipFile);
}
