package com.wellatec.myjobs.filter.mainfilter.adapter;

import android.content.Context;
import android.view.View;

import com.wellatec.myjobs.common.events.selection.mainfilter.MainFilterElementSelectedEvent;
import com.wellatec.myjobs.common.events.selection.mainfilter.MainFilterUpdateFiltersEvent;
import com.wellatec.myjobs.common.events.selection.mainfilter.MainFiltersFetchFilterEvent;
import com.wellatec.myjobs.library.adapter.SelectionOverviewBaseListAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * MainFilterListAdapter.java<br> This class represents the list adapter for
 * the main filter content.
 */
public class MainFilterListAdapter extends SelectionOverviewBaseListAdapter {

  private static final Logger LOG = LoggerFactory.getLogger("MY_J");

  /**
   * Constructor.
   *
   * @param context The context of the main filter list.
   */
  public MainFilterListAdapter(Context context) {
    super(context);
    LOG.trace("MainFilterListAdapter was created");
  }

  public void updateData() {
    // The list data arrives later through onMessageEvent(MainFilterUpdateFiltersEvent); this only
    // asks for it over the event bus.
    EventBus.getDefault().post(new MainFiltersFetchFilterEvent());
  }

  @Override
  public void onListItemClicked(View view, int position) {
    LOG.trace("item in main filter list has been clicked");
    MainFilterElementSelectedEvent mainFilterElementSelectedEvent;
    // Only the position is sent; the receiver maps it back to a filter using its own list, so both
    // lists must keep the same order.
    mainFilterElementSelectedEvent = new MainFilterElementSelectedEvent(position);
    EventBus.getDefault().post(mainFilterElementSelectedEvent);
  }

  /**
   * This method will be subscribed by the event bus and updates the
   * main filter content list data.
   *
   * @param mainFilterUpdateFiltersEvent The update event containing the main
   *    filter data.
   */
  @Subscribe
  public void onMessageEvent(MainFilterUpdateFiltersEvent mainFilterUpdateFiltersEvent) {
    LOG.debug(
        "Adapter is updated with " + mainFilterUpdateFiltersEvent.getDoubleTextContentItemList()
            .size() + " items");
    applyData(mainFilterUpdateFiltersEvent);
  }

  private void applyData(MainFilterUpdateFiltersEvent mainFilterUpdateFiltersEvent) {
    // The list from the event replaces the current one, and the whole list is redrawn because no
    // per-item change is known.
    mDoubleTextContentItemList = mainFilterUpdateFiltersEvent.getDoubleTextContentItemList();
    notifyDataSetChanged();
  }
}
