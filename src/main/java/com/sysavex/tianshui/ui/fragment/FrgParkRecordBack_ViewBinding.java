/*
 * Binds the fragment's layout: it looks up each required view, stores it in the fragment's public
 * fields, and routes clicks on the pay and pay-all views to the fragment's onClick through
 * debouncing listeners. unbind clears those fields and listeners and works only once, because a
 * second call throws IllegalStateException.
 */
package com.sysavex.tianshui.ui.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.xuanhua.R;

public class FrgParkRecordBack_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which also uses it as a once-only guard.
   */
  public FrgParkRecordBack target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  public View payAllView;

  public View payView;

  public FrgParkRecordBack_ViewBinding(final FrgParkRecordBack target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException when the id is missing from source or the view has a different
    // type.
    target.mRecycle = Utils.findRequiredViewAsType(source, R.id.mRecycle, "field 'mRecycle'", RecyclerView.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, com.sysavex.tianshui.R.id.id_swipe_ly, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, com.sysavex.tianshui.R.id.id_swipe_ly2, "field 'mNestedScrollView'", LinearLayout.class);
    target.ll_park_null = Utils.findRequiredViewAsType(source, R.id.ll_park_null, "field 'll_park_null'", LinearLayout.class);
    target.tv_order_count = Utils.findRequiredViewAsType(source, com.sysavex.tianshui.R.id.tv_order_count, "field 'tv_order_count'", TextView.class);
    target.tv_money_all = Utils.findRequiredViewAsType(source, com.sysavex.tianshui.R.id.tv_money_all, "field 'tv_money_all'", TextView.class);
    target.tv_money_all2 = Utils.findRequiredViewAsType(source, com.sysavex.tianshui.R.id.tv_money_all2, "field 'tv_money_all2'", TextView.class);
    target.cb_select_all = Utils.findRequiredViewAsType(source, com.sysavex.tianshui.R.id.cb_select_all, "field 'cb_select_all'", CheckBox.class);
    target.tv_money_all_top = Utils.findRequiredViewAsType(source, com.sysavex.tianshui.R.id.tv_money_all_top, "field 'tv_money_all_top'", TextView.class);
    // tv_pay_all is both a field and a click target, so it is looked up once as a View and then
    // cast.
    view = Utils.findRequiredView(source, com.sysavex.tianshui.R.id.tv_pay_all, "field 'tv_pay_all' and method 'onClick'");
    target.tv_pay_all = Utils.castView(view, com.sysavex.tianshui.R.id.tv_pay_all, "field 'tv_pay_all'", TextView.class);
    payAllView = view;
    // The debouncing listener ignores rapid repeated clicks before forwarding them to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_load_more = Utils.findRequiredViewAsType(source, com.sysavex.tianshui.R.id.tv_load_more, "field 'tv_load_more'", TextView.class);
    target.mRlCardInfo = Utils.findRequiredViewAsType(source, com.sysavex.tianshui.R.id.rl_card_info, "field 'mRlCardInfo'", RelativeLayout.class);
    // ll_pay has no field; only its click listener is bound.
    view = Utils.findRequiredView(source, com.sysavex.tianshui.R.id.ll_pay, "method 'onClick'");
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FrgParkRecordBack target = this.target;
    // A second unbind fails here because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycle = null;
    target.mSwipeLayout = null;
    target.mNestedScrollView = null;
    target.ll_park_null = null;
    target.tv_order_count = null;
    target.tv_money_all = null;
    target.tv_money_all2 = null;
    target.cb_select_all = null;
    target.tv_money_all_top = null;
    target.tv_pay_all = null;
    target.tv_load_more = null;
    target.mRlCardInfo = null;

    // Removing the listeners drops the views' references to the fragment.
    payAllView.setOnClickListener(null);
    payAllView = null;
    payView.setOnClickListener(null);
    payView = null;
  }
}
