/*
 * Tells ItemTouchHelper that rows may be dragged up and down but not swiped. Each step of a drag
 * is forwarded to the ItemTouchListener as a from/to position pair, and the optional SortListener
 * is called when the row is released. Long-press dragging is turned off.
 */
package app.util;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Drag-to-sort for a vertical list: rows are moved through the adapter's ItemTouchListener, and
 * the sort listener hears when a drag ends. Drags are started by the caller (startDrag).
 */
public class ItemTouchCallback extends ItemTouchHelper.Callback {

    public interface ItemTouchListener {
        void onItemMove(int fromPosition, int toPosition);

        void onItemDismiss(int position);
    }

    public interface SortListener {
        void onSortFinished();
    }

    private final ItemTouchListener listener;
    private SortListener sortListener;

    public ItemTouchCallback(ItemTouchListener listener) {
        this.listener = listener;
    }

    /**
     * Returns this so the call can be chained after the constructor. With no listener set, the end
     * of a drag notifies nobody.
     */
    public ItemTouchCallback setSortListener(SortListener sortListener) {
        this.sortListener = sortListener;
        return this;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Drag flags are UP|DOWN and swipe flags are 0. Adding LEFT or RIGHT to the second
        // argument would turn on swiping and reach onSwiped.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Called once per slot as the dragged row passes another, so dragging from 0 to 2 gives
        // (0,1) and then (1,2). The listener must move the item in its data and notify the adapter
        // for the views to follow.
        listener.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
        // Returning true tells ItemTouchHelper the move was made, so it keeps the dragged row at
        // its new position.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        listener.onItemDismiss(viewHolder.getAdapterPosition());
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Runs when the drag ends and the row settles. super first resets the view's translation
        // and elevation, and only then does the sort listener hear of it.
        super.clearView(recyclerView, viewHolder);
        if (sortListener != null) {
            sortListener.onSortFinished();
        }
    }
}
