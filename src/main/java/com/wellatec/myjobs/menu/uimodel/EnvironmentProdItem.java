/*
 * Adds no state or behaviour; only its type tells which environment this row stands for.
 */
package com.wellatec.myjobs.menu.uimodel;

/**
 * Marks the row of the Prod environment.
 */
public class EnvironmentProdItem extends EnvironmentBaseItem {

    public EnvironmentProdItem(boolean isSelected, String title) {
        super(isSelected, title);
    }
}
