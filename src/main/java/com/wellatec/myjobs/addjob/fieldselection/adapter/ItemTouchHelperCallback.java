package com.wellatec.myjobs.addjob.fieldselection.adapter;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Callback implementation for {@link ItemTouchHelper} to provide drag and swipe interaction with the RecyclerView.
 */

public class ItemTouchHelperCallback extends ItemTouchHelper.Callback {

    /**
     * Receives every move and swipe that ItemTouchHelper reports; a null adapter makes those
     * callbacks throw.
     */
    private ItemTouchHelperAdapter mAdapter;
    /**
     * Both gestures are off until enabled through the setters, even though getMovementFlags always
     * allows drag and swipe directions.
     */
    private boolean mIsLongPressDragEnabled = false;
    private boolean mIsItemViewSwipeEnabled = false;

    /**
     * Create a new ItemTouchHelperCallback instance which linked per the given
     * {@link ItemTouchHelperAdapter}.
     *
     * @param mAdapter Adapter which should be linked to this Callback implementation.
     */
    public ItemTouchHelperCallback(final ItemTouchHelperAdapter mAdapter) {
        this.mAdapter = mAdapter;
    }

    /**
     * Return the allowed movement flags based on the click position, RecyclerView and ViewHolder.
     * <p>
     * Items can be dragged up or down and swiped to {@link #START} or {@link #END}.
     * <p>
     *
     * @param recyclerView View to which this ItemTouchHelper is attached to.
     * @param viewHolder   ViewHolder for which the movement check should happen.
     * @return int defining which movement flags are possible.
     */
    @Override
    public int getMovementFlags(final RecyclerView recyclerView, final RecyclerView.ViewHolder viewHolder) {
        // Dragging is vertical only; swiping in either horizontal direction uses relative START
        // and END flags, so onSwiped gets relative directions.
        final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        final int swipeFlags = ItemTouchHelper.START | ItemTouchHelper.END;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    /**
     * Called when ItemTouchHelper wants to move the dragged item from its old position to
     * the new position.
     * <p>
     * If this method returns true, ItemTouchHelper assumes {@code viewHolder} has been moved
     * to the adapter position of {@code target} ViewHolder
     * ({@link ViewHolder#getAdapterPosition()
     * ViewHolder#getAdapterPosition()}).
     * <p>
     * If you don't support drag & drop, this method will never be called.
     *
     * @param recyclerView The RecyclerView to which ItemTouchHelper is attached to.
     * @param viewHolder   The ViewHolder which is being dragged by the user.
     * @param target       The ViewHolder over which the currently active item is being
     *                     dragged.
     * @return True if the {@code viewHolder} has been moved to the adapter position of
     * {@code target}.
     * @see #onMoved(RecyclerView, ViewHolder, int, ViewHolder, int, int, int)
     */
    @Override
    public boolean onMove(final RecyclerView recyclerView, final RecyclerView.ViewHolder viewHolder,
                          final RecyclerView.ViewHolder target) {
        // Always returns true, so ItemTouchHelper treats each step as done; the adapter must move
        // its data synchronously here.
        mAdapter.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    /**
     * Called when a ViewHolder is swiped by the user.
     * <p>
     * If you are returning relative directions ({@link #START} , {@link #END}) from the
     * {@link #getMovementFlags(RecyclerView, ViewHolder) getMovementFlags}
     * method, this method
     * will also use relative directions. Otherwise, it will use absolute directions.
     * <p>
     * If you don't support swiping, this method will never be called.
     * <p>
     * ItemTouchHelper will keep a reference to the View until it is detached from
     * RecyclerView.
     * As soon as it is detached, ItemTouchHelper will call
     * {@link Callback#clearView(RecyclerView, ViewHolder)}.
     *
     * @param viewHolder The ViewHolder which has been swiped by the user.
     * @param direction  The direction to which the ViewHolder is swiped. It is one of
     *                   {@link #UP}, {@link #DOWN},
     *                   {@link #LEFT} or {@link #RIGHT}.
     *                   If your {@link #getMovementFlags(RecyclerView, ViewHolder)}
     *                   method
     *                   returned relative flags instead of {@link #LEFT} / {@link #RIGHT};
     *                   `direction` will be relative as well. ({@link #START} or {@link #END}).
     */
    @Override
    public void onSwiped(final RecyclerView.ViewHolder viewHolder, final int direction) {
        // The direction is ignored: a swipe either way removes the item.
        mAdapter.onItemDismiss(viewHolder.getAdapterPosition());
    }

    /**
     * Returns whether ItemTouchHelper should start drag and drop when an item is long pressed.
     *
     * @return True if ItemTouchHelper should start dragging an item when it is long pressed,
     * false otherwise. Default value is <code>false</code>.
     */
    @Override
    public boolean isLongPressDragEnabled() {
        return mIsLongPressDragEnabled;
    }

    /**
     * Method to enable or disable the long press drag functionality for the Helper.
     *
     * @param isLongPressDragEnabled <code>true</code> to enable drag, <code>false</code> to disable.
     */
    public void setLongPressDragEnabled(final boolean isLongPressDragEnabled) {
        this.mIsLongPressDragEnabled = isLongPressDragEnabled;
    }

    /**
     * Method to enable or disable the swipe functionality for the Helper.
     *
     * @param isItemViewSwipeEnabled <code>true</code> to enable swipe, <code>false</code> to disable.
     */
    public void setItemViewSwipeEnabled(final boolean isItemViewSwipeEnabled) {
        this.mIsItemViewSwipeEnabled = isItemViewSwipeEnabled;
    }

    /**
     * Returns whether ItemTouchHelper should start a swipe when the item view is swiped.
     *
     * @return <code>true</code> if swiping the item view is enabled,
     * <code>false</code> otherwise. Default value is <code>false</code>.
     */
    @Override
    public boolean isItemViewSwipeEnabled() {
        return mIsItemViewSwipeEnabled;
    }

    /**
     * Called by the ItemTouchHelper when the user interaction with an element is over and it
     * also completed its animation.
     * <p>
     * This is a good place to clear all changes on the View that was done in
     * {@link #onSelectedChanged(ViewHolder, int)}, {@link
     * #onChildDraw(Canvas, RecyclerView, ViewHolder, float, float, int, boolean)} or
     * {@link
     * #onChildDrawOver(Canvas, RecyclerView, ViewHolder, float, float, int, boolean)}.
     *
     * @param recyclerView The RecyclerView which is controlled by the ItemTouchHelper.
     * @param viewHolder   The View that was interacted by the user.
     */
    @Override
    public void clearView(final RecyclerView recyclerView, final RecyclerView.ViewHolder viewHolder) {
        // Assumes every ViewHolder in the attached RecyclerView implements
        // ItemTouchHelperViewHolder; otherwise the cast throws.
        super.clearView(recyclerView, viewHolder);
        ((ItemTouchHelperViewHolder) viewHolder).onItemClear();
    }

    /**
     * Called when the ViewHolder swiped or dragged by the ItemTouchHelper changes.
     * <p>
     * If you override this method, you should call super.
     *
     * @param viewHolder  The new ViewHolder that is being swiped or dragged. Might be null if
     *                    it is cleared.
     * @param actionState One of {@link ItemTouchHelper#ACTION_STATE_IDLE},
     *                    {@link ItemTouchHelper#ACTION_STATE_SWIPE} or
     *                    {@link ItemTouchHelper#ACTION_STATE_DRAG}.
     * @see #clearView(RecyclerView, ViewHolder)
     */
    @Override
    public void onSelectedChanged(final RecyclerView.ViewHolder viewHolder, final int actionState) {
        // The idle state is skipped because viewHolder can be null there; drag and swipe starts
        // both reach onItemSelected.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            ((ItemTouchHelperViewHolder) viewHolder).onItemSelected();
        }
        super.onSelectedChanged(viewHolder, actionState);
    }
}
