/*
 * Shows the registered filters in a list and talks to the rest of the app only through the default
 * EventBus. While started, the fragment and its adapter are both registered. It posts requests to
 * handle the task filter, fetch selected items, reset the selection and apply the filter. It
 * enables the clear menu item only when a MainFilterUpdateSelectedFilterItemsEvent reports at
 * least one selected item. Both the toolbar home button and the back press post an apply event.
 * Other menu items go through a strategy map keyed by menu item id. The adapter comes from
 * createAdapter() and is used in onStart() without a null check, so it must exist by then.
 */
package com.wellatec.myjobs.filter.mainfilter.ui;

import android.content.Context;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.analytics.AnalyticsHelper;
import com.wellatec.myjobs.common.events.common.ErrorEvent;
import com.wellatec.myjobs.common.events.selection.mainfilter.MainFilterApplyFilterEvent;
import com.wellatec.myjobs.common.events.selection.mainfilter.MainFilterFetchSelectedFilterItemsEvent;
import com.wellatec.myjobs.common.events.selection.mainfilter.MainFilterHandleTaskFilterEvent;
import com.wellatec.myjobs.common.events.selection.mainfilter.MainFilterResetSelectedDataEvent;
import com.wellatec.myjobs.common.events.selection.mainfilter.MainFilterUpdateSelectedFilterItemsEvent;
import com.wellatec.myjobs.common.exceptions.runtime.AdapterPreconditionException;
import com.wellatec.myjobs.common.manager.ManagerBase;
import com.wellatec.myjobs.common.util.FragmentUtil;
import com.wellatec.myjobs.common.util.KeyboardUtil;
import com.wellatec.myjobs.filter.mainfilter.adapter.MainFilterListAdapter;
import com.wellatec.myjobs.filter.strategy.MenuFilterClearSelectionStrategy;
import com.wellatec.myjobs.filter.strategy.MenuFilterItemSelectedStrategy;
import com.wellatec.myjobs.filter.strategy.ToolbarInteractionFilterInterface;
import com.wellatec.myjobs.library.adapter.SelectionOverviewBaseListAdapter;
import com.wellatec.myjobs.library.ui.BaseListFragment;
import com.wellatec.myjobs.toolbar.ToolBarHandlerFragmentHelperUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * ListFragment which displays all Filters which have been registered by other components
 */
public class MainFilterListFragment extends BaseListFragment implements ToolbarInteractionFilterInterface
{
  public static final  String FRAGMENT_TAG = "FRAGMENT_MAIN_FILTER_LIST";
  private static final Logger LOG          = LoggerFactory.getLogger("MY_J");

  private MainFilterListAdapter                               mMainFilterListAdapter = null;
  /**
   * Maps a menu item id to the action run when that item is selected; createStrategyMap() adds
   * only the clear item.
   */
  private SparseArray<MenuFilterItemSelectedStrategy> mStrategyMap           = new SparseArray<>();
  private Menu                                                mMenu                  = null;
  private Context mContext;

  @Override
  public void onStart()
  {
    super.onStart();
    LOG.info("\nCURRENT SCREEN \nFilter Job List");
    // Registered here and unregistered in onStop(), so this fragment receives events only while it
    // is started.
    EventBus.getDefault().register(this);
    // The adapter is registered as a separate subscriber and is unregistered first in onStop().
    EventBus.getDefault().register(mMainFilterListAdapter);
    EventBus.getDefault().post(new MainFilterHandleTaskFilterEvent());
    mMainFilterListAdapter.updateData();
    // Only requests the selected items; the clear item's enabled state is set later, when
    // onUpdateSelectedItems() receives the update event.
    updateClearMenuItem();
  }

  @Override
  public void onResume()
  {
    super.onResume();

    ClassManager.createInstanceIfNeededForInterface(AnalyticsHelper.class, getActivity())
      .setScreenName("Filter Panel");
  }

  

  @Override
  public void onStop()
  {
    EventBus.getDefault().unregister(mMainFilterListAdapter);
    EventBus.getDefault().unregister(this);
    super.onStop();
  }

  @Override
  public void onDestroy()
  {
    // After this, updateClearMenuItem() posts an ErrorEvent instead of a fetch request, and
    // clearSelection() cannot refresh the adapter.
    mMainFilterListAdapter = null;
    mStrategyMap = null;
    mMenu = null;
    super.onDestroy();
  }

  private void updateClearMenuItem()
  {
    // The adapter is null before createAdapter() and after onDestroy(); in that case an
    // AdapterPreconditionException is posted as an ErrorEvent rather than thrown.
    if (mMainFilterListAdapter != null)
    {
      EventBus.getDefault().post(new MainFilterFetchSelectedFilterItemsEvent());
    }
    else
    {
      LOG.error("Main filter list adapter is null! Unable to update data.");
      final AdapterPreconditionException adapterPreconditionException =
          new AdapterPreconditionException("Main filter list adapter is not available!");
      EventBus.getDefault().post(new ErrorEvent(adapterPreconditionException));
    }
  }

  private void enableClearMenuItem(final boolean enabled)
  {
    // onStart() can request an update before onCreateOptionsMenu() has stored the menu; in that
    // case the change is only logged and skipped.
    if (mMenu == null)
    {
      LOG.trace("Menu has not been initialized yet. Unable to change clear menu item status.");
    }
    else
    {
      final MenuItem menuItem = mMenu.findItem(R.id.menu_clear);
      // findItem returns null if the current menu has no item with this id, so the enabled state
      // is left untouched.
      if (menuItem != null)
      {
        menuItem.setEnabled(enabled);
      }
    }
  }

