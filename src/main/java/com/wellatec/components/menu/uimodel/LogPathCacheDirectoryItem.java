/*
 * Marks a cache-directory log-path choice and adds no state or behaviour.
 */
package com.wellatec.components.menu.uimodel;

public class LogPathCacheDirectoryItem extends LogPathBaseItem {
    public LogPathCacheDirectoryItem(String title, boolean isSelected) {
        super(title, isSelected);
    }
}
