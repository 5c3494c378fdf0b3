/*
 * Adds no state or behaviour; only its type tells which environment this row stands for.
 */
package com.wellatec.myjobs.menu.uimodel;

/**
 * Marks the row of the Store environment.
 */
public class EnvironmentStoreItem extends EnvironmentBaseItem {

    public EnvironmentStoreItem(boolean isSelected, String title) {
        super(isSelected, title);
    }
}
