/*
 * Binds a text note row. The outer bubble gets a small uniform margin and a gravity set by who
 * wrote the note, and the inner container is indented only for other people's notes. The text
 * view's own params then change with the sender before the item is handed to data binding. Holders
 * are recycled between own and others' notes, so a static weak map remembers each text view's
 * first-seen params. An own note can then restore those params after an earlier binding of someone
 * else's note replaced them.
 */
package com.wellatec.myjobs.jobdetail.subview.notes.adapter.strategy;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.myjobs.R;
import com.wellatec.myjobs.jobdetail.subview.notes.DetailSubViewNotesItemSelectionListener;
import com.wellatec.myjobs.jobdetail.subview.notes.adapter.DetailSubViewNotesItemViewHolder;
import com.wellatec.myjobs.jobdetail.subview.notes.adapter.strategy.helper.AdapterOnBindNotesStrategyHelper;
import com.wellatec.myjobs.jobdetail.subview.notes.uimodel.JobDetailNotesBaseItem;
import com.wellatec.myjobs.jobdetail.subview.notes.uimodel.JobDetailNotesTextItem;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.Map;
import java.util.WeakHashMap;

public class AdapterOnBindNotesTextItemStrategy implements AdapterOnBindNotesItemStrategy {
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");
    /**
     * Shared by every instance and keyed weakly by text view, so an entry disappears once its view
     * is garbage-collected.
     */
    private static final Map<View, ViewGroup.LayoutParams> ORIGINAL_TEXT_PARAMS = new WeakHashMap<>();

    /**
     * {@inheritDoc}
     *
     * It bind the notes item to {@link DetailSubViewNotesItemViewHolder}
     */
    @Override
    public void bindNotesItem(final RecyclerView.ViewHolder theHolder, final JobDetailNotesBaseItem theItem, final Context theContext,
                              final DetailSubViewNotesItemSelectionListener theListener) {
        LOG.debug(" bindNotesItem() was called for item " + theItem.toString());

        // The size8 dimension is used for all four outer bubble margins.
        int marginSmall = theContext.getResources().getDimensionPixelSize(R.dimen.size8);

        final JobDetailNotesTextItem notesTextItem = (JobDetailNotesTextItem) theItem;
        final DetailSubViewNotesItemViewHolder viewHolder = (DetailSubViewNotesItemViewHolder) theHolder;

        LinearLayout.LayoutParams linearLayoutParameters = new LinearLayout.LayoutParams(viewHolder.getLinearLayout().getLayoutParams());
        LinearLayout.LayoutParams linearLayoutContainerParameters = new LinearLayout.LayoutParams(viewHolder.getInnerContainerLayout().getLayoutParams());

        // Gives 0 for the user's own note and the size16 dimension for others; only the left side
        // gets it.
        int margin = AdapterOnBindNotesStrategyHelper.getTheMarginsForTheInnerContainer(notesTextItem, theContext);
        linearLayoutContainerParameters.setMargins(margin, 0, 0, 0);
        linearLayoutParameters.setMargins(marginSmall, marginSmall, marginSmall, marginSmall);

        viewHolder.getLinearLayout().setLayoutParams(AdapterOnBindNotesStrategyHelper.getTheGravityForTheParameter(theItem, linearLayoutParameters));
        viewHolder.getInnerContainerLayout().setLayoutParams(linearLayoutContainerParameters);

        // Only others' notes change the text view's margins and end alignment; own notes get the
        // layout's params back.
        if (!ORIGINAL_TEXT_PARAMS.containsKey(viewHolder.getTextView())) {
            // Recorded only on a view's first binding; later, its params may be the RelativeLayout
            // ones set for someone else's note.
            ORIGINAL_TEXT_PARAMS.put(viewHolder.getTextView(), viewHolder.getTextView().getLayoutParams());
        }
        if (!theItem.isMyNote()) {
            // The same value serves as both the top and the bottom margin.
            final int topMargin = theContext.getResources().getDimensionPixelSize(R.dimen.notes_sub_view_content_item_margin_top_and_bottom);
            final int rightMargin = theContext.getResources().getDimensionPixelSize(R.dimen.size16);

            // A new object is built from the current params, so the original instance saved in the
            // map stays unchanged.
            RelativeLayout.LayoutParams layoutParameters = new RelativeLayout.LayoutParams(viewHolder.getTextView().getLayoutParams());

            layoutParameters.setMargins(0, topMargin, rightMargin, topMargin);
            // Pins the text to the end edge of its relative parent for notes from other people.
            layoutParameters.addRule(RelativeLayout.ALIGN_PARENT_END);
            viewHolder.getTextView().setLayoutParams(layoutParameters);
        } else {
            LOG.trace("IsMyNote is True ");
            // Puts back the exact params object saved at the first binding, undoing any earlier
            // change made for someone else's note.
            viewHolder.getTextView().setLayoutParams(ORIGINAL_TEXT_PARAMS.get(viewHolder.getTextView()));
        }

        viewHolder.getNotesContentItemBinding().setVariable(27, notesTextItem);
        // Applies the bound item immediately, so the recycled row does not briefly show stale
        // text.
        viewHolder.getNotesContentItemBinding().executePendingBindings();
    }
}
