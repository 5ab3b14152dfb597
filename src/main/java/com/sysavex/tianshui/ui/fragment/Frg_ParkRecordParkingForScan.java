/*
 * Shows the parking records that match one org, car number and park code in a pull-to-refresh
 * list, and starts payment for a record the user picks. initViews attaches the fragment to the
 * injected PaymentPresenter, registers it with EventBus and loads page 1. The presenter answers
 * through showParkingRecords, showError, onLoadFailed and the pay callbacks, which index into
 * dataList by adapter position. A PayOkEvent reloads page 1. The filters come either from the
 * three-argument constructor or, when the fragment is recreated, from the "filters" bundle through
 * readArguments.
 */
package com.sysavex.tianshui.ui.fragment;

import app.util.SpacingItemDecoration;
import app.util.ParkDataMapper;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.sysavex.tianshui.bean.ParkingRecordResponse;
import com.sysavex.tianshui.bean.PayOkEvent;
import com.sysavex.tianshui.ui.activity.PayOrderActivity;
import com.sysavex.tianshui.ui.dialog.DialogPayFreeOrder;
import com.sysavex.xuanhua.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import base.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.di.FragmentComponent;

import module.ActivityModule;

import app.adapter.ParkingRecordAdapter;

import app.contract.PayOrderView;

import app.presenter.PaymentPresenter;

