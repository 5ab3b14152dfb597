/*
 * Sizes a RecyclerView to its grid content instead of to the space it is offered. onMeasure walks
 * every adapter position and calls measureItem, which writes one item's size plus margins into the
 * shared measuredSize array. Each time a new row or column starts, onMeasure adds that size along
 * the orientation, and it takes the cross size from position 0. An EXACTLY spec replaces the
 * computed value.
 */
package com.sysavex.tianshui.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class FullyGridLayoutManager extends GridLayoutManager {

    /**
     * Scratch buffer that measureItem writes and onMeasure reads right after. If measureItem
     * writes nothing, the previous values are reused, which are zeros at first.
     */
    public int[] measuredSize = new int[2];
    public final RecyclerView.State recyclerState = new RecyclerView.State();

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        final int widthMode = View.MeasureSpec.getMode(widthSpec);
        final int heightMode = View.MeasureSpec.getMode(heightSpec);
        final int widthSize = View.MeasureSpec.getSize(widthSpec);
        final int heightSize = View.MeasureSpec.getSize(heightSpec);

        int width = 0;
        int height = 0;

        //得到总个数
        int count = getItemCount();
        int span = getSpanCount();

        for (int i = 0; i < count; i++) {
            measureItem(recycler, i, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), measuredSize);

            //根据不同排列方式，选不同的item的尺寸
            if (getOrientation() == LinearLayoutManager.HORIZONTAL) {
                // i % span == 0 marks the first item of each column; for example, 7 items with
                // span 3 start columns at 0, 3 and 6, so three widths are added.
                if (i % span == 0) {
                    width += measuredSize[0];
                }
                if (i == 0) {
                    height = measuredSize[1];
                }
            } else {
                // Vertical case: with span 3 and items 100 px tall, 7 items start rows at 0, 3 and
                // 6, giving a height of 300.
                if (i % span == 0) {
                    height += measuredSize[1];
                }
                if (i == 0) {
                    width = measuredSize[0];
                }
            }

        }

        width = widthMode == View.MeasureSpec.EXACTLY ? widthSize : width;
        height = heightMode == View.MeasureSpec.EXACTLY ? heightSize : height;
        setMeasuredDimension(width, height);
    }

    /**
     * 测量itemView的尺寸
     */
    public final void measureItem(RecyclerView.Recycler recycler, int position, int widthSpec,
                             int heightSpec, int[] measuredDimension) {
        // Measuring happens only when position is below the item count of recyclerState, a State
        // this manager owns rather than the one onMeasure receives.
        if (position < recyclerState.getItemCount()) {
            try {
                //因为RecyclerView的View的回收复用机制，这里无法直接使用itemView.getWidth()、itemView.getHeight()，所以自己测量itemView
                //获取itemView
                View itemView = recycler.getViewForPosition(0);
                // The fetched view is measured and then returned to the recycler for reuse. Any
                // exception is printed and leaves measuredDimension unchanged.
                if (itemView != null) {
                    //获取itemView的layoutParams
                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemView.getLayoutParams();

                    // getChildMeasureSpec combines the given spec, this manager's padding and the
                    // item's layout width or height into the spec the child is measured with.
                    int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                            getPaddingLeft() + getPaddingRight(), params.width);
                    int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                            getPaddingTop() + getPaddingBottom(), params.height);

                    //测量item
                    itemView.measure(childWidthSpec, childHeightSpec);
                    //测量结果保存在measuredDimension
                    measuredDimension[0] = itemView.getMeasuredWidth() + params.leftMargin + params.rightMargin;
                    measuredDimension[1] = itemView.getMeasuredHeight() + params.bottomMargin + params.topMargin;
                    //回收掉测量的itemView
                    recycler.recycleView(itemView);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
