/*
 * Renders one JobDetailNotesTextItem: the main text and three corner texts go into TextViews, and
 * isMyNote chooses the bubble background. The setter and invalidateAll set bits in mDirtyFlags
 * under the object lock and call requestRebind. executeBindings takes and clears the bits, and
 * when 0x1 or 0x2 is among them it reads every property of the item, picks the drawable and writes
 * all five values. A null item yields null texts and the incoming bubble, because isMyNote keeps
 * its default of false.
 */
package com.wellatec.myjobs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wellatec.myjobs.R;
import com.wellatec.myjobs.jobdetail.subview.notes.uimodel.JobDetailNotesTextItem;

public class NotesContentItemBindingImpl extends NotesContentItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The inner container has an id but no binding tag, so this table tells mapBindings to put
        // it in slot 6.
        sViewsWithIds.put(R.id.bubble_layout_inner_container, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NotesContentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The seven slots match the casts below: 0 root, 1 bubble layout, 2 main text, 3 left
        // bottom text, 4 first right text, 5 second right text and 6 inner container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NotesContentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared on each tagged view. The inner container was found by id, so it is left
        // alone.
        this.mboundView0.setTag(null);
        this.notesContentBubbleLayout.setTag(null);
        this.notesImageFirstRightBottomText.setTag(null);
        this.notesImageLeftBottomText.setTag(null);
        this.notesMainText.setTag(null);
        this.notesTextSecondRightBottomText.setTag(null);
        setRootTag(root);
        // Guarantees a first binding pass, so the bubble and texts reflect the item even before
        // any setter call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x2, which on its own passes the 0x3 test in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this variable id is accepted. It matches the id the setter reports, and any other
        // id returns false so the caller knows nothing was set.
        if (27 == variableId) {
            setJobDetailSubViewNotesTextItem((com.wellatec.myjobs.jobdetail.subview.notes.uimodel.JobDetailNotesTextItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setJobDetailSubViewNotesTextItem(@Nullable com.wellatec.myjobs.jobdetail.subview.notes.uimodel.JobDetailNotesTextItem JobDetailSubViewNotesTextItem) {
        this.mJobDetailSubViewNotesTextItem = JobDetailSubViewNotesTextItem;
        synchronized(this) {
            // Example: flags of 0 become 0x1, and 0x1 & 0x3 is nonzero, so the next pass rebinds
            // the background and all four texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means bits set by a concurrent setter after
            // this point schedule another pass, and the change is not dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mJobDetailSubViewNotesTextItemFirstRightBottomText = null;
        java.lang.String mJobDetailSubViewNotesTextItemLeftBottomText = null;
        // Defaults to false, so with a null item the ternary below selects the incoming bubble.
        boolean mJobDetailSubViewNotesTextItemIsMyNote = false;
        JobDetailNotesTextItem jobDetailSubViewNotesTextItem = mJobDetailSubViewNotesTextItem;
        java.lang.String mJobDetailSubViewNotesTextItemSecondRightBottomText = null;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxNotesContentBubbleLayoutAndroidDrawableShapeIncomingBubbleAndroidDrawableShapeOutgoingBubble = null;
        java.lang.String mJobDetailSubViewNotesTextItemMainText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // All five reads happen only for a non-null item, and otherwise every string stays
                // null.
                if (jobDetailSubViewNotesTextItem != null) {
                    // read mJobDetailSubViewNotesTextItem.firstRightBottomText
                    mJobDetailSubViewNotesTextItemFirstRightBottomText = jobDetailSubViewNotesTextItem.getFirstRightBottomText();
                    // read mJobDetailSubViewNotesTextItem.leftBottomText
                    mJobDetailSubViewNotesTextItemLeftBottomText = jobDetailSubViewNotesTextItem.getLeftBottomText();
                    // read mJobDetailSubViewNotesTextItem.isMyNote
                    mJobDetailSubViewNotesTextItemIsMyNote = jobDetailSubViewNotesTextItem.isMyNote();
                    // read mJobDetailSubViewNotesTextItem.secondRightBottomText
                    mJobDetailSubViewNotesTextItemSecondRightBottomText = jobDetailSubViewNotesTextItem.getSecondRightBottomText();
                    // read mJobDetailSubViewNotesTextItem.mainText
                    mJobDetailSubViewNotesTextItemMainText = jobDetailSubViewNotesTextItem.getMainText();
                }
            // Records the chosen isMyNote branch in the local snapshot only, following the flag
            // mapping below, and mDirtyFlags itself is not touched.
            if((dirtyFlags & 0x3L) != 0) {
                if(mJobDetailSubViewNotesTextItemIsMyNote) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // own notes get the outgoing bubble, others the incoming one
                androidxDatabindingViewDataBindingSafeUnboxNotesContentBubbleLayoutAndroidDrawableShapeIncomingBubbleAndroidDrawableShapeOutgoingBubble = mJobDetailSubViewNotesTextItemIsMyNote ? getDrawableFromResource(notesContentBubbleLayout, R.drawable.shape_outgoing_bubble) : getDrawableFromResource(notesContentBubbleLayout, R.drawable.shape_incoming_bubble);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The background and all four texts are written together, so a change to any part of
            // the item refreshes the whole bubble.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.notesContentBubbleLayout, androidxDatabindingViewDataBindingSafeUnboxNotesContentBubbleLayoutAndroidDrawableShapeIncomingBubbleAndroidDrawableShapeOutgoingBubble);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notesImageFirstRightBottomText, mJobDetailSubViewNotesTextItemFirstRightBottomText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notesImageLeftBottomText, mJobDetailSubViewNotesTextItemLeftBottomText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notesMainText, mJobDetailSubViewNotesTextItemMainText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notesTextSecondRightBottomText, mJobDetailSubViewNotesTextItemSecondRightBottomText);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): jobDetailSubViewNotesTextItem
        flag 1 (0x2L): null
        flag 2 (0x4L): !jobDetailSubViewNotesTextItem.isMyNote
        flag 3 (0x8L): jobDetailSubViewNotesTextItem.isMyNote
    flag mapping end*/
}
