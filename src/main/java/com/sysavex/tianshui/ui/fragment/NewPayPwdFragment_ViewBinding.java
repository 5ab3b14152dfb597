/*
 * Copies the pv_pwd view of NewPayPwdFragment into its field and nulls it in unbind. No listeners
 * are involved. A second unbind throws IllegalStateException.
 */
package com.sysavex.tianshui.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysavex.tianshui.R;
import com.sysavex.tianshui.ui.view.PayPsdInputView;

public class NewPayPwdFragment_ViewBinding implements Unbinder {
  public NewPayPwdFragment target;

  public NewPayPwdFragment_ViewBinding(NewPayPwdFragment target, View source) {
    this.target = target;

    target.pv_pwd = Utils.findRequiredViewAsType(source, R.id.pv_pwd, "field 'pv_pwd'", PayPsdInputView.class);
  }

  @Override
  public void unbind() {
    NewPayPwdFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.pv_pwd = null;
  }
}
