/*
 * Looks up the fragment's views in an inflated layout, assigns them to its fields, and clears
 * those fields again on unbind. The constructor does every lookup at once, so a missing id or a
 * view of the wrong type makes construction fail instead of leaving a null field behind. unbind
 * may run only once per binding, because it drops the target reference before anything else.
 */
package com.sysavex.tianshui.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysavex.xuanhua.R;

public class FrgParkRecordParking_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  public FrgParkRecordParking target;

  public FrgParkRecordParking_ViewBinding(FrgParkRecordParking target, View source) {
    this.target = target;

    target.mRecycle = Utils.findRequiredViewAsType(source, R.id.mRecycle, "field 'mRecycle'", RecyclerView.class);
    // The ids come from two R classes, com.sysavex.xuanhua.R and com.sysavex.tianshui.R, so both
    // must resolve to views in the same inflated layout.
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, com.sysavex.tianshui.R.id.id_swipe_ly, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, com.sysavex.tianshui.R.id.id_swipe_ly2, "field 'mNestedScrollView'", NestedScrollView.class);
    target.ll_park_null = Utils.findRequiredViewAsType(source, R.id.ll_park_null, "field 'll_park_null'", LinearLayout.class);
    target.mRlCardInfo = Utils.findRequiredViewAsType(source, com.sysavex.tianshui.R.id.rl_card_info, "field 'mRlCardInfo'", RelativeLayout.class);
    target.tv_load_more = Utils.findRequiredViewAsType(source, com.sysavex.tianshui.R.id.tv_load_more, "field 'tv_load_more'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  public void unbind() {
    FrgParkRecordParking target = this.target;
    // A second call finds target already null and fails here, without touching a fragment whose
    // fields were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycle = null;
    target.mSwipeLayout = null;
    target.mNestedScrollView = null;
    target.ll_park_null = null;
    target.mRlCardInfo = null;
    target.tv_load_more = null;
    target.tv_content = null;
  }
}
