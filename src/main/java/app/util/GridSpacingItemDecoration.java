/*
 * RecyclerView calls getItemOffsets for every child. The adapter position gives the column, and
 * each gap is split between its two neighbours so that every column keeps the same width. The
 * first constructor uses one spacing for rows and columns and lets the caller choose includeEdge.
 * The second takes separate row and column spacing and always leaves edges out.
 */
package app.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps between the cells of a grid; with includeEdge the outer edges get a gap too.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int rowSpacing;
    private final int columnSpacing;
    private final boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.rowSpacing = spacing;
        this.columnSpacing = spacing;
        this.includeEdge = includeEdge;
    }

    public GridSpacingItemDecoration(int spanCount, int rowSpacing, int columnSpacing) {
        this.spanCount = spanCount;
        this.rowSpacing = rowSpacing;
        this.columnSpacing = columnSpacing;
        this.includeEdge = false;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Deriving the column from the position alone holds only when every item spans exactly one
        // column.
        int column = position % spanCount;
        if (includeEdge) {
            // With 3 columns and spacing 30, columns 0, 1 and 2 get left 30, 20, 10 and right 10,
            // 20, 30. Each inner gap is then 10+20=30, and both outer edges get 30.
            outRect.left = columnSpacing - column * columnSpacing / spanCount;
            outRect.right = (column + 1) * columnSpacing / spanCount;
            if (position < spanCount) {
                outRect.top = rowSpacing;
            }
            outRect.bottom = rowSpacing;
        } else {
            // With the same 3 columns and spacing 30, columns get left 0, 10, 20 and right 20, 10,
            // 0. The inner gaps are 30 and the outer edges get none.
            outRect.left = column * columnSpacing / spanCount;
            outRect.right = columnSpacing - (column + 1) * columnSpacing / spanCount;
            // Only rows after the first get a top gap. Sides not set here stay 0 because
            // RecyclerView clears the rect before each call.
            if (position >= spanCount) {
                outRect.top = rowSpacing;
            }
        }
    }
}
