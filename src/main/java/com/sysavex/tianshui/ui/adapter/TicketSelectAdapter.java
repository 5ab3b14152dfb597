/*
 * Lists paid orders as checkable rows and tracks which positions are checked. selectMode picks how
 * each row's name, car and time lines are filled. setData loads a list and marks every position
 * unchecked, while selectAll and deselectAll set every position before redrawing. Checkbox
 * changes, from a tap on the box or a click anywhere on the row, are written into checkedStates by
 * position and reported through SelectionListener.
 */
package com.sysavex.tianshui.ui.adapter;

import app.util.FeeFormatter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sysavex.tianshui.R;
import com.sysavex.tianshui.bean.QueryRntPayOrderForInvoiceBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class TicketSelectAdapter extends RecyclerView.Adapter<TicketSelectAdapter.ViewHolder> {

    public Context context;
    public List<QueryRntPayOrderForInvoiceBean.DataBean> items = new ArrayList<>();

    public SelectionListener listener;
    /**
     * Keys are row positions in items. onBindViewHolder unboxes the value for its position, so
     * every bound position needs an entry, which setData, selectAll and deselectAll put in.
     */
    public HashMap<Integer, Boolean> checkedStates;
    /**
     * Compared against "1" and "2" in onBindViewHolder. Any other value, including null, takes the
     * account-recharge layout.
     */
    public String selectMode;

    public TicketSelectAdapter(Context context, SelectionListener listener, String selectMode) {
        this.context = context;
        this.listener = listener;
        checkedStates = new HashMap<>();
        this.selectMode = selectMode;
    }

    public interface SelectionListener {
        void onSelectionChanged();
    }

    public void clearItems() {
        items.clear();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ticket_select, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        QueryRntPayOrderForInvoiceBean.DataBean opt = items.get(position);
        // Both modes show park and car. Mode "1" adds the pay finish time and mode "2" an
        // effective-date label. Each makes the time line visible again, since a recycled holder
        // may have hidden it.
        if ("1".equals(selectMode)) {
            holder.mTvParkName.setText(opt.getPlName());
            holder.tv_car_nbr.setText(opt.getCarNumber());
            holder.mTvTime.setText(new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date(opt.getPayFinishTime())));
            holder.mTvTime.setVisibility(View.VISIBLE);
        } else if ("2".equals(selectMode)) {
            holder.mTvParkName.setText(opt.getPlName());
            holder.tv_car_nbr.setText(opt.getCarNumber());
            holder.mTvTime.setText("有效期：" + opt.getEffectiveDate());
            holder.mTvTime.setVisibility(View.VISIBLE);
        } else {
            /**
             * 3:银联
             * 4:微信公众号
             * */
            if ("1".equals(opt.getPayType())) {
                holder.mTvParkName.setText("充值渠道：支付宝");
            } else if ("2".equals(opt.getPayType())) {
                holder.mTvParkName.setText("充值渠道：微信");
            } else if ("7".equals(opt.getPayType())) {
                holder.mTvParkName.setText("充值渠道：IC卡");
            } else if ("3".equals(opt.getPayType())) {
                holder.mTvParkName.setText("充值渠道：银联");
            } else if ("4".equals(opt.getPayType())) {
                holder.mTvParkName.setText("充值渠道：微信公众号");
            } else if ("6".equals(opt.getPayType())) {
                holder.mTvParkName.setText("充值渠道：现金");
            } else {
                holder.mTvParkName.setText("充值渠道：未知");
            }
            holder.tv_car_nbr.setText("账户充值");
            holder.mTvTime.setText(new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date(opt.getPayFinishTime())));
            holder.mTvTime.setVisibility(View.GONE);
        }

        // An unlisted pay order type, such as "303" or null, falls through to the last label.
        if ("101".equals(opt.getPayOrderType())) {
            holder.mTvOrderType.setText("停车付款单");
        } else if ("102".equals(opt.getPayOrderType())) {
            holder.mTvOrderType.setText("停车预付单");
        } else if ("103".equals(opt.getPayOrderType())) {
            holder.mTvOrderType.setText("停车补缴单");
        } else if ("201".equals(opt.getPayOrderType())) {
            holder.mTvOrderType.setText("充值金额");
        } else if ("202".equals(opt.getPayOrderType())) {
            holder.mTvOrderType.setText("押金充值");
        } else if ("301".equals(opt.getPayOrderType())) {
            holder.mTvOrderType.setText("会员卡购买");
        } else if ("302".equals(opt.getPayOrderType())) {
            holder.mTvOrderType.setText("会员卡续费");
        } else {
            holder.mTvOrderType.setText("会员卡购买单");
        }
        holder.mTvMoney.setText("¥ " + FeeFormatter.formatAmount(opt.getOrderActFee()));

        // The listener is replaced before setChecked, so a recycled holder's old listener, tied to
        // its previous position, can't record this row's state. If setChecked changes the box, the
        // new listener writes the same value back and notifies the host.
        holder.mCbSelect.setOnCheckedChangeListener((buttonView, isChecked) ->
                onItemChecked(position, buttonView, isChecked));
        holder.mCbSelect.setChecked(checkedStates.get(position));

        // Toggling the box fires the checked-change listener above, so row clicks and box taps
        // update state the same way.
        holder.rootView.setOnClickListener(v -> onRowClick(holder, v));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(com.sysavex.xuanhua.R.id.tv_time)
        public TextView mTvTime;
        @BindView(R.id.cb_select)
        public CheckBox mCbSelect;
        @BindView(R.id.tv_order_type)
        public TextView mTvOrderType;
        @BindView(R.id.tv_park_name)
        public TextView mTvParkName;
        @BindView(com.sysavex.xuanhua.R.id.tv_money)
        public TextView mTvMoney;
        @BindView(R.id.fl_content)
        public LinearLayout rootView;

        @BindView(com.sysavex.xuanhua.R.id.tv_car_nbr)
        public TextView tv_car_nbr;

        public ViewHolder(View root) {
            super(root);
            ButterKnife.bind(this, root);
        }
    }

    /**
     * Uses the position captured at bind time, then notifies the listener, which must be non-null.
     */
    private void onItemChecked(int position, CompoundButton buttonView, boolean isChecked) {
        getCheckedStates().put(position, isChecked);
        listener.onSelectionChanged();
    }

    public static void onRowClick(ViewHolder holder, View v) {
        holder.mCbSelect.toggle();
    }

    public HashMap<Integer, Boolean> getCheckedStates() {
        return checkedStates;
    }

    /**
     * With three items, positions 0, 1 and 2 become true. The redraw lets each bound row's
     * setChecked pick up the change.
     */
    public void selectAll() {
        for (int i = 0; i < items.size(); i++) {
            checkedStates.put(i, true);
        }
        notifyDataSetChanged();
    }

    public void deselectAll() {
        for (int i = 0; i < items.size(); i++) {
            checkedStates.put(i, false);
        }
        notifyDataSetChanged();
    }


    /**
     * Gives every new position an unchecked entry before redrawing, so onBindViewHolder can read
     * it.
     */
    public void setData(List<QueryRntPayOrderForInvoiceBean.DataBean> items) {
        clearItems();
        this.items = items;
        for (int i = 0; i < this.items.size(); i++) {
            checkedStates.put(i, false);
        }
        notifyDataSetChanged();
    }


}
