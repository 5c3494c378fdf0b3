/*
 * Shows environment entries as rows in a RecyclerView and marks the one whose title equals the
 * display name of the active environment in the login setup. Binding sets each row's title,
 * registers this adapter as the row's tap listener and recolours the row. A tap comes back through
 * onItemSelected, which hands the item at that position to the EnvironmentListListener and then
 * rebinds every row. The highlight is therefore recomputed against whatever environment is active
 * after the listener has run.
 */
package com.wellatec.components.menu.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.components.menu.MenuConstants;
import com.wellatec.components.menu.adapter.viewholder.EnvironmentViewHolder;
import com.wellatec.components.menu.adapter.viewholder.EnvironmentViewHolderListener;
import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.main.login.LoginHandler;
import com.wellatec.myjobs.menu.uimodel.EnvironmentBaseItem;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EnvironmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements EnvironmentViewHolderListener {

/*
 * ===========================================================================================
 * Constants
 * ===========================================================================================
 */

	/**
	 * Log facility
	 */
	private static final Logger LOG = LoggerFactory.getLogger(MenuConstants.APP_MENU_TAG);


/*
 * ===========================================================================================
 * Private members
 * ===========================================================================================
 */

	private EnvironmentListListener mListener = null;

	/**
	 * Held by reference from setEnvironmentItemList; positions reported by the view holders index
	 * straight into it, so its size must not change without notifying the adapter.
	 */
	private List<EnvironmentBaseItem> mEnvironmentList = new ArrayList<>();

/*
 * ===========================================================================================
 * Public methods
 * ===========================================================================================
 */

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		LOG.trace("onCreateViewHolder() was called");

		// create a new view
		final View mView = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.environment_item, parent, false);

		return new EnvironmentViewHolder(mView);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
		LOG.debug("onBindViewHolder with position " + position + " was called");

		EnvironmentBaseItem environmentBaseItem = mEnvironmentList.get(position);
		EnvironmentViewHolder viewHolder = (EnvironmentViewHolder) holder;

		viewHolder.getTextView().setText(environmentBaseItem.getTitle());
		// Set on every bind, so a freshly created holder has this adapter as its listener before
		// it can report a tap.
		viewHolder.setEnvironmentViewHolderListener(this);

		// Colour and selected flag are decided anew on every bind, because a recycled holder may
		// still show the previous item's background.
		setItemColor(environmentBaseItem, viewHolder);
	}

	@Override
	public int getItemCount() {
		return mEnvironmentList.size();
	}

	public void setEnvironmentItemList(List<EnvironmentBaseItem> pEnvironmentList) {
		// Stores the reference without calling any notify method, so for an already shown list the
		// caller has to notify the adapter to redraw.
		this.mEnvironmentList = pEnvironmentList;
	}

	@Override
	public void onItemSelected(View pView, int pPosition) {
		LOG.debug("View holder at position " + pPosition + "has been selected");

		if (mListener != null) {
			LOG.info("View holder at position " + pPosition + "has been selected");
			mListener.onItemSelected(mEnvironmentList.get(pPosition));
			// Rebinding every row re-runs setItemColor, so if the listener switched the active
			// environment the yellow highlight moves to the new row.
			notifyDataSetChanged();
		} else {
			LOG.warn("mLogLevelListListener is null. Unable to pass the selected item.");
		}
	}

	/**
	 * Highlights the item matching the active environment and marks it as selected.
	 */
	private void setItemColor(EnvironmentBaseItem pJdMenuBaseItem, EnvironmentViewHolder pViewHolder) {
		// Compares titles with equals against the active environment's display name, read through
		// the login handler on each bind. The item's selected flag is rewritten here each time, so
		// it reflects only the state at the last bind. Example: with rows A and B and B active, A
		// gets white and false, B yellow and true.
		if (pJdMenuBaseItem.getTitle().equals(ClassManager.getInstanceForInterface(LoginHandler.class)
				.getLoginManager().getLoginSetup().getActiveEnvironment().getDisplayName())) {
			pJdMenuBaseItem.setSelected(true);
			pViewHolder.getLinearLayout().setBackgroundResource(R.color.john_wellatec_yellow_100);
		} else {
			pJdMenuBaseItem.setSelected(false);
			pViewHolder.getLinearLayout().setBackgroundResource(R.color.john_wellatec_white_100);
		}
	}

	public void setListener(EnvironmentListListener pListener) {
		this.mListener = pListener;
	}
}
