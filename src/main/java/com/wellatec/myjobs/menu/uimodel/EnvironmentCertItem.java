/*
 * Adds no state or behaviour; only its type tells which environment this row stands for.
 */
package com.wellatec.myjobs.menu.uimodel;

/**
 * Marks the row of the Cert environment.
 */
public class EnvironmentCertItem extends EnvironmentBaseItem {

    public EnvironmentCertItem(boolean isSelected, String title) {
        super(isSelected, title);
    }
}
