/*
 * Shows a mixed RecyclerView list of field rate rows of three kinds, section, rate content and
 * add-job, all held in one list of DetailSubViewFieldRateBaseItem. getItemViewType picks the kind
 * from each item's runtime class, and onCreateViewHolder inflates the matching layout and holder.
 * onBindViewHolder then casts both item and holder back to that kind before passing the item to
 * its binding. Content rows can also receive the item's own click handler and an adapter-wide
 * handler set with setClickHandler. Content and add-job rows finish by letting their holder adjust
 * the views after binding.
 */
package com.wellatec.myjobs.jobdetail.subview.listsubview.detailview.fielddetail.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.myjobs.R;
import com.wellatec.myjobs.jobdetail.subview.listsubview.detailview.fielddetail.adapter.viewholder.DetailSubViewFieldRateAddJobContentItemViewHolder;
import com.wellatec.myjobs.jobdetail.subview.listsubview.detailview.fielddetail.adapter.viewholder.DetailSubViewFieldRateContentViewHolder;
import com.wellatec.myjobs.jobdetail.subview.listsubview.detailview.fielddetail.adapter.viewholder.DetailSubViewFieldRateSectionViewHolder;
import com.wellatec.myjobs.jobdetail.subview.listsubview.detailview.fielddetail.uimodel.DetailSubViewFieldRateAddJobContentItem;
import com.wellatec.myjobs.jobdetail.subview.listsubview.detailview.fielddetail.uimodel.DetailSubViewFieldRateBaseItem;
import com.wellatec.myjobs.jobdetail.subview.listsubview.detailview.fielddetail.uimodel.DetailSubViewFieldRateContentItem;
import com.wellatec.myjobs.jobdetail.subview.listsubview.detailview.fielddetail.uimodel.DetailSubViewFieldRateSectionItem;
import com.wellatec.myjobs.jobdetail.subview.listsubview.handler.ViewClickHandler;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Field Detail SubView list adapter
 * <p>
 */
