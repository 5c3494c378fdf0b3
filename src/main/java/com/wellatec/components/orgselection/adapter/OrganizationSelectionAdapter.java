/*
 * RecyclerView adapter that shows one organization_selection_item row per OrganizationItem and
 * turns row taps into a selection callback. Each view holder reports its click back to this
 * adapter, which looks up the item at that position and, unless the network is bad, hands it to
 * the OrganizationSelectionAdapterListener set by the owner. The listener and the list both come
 * from setters and can be replaced at any time.
 */
package com.wellatec.components.orgselection.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.components.orgselection.adapter.viewholder.OrganizationSelectionViewHolder;
import com.wellatec.components.orgselection.api.uimodel.OrganizationItem;
import com.wellatec.components.orgselection.listener.OrganizationSelectionAdapterListener;
import com.wellatec.components.orgselection.listener.OrganizationSelectionViewHolderListener;
import com.wellatec.jdconnectivitymonitor.network.util.NetworkConnectivityUtil;
import com.wellatec.jdconnectivitymonitor.ui.snackbar.BadInternetConnectivitySnackbar;
import com.wellatec.myjobs.R;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OrganizationSelectionAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements OrganizationSelectionViewHolderListener {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * Receives the chosen item; while it is null, taps are only logged.
     */
    private OrganizationSelectionAdapterListener mOrganizationSelectionAdapterListener = null;

    /**
     * Data behind every position; it starts empty, so getItemCount returns 0 until a list is set.
     */
    private List<OrganizationItem> mOrganizationItemList = new ArrayList<>();

    public void setOrganizationSelectionAdapterListener(
            final OrganizationSelectionAdapterListener organizationSelectionAdapterListener) {
        this.mOrganizationSelectionAdapterListener = organizationSelectionAdapterListener;
    }

    /**
     * Keeps the given list itself rather than a copy and does not notify the RecyclerView, so the
     * caller must trigger a refresh; a null list would make getItemCount throw.
     */
    public void setOrganizationItemList(final List<OrganizationItem> organizationItemList) {
        this.mOrganizationItemList = organizationItemList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        LOG.trace("onCreateViewHolder was called.");
        final Context context = parent.getContext();
        final LayoutInflater inflater = LayoutInflater.from(context);

        // attachToRoot is false because RecyclerView adds the row to the parent itself; viewType
        // is ignored since every row uses the same layout.
        final View item = inflater
                .inflate(R.layout.organization_selection_item, parent, false);
        return new OrganizationSelectionViewHolder(item);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        LOG.trace("onBindViewHolder was called. For Holder at Position: " + position);
        final OrganizationItem organizationItem = mOrganizationItemList.get(position);
        // The cast holds because onCreateViewHolder only ever creates this holder type.
        final OrganizationSelectionViewHolder organizationSelectionViewHolder = (OrganizationSelectionViewHolder)
                viewHolder;

        // Set on every bind so that a recycled holder reports its clicks to this adapter.
        organizationSelectionViewHolder.setOrganizationSelectionViewHolderListener(this);

        // 18 is the generated binding id of the organization item variable
        organizationSelectionViewHolder.getOrganizationSelectionItemBinding()
                .setVariable(18, organizationItem);
        // Applies the new item right away, so a recycled row does not briefly show its previous
        // organization.
        organizationSelectionViewHolder.getOrganizationSelectionItemBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mOrganizationItemList.size();
    }

    @Override
    public void onOrganisationSelected(final View view, final int position) {
        LOG.debug("View holder at position " + position + "has been selected");
        // The holder only calls this after checking that the position is not -1.
        final OrganizationItem organizationItem = mOrganizationItemList.get(position);

        if (mOrganizationSelectionAdapterListener != null) {
            // On a bad connection the selection is dropped and only a snackbar is shown, so the
            // user has to tap again.
            if (NetworkConnectivityUtil.isNetworkConnectionBad(view.getContext())) {
                final BadInternetConnectivitySnackbar snackbar = new BadInternetConnectivitySnackbar();
                snackbar.show(view, 5_000);
            } else {
                mOrganizationSelectionAdapterListener.onOrganizationSelected(organizationItem);
            }
        } else {
            LOG.warn("OrganizationSelectionAdapterListener is null. "
                    + "Unable to pass the selected item.");
        }
    }
}
