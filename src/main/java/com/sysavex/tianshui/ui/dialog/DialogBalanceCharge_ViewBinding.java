/*
 * Connects a DialogBalanceCharge to its layout. The constructor looks up the content text, the
 * cancel and confirm buttons, the password field and the password row in the source view, and
 * stores each one on the target. The two buttons get debouncing listeners that forward the clicked
 * view to target.onViewClicked, which branches on its id. unbind clears the five target fields,
 * then detaches and drops both button listeners. It throws IllegalStateException if the bindings
 * were already cleared.
 */
package com.sysavex.tianshui.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.xuanhua.R;

public class DialogBalanceCharge_ViewBinding implements Unbinder {
  public DialogBalanceCharge target;

  /**
   * The cancel and confirm views are kept only so unbind can remove their listeners.
   */
  public View viewBtnCancel;

  public View viewBtnConfirm;

  public DialogBalanceCharge_ViewBinding(final DialogBalanceCharge target, View source) {
    this.target = target;

    View view;
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    view = Utils.findRequiredView(source, com.sysavex.tianshui.R.id.btn_cancel, "field 'mBtnCancel' and method 'onViewClicked'");
    target.mBtnCancel = Utils.castView(view, com.sysavex.tianshui.R.id.btn_cancel, "field 'mBtnCancel'", Button.class);
    viewBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.sysavex.tianshui.R.id.btn_confirm, "field 'mBtnConfirm' and method 'onViewClicked'");
    target.mBtnConfirm = Utils.castView(view, com.sysavex.tianshui.R.id.btn_confirm, "field 'mBtnConfirm'", Button.class);
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The password field and row are bound without handlers: the dialog reads the field on confirm
    // and toggles the row in onCreate.
    target.mTvSecret = Utils.findRequiredViewAsType(source, com.sysavex.tianshui.R.id.tv_secret, "field 'mTvSecret'", EditText.class);
    target.mLlSecret = Utils.findRequiredViewAsType(source, com.sysavex.tianshui.R.id.ll_secret, "field 'mLlSecret'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DialogBalanceCharge target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first makes any later unbind call fail at the check above.
    this.target = null;

    target.mTvContent = null;
    target.mBtnCancel = null;
    target.mBtnConfirm = null;
    target.mTvSecret = null;
    target.mLlSecret = null;

    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
  }
}
