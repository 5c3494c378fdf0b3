/*
 * Four kinds of file as plain constants, with no fields or methods.
 */
package com.wellatec.jdservices.model.file.info;

/**
 * The kind of a file, named as in {@link com.wellatec.jdservices.enums.FileType}.
 */
public enum FileType {
    SETUP,
    PRESCRIPTION,
    DOCUMENTATION,
    COTTON_DOCUMENTATION
}
