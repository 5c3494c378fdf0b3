/*
 * Binds one image note item to a row layout. The item's three footer strings go into three text
 * views, and its myNote flag picks the outgoing or incoming shape drawable as the background of
 * the image container. Setting the item or calling invalidateAll marks bits in mDirtyFlags and
 * asks for a rebind. executeBindings later copies and clears those bits under the object lock and,
 * when bit 0x1 or 0x2 is set, reads every property and writes it to the views. The image view and
 * progress views are only located, never written.
 */
package com.wellatec.myjobs.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.wellatec.myjobs.R;
import com.wellatec.myjobs.jobdetail.subview.notes.uimodel.JobDetailNotesImageItem;

public class NotesImageContentItemBindingImpl extends NotesImageContentItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that carry an id but no binding expression go by id into fixed slots 5, 6 and 7 of
        // the bindings array. Slots 0 to 4 hold the root and the four views that receive values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.notes_image_view, 5);
        sViewsWithIds.put(R.id.notes_image_progress_bar_container, 6);
        sViewsWithIds.put(R.id.notes_image_progress_bar, 7);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts as -1, with every bit set, so the object counts as needing a bind before any variable
     * arrives. Bit 0x1 marks a newly set item and bit 0x2 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public NotesImageContentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots, which covers the highest index used, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private NotesImageContentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable field of the item is watched,
        // which is why onFieldChange never reacts.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[2]
                , (ProgressBar) bindings[7]
                , (RelativeLayout) bindings[6]
                , (ImageView) bindings[5]
                , (TextView) bindings[4]
        );
        // Each bound view's tag is cleared once mapBindings has placed that view in the array.
        this.notesImageFirstRightBottomText.setTag(null);
        this.notesImageLayout.setTag(null);
        this.notesImageLeftBottomText.setTag(null);
        this.notesTextSecondRightBottomText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the views are filled even if no item is ever set. In that
        // case all three texts are null and the incoming-shape background is used.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 bit is replaced. This loses nothing,
            // because 0x2 alone still passes the 0x3 check in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while bits set by a setter or by invalidateAll have not yet been consumed by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 29 is the binding id of jobDetailSubViewNotesImageItem
        if (29 == variableId) {
            setJobDetailSubViewNotesImageItem((JobDetailNotesImageItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setJobDetailSubViewNotesImageItem(@Nullable JobDetailNotesImageItem jobDetailSubViewNotesImageItem) {
        // The field is written before the flag is raised, so the bind this call schedules reads
        // the new item; listeners for binding id 29 are notified before the rebind is requested.
        this.mJobDetailSubViewNotesImageItem = jobDetailSubViewNotesImageItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because there are no observed fields (the local field count is 0), so no
        // field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags in one locked step. A setter that runs during the bind then
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String jobDetailSubViewNotesImageItemSecondRightBottomText = null;
        boolean jobDetailSubViewNotesImageItemMyNote = false;
        // The field is read once into a local, so every property below comes from the same item
        // even if the setter runs meanwhile.
        JobDetailNotesImageItem jobDetailSubViewNotesImageItem = mJobDetailSubViewNotesImageItem;
        String jobDetailSubViewNotesImageItemLeftBottomText = null;
        String jobDetailSubViewNotesImageItemFirstRightBottomText = null;
        Drawable androidxDatabindingViewDataBindingSafeUnboxJobDetailSubViewNotesImageItemMyNoteRJDrawableShapeOutgoingImageRJDrawableShapeIncomingImage = null;

        // Mask 0x3 combines the setter bit 0x1 and the invalidateAll bit 0x2. For example, after
        // only setJobDetailSubViewNotesImageItem the flags are 0x1, 0x1 & 0x3 = 1, and the item is
        // re-read.
        long dirtyFlagsDb = dirtyFlags & 0x3L;
        if (dirtyFlagsDb != 0) {

            // With a null item the locals keep their defaults: null texts and myNote false, which
            // leads to the incoming shape.
            if (jobDetailSubViewNotesImageItem != null) {
                // read jobDetailSubViewNotesImageItem.secondRightBottomText
                jobDetailSubViewNotesImageItemSecondRightBottomText = jobDetailSubViewNotesImageItem.getSecondRightBottomText();
                // read jobDetailSubViewNotesImageItem.myNote
                jobDetailSubViewNotesImageItemMyNote = jobDetailSubViewNotesImageItem.isMyNote();
                // read jobDetailSubViewNotesImageItem.leftBottomText
                jobDetailSubViewNotesImageItemLeftBottomText = jobDetailSubViewNotesImageItem.getLeftBottomText();
                // read jobDetailSubViewNotesImageItem.firstRightBottomText
                jobDetailSubViewNotesImageItemFirstRightBottomText = jobDetailSubViewNotesImageItem.getFirstRightBottomText();
            }
            if (dirtyFlagsDb != 0) {
                // A myNote of true selects shape_outgoing_image and false selects
                // shape_incoming_image, both resolved through notesImageLayout's resources.
                if (jobDetailSubViewNotesImageItemMyNote) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // read jobDetailSubViewNotesImageItem.myNote ? @drawable/shape_outgoing_image : @drawable/shape_incoming_image
            androidxDatabindingViewDataBindingSafeUnboxJobDetailSubViewNotesImageItemMyNoteRJDrawableShapeOutgoingImageRJDrawableShapeIncomingImage = ((jobDetailSubViewNotesImageItemMyNote) ? (getDrawableFromResource(notesImageLayout, R.drawable.shape_outgoing_image)) : (getDrawableFromResource(notesImageLayout, R.drawable.shape_incoming_image)));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.notesImageFirstRightBottomText, jobDetailSubViewNotesImageItemFirstRightBottomText);
            // The background and all three texts are written together whenever either dirty bit
            // was set, even if only one property changed.
            ViewBindingAdapter.setBackground(this.notesImageLayout, androidxDatabindingViewDataBindingSafeUnboxJobDetailSubViewNotesImageItemMyNoteRJDrawableShapeOutgoingImageRJDrawableShapeIncomingImage);
            TextViewBindingAdapter.setText(this.notesImageLeftBottomText, jobDetailSubViewNotesImageItemLeftBottomText);
            TextViewBindingAdapter.setText(this.notesTextSecondRightBottomText, jobDetailSubViewNotesImageItemSecondRightBottomText);
        }
    }
}
