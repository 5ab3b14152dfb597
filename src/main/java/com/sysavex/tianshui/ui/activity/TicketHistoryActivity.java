/*
 * Lists invoice history records. initUiAndListener attaches the presenter and sets up a vertical
 * RecyclerView whose item callback opens the details screen for the tapped position. Each onResume
 * asks the presenter to load the history again. The presenter answers through showInvoiceHistory,
 * which replaces historyList, feeds the adapter, and switches between the list and the empty
 * layout. onDestroy detaches the presenter.
 */
package com.sysavex.tianshui.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysavex.tianshui.R;
import com.sysavex.tianshui.base.BaseActivity;
import com.sysavex.tianshui.bean.QueryCustInvoiceHistoryListBean;
import com.sysavex.tianshui.ui.adapter.TicketHistoryAdapter;

import java.util.ArrayList;

import javax.inject.Inject;

import app.contract.InvoiceHistoryView;
import app.di.ActivityComponent;
import module.ActivityModule;
import app.presenter.InvoiceHistoryPresenter;

public class TicketHistoryActivity extends BaseActivity implements InvoiceHistoryView {

    @BindView(com.sysavex.xuanhua.R.id.tv_title)
    public TextView mTvTitle;

    @BindView(com.sysavex.xuanhua.R.id.rv)
    public RecyclerView mRecyclerView;

    @BindView(R.id.ll_content)
    public LinearLayout mLlContent;

    @Inject
    public InvoiceHistoryPresenter historyPresenter;

    public TicketHistoryAdapter historyAdapter;

    /**
     * Replaced whole on each load; openDetails indexes it by adapter position, so it must hold the
     * same list the adapter shows.
     */
    public ArrayList<QueryCustInvoiceHistoryListBean.DataBean> historyList = new ArrayList<>();

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override public int getLayout() {
        return R.layout.activity_get_ticket_history;
    }

    @Override public void setupActivityComponent() {
        ActivityComponent.builder()
            .activityModule(new ActivityModule(this))
            .applicationComponent(getApplicationComponent())
            .build()
            .injectTicketHistory(this);
    }

    @Override public void onDestroy() {
        historyPresenter.detachView();
        super.onDestroy();
    }

    @Override public void initUiAndListener() {
        historyPresenter.attachView(this);
        // The adapter reports the tapped row's position, which openDetails uses as an index into
        // historyList.
        historyAdapter = new TicketHistoryAdapter(this, (position -> openDetails(position)));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(historyAdapter);
        // Turns off nested scrolling, so the list does not dispatch nested scroll events to a
        // scrolling parent.
        mRecyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * Sends the selected record as a parcelable under "data" to the details activity.
     */
    private void openDetails(int position) {
        Intent intent = new Intent(TicketHistoryActivity.this, TicketHistoryDetialsActivity.class);
        intent.putExtra("data", historyList.get(position));
        startActivity(intent);
    }

    @OnClick({ com.sysavex.xuanhua.R.id.tv_title })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.sysavex.xuanhua.R.id.tv_title:
                onBackPressed();
                break;
        }
    }

    /**
     * Reloads on every resume, so the list is fetched again each time the screen returns to the
     * foreground, not only on first launch.
     */
    @Override public void onResume() {
        historyPresenter.loadInvoiceHistory();
        super.onResume();
    }

    @Override public void showMessage(String message) {
        showToast(message);
    }

    @Override public void showLoading() {
        showSpotDialog();
    }

    @Override public void hideLoading() {
        dismissSpotDialog();
    }

    /**
     * Example: an empty list shows mLlContent and hides the RecyclerView; a list of three records
     * hides mLlContent and shows the RecyclerView.
     */
    @Override public void showInvoiceHistory(final ArrayList<QueryCustInvoiceHistoryListBean.DataBean> dataBeans) {
        historyList = dataBeans;
        historyAdapter.setInvoices(dataBeans);
        if(dataBeans.size()<=0){
            mLlContent.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        }else{
            mLlContent.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        }
    }
}
