/*
 * Hooks eleven clickable views of CardBuyActivityCFNew's layout to its single onClick(View)
 * handler, and removes those hooks in unbind. Every listener passes the clicked view through, so
 * onClick must tell the cases apart by the view. Each view is kept in its own field only so unbind
 * can clear its listener; no fields of the target are set. unbind nulls target first, so a second
 * call throws.
 */
package com.sysavex.tianshui.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.tianshui.R;

public final class CardBuyActivityCFNew_ViewBinding implements Unbinder {
  /**
   * Set once in the constructor; its nullness is the only guard against a repeated unbind.
   */
  public CardBuyActivityCFNew target;

  public View serviceView;

  public View unionPayView;

  public View weChatPayView;

  public View aliPayView;

  public View balancePayView;

  public View parkAddView;

  public View startTimeView;

  public View carNumView;

  public View quickPayView;

  public View downView;

  public View upView;

  public CardBuyActivityCFNew_ViewBinding(final CardBuyActivityCFNew target, View source) {
    this.target = target;

    // Reused for each lookup; the matching field keeps each reference after the next assignment.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_service, "method 'onClick'");
    serviceView = view;
    // The debouncing base class drops a click that follows another too quickly; p0 is the view
    // that was clicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yl_pay, "method 'onClick'");
    unionPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_weChat_pay, "method 'onClick'");
    weChatPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_aliPay_pay, "method 'onClick'");
    aliPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These ids come from the com.sysavex.xuanhua R class, not the tianshui one. The layout must
    // contain them, or binding throws.
    view = Utils.findRequiredView(source, com.sysavex.xuanhua.R.id.rl_balance_pay, "method 'onClick'");
    balancePayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.sysavex.xuanhua.R.id.img_park_add, "method 'onClick'");
    parkAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.sysavex.xuanhua.R.id.rl_start_time, "method 'onClick'");
    startTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining lookups use the tianshui R ids again.
    view = Utils.findRequiredView(source, R.id.rl_car_num, "method 'onClick'");
    carNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Quick pay goes to the same onClick as the other rows and receives this view as p0.
    view = Utils.findRequiredView(source, R.id.btn_quick_pay, "method 'onClick'");
    quickPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_down, "method 'onClick'");
    downView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_up, "method 'onClick'");
    upView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first. The listener objects still capture target, so removing them below is what
    // releases it from these views.
    target = null;

    // Same order as binding: each view's listener is set to null, then its field is dropped.
    serviceView.setOnClickListener(null);
    serviceView = null;
    unionPayView.setOnClickListener(null);
    unionPayView = null;
    weChatPayView.setOnClickListener(null);
    weChatPayView = null;
    aliPayView.setOnClickListener(null);
    aliPayView = null;
    balancePayView.setOnClickListener(null);
    balancePayView = null;
    parkAddView.setOnClickListener(null);
    parkAddView = null;
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    carNumView.setOnClickListener(null);
    carNumView = null;
    quickPayView.setOnClickListener(null);
    quickPayView = null;
    downView.setOnClickListener(null);
    downView = null;
    upView.setOnClickListener(null);
    upView = null;
  }
}
