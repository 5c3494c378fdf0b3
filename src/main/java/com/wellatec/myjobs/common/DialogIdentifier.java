/*
 * Three constants that tell the app's dialogs apart by kind.
 */
package com.wellatec.myjobs.common;

public enum DialogIdentifier {
    OUTDATED_VERSION_DIALOG,
    REVOKED_VERSION_DIALOG,
    ORG_PREFERENCES_CHANGED;
}
