/*
 * Binds the notes_image_content_item layout to one JobDetailNotesImageItem. It exposes an image
 * view, a progress bar with its container, the image layout and three corner text views as public
 * fields. Instances come from the static inflate and bind overloads, which pass the layout id to
 * DataBindingUtil or ViewDataBinding, fall back to the default binding component, and cast the
 * result to this type. The item is held in a protected field that the getter returns as is, and
 * the abstract setter leaves storing it to a subclass.
 */
package com.wellatec.myjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellatec.myjobs.R;
import com.wellatec.myjobs.jobdetail.subview.notes.uimodel.JobDetailNotesImageItem;

public abstract class NotesImageContentItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView notesImageFirstRightBottomText;

  @NonNull
  public final LinearLayout notesImageLayout;

  @NonNull
  public final TextView notesImageLeftBottomText;

  @NonNull
  public final ProgressBar notesImageProgressBar;

  @NonNull
  public final RelativeLayout notesImageProgressBarContainer;

  @NonNull
  public final ImageView notesImageView;

  @NonNull
  public final TextView notesTextSecondRightBottomText;

  /**
   * Null until it is set, and getJobDetailSubViewNotesImageItem returns it unchanged.
   */
  @Bindable
  protected JobDetailNotesImageItem mJobDetailSubViewNotesImageItem;

  /**
   * A subclass supplies each view already looked up in the inflated tree. All seven are stored as
   * final fields, so they never change after construction.
   */
  protected NotesImageContentItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView notesImageFirstRightBottomText, LinearLayout notesImageLayout,
      TextView notesImageLeftBottomText, ProgressBar notesImageProgressBar,
      RelativeLayout notesImageProgressBarContainer, ImageView notesImageView,
      TextView notesTextSecondRightBottomText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notesImageFirstRightBottomText = notesImageFirstRightBottomText;
    this.notesImageLayout = notesImageLayout;
    this.notesImageLeftBottomText = notesImageLeftBottomText;
    this.notesImageProgressBar = notesImageProgressBar;
    this.notesImageProgressBarContainer = notesImageProgressBarContainer;
    this.notesImageView = notesImageView;
    this.notesTextSecondRightBottomText = notesTextSecondRightBottomText;
  }

  public abstract void setJobDetailSubViewNotesImageItem(
      @Nullable JobDetailNotesImageItem jobDetailSubViewNotesImageItem);

  @Nullable
  public JobDetailNotesImageItem getJobDetailSubViewNotesImageItem() {
    return mJobDetailSubViewNotesImageItem;
  }

  @NonNull
  public static NotesImageContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when R.layout.notes_image_content_item resolves to a binding of this type.
   */
  @NonNull
  public static NotesImageContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (NotesImageContentItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.notes_image_content_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static NotesImageContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent and attachToRoot false, so the caller must attach the root
   * itself.
   */
  @NonNull
  public static NotesImageContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (NotesImageContentItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.notes_image_content_item, null, false, bindingComponent);
  }

  public static NotesImageContentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from notes_image_content_item instead of inflating a new one.
   */
  public static NotesImageContentItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (NotesImageContentItemBinding)bind(bindingComponent, view, R.layout.notes_image_content_item);
  }
}
