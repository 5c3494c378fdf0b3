package com.wellatec.jdsync.sync.fileresource.manager.exception;

import com.wellatec.jdsync.exception.JdSyncBaseException;

public class FileResourceDownloadException extends JdSyncBaseException {

    /**
     * Despite its name, the parameter is the message text.
     */
    public FileResourceDownloadException(String exception) {
        super(exception);
    }
}
