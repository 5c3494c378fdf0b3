/*
 * Holds typed references to the checkbox and title text view of the filter_selection_content_item
 * layout, plus the SelectionContentUiItem bound to them. Static inflate and bind methods are the
 * entry points. Overloads without a DataBindingComponent pass DataBindingUtil's default component.
 * Every path ends in an inflate or bind call for R.layout.filter_selection_content_item, and the
 * result is cast to this type. A concrete subclass must implement setFilterSelectionContentItem
 * and copy the item's state into the two views.
 */
package com.wellatec.myjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellatec.myjobs.R;
import com.wellatec.myjobs.library.uimodel.SelectionContentUiItem;

public abstract class FilterSelectionContentItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox filterSelectionContentItemCheckbox;

  @NonNull
  public final TextView filterSelectionContentItemTitleTextView;

  /**
   * Written by the subclass setter and read during binding; it may be null.
   */
  @Bindable
  protected SelectionContentUiItem mFilterSelectionContentItem;

  /**
   * The view arguments arrive already resolved from the layout, and the final fields fix them for
   * the life of the binding.
   */
  protected FilterSelectionContentItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CheckBox filterSelectionContentItemCheckbox,
      TextView filterSelectionContentItemTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterSelectionContentItemCheckbox = filterSelectionContentItemCheckbox;
    this.filterSelectionContentItemTitleTextView = filterSelectionContentItemTitleTextView;
  }

  /**
   * Implementations are expected to store the item and schedule a rebind, not to write to the
   * views directly.
   */
  public abstract void setFilterSelectionContentItem(
      @Nullable SelectionContentUiItem filterSelectionContentItem);

  @Nullable
  public SelectionContentUiItem getFilterSelectionContentItem() {
    return mFilterSelectionContentItem;
  }

  @NonNull
  public static FilterSelectionContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false still lets the inflater use root for layout params
    // without adding the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FilterSelectionContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only because this layout is bound to this binding type; inflating another
    // layout through it would throw ClassCastException.
    return (FilterSelectionContentItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.filter_selection_content_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FilterSelectionContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FilterSelectionContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent, the inflated view is not attached and no parent layout params are
    // applied.
    return (FilterSelectionContentItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.filter_selection_content_item, null, false, bindingComponent);
  }

  public static FilterSelectionContentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FilterSelectionContentItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds an already-inflated view of this layout instead of inflating a new one.
    return (FilterSelectionContentItemBinding)bind(bindingComponent, view, R.layout.filter_selection_content_item);
  }
}
