/*
 * Distinguishes the kinds of file handled, as lint-checked int codes. The values 0, 1, 4 and 6
 * leave gaps, so they cannot serve as array indexes.
 */
package com.wellatec.jdservices.enums;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef(value = {FileType.SETUP, FileType.PRESCRIPTION, FileType.DOCUMENTATION, FileType.COTTON_DOCUMENTATION })
@Retention(RetentionPolicy.SOURCE)
public @interface FileType {
    int SETUP = 0;
    int PRESCRIPTION = 1;
    int DOCUMENTATION = 4;
    int COTTON_DOCUMENTATION =6;
}
