/*
 * Fills in the five view fields of a TicketHistoryAdapter.ViewHolder from its item view: time,
 * state, amount, type and the clickable container. It then nulls them on unbind. Keeping the
 * holder in viewHolder lets unbind run once and reject any repeat.
 */
package com.sysavex.tianshui.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysavex.xuanhua.R;

public class TicketHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
    public TicketHistoryAdapter.ViewHolder viewHolder;

    public TicketHistoryAdapter$ViewHolder_ViewBinding(TicketHistoryAdapter.ViewHolder viewHolder, View view) {
        this.viewHolder = viewHolder;

        // Ids mix the xuanhua and tianshui R classes, matching the @BindView annotations on the
        // holder. Any missing id or wrong type throws with the quoted field name.
        viewHolder.mTvTime = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'mTvTime'", TextView.class);
        viewHolder.mTvState = Utils.findRequiredViewAsType(view, com.sysavex.tianshui.R.id.tv_state, "field 'mTvState'", TextView.class);
        viewHolder.mTvMoney = Utils.findRequiredViewAsType(view, R.id.tv_money, "field 'mTvMoney'", TextView.class);
        viewHolder.mTvType = Utils.findRequiredViewAsType(view, com.sysavex.tianshui.R.id.tv_type, "field 'mTvType'", TextView.class);
        // The container is the view that receives the row click in TicketHistoryAdapter.
        viewHolder.mFlContent = Utils.findRequiredViewAsType(view, com.sysavex.tianshui.R.id.fl_content, "field 'mFlContent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TicketHistoryAdapter.ViewHolder viewHolder = this.viewHolder;
        // viewHolder is nulled by the first unbind, so a second call throws here.
        if (viewHolder == null) throw new IllegalStateException("Bindings already cleared.");
        this.viewHolder = null;

        viewHolder.mTvTime = null;
        viewHolder.mTvState = null;
        viewHolder.mTvMoney = null;
        viewHolder.mTvType = null;
        viewHolder.mFlContent = null;
    }
}
