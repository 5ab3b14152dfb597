/*
 * Finds the seven views of a selectable order row in the source view, casting each to its
 * checkbox, text or layout type, and stores them in the holder. unbind later nulls them so the
 * holder stops referencing the row's views.
 */
package com.sysavex.tianshui.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysavex.xuanhua.R;

public class TicketSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
  public TicketSelectAdapter.ViewHolder target;

  public TicketSelectAdapter$ViewHolder_ViewBinding(TicketSelectAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at bind time, with a message naming the field, if the layout lacks the id
    // or the view has another type. So the row layout must carry all seven ids.
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mCbSelect = Utils.findRequiredViewAsType(source, com.sysavex.tianshui.R.id.cb_select, "field 'mCbSelect'", CheckBox.class);
    target.mTvOrderType = Utils.findRequiredViewAsType(source, com.sysavex.tianshui.R.id.tv_order_type, "field 'mTvOrderType'", TextView.class);
    target.mTvParkName = Utils.findRequiredViewAsType(source, com.sysavex.tianshui.R.id.tv_park_name, "field 'mTvParkName'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.rootView = Utils.findRequiredViewAsType(source, com.sysavex.tianshui.R.id.fl_content, "field 'rootView'", LinearLayout.class);
    target.tv_car_nbr = Utils.findRequiredViewAsType(source, R.id.tv_car_nbr, "field 'tv_car_nbr'", TextView.class);
  }

  @Override
  public void unbind() {
    TicketSelectAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes any later unbind call fail at the check
    // above.
    this.target = null;

    target.mTvTime = null;
    target.mCbSelect = null;
    target.mTvOrderType = null;
    target.mTvParkName = null;
    target.mTvMoney = null;
    target.rootView = null;
    target.tv_car_nbr = null;
  }
}
