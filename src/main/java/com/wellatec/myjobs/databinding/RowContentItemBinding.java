/*
 * Declares the typed binding for the row_content_item layout. It holds final references to the
 * row's card, icon and three text views, plus the JobListContentItem currently bound to them. The
 * static inflate overloads all end in DataBindingUtil.inflate with R.layout.row_content_item. The
 * bind overloads wrap a view that is already inflated. Both fill in the default
 * DataBindingComponent when the caller gives none, and RowContentItemBindingImpl supplies the
 * abstract setter.
 */
package com.wellatec.myjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellatec.myjobs.R;
import com.wellatec.myjobs.joblist.uimodel.JobListContentItem;

public abstract class RowContentItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView listContentItemCardView;

  @NonNull
  public final ImageView listContentItemIcon;

  @NonNull
  public final TextView listContentItemLeftText;

  @NonNull
  public final TextView listContentItemRightText;

  @NonNull
  public final TextView listContentItemTitle;

  /**
   * Holds the last item passed to setJobListContentItem. It stays null until one is set, and
   * getJobListContentItem returns it unchanged.
   */
  @Bindable
  protected JobListContentItem mJobListContentItem;

  protected RowContentItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CardView listContentItemCardView, ImageView listContentItemIcon,
      TextView listContentItemLeftText, TextView listContentItemRightText,
      TextView listContentItemTitle) {
    // _localFieldCount is the number of observable fields the subclass watches;
    // RowContentItemBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.listContentItemCardView = listContentItemCardView;
    this.listContentItemIcon = listContentItemIcon;
    this.listContentItemLeftText = listContentItemLeftText;
    this.listContentItemRightText = listContentItemRightText;
    this.listContentItemTitle = listContentItemTitle;
  }

  /**
   * The implementation stores the item and schedules a rebind. A null item is accepted, and the
   * next binding pass then pushes null texts and zero color and icon values to the views.
   */
  public abstract void setJobListContentItem(@Nullable JobListContentItem jobListContentItem);

  @Nullable
  public JobListContentItem getJobListContentItem() {
    return mJobListContentItem;
  }

  @NonNull
  public static RowContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil.inflate returns a plain ViewDataBinding, so the result is cast to this
    // layout's binding type.
    return (RowContentItemBinding) DataBindingUtil.inflate(inflater, R.layout.row_content_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot false, the returned row has no parent, and the caller
    // must add its root view to a hierarchy.
    return (RowContentItemBinding) DataBindingUtil.inflate(inflater, R.layout.row_content_item, null, false, bindingComponent);
  }

  public static RowContentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowContentItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Wraps an existing view that was inflated from row_content_item, using that layout id to pick
    // the binding class.
    return (RowContentItemBinding)bind(bindingComponent, view, R.layout.row_content_item);
  }
}
