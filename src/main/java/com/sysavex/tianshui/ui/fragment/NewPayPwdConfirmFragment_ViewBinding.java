/*
 * Binds the password input field of NewPayPwdConfirmFragment and sends taps on btn_finish to its
 * onClick. unbind nulls the field and removes the listener. A second unbind throws, because target
 * is already null.
 */
package com.sysavex.tianshui.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.tianshui.R;
import com.sysavex.tianshui.ui.view.PayPsdInputView;

public class NewPayPwdConfirmFragment_ViewBinding implements Unbinder {
  public NewPayPwdConfirmFragment target;

  /**
   * The btn_finish view. It has no field on the fragment and is kept only so unbind can detach its
   * listener.
   */
  public View finishView;

  public NewPayPwdConfirmFragment_ViewBinding(final NewPayPwdConfirmFragment target,
      View source) {
    this.target = target;

    View view;
    target.pv_pwd = Utils.findRequiredViewAsType(source, R.id.pv_pwd, "field 'pv_pwd'", PayPsdInputView.class);
    view = Utils.findRequiredView(source, R.id.btn_finish, "method 'onClick'");
    finishView = view;
    // Debounced, so quick repeated taps on finish trigger one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewPayPwdConfirmFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pv_pwd = null;

    finishView.setOnClickListener(null);
    finishView = null;
  }
}
