package com.wellatec.myjobs.filter.mainfilter.provider;

import com.wellatec.myjobs.common.exceptions.filter.BaseItemNotFoundInSelectedDataException;
import com.wellatec.myjobs.common.exceptions.filter.BaseItemNotSelectedException;
import com.wellatec.myjobs.common.exceptions.filter.MainFilterProviderSessionManagerNoCurrentUserException;
import com.wellatec.myjobs.common.exceptions.provider.selection.SelectionProviderInitializeException;
import com.wellatec.myjobs.library.list.selection.SelectionListBaseItem;
import com.wellatec.myjobs.library.provider.selectionbase.SelectionBase;
import com.wellatec.myjobs.library.provider.strategy.DataProviderMainFilterUsePersistentDataStrategy;
import com.wellatec.myjobs.library.uimodel.DoubleTextContentItem;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds an ordered list of SelectionBase filters and fans each operation out over all of them.
 * Subclasses decide how selections are initialized and applied.
 */
public abstract class MainFilterProvider
{
  private static final Logger LOG = LoggerFactory.getLogger("MY_J");

   /**
    * Order of registration is kept and duplicates are allowed, so the same SelectionBase added
    * twice is visited twice by every loop below.
    */
   protected List<SelectionBase> mBaseFilterList;

  public MainFilterProvider()
  {
    mBaseFilterList = new ArrayList<>();
  }

  /**
   * Add {@link SelectionBase} into list which will be used in the main-filter
   *
   * @param selectionBase The {@link SelectionBase} which should be added to the list
   */
  public void addFilter(final SelectionBase selectionBase)
  {
    LOG.trace("addFilter() was called");
    // No null or duplicate check, so a null entry here makes every later loop over the list throw
    // a NullPointerException.
    mBaseFilterList.add(selectionBase);
  }

  /**
   * To remove one specific {@link SelectionBase} from the list of filter base
   *
   * @param selectionBase The {@link SelectionBase} which the should be removed
   */
  public void removeFilter(final SelectionBase selectionBase)
  {
    LOG.trace("removeFilter() was called");
    // Removes only the first matching entry, compared with equals; removing a filter that was
    // never added is a no-op.
    mBaseFilterList.remove(selectionBase);
  }

  /**
   * Removes all filter items from the main filter
   */
  public void removeAllFilters()
  {
    LOG.trace("removeAllFilters() was called");
    mBaseFilterList.clear();
  }

  /**
   * Returns all selected items from all filter {@link SelectionBase}
   *
   * @param listener UI related callback object
   */
  public void fetchSelectedFilterItems(final MainFilterProviderListener<DoubleTextContentItem> listener)
  {
    LOG.trace("fetchSelectedFilterItems() was called");
    final List<SelectionListBaseItem> selectedFilterItemList = new ArrayList<>();

    for (SelectionBase selectionBase : mBaseFilterList)
    {
      // Items are concatenated in registration order without removing duplicates, so an item
      // selected in two filters appears twice.
      selectedFilterItemList.addAll(selectionBase.getSelectedItemList());
    }

    LOG.trace("fetchSelectedFilterItems() returns " + selectedFilterItemList.size() + " items");
    // The listener is always called, even with an empty list when no filters are registered or
    // nothing is selected.
    listener.onUpdateSelectedFilterItems(selectedFilterItemList);
  }

  /**
   * Returns all filters which are registered
   *
   * @param listener UI related callback object
   */
  public void fetchFilters(final MainFilterProviderListener<DoubleTextContentItem> listener)
  {
    LOG.trace("getFilters() was called");
    // The live internal list is handed out, not a copy, so a listener that changes it changes the
    // registered filters.
    listener.onUpdateFilters(mBaseFilterList);
  }

  /**
   * Returns all selected {@link SelectionListBaseItem} from the registered {@link SelectionBase}
   *
   * @return List of all selected {@link SelectionListBaseItem}'s
   */
  public List<SelectionListBaseItem> getSelectedFilterItems()
  {
    LOG.trace("getSelectedFilterItems() was called");
    // Same aggregation as fetchSelectedFilterItems but returned directly; applyFilter in the
    // default implementation depends on this order.
    List<SelectionListBaseItem> selectedItemList = new ArrayList<>();
    for (SelectionBase selectionBase : mBaseFilterList)
    {
      selectedItemList.addAll(selectionBase.getSelectedItemList());
    }
    LOG.trace("getSelectedFilterItems() returns " + selectedItemList.size() + " items");
    return selectedItemList;
  }

  /**
   * Deselect all items in every filter and clear the filter result registered in {@link SelectionBase}
   *
   * @param listener UI related callback object
   * @throws MainFilterProviderSessionManagerNoCurrentUserException - occurs when no user exists in the user session
   */
  public void resetSelectedData(final MainFilterProviderListener<DoubleTextContentItem> listener) throws
      MainFilterProviderSessionManagerNoCurrentUserException
  {
    LOG.trace("resetSelectedData() was called");
    for (SelectionBase selectionBase : mBaseFilterList)
    {
      try
      {
        // Deselection must come before clearing the filter ids. If deSelectAll throws,
        // clearSelectedFilterIds is skipped for that filter.
        selectionBase.deSelectAll();
        selectionBase.clearSelectedFilterIds();
      } catch (BaseItemNotFoundInSelectedDataException | BaseItemNotSelectedException exception)
      {
        LOG.error(exception.getMessage());
        listener.onError(exception);
      }
    }

    // Always sent once at the end, even after errors, so the view shows the partially reset state.
    listener.onUpdateFilters(mBaseFilterList);
  }

  /**
   * To initialize all the filters (fetch base data from the selection sources for the e.g. database)
   *
   * @throws SelectionProviderInitializeException - gets thrown when any initialization step of the MainFilterProvider fails
   */
  public void initializeFilterBaseData() throws SelectionProviderInitializeException
  {
    LOG.trace("initializeFilterBaseData() was called");
    for (SelectionBase selectionBase : mBaseFilterList)
    {
      // Each filter gets a fresh strategy instance. The first failing fetchData stops the loop,
      // leaving later filters without base data.
      selectionBase.fetchData(new DataProviderMainFilterUsePersistentDataStrategy());
    }
  }

  /**
   * Applies the selected filter items in the main-filter. Depending on the implementation
   * of this method the filter changes get communicated to the global filter object.
   * @throws MainFilterProviderSessionManagerNoCurrentUserException occurs,
   * when the session contains no user data
   */
  public abstract void applyFilter() throws MainFilterProviderSessionManagerNoCurrentUserException;

  /**
   * To check if the MainFilterProvider has been full initialized
   *
   * @return true if the MainFilterProvider has been initialized
   */
  public abstract boolean isInitialized();

  /**
   * Initializes the MainFilterProvider. This optional step depending on the implementation.
   *
   * @throws SelectionProviderInitializeException is thrown if the initialization of the MainFilterProvider fails
   */
  public abstract void initialize() throws SelectionProviderInitializeException;
}
