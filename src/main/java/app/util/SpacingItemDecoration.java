/*
 * Gives every RecyclerView item left, right and bottom spacing, and top spacing only to the child
 * at position 0, so gaps between neighbouring items are not doubled.
 */
package app.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    public int spacing;

    public SpacingItemDecoration(int space) {
        this.spacing = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = spacing;
        outRect.right = spacing;
        outRect.bottom = spacing;

        if (parent.getChildPosition(view) == 0) {
            outRect.top = spacing;
        }
    }
}
