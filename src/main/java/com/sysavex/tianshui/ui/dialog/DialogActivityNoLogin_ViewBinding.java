/*
 * Binds a DialogActivityNoLogin to its layout and unbinds it again. The constructor finds the
 * content text, login button, cancel image and container in the source view and assigns them to
 * the target's fields. The login and cancel views get debouncing listeners that pass the clicked
 * view to target.onViewClicked, where its id selects the action. unbind nulls the target's fields
 * first, then removes both listeners, and throws if the bindings were already cleared.
 */
package com.sysavex.tianshui.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.xuanhua.R;

public class DialogActivityNoLogin_ViewBinding implements Unbinder {
  public DialogActivityNoLogin target;

  /**
   * The login and cancel views are kept so unbind can remove their listeners.
   */
  public View viewBtnLogin;

  public View viewBtnCancle;

  public DialogActivityNoLogin_ViewBinding(final DialogActivityNoLogin target, View source) {
    this.target = target;

    View view;
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    view = Utils.findRequiredView(source, com.sysavex.tianshui.R.id.btn_login, "field 'mBtnLogin' and method 'onViewClicked'");
    target.mBtnLogin = Utils.castView(view, com.sysavex.tianshui.R.id.btn_login, "field 'mBtnLogin'", Button.class);
    viewBtnLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passing the clicked view lets the dialog tell login from cancel by its id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.sysavex.tianshui.R.id.btn_cancle, "field 'mBtnCancle' and method 'onViewClicked'");
    target.mBtnCancle = Utils.castView(view, com.sysavex.tianshui.R.id.btn_cancle, "field 'mBtnCancle'", ImageView.class);
    viewBtnCancle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mContainer = Utils.findRequiredViewAsType(source, com.sysavex.tianshui.R.id.container, "field 'mContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DialogActivityNoLogin target = this.target;
    // Stops a second unbind, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContent = null;
    target.mBtnLogin = null;
    target.mBtnCancle = null;
    target.mContainer = null;

    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
    viewBtnCancle.setOnClickListener(null);
    viewBtnCancle = null;
  }
}
