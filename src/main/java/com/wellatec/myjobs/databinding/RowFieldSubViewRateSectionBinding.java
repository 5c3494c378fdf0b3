/*
 * Declares the typed binding for the rate section header row, which holds a single header
 * TextView, one bindable section item and static factories for
 * R.layout.row_field_sub_view_rate_section. The setter is abstract, so the implementing subclass
 * decides how the item reaches the view; the getter only returns the last stored item. Factories
 * without a component argument use DataBindingUtil.getDefaultComponent(), and those without a
 * parent inflate detached.
 */
package com.wellatec.myjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellatec.myjobs.R;
import com.wellatec.myjobs.jobdetail.subview.listsubview.detailview.fielddetail.uimodel.DetailSubViewFieldRateSectionItem;

public abstract class RowFieldSubViewRateSectionBinding extends ViewDataBinding {
  /**
   * The only view a subclass must hand to this class; it shows the section item's header text.
   */
  @NonNull
  public final TextView rowFieldSubViewRateSectionHeaderText;

  /**
   * Null until a subclass setter stores an item, which is also what the getter reports.
   */
  @Bindable
  protected DetailSubViewFieldRateSectionItem mDetailSubViewFieldRateSectionItem;

  /**
   * The subclass passes the header view here; _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected RowFieldSubViewRateSectionBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView rowFieldSubViewRateSectionHeaderText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowFieldSubViewRateSectionHeaderText = rowFieldSubViewRateSectionHeaderText;
  }

  /**
   * Implementations are expected to store the item and schedule a rebind; a null item is allowed.
   */
  public abstract void setDetailSubViewFieldRateSectionItem(
      @Nullable DetailSubViewFieldRateSectionItem detailSubViewFieldRateSectionItem);

  @Nullable
  public DetailSubViewFieldRateSectionItem getDetailSubViewFieldRateSectionItem() {
    return mDetailSubViewFieldRateSectionItem;
  }

  @NonNull
  public static RowFieldSubViewRateSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowFieldSubViewRateSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast depends on DataBindingUtil returning the binding class registered for
    // row_field_sub_view_rate_section.
    return ((RowFieldSubViewRateSectionBinding)DataBindingUtil.inflate(inflater, R.layout.row_field_sub_view_rate_section, root, attachToRoot, bindingComponent));
  }

  @NonNull
  public static RowFieldSubViewRateSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowFieldSubViewRateSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Null parent with attachToRoot false: the root is returned detached and without parent layout
    // params.
    return ((RowFieldSubViewRateSectionBinding)DataBindingUtil.inflate(inflater, R.layout.row_field_sub_view_rate_section, null, false, bindingComponent));
  }

  public static RowFieldSubViewRateSectionBinding bind(@NonNull View view) {
    // Binds an already-inflated view; the return carries no @NonNull annotation, unlike inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowFieldSubViewRateSectionBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of row_field_sub_view_rate_section for ViewDataBinding's bind to
    // match it.
    return (RowFieldSubViewRateSectionBinding)bind(bindingComponent, view, R.layout.row_field_sub_view_rate_section);
  }
}
