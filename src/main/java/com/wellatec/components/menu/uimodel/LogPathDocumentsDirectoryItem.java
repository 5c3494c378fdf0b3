/*
 * Marks a documents-directory log-path choice, adding no state or behaviour to its base item.
 */
package com.wellatec.components.menu.uimodel;

public class LogPathDocumentsDirectoryItem extends LogPathBaseItem {

    public LogPathDocumentsDirectoryItem(String title, boolean isSelected) {
        super(title, isSelected);
    }
}
