package com.wellatec.components.menu.adapter;

import androidx.annotation.NonNull;

import com.wellatec.components.menu.uimodel.JdMenuBaseItem;

/**
 * Interface which listens to menu item validation and switch status changes.
 */
public interface MenuAdapterListener {
    /**
     * Listener when item is chosen.
     *
     * @param pJdMenuBaseItem Menu item.
     */
    void onSelectMenuItem(@NonNull JdMenuBaseItem pJdMenuBaseItem);

    /**
     * Listener when status is changed.
     *
     * @param pJdMenuBaseItem Menu item.
     * @param pIsChecked      Switch checked status.
     */
    void onSwitchStatusChange(@NonNull JdMenuBaseItem pJdMenuBaseItem, boolean pIsChecked);
}
