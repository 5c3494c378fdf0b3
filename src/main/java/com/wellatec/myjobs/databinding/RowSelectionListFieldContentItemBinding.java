/*
 * Gives typed access to the views of the row_selection_list_field_content_item layout and holds
 * two bound values: an AddJobSelectionListFieldContentItem and an
 * AddJobSelectionListContentItemClickHandler. The constructor receives eighteen child views that
 * the subclass has already located and stores each in a final field. The inflate and bind
 * factories all route through DataBindingUtil, which builds the concrete subclass for this layout.
 * Values go in only through the two abstract setters, and the getters return the stored fields
 * unchanged.
 */
package com.wellatec.myjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellatec.myjobs.R;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListFieldContentItem;
import com.wellatec.myjobs.common.ui.WordsDependingTextView;
import com.wellatec.myjobs.jobdetail.subview.listsubview.ui.clickhandler.AddJobSelectionListContentItemClickHandler;

public abstract class RowSelectionListFieldContentItemBinding extends ViewDataBinding {
  /**
   * The view fields are final and marked non-null. They are assigned once in the constructor and
   * point at the same view objects for the life of the binding, so callers may keep references to
   * them across rebinds.
   */
  @NonNull
  public final RelativeLayout rowDetailSubViewWrapperLayout;

  @NonNull
  public final RelativeLayout rowSelectionListFieldAdditionalActionLayout;

  @NonNull
  public final RelativeLayout rowSelectionListFieldAdditionalActionLayoutBottom;

  @NonNull
  public final RelativeLayout rowSelectionListFieldBottomLayout;

  @NonNull
  public final CheckBox rowSelectionListFieldCheckBox;

  @NonNull
  public final RelativeLayout rowSelectionListFieldCheckboxActionLayout;

  @NonNull
  public final RelativeLayout rowSelectionListFieldContentItemContentLayout;

  @NonNull
  public final ImageView rowSelectionListFieldDeletionImageView;

  @NonNull
  public final ImageView rowSelectionListFieldDeletionStartImageView;

  @NonNull
  public final ImageView rowSelectionListFieldDragHandle;

  /**
   * The left texts are typed WordsDependingTextView, while the right texts are plain TextView.
   * Code can therefore reach the left texts' own class methods without a cast.
   */
  @NonNull
  public final WordsDependingTextView rowSelectionListFieldLeftTextBottom;

  @NonNull
  public final WordsDependingTextView rowSelectionListFieldLeftTextMiddle;

  @NonNull
  public final WordsDependingTextView rowSelectionListFieldLeftTextTop;

  @NonNull
  public final RelativeLayout rowSelectionListFieldMiddleLayout;

  @NonNull
  public final TextView rowSelectionListFieldRightTextBottom;

  @NonNull
  public final TextView rowSelectionListFieldRightTextMiddle;

  @NonNull
  public final TextView rowSelectionListFieldRightTextTop;

  @NonNull
  public final RelativeLayout rowSelectionListFieldTopLayout;

  /**
   * Both bindable fields start null and change only through the abstract setters. A getter called
   * before its setter returns null.
   */
  @Bindable
  protected AddJobSelectionListFieldContentItem mAddJobSelectionListFieldContentItem;

  @Bindable
  protected AddJobSelectionListContentItemClickHandler mClickHandler;

