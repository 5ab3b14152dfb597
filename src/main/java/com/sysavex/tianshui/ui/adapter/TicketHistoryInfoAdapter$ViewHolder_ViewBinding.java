/*
 * Looks up the four text views of a history row inside the source view and stores them in the
 * holder's fields. It keeps the holder in target until unbind clears those fields again.
 */
package com.sysavex.tianshui.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysavex.xuanhua.R;

public class TicketHistoryInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  public TicketHistoryInfoAdapter.ViewHolder target;

  public TicketHistoryInfoAdapter$ViewHolder_ViewBinding(TicketHistoryInfoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.tv_car = Utils.findRequiredViewAsType(source, com.sysavex.tianshui.R.id.tv_car, "field 'tv_car'", TextView.class);
    target.tv_park = Utils.findRequiredViewAsType(source, com.sysavex.tianshui.R.id.tv_park, "field 'tv_park'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    TicketHistoryInfoAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and fails here, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTime = null;
    target.tv_car = null;
    target.tv_park = null;
    target.mTvMoney = null;
  }
}
