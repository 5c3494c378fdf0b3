package com.wellatec.myjobs.whatsnew.adapter.viewholder;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.myjobs.databinding.RowWhatsNewTitleItemBinding;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * {@link RecyclerView.ViewHolder} implementation for binding the data with the
 * {@link View}.
 *
 */
public class SelectionListWhatsNewTitleItemViewHolder
        extends RecyclerView.ViewHolder {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    private RowWhatsNewTitleItemBinding mRowWhatsNewTitleItemBinding;

    /**
     * Default constructor.
     *
     * @param view the row view of a "What's New" title {@link RecyclerView} item
     */
    public SelectionListWhatsNewTitleItemViewHolder(View view) {
        super(view);
        // Title rows are display only, so clicks are turned off to stop touch feedback.
        view.setClickable(false);
        // The layout must be a data binding layout for the getter to return a usable binding.
        mRowWhatsNewTitleItemBinding = DataBindingUtil.bind(view);
    }

    /**
     * Gives access to the data binding object to connect the view model with the UI.
     *
     * @return instance of the data binding object
     */
    public RowWhatsNewTitleItemBinding getRowWhatsNewTitleItemBinding() {
        return mRowWhatsNewTitleItemBinding;
    }
}
