/*
 * Lists log path entries in a RecyclerView as title-only rows inflated from log_path_item. Each
 * bound holder reports taps back to this adapter, which passes the LogPathBaseItem at the tapped
 * position to the LogPathListListener. No row is highlighted and nothing is rebound after a tap.
 */
package com.wellatec.components.menu.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.components.menu.MenuConstants;
import com.wellatec.components.menu.adapter.viewholder.LogPathViewHolder;
import com.wellatec.components.menu.adapter.viewholder.LogPathViewHolderListener;
import com.wellatec.components.menu.uimodel.LogPathBaseItem;
import com.wellatec.myjobs.R;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LogPathListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements LogPathViewHolderListener {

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

	private LogPathListListener mLogPathListListener;

	/**
	 * Empty until setLogPathBaseItemList supplies one, so the list shows no rows before that.
	 */
	private List<LogPathBaseItem> mLogPathBaseItemList = new ArrayList<>();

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
				.inflate(R.layout.log_path_item, pParent, false);

		return new LogPathViewHolder(mView);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder pViewHolder, int pPosition) {
		LOG.debug("onBindViewHolder with position " + pPosition + " was called");

		LogPathBaseItem mLogPathBaseItem = mLogPathBaseItemList.get(pPosition);
		LogPathViewHolder viewHolder = (LogPathViewHolder) pViewHolder;

		viewHolder.getTitle().setText(mLogPathBaseItem.getTitle());
		// Registering this adapter as the listener routes the holder's taps into onItemSelected.
		viewHolder.setLogPathViewHolderListener(this);
	}

	@Override
	public int getItemCount() {
		LOG.trace("getItemCount() was called");
		// The count is read from the current list on each call, so it follows whatever list was
		// set last.
		return mLogPathBaseItemList.size();
	}

	@Override
	public void onItemSelected(View pView, int pPosition) {
		LOG.debug("View holder at position " + pPosition + "has been selected");

		LOG.info("View holder at position " + pPosition + "has been selected");
		// Without a listener the tap is only logged as a warning and dropped.
		if (mLogPathListListener != null) {
			mLogPathListListener.onItemSelected(mLogPathBaseItemList.get(pPosition));
		} else {
			LOG.warn("mLogPathListListener is null. Unable to pass the selected item.");
		}
	}

	public void setLogPathListListener(LogPathListListener pLogPathListListener) {
		this.mLogPathListListener = pLogPathListListener;
	}

	public void setLogPathBaseItemList(List<LogPathBaseItem> pJdMenuBaseItemList) {
		// Stored by reference with no notify call; a list set after the RecyclerView is showing
		// appears only after the caller notifies the adapter.
		this.mLogPathBaseItemList = pJdMenuBaseItemList;
	}
}
