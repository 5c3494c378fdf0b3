/*
 * Binds the notes_content_item layout to one JobDetailNotesTextItem, exposing the note bubble's
 * two containers and four text views as public fields. Instances come from the static inflate and
 * bind overloads. These pass the layout id to DataBindingUtil or ViewDataBinding, using the
 * default binding component when none is given, and cast the result to this type. The item sits in
 * a protected field that NotesContentItemBindingImpl writes through its setter override, and the
 * getter returns it as is.
 */
package com.wellatec.myjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellatec.myjobs.R;
import com.wellatec.myjobs.jobdetail.subview.notes.uimodel.JobDetailNotesTextItem;

public abstract class NotesContentItemBinding extends ViewDataBinding {
  /**
   * Inner container inside the bubble. It is reached by view id rather than by a binding tag, and
   * no value is bound to it.
   */
  @NonNull
  public final LinearLayout bubbleLayoutInnerContainer;

  /**
   * Outer bubble, whose background NotesContentItemBindingImpl switches between two drawables
   * according to isMyNote.
   */
  @NonNull
  public final LinearLayout notesContentBubbleLayout;

  @NonNull
  public final TextView notesImageFirstRightBottomText;

  @NonNull
  public final TextView notesImageLeftBottomText;

  @NonNull
  public final TextView notesMainText;

  @NonNull
  public final TextView notesTextSecondRightBottomText;

  /**
   * Null until it is set, and read back unchanged by getJobDetailSubViewNotesTextItem.
   */
  @Bindable
  protected JobDetailNotesTextItem mJobDetailSubViewNotesTextItem;

  protected NotesContentItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bubbleLayoutInnerContainer,
      LinearLayout notesContentBubbleLayout, TextView notesImageFirstRightBottomText,
      TextView notesImageLeftBottomText, TextView notesMainText,
      TextView notesTextSecondRightBottomText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bubbleLayoutInnerContainer = bubbleLayoutInnerContainer;
    this.notesContentBubbleLayout = notesContentBubbleLayout;
    this.notesImageFirstRightBottomText = notesImageFirstRightBottomText;
    this.notesImageLeftBottomText = notesImageLeftBottomText;
    this.notesMainText = notesMainText;
    this.notesTextSecondRightBottomText = notesTextSecondRightBottomText;
  }

  public abstract void setJobDetailSubViewNotesTextItem(
      @Nullable JobDetailNotesTextItem jobDetailSubViewNotesTextItem);

  @Nullable
  public JobDetailNotesTextItem getJobDetailSubViewNotesTextItem() {
    return mJobDetailSubViewNotesTextItem;
  }

  @NonNull
  public static NotesContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when R.layout.notes_content_item resolves to a binding of this type. With
   * attachToRoot false, the caller must add the root to its parent.
   */
  @NonNull
  public static NotesContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (NotesContentItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.notes_content_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static NotesContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotesContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (NotesContentItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.notes_content_item, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from notes_content_item instead of inflating a new one.
   */
  public static NotesContentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static NotesContentItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (NotesContentItemBinding)bind(bindingComponent, view, R.layout.notes_content_item);
  }
}
