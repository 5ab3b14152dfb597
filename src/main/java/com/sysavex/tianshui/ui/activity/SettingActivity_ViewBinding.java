/*
 * Wires SettingActivity's views. The constructor stores the push switch in the activity's field
 * and puts a debounced click listener on each of the four rows. All four listeners forward to the
 * activity's single onClick, which tells the rows apart by view id. The row views are kept here so
 * unbind can detach their listeners and drop both the activity and view references.
 */
package com.sysavex.tianshui.ui.activity;

import android.view.View;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.tianshui.R;

public class SettingActivity_ViewBinding implements Unbinder {
  public SettingActivity target;

  public View viewLittleCash;

  public View viewLittleAcct;

  public View viewLittleAcctOrder;

  public View viewResetPayPwd;

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id or the view is not a Switch, so the layout
    // must provide it.
    target.sw_message_push = Utils.findRequiredViewAsType(source, R.id.sw_message_push, "field 'sw_message_push'", Switch.class);
    view = Utils.findRequiredView(source, R.id.rl_little_cash, "method 'onClick'");
    viewLittleCash = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive before it re-enables
    // itself on the main thread, so a fast double tap starts only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_little_acct, "method 'onClick'");
    viewLittleAcct = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_little_acctorder, "method 'onClick'");
    viewLittleAcctOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_reset_pay_pwd, "method 'onClick'");
    viewResetPayPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sw_message_push = null;

    viewLittleCash.setOnClickListener(null);
    viewLittleCash = null;
    viewLittleAcct.setOnClickListener(null);
    viewLittleAcct = null;
    viewLittleAcctOrder.setOnClickListener(null);
    viewLittleAcctOrder = null;
    viewResetPayPwd.setOnClickListener(null);
    viewResetPayPwd = null;
  }
}
