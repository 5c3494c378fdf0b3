/*
 * Marks whether something may be transferred, as lint-checked strings whose values equal their
 * constant names.
 */
package com.wellatec.jdservices.enums;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef(value = {TransferableStatus.TRANSFERABLE, TransferableStatus.NON_TRANSFERABLE})
@Retention(RetentionPolicy.SOURCE)
public @interface TransferableStatus {

    String TRANSFERABLE = "TRANSFERABLE";
    String NON_TRANSFERABLE = "NON_TRANSFERABLE";
}
