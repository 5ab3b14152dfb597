/*
 * Shows the detail lines of one history invoice passed under "data". initUiAndListener reads that
 * record, creates a TicketHistoryInfoAdapter with TicketHistoryInfoAdapterHolder.INSTANCE, sets up
 * a vertical RecyclerView, and gives the adapter the record's getCustInvoiceHisDetailDTOList once.
 * No presenter is used and setupActivityComponent injects nothing. A tv_title click goes back.
 */
package com.sysavex.tianshui.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysavex.tianshui.base.BaseActivity;
import com.sysavex.tianshui.bean.QueryCustInvoiceHistoryListBean;
import com.sysavex.tianshui.ui.adapter.TicketHistoryInfoAdapter;
import com.sysavex.xuanhua.R;

import injector.TicketHistoryInfoAdapterHolder;

public class TicketHistoryInfoActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView mTvTitle;

    @BindView(R.id.rv)
    public RecyclerView mRecyclerView;

    /**
     * Starts as an empty bean; initUiAndListener replaces it with the Intent extra.
     */
    public QueryCustInvoiceHistoryListBean.DataBean historyInvoice = new QueryCustInvoiceHistoryListBean.DataBean();


    public TicketHistoryInfoAdapter infoAdapter;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override public int getLayout() {
        return com.sysavex.tianshui.R.layout.activity_get_ticket_history_info;
    }

    @Override public void setupActivityComponent() {

    }

    @Override public void onDestroy() {
        super.onDestroy();
    }

    @Override public void initUiAndListener() {
        historyInvoice = getIntent().getParcelableExtra("data");
        infoAdapter = new TicketHistoryInfoAdapter(this, TicketHistoryInfoAdapterHolder.INSTANCE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(infoAdapter);
        mRecyclerView.setNestedScrollingEnabled(false);
        // Data is set only here, after the adapter is attached, and is not reloaded in onResume,
        // so the list shows only what the Intent carried.
        infoAdapter.setData(historyInvoice.getCustInvoiceHisDetailDTOList());
    }

    @OnClick({ R.id.tv_title })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case
                R.id.tv_title:
                onBackPressed();
                break;
        }
    }

    @Override public void onResume() {
        super.onResume();
    }
}