public class Frg_ParkRecordParkingForScan extends BaseFragment implements PayOrderView, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.mRecycle)
    public RecyclerView mRecycle;

    @BindView(com.sysavex.tianshui.R.id.id_swipe_ly)
    public SwipeRefreshLayout mSwipeLayout;

    @BindView(com.sysavex.tianshui.R.id.id_swipe_ly2)
    public NestedScrollView mNestedScrollView;

    @BindView(R.id.ll_park_null)
    public LinearLayout ll_park_null;


    @Inject
    public PaymentPresenter presenter;

    /**
     * A new adapter is created on every non-empty response in showParkingRecords.
     */
    public ParkingRecordAdapter adapter;

    /**
     * The query filters. They stay empty strings if the no-argument constructor runs and there is
     * no bundle.
     */
    public String orgId = "", carNumber = "", parkCode = "";
    /**
     * onRefresh resets this to 1. showParkingRecords replaces the list on page 1 and appends to it
     * on any other page.
     */
    public int pageIndex = 1;
    /**
     * openPayOrder and payOrderAt read this list by adapter position, so it must match what the
     * adapter shows.
     */
    public List<ParkingRecordResponse.DataEntity> dataList = new ArrayList<>();



    /**
     * The filters are also copied into the arguments bundle, in the order orgId, carNumber,
     * parkCode. A fragment that Android recreates through the no-argument constructor gets them
     * back through readArguments in that same order.
     */
    public Frg_ParkRecordParkingForScan( String orgId, String carNumber,String parkCode) {
        this.orgId = orgId;
        this.carNumber = carNumber;
        this.parkCode = parkCode;
        Bundle arguments = new Bundle();
        arguments.putStringArray("filters", new String[]{orgId, carNumber, parkCode});
        setArguments(arguments);
    }

    /**
     * Needed for recreation by the framework. Filters then come only from the arguments bundle.
     */
    public Frg_ParkRecordParkingForScan() {
    }

    /**
     * mSwipeLayout is null when views are not bound, so this may safely be called from late
     * presenter callbacks. Any exception is printed and swallowed.
     */
    public void hideRefreshing() {
        try {
            if (mSwipeLayout != null && mSwipeLayout.isRefreshing()) {
                mSwipeLayout.setRefreshing(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showLoading() {
        showDialogLoading();
    }

    @Override
    public void injectDependencies() {
        // A new component is built for every call. The cast fails with ClassCastException if the
        // host activity is not an AppCompatActivity.
        FragmentComponent
                .builder()
                .appComponent(getAppComponent())
                .activityModule(new ActivityModule((AppCompatActivity) getActivity()))
                .build()
                .injectParkRecordParkingForScan(this);
    }

    @Override
    public void readArguments(Bundle bundle) {
        // A null bundle keeps the current filters. A non-null bundle must hold a "filters" array
        // with at least three entries, or the indexing below throws.
        if (bundle != null) {
            String[] filters = bundle.getStringArray("filters");
            orgId = filters[0];
            carNumber = filters[1];
            parkCode = filters[2];
        }
    }

    @Override
    public int getLayoutId() {
        return com.sysavex.tianshui.R.layout.activity_park_record_parking_for_scan;
    }

    @Override
    public void initViews(View rootView) {
        // The view is attached before onRefresh below, so the presenter has a view to call back
        // into for the first load.
        presenter.attachView(this);

        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);


        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecycle.setLayoutManager(layoutManager);
        int space = getResources().getDimensionPixelSize(com.sysavex.tianshui.R.dimen.space_cycleview);
        mRecycle.addItemDecoration(new SpacingItemDecoration(space));
        mRecycle.setNestedScrollingEnabled(false);

        mSwipeLayout.setOnRefreshListener(this);
        mSwipeLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);


        // Loads page 1 with the current filters as soon as the views are ready.
        onRefresh();

    }


    @Override
    public void showFreeOrder(String msg) {
        // showFreeOrder and showPaidFreeOrder build the same dialog. They differ only in the
        // boolean passed: false here, true in showPaidFreeOrder.
        DialogPayFreeOrder dialogPayFreeOrder = new DialogPayFreeOrder(getActivity(), getActivity(), com.sysavex.tianshui.R.style.MyDialog, false, msg);
        dialogPayFreeOrder.show();
    }

    @Override
    public void showPaidFreeOrder(String msg) {
        DialogPayFreeOrder dialogPayFreeOrder = new DialogPayFreeOrder(getActivity(), getActivity(), com.sysavex.tianshui.R.style.MyDialog, true, msg);
        dialogPayFreeOrder.show();
    }

    @Override
    public void openPayOrder(int position) {
        // position must be a valid index into dataList. Every extra is read from that one record,
        // the pay source is fixed at "101" as in payOrderAt, and the duration is formatted by
        // ParkDataMapper before it is sent.
        Intent intent = new Intent(getActivity(), PayOrderActivity.class);
        intent.putExtra("from", "order");
        intent.putExtra("parkCode", dataList.get(position).getParkCode());
        intent.putExtra("carNum", dataList.get(position).getCarNumber());
        intent.putExtra("parkName", dataList.get(position).getParkName());
        intent.putExtra("inTime", dataList.get(position).getParkInTime());
        intent.putExtra("orderId", dataList.get(position).getOrderId());
        intent.putExtra("paySrcType", "101");
        intent.putExtra("stay", ParkDataMapper.formatSecondsStrZh(dataList.get(position).getParkDuration()));
        intent.putExtra("orgId", dataList.get(position).getOrgId());
        intent.putExtra("isParkPay", "yes");
        startActivity(intent);

    }

    @Override
    public void showError(String msg) {
        showToast(msg);
        hideRefreshing();
    }

    @Override
    public void onDestroy() {
        presenter.detachView();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Delivered on the main thread, so onRefresh can safely touch views and start a new query.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PayOkEvent event) {
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // A refresh always restarts from page 1, which makes showParkingRecords replace the list
        // rather than append to it.
        pageIndex = 1;
        presenter.queryParkingRecords(pageIndex, orgId,carNumber, parkCode);
    }

    /**
     * Called by the adapter's pay callback with the row position. The position is passed through
     * to the presenter together with the record's order id, an empty string and source "101".
     */
    private void payOrderAt(int position) {
        // 开始支付
        presenter.pay(dataList.get(position).getOrderId(),
                "",
                "101",
                position);
    }



    @Override
    public void showParkingRecords(List<ParkingRecordResponse.DataEntity> data) {
        hideRefreshing();
        if (pageIndex == 1) {
            // On page 1 the response list itself becomes dataList. Later pages are appended into
            // that same list object.
            dataList = data;
        } else {
            dataList.addAll(data);
        }

        // A non-empty response shows the list and hides the empty placeholder. An empty response
        // does the opposite.
        if (data.size() > 0) {

            ll_park_null.setVisibility(View.GONE);

            mNestedScrollView.setVisibility(View.VISIBLE);

            // The first listener argument is an empty ParkingRecordListener. Pay taps go through
            // the lambda to payOrderAt, and setRecords receives the whole of dataList, not just
            // this page.
            adapter = new ParkingRecordAdapter(getActivity(), new ParkingRecordAdapter.ParkingRecordListener() {
            }, position -> payOrderAt(position));
            mRecycle.setAdapter(adapter);
            adapter.setRecords(dataList);

        } else {
            ll_park_null.setVisibility(View.VISIBLE);
            mNestedScrollView.setVisibility(View.GONE);
        }
    }



    @Override
    public void onLoadFailed() {
        // Only stops the spinner. The list and its visibility stay as they were.
        hideRefreshing();
    }

    @Override
    public void closePage() {
        // Finishes the host activity, not just this fragment.
        getActivity().finish();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void hideLoading() {
        hideDialogLoading();
    }
}
