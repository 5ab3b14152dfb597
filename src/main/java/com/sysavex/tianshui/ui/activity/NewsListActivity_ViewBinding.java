/*
 * Fills the six view fields of NewsListActivity by looking up their ids under a root view, and
 * clears them again in unbind. Each lookup requires the view to exist with the expected type. The
 * object can be unbound only once, after which target is null and the activity's view fields are
 * null as well.
 */
package com.sysavex.tianshui.ui.activity;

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

public class NewsListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind; it is the flag that unbind checks.
   */
  public NewsListActivity target;

  public NewsListActivity_ViewBinding(NewsListActivity target, View source) {
    this.target = target;

    // The quoted field description goes into the exception message if the id is absent or the view
    // has the wrong type.
    target.mRecycle = Utils.findRequiredViewAsType(source, R.id.mRecycle, "field 'mRecycle'", RecyclerView.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, com.sysavex.tianshui.R.id.id_swipe_ly, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, com.sysavex.tianshui.R.id.id_swipe_ly2, "field 'mNestedScrollView'", NestedScrollView.class);
    target.ll_park_null = Utils.findRequiredViewAsType(source, R.id.ll_park_null, "field 'll_park_null'", LinearLayout.class);
    target.mRlCardInfo = Utils.findRequiredViewAsType(source, com.sysavex.tianshui.R.id.rl_card_info, "field 'mRlCardInfo'", RelativeLayout.class);
    target.tv_load_more_message = Utils.findRequiredViewAsType(source, com.sysavex.tianshui.R.id.tv_load_more_message, "field 'tv_load_more_message'", TextView.class);
  }

  @Override
  public void unbind() {
    // target is read into a local and the field is cleared before the views are nulled, so a
    // second unbind call throws instead of repeating the work.
    NewsListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycle = null;
    target.mSwipeLayout = null;
    target.mNestedScrollView = null;
    target.ll_park_null = null;
    target.mRlCardInfo = null;
    target.tv_load_more_message = null;
  }
}
