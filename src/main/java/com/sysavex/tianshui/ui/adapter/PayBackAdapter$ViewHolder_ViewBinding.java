/*
 * Fills in the eleven view fields of a PayBackAdapter.ViewHolder from its item view: the content
 * container, car and order texts with their titles, the discount row and text, the amount, and the
 * dashed divider. The constructor keeps the holder so unbind can null every field once and then
 * refuse a second call.
 */
package com.sysavex.tianshui.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysavex.tianshui.R;
import com.sysavex.tianshui.ui.view.DashLineView;

public class PayBackAdapter$ViewHolder_ViewBinding implements Unbinder {
    public PayBackAdapter.ViewHolder viewHolder;

    public PayBackAdapter$ViewHolder_ViewBinding(PayBackAdapter.ViewHolder viewHolder, View view) {
        this.viewHolder = viewHolder;

        // Each lookup throws, with the quoted field name, if the id is missing from the layout or
        // the view has a different type.
        viewHolder.fl_content = Utils.findRequiredViewAsType(view, R.id.fl_content, "field 'fl_content'", LinearLayout.class);
        viewHolder.tv_car = Utils.findRequiredViewAsType(view, R.id.tv_car, "field 'tv_car'", TextView.class);
        viewHolder.tv_car_title = Utils.findRequiredViewAsType(view, R.id.tv_car_title, "field 'tv_car_title'", TextView.class);
        viewHolder.tv_num = Utils.findRequiredViewAsType(view, R.id.tv_num, "field 'tv_num'", TextView.class);
        viewHolder.tv_num_title = Utils.findRequiredViewAsType(view, R.id.tv_num_title, "field 'tv_num_title'", TextView.class);
        viewHolder.tv_discout = Utils.findRequiredViewAsType(view, R.id.tv_discout, "field 'tv_discout'", TextView.class);
        // This id comes from the xuanhua R class while the others come from tianshui, which
        // matches the @BindView on tv_money.
        viewHolder.tv_money = Utils.findRequiredViewAsType(view, com.sysavex.xuanhua.R.id.tv_money, "field 'tv_money'", TextView.class);
        viewHolder.tv_money_title = Utils.findRequiredViewAsType(view, R.id.tv_money_title, "field 'tv_money_title'", TextView.class);
        viewHolder.ll_discout = Utils.findRequiredViewAsType(view, R.id.ll_discout, "field 'll_discout'", LinearLayout.class);
        // The divider is looked up as the custom DashLineView type, so the layout must declare
        // that class for this id.
        viewHolder.line = Utils.findRequiredViewAsType(view, R.id.line, "field 'line'", DashLineView.class);
        viewHolder.tv_discout_content = Utils.findRequiredViewAsType(view, R.id.tv_discout_content, "field 'tv_discout_content'", TextView.class);
    }

    @Override
    public void unbind() {
        PayBackAdapter.ViewHolder viewHolder = this.viewHolder;
        // Nulling this.viewHolder on the first unbind makes any later call reach this throw.
        if (viewHolder == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that the binding counts as released from this point on.
        this.viewHolder = null;

        viewHolder.fl_content = null;
        viewHolder.tv_car = null;
        viewHolder.tv_car_title = null;
        viewHolder.tv_num = null;
        viewHolder.tv_num_title = null;
        viewHolder.tv_discout = null;
        viewHolder.tv_money = null;
        viewHolder.tv_money_title = null;
        viewHolder.ll_discout = null;
        viewHolder.line = null;
        viewHolder.tv_discout_content = null;
    }
}
