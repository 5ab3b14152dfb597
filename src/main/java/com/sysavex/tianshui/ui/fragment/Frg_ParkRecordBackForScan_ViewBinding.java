/*
 * Binds the views of the Frg_ParkRecordBackForScan layout into the fragment's fields, sends taps
 * on two pay views to the fragment's onClick, and undoes all of this in unbind. The constructor
 * looks up every view under the given root and keeps the two clickable views in its own fields.
 * unbind uses those fields to detach the listeners, and nulls every view field on the fragment. A
 * binding can be unbound once: the first unbind clears target, and a second call throws
 * IllegalStateException.
 */
package com.sysavex.tianshui.ui.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.xuanhua.R;

public class Frg_ParkRecordBackForScan_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  public Frg_ParkRecordBackForScan target;

  /**
   * The ll_pay view. The fragment has no field for it, so it is kept here only so unbind can
   * remove its click listener.
   */
  public View payView;

  /**
   * The tv_pay_all view, held so unbind can remove its click listener after the fragment's field
   * has been nulled.
   */
  public View payAllView;

  public Frg_ParkRecordBackForScan_ViewBinding(final Frg_ParkRecordBackForScan target,
      View source) {
    this.target = target;

    View view;
    // Ids come from two R classes: the imported one and com.sysavex.tianshui.R, written out in
    // full. Each lookup throws if the id is missing or its view has another type.
    target.mRecycle = Utils.findRequiredViewAsType(source, R.id.mRecycle, "field 'mRecycle'", RecyclerView.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, com.sysavex.tianshui.R.id.id_swipe_ly, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, com.sysavex.tianshui.R.id.id_swipe_ly2, "field 'mNestedScrollView'", LinearLayout.class);
    target.ll_park_null = Utils.findRequiredViewAsType(source, R.id.ll_park_null, "field 'll_park_null'", LinearLayout.class);
    target.tv_order_count = Utils.findRequiredViewAsType(source, com.sysavex.tianshui.R.id.tv_order_count, "field 'tv_order_count'", TextView.class);
    target.tv_money_all = Utils.findRequiredViewAsType(source, com.sysavex.tianshui.R.id.tv_money_all, "field 'tv_money_all'", TextView.class);
    target.tv_money_all2 = Utils.findRequiredViewAsType(source, com.sysavex.tianshui.R.id.tv_money_all2, "field 'tv_money_all2'", TextView.class);
    target.cb_select_all = Utils.findRequiredViewAsType(source, com.sysavex.tianshui.R.id.cb_select_all, "field 'cb_select_all'", CheckBox.class);
    target.tv_money_all_top = Utils.findRequiredViewAsType(source, com.sysavex.tianshui.R.id.tv_money_all_top, "field 'tv_money_all_top'", TextView.class);
    // tv_pay_all is looked up once as a plain View and then cast. The same object therefore serves
    // as the fragment's TextView field and as the click target.
    view = Utils.findRequiredView(source, com.sysavex.tianshui.R.id.tv_pay_all, "field 'tv_pay_all' and method 'onClick'");
    target.tv_pay_all = Utils.castView(view, com.sysavex.tianshui.R.id.tv_pay_all, "field 'tv_pay_all'", TextView.class);
    payAllView = view;
    // ButterKnife's debouncing listener folds quick repeated taps on the pay view into one onClick
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_pay is bound for its click only. Both pay views reach the same target.onClick, which has
    // to tell them apart from the View it receives.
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
    Frg_ParkRecordBackForScan target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are reset, so a second unbind fails at the check above
    // and does not run again.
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

    // Removing the listeners drops the anonymous listeners, which hold the fragment, from views
    // that may outlive this binding.
    payAllView.setOnClickListener(null);
    payAllView = null;
    payView.setOnClickListener(null);
    payView = null;
  }
}
