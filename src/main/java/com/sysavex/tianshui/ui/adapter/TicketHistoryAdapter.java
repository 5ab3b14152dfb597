/*
 * RecyclerView adapter for invoice history, one item_ticket_history row per invoice. setInvoices
 * swaps in the list and redraws all rows. onBindViewHolder formats the creation time, maps the
 * state and type codes to fixed Chinese labels, and formats the total fee. A tap on a row's
 * container sends that row's bind-time position to the listener.
 */
package com.sysavex.tianshui.ui.adapter;

import app.util.FeeFormatter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public class TicketHistoryAdapter extends RecyclerView.Adapter<TicketHistoryAdapter.ViewHolder> {

    /**
     * Starts empty so getItemCount returns 0 until setInvoices is called.
     */
    public List<QueryCustInvoiceHistoryListBean.DataBean> invoices = new ArrayList<>();
    public Context context;
    /**
     * Receives row taps as positions. It must be non-null before any row is tapped.
     */
    public OnItemClickListener listener;

    public TicketHistoryAdapter(Context context, OnItemClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setInvoices(List<QueryCustInvoiceHistoryListBean.DataBean> invoices) {
        // Empties the held list in place before the caller's list replaces it by reference.
        clearInvoices();
        this.invoices = invoices;
        this.notifyDataSetChanged();
    }

    public void clearInvoices() {
        invoices.clear();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int i) {
        QueryCustInvoiceHistoryListBean.DataBean dataBean = invoices.get(i);

        //开票时间
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        String data = formatter.format(new Date(dataBean.getCreateDate()));
        viewHolder.mTvTime.setText(data);

        //开票状态
        if ("3".equals(dataBean.getInvoiceState()) || "4".equals(dataBean.getInvoiceState())) {
            viewHolder.mTvState.setText("已开票");
        } else if ("2".equals(dataBean.getInvoiceState())) {
            viewHolder.mTvState.setText("已发送电子邮箱");
        } else {
            viewHolder.mTvState.setText("待开票");
        }

        //发票类型
        if ("300".equals(dataBean.getInvoiceBigType())) {
            viewHolder.mTvType.setText("会员卡");
        } else if ("200".equals(dataBean.getInvoiceBigType())) {
            viewHolder.mTvType.setText("充值");
        } else {
            viewHolder.mTvType.setText("停车");
        }
        //金额
        viewHolder.mTvMoney.setText("¥ " + FeeFormatter.formatTotalFee(dataBean.getInvoiceTotalFee()));

        // The lambda captures i at bind time. After setInvoices, notifyDataSetChanged rebinds the
        // rows, so the captured positions are refreshed.
        viewHolder.mFlContent.setOnClickListener(v -> listener.onItemClick(i));
    }

    @Override
    public int getItemCount() {
        return invoices.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_ticket_history, viewGroup, false);
        return new ViewHolder(view);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }


    /**
     * Inner class whose fields ButterKnife fills through
     * TicketHistoryAdapter$ViewHolder_ViewBinding. tv_time and tv_money use xuanhua ids, and the
     * rest use tianshui ids.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(com.sysavex.xuanhua.R.id.tv_time)
        public TextView mTvTime;
        @BindView(R.id.tv_state)
        public TextView mTvState;
        @BindView(com.sysavex.xuanhua.R.id.tv_money)
        public TextView mTvMoney;
        @BindView(R.id.tv_type)
        public TextView mTvType;
        @BindView(R.id.fl_content)
        public LinearLayout mFlContent;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
