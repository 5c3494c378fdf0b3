/*
 * Declares the typed binding for the rate row layout, which holds six of the row's views, two
 * bindable variables (the rate content item and a click handler typed to that item), and static
 * factories for R.layout.row_field_sub_view_rate. A subclass passes the views into the constructor
 * in a fixed order and implements the two abstract setters, so it decides how a new value reaches
 * the views. The getters here only return what that subclass last stored in the protected fields.
 * Every factory without a component argument falls back to DataBindingUtil.getDefaultComponent().
 */
package com.wellatec.myjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellatec.myjobs.R;
import com.wellatec.myjobs.common.ui.WordsDependingTextView;
import com.wellatec.myjobs.jobdetail.subview.listsubview.detailview.fielddetail.uimodel.DetailSubViewFieldRateContentItem;
import com.wellatec.myjobs.jobdetail.subview.listsubview.handler.ViewClickHandler;

public abstract class RowFieldSubViewRateBinding extends ViewDataBinding {
  @NonNull
  public final WordsDependingTextView rowFieldSubViewRateLeftTextBottom;

  @NonNull
  public final WordsDependingTextView rowFieldSubViewRateLeftTextTop;

  /**
   * A plain View rather than an image type; the implementation only toggles its visibility from
   * the item's modified state.
   */
  @NonNull
  public final View rowFieldSubViewRateModifiedIcon;

  /**
   * No binding expression writes to this layout; the implementation locates it by its resource id
   * alone.
   */
  @NonNull
  public final RelativeLayout rowFieldSubViewRateRightLayoutBottom;

  @NonNull
  public final TextView rowFieldSubViewRateRightTextBottom;

  @NonNull
  public final TextView rowFieldSubViewRateRightTextTop;

  /**
   * Set only by the subclass setter before it requests a rebind, so the getter returns null until
   * a content item has been bound.
   */
  @Bindable
  protected DetailSubViewFieldRateContentItem mDetailSubViewFieldRateContentItem;

  /**
   * Read at click time rather than at bind time, so replacing it changes what the next click does
   * without touching any view.
   */
  @Bindable
  protected ViewClickHandler<DetailSubViewFieldRateContentItem> mClickHandler;

  /**
   * The view arguments are positional: the subclass must pass them in exactly this order, because
   * a swapped pair of same-typed views would bind texts to the wrong place without any error.
   */
  protected RowFieldSubViewRateBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, WordsDependingTextView rowFieldSubViewRateLeftTextBottom,
      WordsDependingTextView rowFieldSubViewRateLeftTextTop, View rowFieldSubViewRateModifiedIcon,
      RelativeLayout rowFieldSubViewRateRightLayoutBottom, TextView rowFieldSubViewRateRightTextBottom,
      TextView rowFieldSubViewRateRightTextTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowFieldSubViewRateLeftTextBottom = rowFieldSubViewRateLeftTextBottom;
    this.rowFieldSubViewRateLeftTextTop = rowFieldSubViewRateLeftTextTop;
    this.rowFieldSubViewRateModifiedIcon = rowFieldSubViewRateModifiedIcon;
    this.rowFieldSubViewRateRightLayoutBottom = rowFieldSubViewRateRightLayoutBottom;
    this.rowFieldSubViewRateRightTextBottom = rowFieldSubViewRateRightTextBottom;
    this.rowFieldSubViewRateRightTextTop = rowFieldSubViewRateRightTextTop;
  }

  public abstract void setDetailSubViewFieldRateContentItem(
      @Nullable DetailSubViewFieldRateContentItem detailSubViewFieldRateContentItem);

  @Nullable
  public DetailSubViewFieldRateContentItem getDetailSubViewFieldRateContentItem() {
    return mDetailSubViewFieldRateContentItem;
  }

  public abstract void setClickHandler(
      @Nullable ViewClickHandler<DetailSubViewFieldRateContentItem> clickHandler);

  @Nullable
  public ViewClickHandler<DetailSubViewFieldRateContentItem> getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static RowFieldSubViewRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component, which stays null unless one has been set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowFieldSubViewRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on DataBindingUtil returning the binding class registered for
    // row_field_sub_view_rate.
    return ((RowFieldSubViewRateBinding)DataBindingUtil.inflate(inflater, R.layout.row_field_sub_view_rate, root, attachToRoot, bindingComponent));
  }

  @NonNull
  public static RowFieldSubViewRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowFieldSubViewRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with a null parent and attachToRoot false, so the root is detached and gets no
    // layout params from a parent; the caller must add it to a container itself.
    return ((RowFieldSubViewRateBinding)DataBindingUtil.inflate(inflater, R.layout.row_field_sub_view_rate, null, false, bindingComponent));
  }

  public static RowFieldSubViewRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowFieldSubViewRateBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Delegates to ViewDataBinding's static bind, so the view must be the root of
    // row_field_sub_view_rate.
    return (RowFieldSubViewRateBinding)bind(bindingComponent, view, R.layout.row_field_sub_view_rate);
  }
}
