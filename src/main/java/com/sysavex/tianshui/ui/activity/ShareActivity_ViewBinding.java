/*
 * Attaches a debounced click listener to the quick-share button that forwards to
 * ShareActivity.onClick. unbind removes that listener, and a second unbind throws because target
 * is already cleared. No activity fields are assigned, so unbind only has its own references to
 * drop.
 */
package com.sysavex.tianshui.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.tianshui.R;

public class ShareActivity_ViewBinding implements Unbinder {
  public ShareActivity target;

  public View viewQuickShare;

  public ShareActivity_ViewBinding(final ShareActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_quick_share, "method 'onClick'");
    viewQuickShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewQuickShare.setOnClickListener(null);
    viewQuickShare = null;
  }
}
