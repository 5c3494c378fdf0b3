/*
 * Gives typed access to the views of the row_selection_list_content_item layout and holds the
 * AddJobSelectionListContentItem they show. Every static inflate and bind method ends in
 * DataBindingUtil, which builds the concrete subclass for this layout. The constructor stores the
 * four child views that the subclass hands it. Callers supply the item through the abstract
 * setter, and the getter only reads back the stored field.
 */
package com.wellatec.myjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellatec.myjobs.R;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListContentItem;

public abstract class RowSelectionListContentItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox addJobSelectionListContentItemCheckBox;

  @NonNull
  public final ImageView addJobSelectionListContentItemIcon;

  @NonNull
  public final TextView addJobSelectionListContentItemMtgTextView;

  @NonNull
  public final TextView addJobSelectionListContentItemTextView;

  /**
   * Current row item. It is null until a setter call, and the getter returns whatever was last
   * stored, including null.
   */
  @Bindable
  protected AddJobSelectionListContentItem mAddJobSelectionContentItem;

  protected RowSelectionListContentItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CheckBox addJobSelectionListContentItemCheckBox,
      ImageView addJobSelectionListContentItemIcon, TextView addJobSelectionListContentItemMtgTextView,
      TextView addJobSelectionListContentItemTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addJobSelectionListContentItemCheckBox = addJobSelectionListContentItemCheckBox;
    this.addJobSelectionListContentItemIcon = addJobSelectionListContentItemIcon;
    this.addJobSelectionListContentItemMtgTextView = addJobSelectionListContentItemMtgTextView;
    this.addJobSelectionListContentItemTextView = addJobSelectionListContentItemTextView;
  }

  /**
   * Declared abstract so that only the subclass, which knows how the layout's views are bound,
   * decides how a new item reaches them. Null is accepted.
   */
  public abstract void setAddJobSelectionContentItem(
      @Nullable AddJobSelectionListContentItem addJobSelectionContentItem);

  @Nullable
  public AddJobSelectionListContentItem getAddJobSelectionContentItem() {
    return mAddJobSelectionContentItem;
  }

  /**
   * The overloads without a component pass DataBindingUtil.getDefaultComponent(). This means every
   * inflate path ends in one of the two overloads that take an explicit component.
   */
  @NonNull
  public static RowSelectionListContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowSelectionListContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<RowSelectionListContentItemBinding>inflate(inflater, R.layout.row_selection_list_content_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowSelectionListContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
   * group itself.
   */
  @NonNull
  public static RowSelectionListContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<RowSelectionListContentItemBinding>inflate(inflater, R.layout.row_selection_list_content_item, null, false, bindingComponent);
  }

  public static RowSelectionListContentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that is already inflated. The cast assumes the view came from
   * row_selection_list_content_item, so that DataBindingUtil returns this layout's binding.
   */
  public static RowSelectionListContentItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (RowSelectionListContentItemBinding)bind(bindingComponent, view, R.layout.row_selection_list_content_item);
  }
}
