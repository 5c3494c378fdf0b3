/*
 * Passes provider callbacks on to the InitialAddJobManager given in the constructor, unchanged.
 * List updates therefore reach the manager's listener, errors end up on the EventBus, and
 * single-item updates reach a method that throws UnsupportedOperationException. The manager
 * creates one instance and gives it to the provider on each fetchItems call.
 */
package com.wellatec.myjobs.addjob.manager;

import com.wellatec.myjobs.addjob.provider.InitialAddJobProviderListener;
import com.wellatec.myjobs.common.exceptions.provider.ProviderBaseException;
import com.wellatec.myjobs.common.uimodel.UiItemBase;
import com.wellatec.myjobs.library.uimodel.DoubleTextContentItem;

import java.util.List;

/**
 * This class receives callbacks from the provider and informs the InitialAddJobManager about it
 * <p/>
 */
public class InitialAddJobManagerDataObserver
        extends InitialAddJobProviderListener<DoubleTextContentItem> {

    private InitialAddJobManager mInitialAddJobManager = null;

    public InitialAddJobManagerDataObserver(InitialAddJobManager initialAddJobManager) {
        mInitialAddJobManager = initialAddJobManager;
    }

    @Override
    public void onUpdateSingleData(UiItemBase data) {
        mInitialAddJobManager.onUpdateSingleData(data);
    }

    @Override
    public void onUpdateListData(List<DoubleTextContentItem> data) {
        mInitialAddJobManager.onUpdateListData(data);
    }

    @Override
    public void onError(ProviderBaseException exception) {
        mInitialAddJobManager.onError(exception);
    }
}
