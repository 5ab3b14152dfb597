/*
 * Copies the four view fields of Frg_ParkRecordParkingForScan out of its root view and nulls them
 * again in unbind, without attaching any click listeners. Each lookup throws if its id is missing
 * or the view has the wrong type; the id_swipe_ly2 view in particular must be a NestedScrollView.
 * A binding can be unbound once, because a second call finds target null and throws.
 */
package com.sysavex.tianshui.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysavex.xuanhua.R;

public class Frg_ParkRecordParkingForScan_ViewBinding implements Unbinder {
  public Frg_ParkRecordParkingForScan target;

  public Frg_ParkRecordParkingForScan_ViewBinding(Frg_ParkRecordParkingForScan target,
      View source) {
    this.target = target;

    // Ids come from both R classes, matching the fragment's own @BindView annotations.
    target.mRecycle = Utils.findRequiredViewAsType(source, R.id.mRecycle, "field 'mRecycle'", RecyclerView.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, com.sysavex.tianshui.R.id.id_swipe_ly, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, com.sysavex.tianshui.R.id.id_swipe_ly2, "field 'mNestedScrollView'", NestedScrollView.class);
    target.ll_park_null = Utils.findRequiredViewAsType(source, R.id.ll_park_null, "field 'll_park_null'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Frg_ParkRecordParkingForScan target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above.
    this.target = null;

    target.mRecycle = null;
    target.mSwipeLayout = null;
    target.mNestedScrollView = null;
    target.ll_park_null = null;
  }
}
