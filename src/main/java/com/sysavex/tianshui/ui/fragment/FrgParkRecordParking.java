/*
 * Lists parking records page by page and lets the user start payment on one of them. Every
 * onResume calls onRefresh to reload page 1. The presenter answers through the
 * ParkingRecordPageView callbacks: showParkingRecordPage fills records and builds a fresh adapter,
 * showPageIndex opens the payment screen for a row, showRetryCount removes a row, and two
 * callbacks show DialogPayFreeOrder. pageNum and loadingMore follow the same load-more and
 * rollback rule as the finished-records list.
 */
package com.sysavex.tianshui.ui.fragment;

import app.util.ParkDataMapper;
import app.util.SpacingItemDecoration;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.di.FragmentComponent;

import butterknife.BindView;

import com.sysavex.tianshui.bean.ParkingRecordResponse;
import com.sysavex.tianshui.ui.activity.PayOrderActivity;
import com.sysavex.tianshui.ui.dialog.DialogPayFreeOrder;
import com.sysavex.xuanhua.R;

import java.util.ArrayList;
import java.util.List;

import base.BaseFragment;

import module.ActivityModule;

import app.adapter.ParkingRecordAdapter3;

import app.contract.ParkingRecordPageView;

import app.presenter.PaymentPresenter5;

/**
 * 停车记录列表，可对记录发起缴费。
 */
