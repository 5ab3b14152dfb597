/*
 * Binds the fragment's views. The constructor looks up each view in source, stores it in the
 * fragment's fields and sends clicks on both buttons to the fragment's onClick through debouncing
 * listeners. unbind undoes all of this and may run only once.
 */
package com.sysavex.tianshui.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.xuanhua.R;

public class SetPayPwdCodeGetFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live, and set to null by unbind to mark them cleared.
   */
  public SetPayPwdCodeGetFragment target;

  /**
   * Kept so that unbind can remove the click listener.
   */
  public View viewGetcode;

  public View viewNext;

  public SetPayPwdCodeGetFragment_ViewBinding(final SetPayPwdCodeGetFragment target, View source) {
    this.target = target;

    View view;
    // Fails if the id is missing or the view has another type, and the description string goes
    // into the error message.
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.et_code = Utils.findRequiredViewAsType(source, com.sysavex.tianshui.R.id.et_code, "field 'et_code'", EditText.class);
    // Looked up as a plain View first because the same view serves as both a field and a click
    // source, then cast to Button.
    view = Utils.findRequiredView(source, com.sysavex.tianshui.R.id.btn_getcode, "field 'btn_getcode' and method 'onClick'");
    target.btn_getcode = Utils.castView(view, com.sysavex.tianshui.R.id.btn_getcode, "field 'btn_getcode'", Button.class);
    viewGetcode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btn_next is not stored on the fragment and only forwards clicks.
    view = Utils.findRequiredView(source, com.sysavex.tianshui.R.id.btn_next, "method 'onClick'");
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetPayPwdCodeGetFragment target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_phone = null;
    target.et_code = null;
    target.btn_getcode = null;

    viewGetcode.setOnClickListener(null);
    viewGetcode = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
