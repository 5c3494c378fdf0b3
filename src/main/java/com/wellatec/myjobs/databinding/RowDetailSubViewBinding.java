/*
 * Declares the typed binding for the row_detail_sub_view layout. It exposes the row's views as
 * final fields, grouped into three left texts, three right texts, four right images and a bottom
 * image container. It carries two bindable variables: the DetailSubViewContentItem shown in the
 * row and the ViewClickHandler typed to that item. The setters for both are abstract, so a
 * concrete subclass decides how they reach the views. The inflate and bind overloads mirror those
 * of RowContentItemBinding but use R.layout.row_detail_sub_view.
 */
package com.wellatec.myjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellatec.myjobs.R;
import com.wellatec.myjobs.common.ui.WordsDependingTextView;
import com.wellatec.myjobs.jobdetail.subview.listsubview.handler.ViewClickHandler;
import com.wellatec.myjobs.jobdetail.subview.listsubview.uimodel.DetailSubViewContentItem;

public abstract class RowDetailSubViewBinding extends ViewDataBinding {
  /**
   * Container for the bottom row of images; it is a LinearLayout rather than a single ImageView.
   */
  @NonNull
  public final LinearLayout jobDetailBottomLayoutImages;

  /**
   * The three left texts use the project's WordsDependingTextView, while the right-hand texts are
   * plain TextViews.
   */
  @NonNull
  public final WordsDependingTextView jobDetailLeftTextBottom;

  @NonNull
  public final WordsDependingTextView jobDetailLeftTextMiddle;

  @NonNull
  public final WordsDependingTextView jobDetailLeftTextTop;

  /**
   * The right side holds four image views: top, middle, bottom and bottom-end. They sit alongside
   * the three right text views.
   */
  @NonNull
  public final ImageView jobDetailRightBottomEndImageView;

  @NonNull
  public final ImageView jobDetailRightBottomImageView;

  @NonNull
  public final ImageView jobDetailRightMiddleImageView;

  @NonNull
  public final TextView jobDetailRightTextBottom;

  @NonNull
  public final TextView jobDetailRightTextMiddle;

  @NonNull
  public final TextView jobDetailRightTextTop;

  @NonNull
  public final ImageView jobDetailRightTopImageView;

  /**
   * The item shown in this row. It is null until setDetailSubViewContentItem runs and is returned
   * unchanged by the getter.
   */
  @Bindable
  protected DetailSubViewContentItem mDetailSubViewContentItem;

  /**
   * The handler is typed to DetailSubViewContentItem, so it receives the same item type the row
   * displays. It is null until setClickHandler runs.
   */
  @Bindable
  protected ViewClickHandler<DetailSubViewContentItem> mClickHandler;

  protected RowDetailSubViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout jobDetailBottomLayoutImages, WordsDependingTextView jobDetailLeftTextBottom,
      WordsDependingTextView jobDetailLeftTextMiddle, WordsDependingTextView jobDetailLeftTextTop,
      ImageView jobDetailRightBottomEndImageView, ImageView jobDetailRightBottomImageView,
      ImageView jobDetailRightMiddleImageView, TextView jobDetailRightTextBottom,
      TextView jobDetailRightTextMiddle, TextView jobDetailRightTextTop,
      ImageView jobDetailRightTopImageView) {
    // The base class is given the component, the root view and the count of observable fields the
    // subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.jobDetailBottomLayoutImages = jobDetailBottomLayoutImages;
    this.jobDetailLeftTextBottom = jobDetailLeftTextBottom;
    this.jobDetailLeftTextMiddle = jobDetailLeftTextMiddle;
    this.jobDetailLeftTextTop = jobDetailLeftTextTop;
    this.jobDetailRightBottomEndImageView = jobDetailRightBottomEndImageView;
    this.jobDetailRightBottomImageView = jobDetailRightBottomImageView;
    this.jobDetailRightMiddleImageView = jobDetailRightMiddleImageView;
    this.jobDetailRightTextBottom = jobDetailRightTextBottom;
    this.jobDetailRightTextMiddle = jobDetailRightTextMiddle;
    this.jobDetailRightTextTop = jobDetailRightTextTop;
    this.jobDetailRightTopImageView = jobDetailRightTopImageView;
  }

  /**
   * The subclass stores the item and schedules a rebind. The parameter is nullable, so the
   * subclass must cope with a missing item.
   */
  public abstract void setDetailSubViewContentItem(
      @Nullable DetailSubViewContentItem detailSubViewContentItem);

  @Nullable
  public DetailSubViewContentItem getDetailSubViewContentItem() {
    return mDetailSubViewContentItem;
  }

  /**
   * The handler is set separately from the item, so either one may be null while the other is set.
   */
  public abstract void setClickHandler(
      @Nullable ViewClickHandler<DetailSubViewContentItem> clickHandler);

  @Nullable
  public ViewClickHandler<DetailSubViewContentItem> getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static RowDetailSubViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowDetailSubViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Returns the layout's binding cast to this abstract type; the concrete subclass is chosen
    // through the layout id.
    return (RowDetailSubViewBinding) DataBindingUtil.inflate(inflater, R.layout.row_detail_sub_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowDetailSubViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowDetailSubViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view.
    return (RowDetailSubViewBinding) DataBindingUtil.inflate(inflater, R.layout.row_detail_sub_view, null, false, bindingComponent);
  }

  public static RowDetailSubViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowDetailSubViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view that was already inflated from row_detail_sub_view, passing that layout id to
    // the base bind.
    return (RowDetailSubViewBinding)bind(bindingComponent, view, R.layout.row_detail_sub_view);
  }
}
