/*
 * Server-side processing states of a file, as plain constants.
 */
package com.wellatec.jdservices.model.file.info;

/**
 * The processing state of a file on the server.
 */
public enum FileStatus {
    UPLOADING,
    PROCESSING,
    READY,
    ERROR
}
