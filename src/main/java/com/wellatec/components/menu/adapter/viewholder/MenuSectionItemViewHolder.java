/*
 * Caches the text view of a section title so the adapter can set the title on each bind; section
 * rows have no click listener and never report taps.
 */
package com.wellatec.components.menu.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.myjobs.R;

/**
 * View holder of a section title of the side menu.
 */
public class MenuSectionItemViewHolder extends RecyclerView.ViewHolder {

    private final TextView mTextView;

    public MenuSectionItemViewHolder(final View view) {
        super(view);
        mTextView = (TextView) view.findViewById(R.id.side_menu_section_item_text_view);
    }

    public TextView getTextView() {
        return mTextView;
    }
}
