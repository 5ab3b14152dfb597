/*
 * Fills FrgParkListTwo's recycler, swipe layout and empty-state fields from the inflated layout
 * and clears them in unbind. A view that is missing or of the wrong type makes its lookup throw,
 * so the layout must provide all three. unbind is allowed once.
 */
package com.sysavex.tianshui.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysavex.xuanhua.R;

public class FrgParkListTwo_ViewBinding implements Unbinder {
    public FrgParkListTwo target;

    public FrgParkListTwo_ViewBinding(FrgParkListTwo target, View source) {
        this.target = target;

        target.mRecycle = Utils.findRequiredViewAsType(source, R.id.mRecycle, "field 'mRecycle'", RecyclerView.class);
        target.mSwipeLayout = Utils.findRequiredViewAsType(source, com.sysavex.tianshui.R.id.id_swipe_ly, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
        target.ll_park_null = Utils.findRequiredViewAsType(source, R.id.ll_park_null, "field 'll_park_null'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        FrgParkListTwo target = this.target;
        // The first unbind nulls target, so calling it again throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields is why fragment code such as stopRefreshing checks for null.
        target.mRecycle = null;
        target.mSwipeLayout = null;
        target.ll_park_null = null;
    }
}
