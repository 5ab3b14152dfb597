/*
 * Feeds every touch the RecyclerView sees into a GestureDetector. When the detector reports a long
 * press, the row under the finger is found and its ViewHolder is passed to the subclass's
 * onLongPress. Nothing is intercepted, so scrolling and the rows' own clicks work as before.
 */
package app.util;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Tells which row of a RecyclerView was long-pressed; touches still reach the rows.
 */
public abstract class ItemLongPressListener implements RecyclerView.OnItemTouchListener {
    private final GestureDetector gestureDetector;

    public ItemLongPressListener(RecyclerView recyclerView) {
        gestureDetector = new GestureDetector(recyclerView.getContext(),
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public void onLongPress(MotionEvent e) {
                        // The coordinates are relative to the RecyclerView, because the events
                        // come from it. A press on a gap between rows finds no child and is
                        // ignored.
                        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                        if (child != null) {
                            ItemLongPressListener.this.onLongPress(recyclerView.getChildViewHolder(child));
                        }
                    }
                });
    }

    public abstract void onLongPress(RecyclerView.ViewHolder vh);

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // The detector must see the down event to time a long press, so every event is passed on.
        // Returning false leaves the gesture to RecyclerView and the rows.
        gestureDetector.onTouchEvent(e);
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        gestureDetector.onTouchEvent(e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
