/*
 * Feeds a list of double text items into the shared selection overview base adapter and forwards
 * row clicks to a listener as adapter positions.
 */
package com.wellatec.myjobs.addjob.adapter;

import android.content.Context;
import android.view.View;

import com.wellatec.myjobs.library.adapter.SelectionOverviewBaseListAdapter;
import com.wellatec.myjobs.library.uimodel.DoubleTextContentItem;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InitialAddJobListAdapter extends SelectionOverviewBaseListAdapter {
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");
    /**
     * Must be set before any row is clicked, because onListItemClicked calls it without a null
     * check.
     */
    private InitialAddJobListAdapterListener mInitialAddJobListAdapterListener;

    public InitialAddJobListAdapter(Context context) {
        super(context);
        LOG.trace("InitialAddJobListAdapter was created");
    }

    public void setInitialAddJobListAdapterListener(InitialAddJobListAdapterListener listener) {
        mInitialAddJobListAdapterListener = listener;
    }

    @Override
    public void onListItemClicked(View view, int position) {
        LOG.debug("Item  at position " + position + " was selected");
        mInitialAddJobListAdapterListener.onItemSelectedAtPosition(position);
    }

    /**
     * Stores the given list itself in the inherited field, logs its size and each item, then asks
     * the view to redraw every row. A null list fails at size().
     */
    public void applyData(List<DoubleTextContentItem> listData) {
        mDoubleTextContentItemList = listData;
        LOG.debug("Content items from mDoubleTextContentItemList with size " + mDoubleTextContentItemList.size() + " loaded.");
        for(DoubleTextContentItem doubleTextContentItem : mDoubleTextContentItemList) {
            LOG.trace(doubleTextContentItem.toString());
        }
        notifyDataSetChanged();
    }
}
