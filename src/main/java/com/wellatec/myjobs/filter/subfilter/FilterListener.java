package com.wellatec.myjobs.filter.subfilter;

import com.wellatec.myjobs.common.exceptions.base.BaseException;
import com.wellatec.myjobs.library.list.selection.SelectionListBaseItem;

import java.util.List;

/**
 * Communication interface used to exchange events between MVP activity, presenter, model.<BR>
 */
public interface FilterListener {
    /**
     * When new data from model are received.
     *
     * @param selectionListBaseItem New received data.
     */
    void didReceiveData(List<SelectionListBaseItem> selectionListBaseItem);

    /**
     * Whenever on error occurs.
     *
     * @param baseException Base exception which was thrown from model.
     */
    void onError(BaseException baseException);
}
