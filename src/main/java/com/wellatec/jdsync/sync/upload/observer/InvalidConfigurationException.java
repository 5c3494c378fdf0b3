/*
 * Signals a misconfigured change set observer, such as a mapper set twice or never set.
 */
package com.wellatec.jdsync.sync.upload.observer;

import com.wellatec.jdsync.exception.JdSyncBaseException;

public class InvalidConfigurationException extends JdSyncBaseException {

    public InvalidConfigurationException(String detailMessage) {
        super(detailMessage);
    }

}
