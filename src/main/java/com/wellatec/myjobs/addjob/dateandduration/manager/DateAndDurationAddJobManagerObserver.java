/*
 * Adapts provider callbacks to the manager. The provider only knows the
 * DateAndDurationProviderListener type, so this listener forwards each of its three callbacks
 * unchanged to the DateAndDurationAddJobManager it was given. That manager then notifies its
 * listeners or posts errors.
 */
package com.wellatec.myjobs.addjob.dateandduration.manager;

import com.wellatec.myjobs.addjob.dateandduration.provider.DateAndDurationProviderListener;
import com.wellatec.myjobs.addjob.dateandduration.uiitem.DateAndDurationItem;
import com.wellatec.myjobs.common.exceptions.provider.ProviderBaseException;
import com.wellatec.myjobs.common.uimodel.UiItemBase;

import java.util.List;

public class DateAndDurationAddJobManagerObserver extends DateAndDurationProviderListener<DateAndDurationItem> {


    private DateAndDurationAddJobManager mDateAndDurationAddJobManager = null;


    /**
     * Keeps the manager for the observer's lifetime; the manager creates one observer, passing
     * itself in.
     */
    public DateAndDurationAddJobManagerObserver(DateAndDurationAddJobManager dateAndDurationAddJobManager) {
        mDateAndDurationAddJobManager = dateAndDurationAddJobManager;
    }


    @Override
    public void onUpdateSingleData(UiItemBase data) {
        mDateAndDurationAddJobManager.onUpdateSingleData(data);
    }


    @Override
    public void onUpdateListData(List<DateAndDurationItem> dataList) {
        mDateAndDurationAddJobManager.onUpdateListData(dataList);
    }


    @Override
    public void onError(ProviderBaseException exception) {
        mDateAndDurationAddJobManager.onError(exception);
    }
}