  /**
   * The view arguments after _localFieldCount come in alphabetical order of field name, and each
   * is assigned to the field of the same name. The subclass must pass views in exactly this order:
   * swapping two RelativeLayout arguments would still compile but would bind the wrong views.
   */
  protected RowSelectionListFieldContentItemBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, RelativeLayout rowDetailSubViewWrapperLayout,
      RelativeLayout rowSelectionListFieldAdditionalActionLayout,
      RelativeLayout rowSelectionListFieldAdditionalActionLayoutBottom,
      RelativeLayout rowSelectionListFieldBottomLayout, CheckBox rowSelectionListFieldCheckBox,
      RelativeLayout rowSelectionListFieldCheckboxActionLayout,
      RelativeLayout rowSelectionListFieldContentItemContentLayout,
      ImageView rowSelectionListFieldDeletionImageView,
      ImageView rowSelectionListFieldDeletionStartImageView,
      ImageView rowSelectionListFieldDragHandle, WordsDependingTextView rowSelectionListFieldLeftTextBottom,
      WordsDependingTextView rowSelectionListFieldLeftTextMiddle,
      WordsDependingTextView rowSelectionListFieldLeftTextTop,
      RelativeLayout rowSelectionListFieldMiddleLayout, TextView rowSelectionListFieldRightTextBottom,
      TextView rowSelectionListFieldRightTextMiddle, TextView rowSelectionListFieldRightTextTop,
      RelativeLayout rowSelectionListFieldTopLayout) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.rowDetailSubViewWrapperLayout = rowDetailSubViewWrapperLayout;
    this.rowSelectionListFieldAdditionalActionLayout = rowSelectionListFieldAdditionalActionLayout;
    this.rowSelectionListFieldAdditionalActionLayoutBottom = rowSelectionListFieldAdditionalActionLayoutBottom;
    this.rowSelectionListFieldBottomLayout = rowSelectionListFieldBottomLayout;
    this.rowSelectionListFieldCheckBox = rowSelectionListFieldCheckBox;
    this.rowSelectionListFieldCheckboxActionLayout = rowSelectionListFieldCheckboxActionLayout;
    this.rowSelectionListFieldContentItemContentLayout = rowSelectionListFieldContentItemContentLayout;
    this.rowSelectionListFieldDeletionImageView = rowSelectionListFieldDeletionImageView;
    this.rowSelectionListFieldDeletionStartImageView = rowSelectionListFieldDeletionStartImageView;
    this.rowSelectionListFieldDragHandle = rowSelectionListFieldDragHandle;
    this.rowSelectionListFieldLeftTextBottom = rowSelectionListFieldLeftTextBottom;
    this.rowSelectionListFieldLeftTextMiddle = rowSelectionListFieldLeftTextMiddle;
    this.rowSelectionListFieldLeftTextTop = rowSelectionListFieldLeftTextTop;
    this.rowSelectionListFieldMiddleLayout = rowSelectionListFieldMiddleLayout;
    this.rowSelectionListFieldRightTextBottom = rowSelectionListFieldRightTextBottom;
    this.rowSelectionListFieldRightTextMiddle = rowSelectionListFieldRightTextMiddle;
    this.rowSelectionListFieldRightTextTop = rowSelectionListFieldRightTextTop;
    this.rowSelectionListFieldTopLayout = rowSelectionListFieldTopLayout;
  }

  /**
   * Declared abstract so that only the subclass decides how a new item reaches the views. Null is
   * accepted.
   */
  public abstract void setAddJobSelectionListFieldContentItem(
      @Nullable AddJobSelectionListFieldContentItem addJobSelectionListFieldContentItem);

  @Nullable
  public AddJobSelectionListFieldContentItem getAddJobSelectionListFieldContentItem() {
    return mAddJobSelectionListFieldContentItem;
  }

  /**
   * Independent of the item setter: either value can be set without the other, and each may be
   * null.
   */
  public abstract void setClickHandler(
      @Nullable AddJobSelectionListContentItemClickHandler clickHandler);

  @Nullable
  public AddJobSelectionListContentItemClickHandler getClickHandler() {
    return mClickHandler;
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent(). With attachToRoot true the row is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static RowSelectionListFieldContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowSelectionListFieldContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<RowSelectionListFieldContentItemBinding>inflate(inflater, R.layout.row_selection_list_field_content_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowSelectionListFieldContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
   * group itself.
   */
  @NonNull
  public static RowSelectionListFieldContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<RowSelectionListFieldContentItemBinding>inflate(inflater, R.layout.row_selection_list_field_content_item, null, false, bindingComponent);
  }

  public static RowSelectionListFieldContentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that is already inflated. The cast assumes the view came from
   * row_selection_list_field_content_item, so that DataBindingUtil returns this layout's binding.
   */
  public static RowSelectionListFieldContentItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (RowSelectionListFieldContentItemBinding)bind(bindingComponent, view, R.layout.row_selection_list_field_content_item);
  }
}
