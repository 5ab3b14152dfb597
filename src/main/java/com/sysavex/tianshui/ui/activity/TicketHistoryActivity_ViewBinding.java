/*
 * Butter Knife binding for TicketHistoryActivity. It finds tv_title, rv and ll_content in source,
 * assigns them to the activity's fields, and routes tv_title clicks to onViewClicked through a
 * debouncing listener. unbind clears the fields and the listener, and throws IllegalStateException
 * if the binding was already cleared.
 */
package com.sysavex.tianshui.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.xuanhua.R;

public class TicketHistoryActivity_ViewBinding implements Unbinder {
  public TicketHistoryActivity target;

  /**
   * Held only so unbind can detach the click listener.
   */
  public View titleView;

  public TicketHistoryActivity_ViewBinding(TicketHistoryActivity target, View source) {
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
    // rv and ll_content get no listeners, so they are only assigned to their fields.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mLlContent = Utils.findRequiredViewAsType(source, com.sysavex.tianshui.R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TicketHistoryActivity target = this.target;
    // A null target means unbind already ran; a second call fails here instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRecyclerView = null;
    target.mLlContent = null;

    titleView.setOnClickListener(null);
    titleView = null;
  }
}
