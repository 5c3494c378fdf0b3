/*
 * Adapts the provider's listener callbacks to the main filter manager by forwarding each one
 * unchanged to the manager method of the same name. The manager's onUpdateListData and
 * onUpdateSingleData do nothing. The other three callbacks each post an event on the default
 * EventBus: an ErrorEvent, the selected-items update or the filters update.
 */
package com.wellatec.myjobs.filter.mainfilter.manager;

import com.wellatec.myjobs.common.exceptions.provider.ProviderBaseException;
import com.wellatec.myjobs.common.uimodel.UiItemBase;
import com.wellatec.myjobs.filter.mainfilter.provider.MainFilterProviderListener;
import com.wellatec.myjobs.library.list.selection.SelectionListBaseItem;
import com.wellatec.myjobs.library.provider.selectionbase.SelectionBase;
import com.wellatec.myjobs.library.uimodel.DoubleTextContentItem;

import java.util.List;

/**
 * MainFilterManagerDataObserver.java<br> Implementation of the observer for
 * the main filter manager.
 */
public class MainFilterManagerDataObserver
    extends MainFilterProviderListener<DoubleTextContentItem> {

  /**
   * Set once in the constructor. A null manager would make every callback throw
   * NullPointerException.
   */
  private MainFilterManager mMainFilterManager = null;

  /**
   * Constructor.
   *
   * @param mainFilterManager The belonging main filter manager.
   */
  public MainFilterManagerDataObserver(MainFilterManager mainFilterManager) {
    mMainFilterManager = mainFilterManager;
  }

  @Override
  public void onUpdateSingleData(UiItemBase itemData) {
    mMainFilterManager.onUpdateSingleData(itemData);
  }

  @Override
  public void onUpdateListData(List<DoubleTextContentItem> listData) {
    mMainFilterManager.onUpdateListData(listData);
  }

  @Override
  public void onError(ProviderBaseException providerBaseException) {
    mMainFilterManager.onError(providerBaseException);
  }

  @Override
  public void onUpdateSelectedFilterItems(List<SelectionListBaseItem> selectedClientNamesList) {
    mMainFilterManager.onUpdateSelectedFilterItems(selectedClientNamesList);
  }

  @Override
  public void onUpdateFilters(List<SelectionBase> selection) {
    // This is the path by which fetched filters reach the manager's cache, which
    // MainFilterElementSelectedEvent positions later index into.
    mMainFilterManager.onUpdateFilters(selection);
  }
}
