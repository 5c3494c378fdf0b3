/*
 * Message-only exception for a failed file resource download, built on the shared base.
 */
package com.wellatec.jdsync.sync.fileresource.manager.exception;

import com.wellatec.jdsync.exception.JdSyncBaseException;

public class FileResourceDownloadException extends JdSyncBaseException {

    public FileResourceDownloadException(String message) {
        super(message);
    }
}
