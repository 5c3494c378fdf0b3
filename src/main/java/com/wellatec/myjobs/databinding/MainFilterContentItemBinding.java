/*
 * Binds the main_filter_content_item layout to one DoubleTextContentItem, exposing its title and
 * subtitle TextViews as public fields. Callers get an instance from the static inflate or bind
 * overloads, which hand the layout id to DataBindingUtil or ViewDataBinding and cast the result to
 * this type. The shorter overloads fill in the default binding component before they delegate to
 * the full ones. The item lives in a protected field that MainFilterContentItemBindingImpl writes
 * in its setter override, and the getter returns it unchanged.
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
import com.wellatec.myjobs.library.uimodel.DoubleTextContentItem;

public abstract class MainFilterContentItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView mainFilterContentItemSubtitleTextView;

  @NonNull
  public final TextView mainFilterContentItemTitleTextView;

  /**
   * Last item handed to the setter, and null until one is set.
   */
  @Bindable
  protected DoubleTextContentItem mDoubleTextContentItem;

  /**
   * The subclass passes in the views it has already found in the inflated tree, and
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected MainFilterContentItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView mainFilterContentItemSubtitleTextView,
      TextView mainFilterContentItemTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainFilterContentItemSubtitleTextView = mainFilterContentItemSubtitleTextView;
    this.mainFilterContentItemTitleTextView = mainFilterContentItemTitleTextView;
  }

  public abstract void setDoubleTextContentItem(
      @Nullable DoubleTextContentItem doubleTextContentItem);

  @Nullable
  public DoubleTextContentItem getDoubleTextContentItem() {
    return mDoubleTextContentItem;
  }

  @NonNull
  public static MainFilterContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when R.layout.main_filter_content_item resolves to a binding of this type.
   */
  @NonNull
  public static MainFilterContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (MainFilterContentItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.main_filter_content_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MainFilterContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the root view to a
   * hierarchy itself.
   */
  @NonNull
  public static MainFilterContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (MainFilterContentItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.main_filter_content_item, null, false, bindingComponent);
  }

  public static MainFilterContentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MainFilterContentItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (MainFilterContentItemBinding)bind(bindingComponent, view, R.layout.main_filter_content_item);
  }
}
