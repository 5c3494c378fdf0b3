/*
 * Lists log level entries in a RecyclerView, one row inflated from log_level_item per entry,
 * showing its title. The highlight comes only from each item's own selected flag. A tap just
 * forwards the item at that position to the LogLevelListListener and does not rebind, so moving
 * the highlight needs the caller to update the flags and notify the adapter.
 */
package com.wellatec.components.menu.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.components.menu.MenuConstants;
import com.wellatec.components.menu.adapter.viewholder.LogLevelViewHolder;
import com.wellatec.components.menu.adapter.viewholder.LogLevelViewHolderListener;
import com.wellatec.components.menu.uimodel.LogLevelBaseItem;
import com.wellatec.myjobs.R;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Adapter class for setting the list view of error log level
 *
 */
public class LogLevelListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements LogLevelViewHolderListener {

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
* Private Members
* ===========================================================================================
*/

	private LogLevelListListener mLogLevelListListener;

	/**
	 * Starts empty, so getItemCount returns 0 until setLogLevelBaseItemList is called.
	 */
	private List<LogLevelBaseItem> mLogLevelBaseItemList = new ArrayList<>();

/*
* ===========================================================================================
* Public methods
* ===========================================================================================
*/

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup pParent, int pViewType) {
		LOG.trace("onCreateViewHolder() was called");

		// create a new view
		final View mView = LayoutInflater.from(pParent.getContext())
				.inflate(R.layout.log_level_item, pParent, false);

		return new LogLevelViewHolder(mView);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder pViewHolder, int pPosition) {
		LOG.debug("onBindViewHolder with position " + pPosition + " was called");

		LogLevelBaseItem mLogLevelBaseItem = mLogLevelBaseItemList.get(pPosition);
		LogLevelViewHolder viewHolder = (LogLevelViewHolder) pViewHolder;

		viewHolder.getTitle().setText(mLogLevelBaseItem.getTitle());
		// This adapter is the holder's listener, so taps come back through onItemSelected with the
		// holder's position.
		viewHolder.setLogLevelViewHolderListener(this);

		// Yellow for a selected item and white otherwise; both branches set a colour because a
		// recycled row may still carry the previous item's background.
		if (mLogLevelBaseItem.isSelected()) {
			viewHolder.getLogLevelItem().setBackgroundResource(R.color.john_wellatec_yellow_100);
		} else {
			viewHolder.getLogLevelItem().setBackgroundResource(R.color.john_wellatec_white_100);
		}
	}

	@Override
	public int getItemCount() {
		LOG.trace("getItemCount() was called");
		return mLogLevelBaseItemList.size();
	}

	public void setLogLevelBaseItemList(List<LogLevelBaseItem> pJdMenuBaseItemList) {
		// Replaces the list by reference without any notify call, so a shown list redraws only
		// after the caller notifies the adapter.
		this.mLogLevelBaseItemList = pJdMenuBaseItemList;
	}

	@Override
	public void onItemSelected(View pView, int pPosition) {
		LOG.debug("View holder at position " + pPosition + "has been selected");

		if (mLogLevelListListener != null) {
			LOG.info("View holder at position " + pPosition + "has been selected");
			// The position indexes the current list, so the list must still match what was bound
			// when the row was tapped.
			mLogLevelListListener.onItemSelected(mLogLevelBaseItemList.get(pPosition));
		} else {
			LOG.warn("mLogLevelListListener is null. Unable to pass the selected item.");
		}
	}

	public void setLogLevelListListener(LogLevelListListener pLogLevelListListener) {
		this.mLogLevelListListener = pLogLevelListListener;
	}
}
