package com.wellatec.myjobs.common.manager;

import com.wellatec.myjobs.common.uimodel.UiItemBase;

import java.util.List;

/**
 * The interface for the listener that we notify about model result changes.
 *
 * @param <T> the generic type of this listener
 */
public interface ManagerListener<T extends UiItemBase> {

    /**
     * This method is called when the list data have changes from manager.
     *
     * @param changedJobsList the List which was changed
     */
    void onUpdateListData(List<T> changedJobsList);

    /**
     * This method is called when we have any changes for one object of this interface.
     *
     * @param changedItem the item which was changed
     */
    void onUpdateSingleData(T changedItem);
}
