/*
 * Wires five views of GetTicketNewActivity to its onViewClicked method and undoes that on unbind.
 * The constructor finds each view by id, stores it in a field and gives it a
 * DebouncingOnClickListener that forwards the view. unbind clears the activity reference, removes
 * each listener and drops each stored view; a second call throws IllegalStateException.
 */
package com.sysavex.tianshui.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.tianshui.R;

public class GetTicketNewActivity_ViewBinding implements Unbinder {

  public GetTicketNewActivity activity;

  /**
   * Each view is kept only so unbind can detach its listener.
   */
  public View llChargeView;

  public View tvTitleView;

  public View llVipView;

  public View llHistoryView;

  public View llParkView;

  public GetTicketNewActivity_ViewBinding(GetTicketNewActivity activity,
                                          View source) {

    this.activity = activity;

    View view;
    // findRequiredView fails when the id is missing from the layout; the quoted method name goes
    // into that error message. The single view variable is reused for all five lookups.
    view = Utils.findRequiredView(source, R.id.ll_charge, "method 'onViewClicked'");
    llChargeView = view;
    // The debouncing wrapper drops a repeat click that arrives in quick succession, then hands the
    // view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        activity.onViewClicked(view);
      }
    });
    // The title id is taken from a different package's R class, matching the id used in
    // GetTicketNewActivity's switch.
    view = Utils.findRequiredView(source, com.sysavex.xuanhua.R.id.tv_title, "method 'onViewClicked'");
    tvTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        activity.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_vip, "method 'onViewClicked'");
    llVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        activity.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_history, "method 'onViewClicked'");
    llHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        activity.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_park, "method 'onViewClicked'");
    llParkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        activity.onViewClicked(view);
      }
    });
  }

  @Override
  public void unbind() {
    GetTicketNewActivity target = activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the activity first makes a second unbind fail at the null check above.
    activity = null;

    llChargeView.setOnClickListener(null);
    llChargeView = null;
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    llVipView.setOnClickListener(null);
    llVipView = null;
    llHistoryView.setOnClickListener(null);
    llHistoryView = null;
    llParkView.setOnClickListener(null);
    llParkView = null;
  }
}