public class FrgParkRecordParking extends BaseFragment implements ParkingRecordPageView, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.mRecycle)
    public RecyclerView mRecycle;
    @BindView(com.sysavex.tianshui.R.id.id_swipe_ly)
    public SwipeRefreshLayout mSwipeLayout;
    @BindView(com.sysavex.tianshui.R.id.id_swipe_ly2)
    public NestedScrollView mNestedScrollView;

    @BindView(R.id.tv_content)
    public TextView tv_content;

    @BindView(R.id.ll_park_null)
    public LinearLayout ll_park_null;

    @BindView(com.sysavex.tianshui.R.id.rl_card_info)
    public RelativeLayout mRlCardInfo;

    @BindView(com.sysavex.tianshui.R.id.tv_load_more)
    public TextView tv_load_more;

    /**
     * Null until the first non-empty page arrives; a new one is built for each such page.
     */
    public ParkingRecordAdapter3 adapter;
    /**
     * 1-based last requested page. It goes up on load-more, resets on refresh and goes back down
     * on a failed load-more.
     */
    public int pageNum = 1;
    /**
     * Set only while a load-more is pending, so showError can tell it from a refresh.
     */
    private boolean loadingMore;

    public  PaymentPresenter5 presenter;
    public List<ParkingRecordResponse.DataEntity> records = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return com.sysavex.tianshui.R.layout.activity_park_record;
    }

    @Override
    public void onRestoreState(Bundle savedInstanceState) {

    }

    @Override
    public void injectComponent() {
        FragmentComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(new ActivityModule((AppCompatActivity) getActivity()))
                .build()
                .injectRecordParking(FrgParkRecordParking.this);


    }

    @Override
    public void initView(View view) {
        presenter.attachView(this);
        // Uses a plain layout manager, and nested scrolling is turned off below so the
        // NestedScrollView scrolls the page.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecycle.setLayoutManager(layoutManager);
        int spacingInPixels = getResources().getDimensionPixelSize(com.sysavex.tianshui.R.dimen.space_cycleview);
        mRecycle.addItemDecoration(new SpacingItemDecoration(spacingInPixels));
        mRecycle.setNestedScrollingEnabled( false );
        // 下拉刷新
        mSwipeLayout.setOnRefreshListener(this);
        mSwipeLayout.setColorSchemeResources(android.R.color.holo_blue_bright,android.R.color.holo_green_light,
                android.R.color.holo_orange_light,android.R.color.holo_red_light);

        // Tapping the card area requests the next page.
        mRlCardInfo.setOnClickListener(this::onCardClick);

    }

    /**
     * Raises pageNum before the request; showError undoes this if the request fails.
     */
    private void onCardClick(View result) {
        pageNum+=1;
        loadingMore = true;
        presenter.loadOrders(pageNum);
    }

    @Override
    public void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        pageNum  = 1;
        loadingMore = false;
        presenter.loadOrders(1);
    }

    @Override
    public void onResume() {
        super.onResume();
        onRefresh();
    }

    @Override
    public void onRequestDone() {
        stopRefreshing();
    }

    public void stopRefreshing(){
        try{
            // 停止刷新
            if (mSwipeLayout!=null&&mSwipeLayout.isRefreshing()){
                mSwipeLayout.setRefreshing(false);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    @Override
    public void showParkingEmpty() {
        showLoading();
    }

    @Override
    public void showParkingItem() {
        // Reloads from page 1 without touching loadingMore.
        pageNum  = 1;
        presenter.loadOrders(pageNum);
    }

    @Override
    public void showError(String str) {
        // Only a failed load-more steps pageNum back, so page 1 is never lowered to 0.
        if (loadingMore && pageNum > 1) {
            pageNum -= 1;
        }
        loadingMore = false;
        showToast(str);
        stopRefreshing();
    }

    @Override
    public void showParkingMessage(String message) {
        DialogPayFreeOrder dialog = new DialogPayFreeOrder(getActivity(), getActivity(), com.sysavex.tianshui.R.style.MyDialog, true, message);
        dialog.show();
    }

    @Override
    public void showParkingRecordPage(List<ParkingRecordResponse.DataEntity> response, int totalPage) {
        loadingMore = false;
        stopRefreshing();
        // Page 1 takes the response list object itself; later pages append to it.
        if (pageNum == 1) {
            records = response;
        } else {
            records.addAll(response);
        }
        // tv_content appears when any loaded record's unpaid fee parses to zero or less; fees
        // "5.00" and "0" show it. A fee string that is not a number throws NumberFormatException
        // here.
        tv_content.setVisibility(View.GONE);
        for (ParkingRecordResponse.DataEntity entity:records){
            if ((Double.parseDouble(entity.getUnPayFee()))<=0.0d){
                tv_content.setVisibility(View.VISIBLE);
                break;
            }
        }
        if (response.size() > 0) {
            ll_park_null.setVisibility(View.GONE);
            mNestedScrollView.setVisibility(View.VISIBLE);
            // The new adapter gets the whole records list, so rows from earlier pages stay visible
            // after a load-more.
            adapter = new ParkingRecordAdapter3(getActivity(),new ParkingRecordAdapter3.RecordListener() {
                @Override
                public void onRecordsEmpty() {
                    // When the adapter reports no rows left, page 1 is requested again.
                    pageNum =  1;
                    presenter.loadOrders(pageNum);
                }
                @Override
                public void onItemLongClick(int position) {

                }
            },new ParkingRecordAdapter3.ItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Asks the presenter to pay this row's order with source type "101", the same
                    // value showPageIndex puts into paySrcType, and passes the row position too.
                    presenter.payOrder(records.get(position).getOrderId(),"","101",position);

                }
            });
            mRecycle.setAdapter(adapter);
            adapter.setRecords(records);
            if (pageNum >= totalPage) {
                tv_load_more.setText("没有更多了");
            } else {
                tv_load_more.setText("加载更多");
            }
        } else {
            // An empty first page shows the empty view. An empty later page is treated as an error
            // and rolls pageNum back.
            if (pageNum == 1) {
                ll_park_null.setVisibility(View.VISIBLE);
                mNestedScrollView.setVisibility(View.GONE);
                tv_load_more.setText("加载更多");
            }else{
                showError("没有更多了");
                tv_load_more.setText("没有更多了");
            }
        }
    }

    @Override
    public void closePage() {
        getActivity().finish();
    }

    @Override
    public void showParkingInfo(String result) {
        DialogPayFreeOrder dialog = new DialogPayFreeOrder(getActivity(), getActivity(), com.sysavex.tianshui.R.style.MyDialog, false, result);
        dialog.show();
    }

    @Override
    public void showRetryCount(int retryCount) {
        // Passes the given number to adapter.removeRecord as the row to remove.
        adapter.removeRecord(retryCount);
    }

    @Override
    public void showPageIndex(int index) {
        // index is a position in records. That record's fields go to PayOrderActivity as extras,
        // with the park duration formatted by ParkDataMapper.formatSecondsStrZh.
        Intent intent = new Intent(getActivity(), PayOrderActivity.class);
        intent.putExtra("from", "order");
        intent.putExtra("parkCode", records.get(index).getParkCode());
        intent.putExtra("carNum", records.get(index).getCarNumber());
        intent.putExtra("parkName", records.get(index).getParkName());
        intent.putExtra("inTime", records.get(index).getParkInTime());
        intent.putExtra("orderId", records.get(index).getOrderId());
        intent.putExtra("paySrcType", "101");
        intent.putExtra("stay", ParkDataMapper.formatSecondsStrZh(records.get(index).getParkDuration()));
        intent.putExtra("orgId", records.get(index).getOrgId());
        startActivity(intent);
    }

    @Override
    public void onReload() {
        dismissLoading();
    }
}