public class FieldDetailViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * View type ids run consecutively from 0: section 0, content 1, add job 2; onCreateViewHolder
     * and onBindViewHolder treat any value other than 0 or 1 as add job.
     */
    private static final int ITEM_VIEW_TYPE_SECTION = 0;
    private static final int ITEM_VIEW_TYPE_CONTENT = ITEM_VIEW_TYPE_SECTION + 1;
    private static final int ITEM_VIEW_TYPE_ADD_JOB_CONTENT = ITEM_VIEW_TYPE_CONTENT + 1;

    /**
     * Starts empty, so the list shows no rows until setDetailSubViewFieldRateBaseItemList replaces
     * it.
     */
    private List<DetailSubViewFieldRateBaseItem> mDetailSubViewFieldRateBaseItemList;

    /**
     * Raw ViewClickHandler shared by every content row; null means no adapter-wide handler is
     * passed to the bindings.
     */
    private ViewClickHandler mClickHandler;

    public FieldDetailViewAdapter() {
        mDetailSubViewFieldRateBaseItemList = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        LOG.trace("onCreateViewHolder() was called.");

        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final RecyclerView.ViewHolder viewHolder;
        final View view;

        if (viewType == ITEM_VIEW_TYPE_SECTION) {
            view = inflater.inflate(R.layout.row_field_sub_view_rate_section, parent, false);
            viewHolder = new DetailSubViewFieldRateSectionViewHolder(view);
        } else if (viewType == ITEM_VIEW_TYPE_CONTENT) {
            view = inflater.inflate(R.layout.row_field_sub_view_rate, parent, false);
            viewHolder = new DetailSubViewFieldRateContentViewHolder(view);
        } else {
            view = inflater.inflate(R.layout.row_field_sub_view_rate_add_job, parent, false);
            viewHolder = new DetailSubViewFieldRateAddJobContentItemViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        LOG.trace("onBindViewHolder() with position " + position + " was called");
        final DetailSubViewFieldRateBaseItem detailSubViewFieldRateBaseItem = mDetailSubViewFieldRateBaseItemList.get(position);

        // The view type is computed from the item here, so this branch matches the holder
        // RecyclerView created for the same type in onCreateViewHolder and both casts below fit.
        if (getItemViewType(position) == ITEM_VIEW_TYPE_SECTION) {
            final DetailSubViewFieldRateSectionItem detailSubViewFieldRateSectionItem = (DetailSubViewFieldRateSectionItem) detailSubViewFieldRateBaseItem;
            final DetailSubViewFieldRateSectionViewHolder detailSubViewFieldRateSectionViewHolder = (DetailSubViewFieldRateSectionViewHolder) holder;
            detailSubViewFieldRateSectionViewHolder.getRowFieldSubViewRateSectionBinding().setVariable(6, detailSubViewFieldRateSectionItem);
            detailSubViewFieldRateSectionViewHolder.getRowFieldSubViewRateSectionBinding().executePendingBindings();
        } else if (getItemViewType(position) == ITEM_VIEW_TYPE_CONTENT) {
            final DetailSubViewFieldRateContentItem detailSubViewFieldRateContentItem = (DetailSubViewFieldRateContentItem) detailSubViewFieldRateBaseItem;
            final DetailSubViewFieldRateContentViewHolder detailSubViewFieldRateContentViewHolder = (DetailSubViewFieldRateContentViewHolder) holder;
            detailSubViewFieldRateContentViewHolder.getRowFieldSubViewRateBinding().setVariable(16, detailSubViewFieldRateContentItem);
            // The item's own handler and the adapter's handler are set separately, so a row may
            // get either, both or neither.
            if (detailSubViewFieldRateContentItem.getClickHandler() != null) {
                detailSubViewFieldRateContentViewHolder.getRowFieldSubViewRateBinding().setClickHandler(detailSubViewFieldRateContentItem.getClickHandler());
            }
            if (mClickHandler != null) {
                detailSubViewFieldRateContentViewHolder.getRowFieldSubViewRateBinding().setVariable(1, mClickHandler);
            }
            // Flushes the binding first, so applyEditable and setInfoIcon act after the bound
            // values have been applied to the views.
            detailSubViewFieldRateContentViewHolder.getRowFieldSubViewRateBinding().executePendingBindings();
            detailSubViewFieldRateContentViewHolder.applyEditable();
            detailSubViewFieldRateContentViewHolder.setInfoIcon();
        } else {
            final DetailSubViewFieldRateAddJobContentItem detailSubViewFieldRateAddJobContentItem = (DetailSubViewFieldRateAddJobContentItem) detailSubViewFieldRateBaseItem;
            final DetailSubViewFieldRateAddJobContentItemViewHolder detailSubViewFieldRateAddJobContentItemViewHolder = (DetailSubViewFieldRateAddJobContentItemViewHolder) holder;
            detailSubViewFieldRateAddJobContentItemViewHolder.getRowFieldSubViewRateAddJobBinding().setVariable(26, detailSubViewFieldRateAddJobContentItem);
            detailSubViewFieldRateAddJobContentItemViewHolder.getRowFieldSubViewRateAddJobBinding().executePendingBindings();
            detailSubViewFieldRateAddJobContentItemViewHolder.applyEditable();
        }
    }

    @Override
    public int getItemViewType(int position) {
        int viewType;
        // The class checks pick the type: a DetailSubViewFieldRateContentItem gives 1, anything
        // else gives 0, and a DetailSubViewFieldRateAddJobContentItem then overrides either result
        // with 2.
        if (mDetailSubViewFieldRateBaseItemList.get(position) instanceof DetailSubViewFieldRateContentItem) {
            viewType = ITEM_VIEW_TYPE_CONTENT;
        } else {
            viewType = ITEM_VIEW_TYPE_SECTION;
        }

        // Checked last, so this type wins even if an add-job item is also a content item; for
        // example, an add-job item extending the content item class would first get 1 and then 2.
        if (mDetailSubViewFieldRateBaseItemList.get(position) instanceof DetailSubViewFieldRateAddJobContentItem) {
            viewType = ITEM_VIEW_TYPE_ADD_JOB_CONTENT;
        }

        return viewType;
    }

    @Override
    public int getItemCount() {
        return mDetailSubViewFieldRateBaseItemList.size();
    }

    public void setDetailSubViewFieldRateBaseItemList(List<DetailSubViewFieldRateBaseItem> detailSubViewFieldRateBaseItemList) {
        // Keeps the caller's list reference and does not notify the RecyclerView, so the caller
        // must trigger a refresh.
        this.mDetailSubViewFieldRateBaseItemList = detailSubViewFieldRateBaseItemList;
    }

    public void setClickHandler(ViewClickHandler clickHandler) {
        // Only read in onBindViewHolder, so rows already bound keep the previous handler until
        // they are rebound.
        mClickHandler = clickHandler;
    }
}
