/*
 * Row holder that binds the inflated organization item view and forwards taps on the whole row to
 * an OrganizationSelectionViewHolderListener, together with the row's adapter position. The
 * adapter sets the listener on every bind. A tap that comes before that, or on a row without a
 * valid position, is only logged.
 */
package com.wellatec.components.orgselection.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.components.orgselection.listener.OrganizationSelectionViewHolderListener;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.databinding.OrganizationSelectionItemBinding;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OrganizationSelectionViewHolder
        extends RecyclerView.ViewHolder
        implements View.OnClickListener {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    private TextView mTitle;
    private OrganizationSelectionItemBinding mOrganizationSelectionItemBinding;
    private OrganizationSelectionViewHolderListener mOrganizationSelectionViewHolderListener;

    public OrganizationSelectionViewHolder(final View itemView) {
        super(itemView);

        // Data binding for the row root; the adapter sets the item variable on it.
        this.mOrganizationSelectionItemBinding = DataBindingUtil.bind(itemView);
        this.mTitle = itemView.findViewById(R.id.organization_selection_item_text_view);

        itemView.setOnClickListener(this);
    }

    public TextView getTitle() {
        return mTitle;
    }

    public OrganizationSelectionItemBinding getOrganizationSelectionItemBinding() {
        return mOrganizationSelectionItemBinding;
    }

    public void setOrganizationSelectionViewHolderListener(
            final OrganizationSelectionViewHolderListener organizationSelectionViewHolderListener) {
        this.mOrganizationSelectionViewHolderListener = organizationSelectionViewHolderListener;
    }

    @Override
    public void onClick(final View view) {
        // getAdapterPosition returns -1 (RecyclerView.NO_POSITION) while the row is being removed,
        // or after the data changed but before layout has run; such taps are ignored below.
        final int position = getAdapterPosition();
        LOG.debug("Item at position " + position + "was clicked.");

        if (mOrganizationSelectionViewHolderListener != null
                && -1 != position) {

            mOrganizationSelectionViewHolderListener.onOrganisationSelected(view, position);
        } else {
            LOG.warn("Listener is null or adapter position " + position + " is invalid. "
                    + "Unable to pass click event");
        }
    }
}
