/*
 * Finds the nine views of FrgParkRecordFinish by id under the given root view, stores them in its
 * fields, and clears those fields on unbind.
 */
package com.sysavex.tianshui.ui.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.sysavex.xuanhua.R;

public class FrgParkRecordFinish_ViewBinding implements Unbinder {
  public FrgParkRecordFinish target;

  public FrgParkRecordFinish_ViewBinding(FrgParkRecordFinish target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted field name if an id is absent or has a
    // different view type, so the layout must contain all nine views.
    target.mRecycle = Utils.findRequiredViewAsType(source, R.id.mRecycle, "field 'mRecycle'", SwipeRecyclerView.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, com.sysavex.tianshui.R.id.id_swipe_ly, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, com.sysavex.tianshui.R.id.id_swipe_ly2, "field 'mNestedScrollView'", NestedScrollView.class);
    target.ll_park_null = Utils.findRequiredViewAsType(source, R.id.ll_park_null, "field 'll_park_null'", LinearLayout.class);
    target.ll_delete = Utils.findRequiredViewAsType(source, com.sysavex.tianshui.R.id.ll_delete, "field 'll_delete'", LinearLayout.class);
    target.cb_select_all = Utils.findRequiredViewAsType(source, com.sysavex.tianshui.R.id.cb_select_all, "field 'cb_select_all'", CheckBox.class);
    target.mRlCardInfo = Utils.findRequiredViewAsType(source, com.sysavex.tianshui.R.id.rl_card_info, "field 'mRlCardInfo'", RelativeLayout.class);
    target.tv_load_more = Utils.findRequiredViewAsType(source, com.sysavex.tianshui.R.id.tv_load_more, "field 'tv_load_more'", TextView.class);
    target.tv_pay = Utils.findRequiredViewAsType(source, com.sysavex.tianshui.R.id.tv_pay, "field 'tv_pay'", TextView.class);
  }

  @Override
  public void unbind() {
    FrgParkRecordFinish target = this.target;
    // unbind works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's view fields are null; stopRefreshing checks mSwipeLayout for
    // that.
    target.mRecycle = null;
    target.mSwipeLayout = null;
    target.mNestedScrollView = null;
    target.ll_park_null = null;
    target.ll_delete = null;
    target.cb_select_all = null;
    target.mRlCardInfo = null;
    target.tv_load_more = null;
    target.tv_pay = null;
  }
}
