/*
 * Template for job-detail content items: the public method asks the subclass hook for a fragment,
 * then sets the data id on it before returning it.
 */
package com.wellatec.myjobs.jobdetail.strategy;

import android.content.Context;

import com.wellatec.myjobs.common.exceptions.provider.jobdetail.subview.JobDetailListSubViewProviderInitializeException;
import com.wellatec.myjobs.common.ui.BaseFragment;

public abstract class JobDetailContentItemSelectionStrategy {

    public BaseFragment createFragmentForSelectedJobDetailContentItem(String dataId,
                                                                      Context context)
            throws JobDetailListSubViewProviderInitializeException {
        // The hook must not return null, because setDataId is called on its result. For a
        // segmented fragment the id reaches only the outer fragment.
        BaseFragment fragment = getFragmentForSelectedJobDetailContentItem(dataId, context);
        fragment.setDataId(dataId);
        return fragment;
    }

    protected abstract BaseFragment getFragmentForSelectedJobDetailContentItem(String dataId,
            Context context) throws JobDetailListSubViewProviderInitializeException;
}
