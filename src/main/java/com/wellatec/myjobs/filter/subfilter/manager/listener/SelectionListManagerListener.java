/*
 * Callbacks a selection list manager uses to report new item lists, a cleared selection and
 * whether clearing is possible.
 */
package com.wellatec.myjobs.filter.subfilter.manager.listener;

import com.wellatec.myjobs.library.list.selection.SelectionListBaseItem;

import java.util.List;

public interface SelectionListManagerListener {
    void enableClearMenuItem(boolean isEnable);

    void onClearSelection();

    void onDidReceiveData(List<SelectionListBaseItem> baseItemList);
}
