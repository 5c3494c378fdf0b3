/*
 * Icon choices for field content items; AddJobSelectionListFieldContentItem starts each item at
 * CHECKBOX.
 */
package com.wellatec.myjobs.addjob.addjobselectionlist.uimodel;

public enum AddJobSelectionFieldListContentItemIcon {

    CHECKBOX, DELETION, HANDLE, DELETION_HANDLE
}
