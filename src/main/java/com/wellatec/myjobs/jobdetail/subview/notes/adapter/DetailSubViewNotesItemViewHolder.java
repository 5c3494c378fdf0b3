/*
 * Holds one text note row's views: the constructor binds the row's data binding and looks up its
 * container, bubble layout and bottom text view once, and the getters hand them to whatever fills
 * the row.
 */
package com.wellatec.myjobs.jobdetail.subview.notes.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.myjobs.R;
import com.wellatec.myjobs.databinding.NotesContentItemBinding;

public class DetailSubViewNotesItemViewHolder extends RecyclerView.ViewHolder {

    private NotesContentItemBinding mNotesContentItemBinding;
    private LinearLayout mInnerContainerLayout;
    private LinearLayout mLinearLayout;
    private TextView mTextView;

    /**
     * Default constructor.
     *
     * @param itemView RootView of the current set of items.
     *                 Holds all UI elements that are used by a {@link com.wellatec.myjobs.jobdetail.subview.notes.adapter.strategy.AdapterOnBindNotesTextItemStrategy}
     */
    public DetailSubViewNotesItemViewHolder(View itemView) {
        super(itemView);

        // RecyclerView reuses this holder for many rows, so binding and lookups run once here;
        // findViewById returns null when the inflated layout lacks that id.
        mNotesContentItemBinding = DataBindingUtil.bind(itemView);
        mInnerContainerLayout = itemView.findViewById(R.id.bubble_layout_inner_container);

        mLinearLayout = itemView.findViewById(R.id.notes_content_bubble_layout);
        mTextView = itemView.findViewById(R.id.notes_text_second_right_bottom_text);
    }

    public TextView getTextView() {
        return mTextView;
    }

    /**
     * Setters only swap the cached reference; they do not attach the view to itemView, so a
     * replacement must already sit in this row to appear.
     */
    public void setTextView(final TextView pTextView) {
        mTextView = pTextView;
    }

    public LinearLayout getLinearLayout() {
        return mLinearLayout;
    }

    public void setLinearLayout(final LinearLayout pLinearLayout) {
        mLinearLayout = pLinearLayout;
    }

    public LinearLayout getInnerContainerLayout() {
        return mInnerContainerLayout;
    }

    public void setInnerContainerLayout(final LinearLayout pInnerContainerLayout) {
        mInnerContainerLayout = pInnerContainerLayout;
    }

    /**
     * Has no setter, so it always returns the binding made in the constructor.
     */
    public NotesContentItemBinding getNotesContentItemBinding() {
        return mNotesContentItemBinding;
    }
}
