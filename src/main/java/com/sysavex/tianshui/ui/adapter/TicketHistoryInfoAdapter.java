/*
 * Shows invoice history entries as RecyclerView rows, each with an amount, a time, a car or order
 * line and a park name. The host hands a list to setData, which swaps it in and redraws.
 * onCreateViewHolder inflates a row whose views ButterKnife injects into ViewHolder, and
 * onBindViewHolder fills them from the entry at the row's position.
 */
package com.sysavex.tianshui.ui.adapter;

import app.util.FeeFormatter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sysavex.tianshui.R;
import com.sysavex.tianshui.bean.QueryCustInvoiceHistoryListBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TicketHistoryInfoAdapter extends RecyclerView.Adapter<TicketHistoryInfoAdapter.ViewHolder> {
    public Context context;
    /**
     * Starts empty, so getItemCount returns zero before any setData call. setData replaces this
     * reference with the caller's list rather than copying into it.
     */
    public List<QueryCustInvoiceHistoryListBean.DataBean.CustInvoiceHisDetailDTOListBean> items = new ArrayList<>();

    /**
     * Declares no methods, so the stored listener receives no callbacks from this adapter.
     */
    public interface HistoryInfoListener {
    }

    public HistoryInfoListener listener;

    public TicketHistoryInfoAdapter(Context context, HistoryInfoListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void clearItems() {
        items.clear();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ticket_history_info, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        QueryCustInvoiceHistoryListBean.DataBean.CustInvoiceHisDetailDTOListBean opt = items.get(position);
        holder.mTvMoney.setText("¥ " + FeeFormatter.format(opt.getOrderActFee()));

        // Order types 201 and 202 show the order id and a prefixed time, and hide the park line.
        // Every other type shows the car number and a bare time, with the park line visible. Both
        // branches set visibility because a recycled holder keeps the previous row's state.
        if (opt.getOrderType() == 201 || opt.getOrderType() == 202) {
            holder.tv_car.setText("订单编号: " + opt.getOrderId());
            holder.mTvTime.setText("充值时间: " + new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date(opt.getOrderDate())));
            holder.tv_park.setVisibility(View.GONE);
        } else {
            holder.tv_car.setText(opt.getCarNumber());
            holder.mTvTime.setText(new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date(opt.getOrderDate())));
            holder.tv_park.setVisibility(View.VISIBLE);
        }
        holder.tv_park.setText(opt.getPlName());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(com.sysavex.xuanhua.R.id.tv_time)
        public TextView mTvTime;

        @BindView(R.id.tv_car)
        public TextView tv_car;
        @BindView(R.id.tv_park)
        public TextView tv_park;
        @BindView(com.sysavex.xuanhua.R.id.tv_money)
        public TextView mTvMoney;

        public ViewHolder(View root) {
            super(root);
            ButterKnife.bind(this, root);
        }
    }

    public void setData(List<QueryCustInvoiceHistoryListBean.DataBean.CustInvoiceHisDetailDTOListBean> items) {
        // Empties the old list before the reference is replaced, so anyone else holding that old
        // list sees it cleared.
        clearItems();
        this.items = items;
        notifyDataSetChanged();
    }


}
