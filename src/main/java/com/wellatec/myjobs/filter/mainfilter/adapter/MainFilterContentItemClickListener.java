package com.wellatec.myjobs.filter.mainfilter.adapter;

import android.view.View;

/**
 * MainFilterContentItemClickListener.java<br> This interface represents the
 * content item click listener.
 */
public interface MainFilterContentItemClickListener {

  /**
   * This method is called when an item of list is clicked.
   *
   * @param view     The view of the clicked item.
   * @param position The position of the item.
   */
  void onListItemClicked(View view, int position);
}
