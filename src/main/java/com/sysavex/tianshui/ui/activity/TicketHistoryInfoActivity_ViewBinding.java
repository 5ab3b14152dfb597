/*
 * Butter Knife binding for TicketHistoryInfoActivity. It assigns tv_title and rv from source into
 * the activity's fields and routes tv_title clicks to onViewClicked through a debouncing listener.
 * unbind nulls both fields, removes the listener, and throws IllegalStateException on a second
 * call.
 */
package com.sysavex.tianshui.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.xuanhua.R;

public class TicketHistoryInfoActivity_ViewBinding implements Unbinder {
  public TicketHistoryInfoActivity target;

  /**
   * Held so unbind can remove the listener it attached.
   */
  public View titleView;

  public TicketHistoryInfoActivity_ViewBinding(TicketHistoryInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'mTvTitle' and method 'onViewClicked'");
    target.mTvTitle = Utils.castView(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    titleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The RecyclerView needs no listener, so it is only assigned.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TicketHistoryInfoActivity target = this.target;
    // Guards against a repeated unbind, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRecyclerView = null;

    titleView.setOnClickListener(null);
    titleView = null;
  }
}
