/*
 * Looks up the header's title and subtitle text views once, so the adapter can set their text on
 * every bind without searching the view tree again; the header sets no click listener and reports
 * no taps.
 */
package com.wellatec.components.menu.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.myjobs.R;

/**
 * View holder of the side menu's header: the user (with the environment) and the organization.
 */
public class MenuHeaderItemViewHolder extends RecyclerView.ViewHolder {

    private final TextView mTitleTextView;
    private final TextView mSubTitleTextView;

    /**
     * Both ids must exist in the inflated header layout, or the getters return null.
     */
    public MenuHeaderItemViewHolder(final View view) {
        super(view);
        mTitleTextView = (TextView) view.findViewById(R.id.menu_header_title_text_view);
        mSubTitleTextView = (TextView) view.findViewById(R.id.menu_header_sub_title_text_view);
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public TextView getSubTitleTextView() {
        return mSubTitleTextView;
    }
}
