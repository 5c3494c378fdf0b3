package com.wellatec.myjobs.filter.mainfilter.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.myjobs.databinding.MainFilterContentItemBinding;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * MainFilterContentItemViewHolder.java<br> This class represents the
 * ViewHolder of the MainFilterContent list.
 */
public class MainFilterContentItemViewHolder extends RecyclerView.ViewHolder implements
    View.OnClickListener {

  private static final Logger LOG = LoggerFactory.getLogger("MY_J");

  private MainFilterContentItemClickListener mClickListener;
  private MainFilterContentItemBinding mMainFilterContentItemBinding;

  /**
   * Constructor.
   *
   * @param itemView The itemView which contains the data binding.
   */
  public MainFilterContentItemViewHolder(View itemView) {
    super(itemView);
    // The holder is its own click listener for the whole row, so every click reaches onClick
    // below.
    itemView.setOnClickListener(this);
    // The returned binding is null if itemView was not inflated from a data binding layout.
    mMainFilterContentItemBinding = DataBindingUtil.bind(itemView);
  }

  public void setClickListener(MainFilterContentItemClickListener clickListener) {
    mClickListener = clickListener;
  }

  /**
   * Return the linked MainFilterContentItemBinding which is linked to the
   * content item view within the ViewHolder.
   *
   * @return The linked MainFilterContentItemBinding which is linked to the
   *     content item view with the ViewHolder.
   */
  public ViewDataBinding getMainFilterContentItemBinding() {
    return mMainFilterContentItemBinding;
  }

  @Override
  public void onClick(View view) {
    if (null != mClickListener) {
      // The layout position is the one the user sees; it may differ from the adapter position
      // while a data change is still pending.
      mClickListener.onListItemClicked(view, getLayoutPosition());
      // The view is marked selected only when a listener received the click; without a listener
      // the click is logged and dropped.
      view.setSelected(true);
    } else {
      LOG.warn("Click listener is null or adapter position is invalid. "
          + "Unable to pass click event.");
    }
  }
}
