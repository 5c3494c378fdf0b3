/*
 * Adds no state or behaviour; only its type tells which environment this row stands for.
 */
package com.wellatec.myjobs.menu.uimodel;

/**
 * Marks the row of the QA environment.
 */
public class EnvironmentQAItem extends EnvironmentBaseItem {

    public EnvironmentQAItem(boolean isSelected, String title) {
        super(isSelected, title);
    }
}
