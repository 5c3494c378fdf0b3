/*
 * Adds no state or behaviour; only its type tells which environment this row stands for.
 */
package com.wellatec.myjobs.menu.uimodel;

/**
 * Marks the row of the Dev environment.
 */
public class EnvironmentDevItem extends EnvironmentBaseItem {

    public EnvironmentDevItem(boolean isSelected, String title) {
        super(isSelected, title);
    }
}
