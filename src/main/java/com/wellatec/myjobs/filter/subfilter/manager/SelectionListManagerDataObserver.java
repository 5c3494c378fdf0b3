package com.wellatec.myjobs.filter.subfilter.manager;

import com.wellatec.myjobs.common.events.common.ErrorEvent;
import com.wellatec.myjobs.common.exceptions.base.BaseException;
import com.wellatec.myjobs.filter.subfilter.FilterListener;
import com.wellatec.myjobs.library.list.selection.SelectionListBaseItem;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Observes the data flow between filter manager and filter provider base and dispatch the events to filter manager.
 */
public class SelectionListManagerDataObserver implements FilterListener {
    private SelectionListManager mFilterSelectionListManager;

    public SelectionListManagerDataObserver(SelectionListManager filterSelectionListManager) {
        mFilterSelectionListManager = filterSelectionListManager;
    }

    @Override
    public void didReceiveData(List<SelectionListBaseItem> selectionListItemArrayList) {
        mFilterSelectionListManager.didReceiveData(selectionListItemArrayList);
    }

    /**
     * Provider errors arriving here are posted as an ErrorEvent, as the manager posts its own.
     */
    @Override
    public void onError(BaseException exception) {
        EventBus.getDefault().post(new ErrorEvent(exception));
    }
}
