package com.wellatec.myjobs.whatsnew.adapter.viewholder;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.myjobs.databinding.RowWhatsNewContentItemBinding;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * {@link RecyclerView.ViewHolder} implementation for binding the data with the
 * {@link View}.
 *
 */
public class SelectionListWhatsNewContentItemViewHolder
        extends RecyclerView.ViewHolder {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    private RowWhatsNewContentItemBinding mRowWhatsNewContentItemBinding;

    /**
     * Default constructor.
     *
     * @param view the row view of a "What's New" content {@link RecyclerView} item
     */
    public SelectionListWhatsNewContentItemViewHolder(View view) {
        super(view);
        // Rows are display only; turning off clicks keeps touches from giving them click feedback.
        view.setClickable(false);
        // The layout must be a data binding layout, or the getter below has no binding to return.
        mRowWhatsNewContentItemBinding = DataBindingUtil.bind(view);
    }

    /**
     * Gives access to the data binding object to connect the view model with the UI.
     *
     * @return instance of the data binding object
     */
    public RowWhatsNewContentItemBinding getRowWhatsNewContentItemBinding() {
        return mRowWhatsNewContentItemBinding;
    }
}
