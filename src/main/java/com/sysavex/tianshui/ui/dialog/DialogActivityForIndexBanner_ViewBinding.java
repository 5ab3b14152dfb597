/*
 * Binds DialogActivityForIndexBanner's container, banner and close button for ButterKnife,
 * forwarding close taps to onViewClicked through a debounced listener. unbind clears those fields
 * and the listener once, and throws on a second call.
 */
package com.sysavex.tianshui.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.sysavex.tianshui.R;

public class DialogActivityForIndexBanner_ViewBinding implements Unbinder {
  public DialogActivityForIndexBanner target;

  /**
   * Held only so unbind can detach the close button's listener.
   */
  public View cancelView;

  public DialogActivityForIndexBanner_ViewBinding(DialogActivityForIndexBanner target,
      View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view is not the given type.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", Banner.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_cancle, "field 'btn_cancle' and method 'onViewClicked'");
    target.btn_cancle = Utils.castView(view, R.id.btn_cancle, "field 'btn_cancle'", ImageView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DialogActivityForIndexBanner target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.convenientBanner = null;
    target.btn_cancle = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
