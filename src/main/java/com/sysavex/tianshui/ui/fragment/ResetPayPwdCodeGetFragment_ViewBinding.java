/*
 * Binds the two EditText fields and the two buttons of ResetPayPwdCodeGetFragment, and sends taps
 * on both buttons to its single onClick. The button views are also kept here, so unbind can remove
 * their listeners after nulling the fragment's fields. Every lookup throws if its id is missing or
 * the view has the wrong type. A binding can be unbound once.
 */
package com.sysavex.tianshui.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.tianshui.R;

public class ResetPayPwdCodeGetFragment_ViewBinding implements Unbinder {
  public ResetPayPwdCodeGetFragment target;

  /**
   * The btn_getcode view, held so unbind can detach its click listener.
   */
  public View getCodeView;

  /**
   * The btn_next view, held for the same reason.
   */
  public View nextView;

  public ResetPayPwdCodeGetFragment_ViewBinding(
      final ResetPayPwdCodeGetFragment target, View source) {
    this.target = target;

    View view;
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    // Looked up once as a View and then cast, so the fragment's Button field and the click target
    // are the same object.
    view = Utils.findRequiredView(source, R.id.btn_getcode, "field 'btn_getcode' and method 'onClick'");
    target.btn_getcode = Utils.castView(view, R.id.btn_getcode, "field 'btn_getcode'", Button.class);
    getCodeView = view;
    // Debounced, so a quick double tap requests the code once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onClick'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
    nextView = view;
    // Sends taps to the same onClick, which tells the two buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ResetPayPwdCodeGetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw at the check above.
    this.target = null;

    target.et_phone = null;
    target.btn_getcode = null;
    target.et_code = null;
    target.btn_next = null;

    // Removes the listeners, which hold the fragment, from both button views.
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
