package com.wellatec.myjobs.filter.mainfilter.provider;

import com.wellatec.myjobs.common.provider.ProviderListenerBase;
import com.wellatec.myjobs.common.uimodel.UiItemBase;
import com.wellatec.myjobs.library.list.selection.SelectionListBaseItem;
import com.wellatec.myjobs.library.provider.selectionbase.SelectionBase;

import java.util.List;

/**
 * Callback which is used in the {@link MainFilterProvider}
 *
 * @param <T> Type in which the selection items are used in the view
 */
public abstract class MainFilterProviderListener<T extends UiItemBase> extends ProviderListenerBase<T>
{
  /**
   * Callback that returns all registered filter
   *
   * @param allRegisteredFilter The list of all filter
   */
  public abstract void onUpdateFilters(final List<SelectionBase> allRegisteredFilter);

  /**
   * Callback that returns all selected filter item (from all registerd filters)
   *
   * @param allSelectedFilterItems List of all selected {@link SelectionListBaseItem}
   */
  public abstract void onUpdateSelectedFilterItems(final List<SelectionListBaseItem> allSelectedFilterItems);
}
