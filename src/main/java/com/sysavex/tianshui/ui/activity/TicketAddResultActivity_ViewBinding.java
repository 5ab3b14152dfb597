/*
 * Builds the click wiring for TicketAddResultActivity: a debounced listener on the title view
 * calls onViewClicked and is kept in viewTitle so unbind can remove it.
 */
package com.sysavex.tianshui.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.xuanhua.R;

/**
 * Binds only tv_title, from com.sysavex.xuanhua.R, as a click to onViewClicked. No activity fields
 * are set or cleared.
 */
public final class TicketAddResultActivity_ViewBinding implements Unbinder {
  public TicketAddResultActivity target;

  public View viewTitle;

  public TicketAddResultActivity_ViewBinding(final TicketAddResultActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the inflated layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.tv_title, "method 'onViewClicked'");
    viewTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, since target was cleared by the first.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewTitle.setOnClickListener(null);
    viewTitle = null;
  }
}
