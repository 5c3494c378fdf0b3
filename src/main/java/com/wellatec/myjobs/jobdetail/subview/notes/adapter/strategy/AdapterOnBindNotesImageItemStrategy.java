/*
 * Binds an image note row to its holder. It sets uniform bubble margins and a gravity that depends
 * on who wrote the note, and hands the item to data binding. If the note names an image, it checks
 * storage permission on newer platforms and then posts a NotesFetchImageEvent on the default
 * EventBus. The event carries a square fetch size and the holder itself, so a subscriber can fill
 * the image in later. The holder and the size are kept in fields by bindNotesItem and read by
 * fetchImageData, so one instance only ever remembers the row it bound last.
 */
package com.wellatec.myjobs.jobdetail.subview.notes.adapter.strategy;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.myjobs.R;
import com.wellatec.myjobs.common.events.provider.notes.NotesFetchImageEvent;
import com.wellatec.myjobs.common.util.VersionUtil;
import com.wellatec.myjobs.jobdetail.subview.notes.DetailSubViewNotesItemSelectionListener;
import com.wellatec.myjobs.jobdetail.subview.notes.adapter.DetailSubViewNotesItemWithImageViewHolder;
import com.wellatec.myjobs.jobdetail.subview.notes.adapter.strategy.helper.AdapterOnBindNotesStrategyHelper;
import com.wellatec.myjobs.jobdetail.subview.notes.uimodel.JobDetailNotesBaseItem;
import com.wellatec.myjobs.jobdetail.subview.notes.uimodel.JobDetailNotesImageItem;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AdapterOnBindNotesImageItemStrategy implements AdapterOnBindNotesItemStrategy {
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");
    /**
     * The fetch size is the bubble width divided by this value; for example, a 300px bubble asks
     * for a 100px by 100px image.
     */
    private static final int DIVIDER_FOR_PIXELS = 3;
    /**
     * Written on each bind and read when the fetch event is built, so a shared instance points at
     * the most recently bound row.
     */
    private DetailSubViewNotesItemWithImageViewHolder mDetailSubViewNotesItemWithImageViewHolder = null;
    private int mFetchImageSize;

    /**
     * {@inheritDoc}
     */
    @Override
    public void bindNotesItem(final RecyclerView.ViewHolder theHolder, final JobDetailNotesBaseItem theItem, final Context theContext, final DetailSubViewNotesItemSelectionListener theListener) {
        LOG.debug("bindNotesItem() was called for item" + theItem.toString());

        // Both casts throw ClassCastException if the adapter pairs this strategy with a non-image
        // item or holder.
        final JobDetailNotesImageItem notesImageItem = (JobDetailNotesImageItem) theItem;
        mDetailSubViewNotesItemWithImageViewHolder = (DetailSubViewNotesItemWithImageViewHolder) theHolder;
        mDetailSubViewNotesItemWithImageViewHolder.setImageId(notesImageItem.getImageId());
        mDetailSubViewNotesItemWithImageViewHolder.setDetailSubViewNotesItemSelectionListener(theListener);

        final int marginIds = theContext.getResources().getDimensionPixelSize(R.dimen.notes_sub_view_content_item_bubble_layout_margin);
        // Integer division truncates, so a 301px bubble width still gives 100px.
        mFetchImageSize = (theContext.getResources().getDimensionPixelSize(R.dimen.notes_content_item_bubble_width) / DIVIDER_FOR_PIXELS);

        // The holder's current params are copied into a new object, so the params instance the
        // view already holds is not changed in place.
        LinearLayout.LayoutParams parameters = new LinearLayout.LayoutParams(mDetailSubViewNotesItemWithImageViewHolder.getLinearLayout().getLayoutParams());
        parameters.setMargins(marginIds, marginIds, marginIds, marginIds);
        // The helper sets gravity END for the user's own note and START for anyone else's.
        mDetailSubViewNotesItemWithImageViewHolder.getLinearLayout().setLayoutParams(AdapterOnBindNotesStrategyHelper.getTheGravityForTheParameter(notesImageItem, parameters));

        mDetailSubViewNotesItemWithImageViewHolder.getNotesContentItemWithImageBinding().setVariable(29, notesImageItem);
        // Forces the binding to apply now, so a recycled row does not show the previous item's
        // data until the next frame.
        mDetailSubViewNotesItemWithImageViewHolder.getNotesContentItemWithImageBinding().executePendingBindings();

        // Notes without an image name skip both the permission check and the fetch, leaving only
        // the bound data visible.
        if (notesImageItem.getImageName() != null) {
            checkPermission(theContext, notesImageItem);
        }
    }

    private void checkPermission(Context context, JobDetailNotesImageItem notesImageItem) {
        // Storage permission is checked at run time only when VersionUtil reports Marshmallow or
        // newer; older platforms fetch straight away.
        if (VersionUtil.isVersionMarshmallowHigher()) {
            if (context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                fetchImageData(notesImageItem);
            } else {
                // When permission is missing, the user only sees a short toast; permission is not
                // requested and nothing is fetched.
                showToast(context);
            }
        } else {
            fetchImageData(notesImageItem);
        }
    }

    private void fetchImageData(JobDetailNotesImageItem notesImageItem) {
        // Width and height are both the fetch size, and the holder travels in the event so the
        // result can be set on this row.
        NotesFetchImageEvent event = new NotesFetchImageEvent(notesImageItem.getItemId(),
                notesImageItem.getImageId(),
                notesImageItem.getImageName(),
                mFetchImageSize,
                mFetchImageSize,
                mDetailSubViewNotesItemWithImageViewHolder);
        EventBus.getDefault().post(event);
    }

    private void showToast(Context context) {
        Toast.makeText(context, context.getResources().getString(R.string.jdm_no_write_storage_permission), Toast.LENGTH_SHORT).show();
    }
}