  // //////////////////////////////////////////////////////////////////////////
  // OPTION MENU
  // //////////////////////////////////////////////////////////////////////////
  @Override
  public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater)
  {
    LOG.trace("onCreateOptionsMenu() was called ");
    inflater.inflate(R.menu.menu_filter_list, menu);
    FragmentUtil.applyDefaultActionBar((AppCompatActivity) this.getActivity());
    super.onCreateOptionsMenu(menu, inflater);
    // Kept so that enableClearMenuItem() can reach the clear item later; onDestroy() sets it back
    // to null.
    mMenu = menu;
  }

  @Override
  public void onPrepareOptionsMenu(final Menu menu)
  {
    super.onPrepareOptionsMenu(menu);
    // Requests the selected items again each time the menu is prepared, so the clear item's state
    // follows the current selection.
    updateClearMenuItem();
  }

  @Override
  public boolean onOptionsItemSelected(final MenuItem item)
  {
    LOG.trace("onOptionsItemSelected() was called");
    if (item.getItemId() == android.R.id.home)
    {
      // The apply event is posted before the back stack is popped, so the current selection is
      // applied as the list is left.
      EventBus.getDefault().post(new MainFilterApplyFilterEvent());
      LOG.info("\nUSER ACTION \nBack button was selected in job list filter.");
      getFragmentManager().popBackStack();
    }
    else
    {
      // Every other menu item id must have an entry in mStrategyMap, because SparseArray.get
      // returns null for an unknown id.
      mStrategyMap.get(item.getItemId()).onMenuItemSelected(this);
    }
    // Returns true for every item, so all menu selections count as handled here.
    return true;
  }

  @Override
  public void onBackButtonPressed()
  {
    LOG.trace("onBackButtonPressed() was called");
    KeyboardUtil.hideSoftKeyboard(getActivity());
    // Unlike the home button, this does not pop the back stack; it only hides the keyboard and
    // applies the filter.
    EventBus.getDefault().post(new MainFilterApplyFilterEvent());
  }

  
  // //////////////////////////////////////////////////////////////////////////
  // LIFECYCLE METHODS
  // //////////////////////////////////////////////////////////////////////////
  @Override
  public void onAttach(final Context context)
  {
    super.onAttach(context);
    ToolBarHandlerFragmentHelperUtil.resetToolBarFragment(this);
    mContext = context;
  }

  // //////////////////////////////////////////////////////////////////////////
  // OVERWRITTEN METHODS FROM BaseListFragment
  // //////////////////////////////////////////////////////////////////////////

  @Override
  protected SelectionOverviewBaseListAdapter createAdapter()
  {
    // The reference is kept because onStart(), clearSelection() and updateClearMenuItem() use the
    // adapter directly.
    mMainFilterListAdapter = new MainFilterListAdapter(getActivity());
    return mMainFilterListAdapter;
  }

  @Override
  protected void styleToolbar(final View view)
  {
    // The strategy map is filled here, so dispatch in onOptionsItemSelected() depends on
    // styleToolbar() having run first.
    createStrategyMap();
    ToolBarHandlerFragmentHelperUtil.getToolBarHandlerFragment(this).showBackButton(true);
    ToolBarHandlerFragmentHelperUtil.getToolBarHandlerFragment(this).setToolbarTitleResource(R.string.jdm_main_filter_list_title);
    ToolBarHandlerFragmentHelperUtil.getToolBarHandlerFragment(this).setMltButtonVisibility(false, this);
    LOG.trace("styleToolBar was called");
  }

  
  // //////////////////////////////////////////////////////////////////////////
  // LOCAL METHODS
  // //////////////////////////////////////////////////////////////////////////
  @Override
  public void clearSelection()
  {
    LOG.info("\nUSER ACTION \nClear button was selected in job list filter.");
    LOG.trace("clearSelection() was called");
    // Order matters: the reset is posted first, then the adapter is refreshed and the selected
    // items are requested again, so the list and the clear item reflect the cleared selection.
    EventBus.getDefault().post(new MainFilterResetSelectedDataEvent());
    LOG.trace("Selection successfully cleared. Updating adapter data.");
    mMainFilterListAdapter.updateData();
    updateClearMenuItem();
  }

  private void createStrategyMap()
  {
    mStrategyMap.put(R.id.menu_clear, new MenuFilterClearSelectionStrategy());
  }

  
  // //////////////////////////////////////////////////////////////////////////
  // EVENTBUS EVENTS
  // //////////////////////////////////////////////////////////////////////////
  @Subscribe
  public void onUpdateSelectedItems(final MainFilterUpdateSelectedFilterItemsEvent event)
  {
    // For example, an event with an empty list gives a size of 0 and disables the clear item,
    // while a list of three selected items enables it.
    final boolean isEnabled = event.getSelectionListBaseItemList().size() != 0;
    LOG.debug("MainFilter clear button is enabled is " + isEnabled + " because size of selected items is " +
              event.getSelectionListBaseItemList().size());

    enableClearMenuItem(isEnabled);
  }

  @Override
  public String getFragmentTag()
  {
    return FRAGMENT_TAG;
  }

  @Override
  public ManagerBase<?> getManager()
  {
    // This fragment supplies no manager to the base class.
    return null;
  }
}
