/*
 * Lists unpaid parking records for one park code, plate number and org id, lets the user tick some
 * or all of them, and opens a payment screen for that choice. onRefresh asks
 * ParkingRecordPresenter2 for page 1, and the presenter reports back through showParkingRecords,
 * showError or onLoadFailed, each of which stops the refresh spinner. The adapter keeps the ticks
 * as a map from position to checked state, and every change runs computeSelection, which totals
 * count and fee by indexing records with those positions. A PayOkEvent posted on the EventBus
 * reloads the list.
 */
package com.sysavex.tianshui.ui.fragment;

import app.util.FeeFormatter;
import app.util.ParkDataMapper;
import app.util.SpacingItemDecoration;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysavex.tianshui.R;
import com.sysavex.tianshui.bean.ParkingRecordResponse;
import com.sysavex.tianshui.bean.PayOkEvent;
import com.sysavex.tianshui.bean.RecordInfo;
import com.sysavex.tianshui.ui.activity.PayOrderActivity;
import com.sysavex.tianshui.ui.activity.PayOrderBackActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import app.di.FragmentComponent;
import module.ActivityModule;

import app.adapter.ParkRecordAdapter3;

import app.contract.ParkingRecordListView;

import app.presenter.ParkingRecordPresenter2;
import base.BaseFragment;

public class Frg_ParkRecordBackForScan extends BaseFragment implements
    ParkingRecordListView,
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Not assigned in this class; it must be set before initViews, which attaches it first.
     */
    public ParkingRecordPresenter2 presenter;
    /**
     * Created in initViews, so it exists only once the views are set up.
     */
    public ParkRecordAdapter3 adapter;

    public String parkCode = "";
    public String plateNumber = "";
    public String orgId = "";
    /**
     * Starts at 1, and onRefresh is the only place here that sets it, always back to 1.
     * showParkingRecords replaces the records on page 1 and appends them on any other page.
     */
    public int pageNo = 1;

    @BindView(R.id.tv_order_count)
    public TextView tv_order_count;

    @BindView(R.id.tv_money_all)
    public TextView tv_money_all;

    @BindView(R.id.tv_money_all2)
    public TextView tv_money_all2;

    /**
     * The list and the empty-state view take their ids from com.sysavex.xuanhua.R and the rest
     * from this app's R, but all of them must be in the one inflated layout.
     */
    @BindView(com.sysavex.xuanhua.R.id.mRecycle)
    public RecyclerView mRecycle;

    @BindView(R.id.id_swipe_ly)
    public SwipeRefreshLayout mSwipeLayout;

    @BindView(R.id.id_swipe_ly2)
    public LinearLayout mNestedScrollView;

    @BindView(com.sysavex.xuanhua.R.id.ll_park_null)
    public LinearLayout ll_park_null;

    @BindView(R.id.tv_money_all_top)
    public TextView tv_money_all_top;

    @BindView(R.id.tv_pay_all)
    public TextView tv_pay_all;

    @BindView(R.id.cb_select_all)
    public CheckBox cb_select_all;

    /**
     * Positions in this list are the keys of the adapter's selection map, so computeSelection and
     * onClick look records up by those keys.
     */
    public List<ParkingRecordResponse.DataEntity> records = new ArrayList<>();

    /**
     * One shared instance, so that updateSummary can detach it and attach the same listener again
     * around its own setChecked calls.
     */
    public SelectAllListener selectAllListener = new SelectAllListener();


    /**
     * The query filters arrive through this constructor, which also keeps them in the arguments,
     * so that readArguments gets them back when the system recreates the fragment.
     */
    public Frg_ParkRecordBackForScan(String parkCode, String plateNumber, String orgId) {
        this.parkCode = parkCode;
        this.plateNumber = plateNumber;
        this.orgId = orgId;
        Bundle arguments = new Bundle();
        arguments.putStringArray("filters", new String[]{parkCode, plateNumber, orgId});
        setArguments(arguments);
    }

    /**
     * Used when the system recreates the fragment, which then gets the filters back from the
     * arguments through readArguments.
     */
    public Frg_ParkRecordBackForScan() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_park_record_back_for_scan;
    }


    @Override
    public void injectDependencies() {
        FragmentComponent.builder()
            .applicationComponent(getApplicationComponent())
            .activityModule(new ActivityModule((AppCompatActivity) getActivity()))
            .build()
            .inject(this);
    }

    @Override
    public void readArguments(Bundle arguments) {
        // Without arguments the empty-string defaults stay. With arguments, the array must hold at
        // least three entries in the order park code, plate number, org id, as the three-argument
        // constructor stores them.
        if (arguments != null) {
            String[] filters = arguments.getStringArray("filters");
            parkCode = filters[0];
            plateNumber = filters[1];
            orgId = filters[2];
        }
    }

    @Override
    public void initViews(View v) {
        presenter.attachView(this);
        // Stays registered until onDestroy, so a PayOkEvent can trigger a reload while the
        // fragment exists.
        EventBus.getDefault().register(this);
        // RecyclerView列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecycle.setLayoutManager(layoutManager);

        // Item spacing comes from a dimension resource, converted to whole pixels for the
        // decoration.
        int spaceInPx = getResources().getDimensionPixelSize(R.dimen.space_cycleview);
        mRecycle.addItemDecoration(new SpacingItemDecoration(spaceInPx));
        mRecycle.setNestedScrollingEnabled(false);
        mSwipeLayout.setOnRefreshListener(this);
        mSwipeLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
            android.R.color.holo_green_light,
            android.R.color.holo_orange_light,
            android.R.color.holo_red_light);
        // The adapter passes its whole selection map on each tick change, so the totals are
        // recomputed from scratch each time instead of being adjusted.
        adapter = new ParkRecordAdapter3(getActivity(),
            selection -> {
                computeSelection(selection);
            });
        // Attached after the adapter exists, because the listener forwards straight to it.
        cb_select_all.setOnCheckedChangeListener(selectAllListener);
        mRecycle.setAdapter(adapter);

        // The first load takes the same path as a pull-to-refresh and starts at page 1.
        this.onRefresh();
    }

    /**
     * Counts ticked entries and adds up their unpaid fees, and each fee string must parse as a
     * whole number with Integer.parseInt. Example: the map {0=true, 1=false, 2=true} with fees
     * "300" and "500" at positions 0 and 2 gives count 2 and money 800. The summary is posted 150
     * ms later on a Handler for the calling thread's looper, so it updates after this callback
     * returns.
     */
    public final void computeSelection(Map<Integer, Boolean> selection) {
        int selectedCount = 0;
        int selectedMoney = 0;
        for (Map.Entry<Integer, Boolean> entry : selection.entrySet()) {
            if (entry.getValue()) {
                selectedCount++;
                selectedMoney += Integer.parseInt(records.get(entry.getKey()).getUnPayFee());
            }
        }

        // Copied into effectively final locals so the delayed lambda can capture them.
        int finalSelectedCount = selectedCount;
        int finalSelectedMoney = selectedMoney;
        new Handler().postDelayed(() -> updateSummary(finalSelectedCount, finalSelectedMoney), 150);

    }

    /**
     * Writes the count and the formatted amount to both total views, then syncs the select-all
     * box. The box is ticked only when the count equals the record count: 3 of 3 ticks it and 2 of
     * 3 clears it, and 0 of 0 also ticks it. The listener is removed around setChecked so that
     * this change made by code does not call setAllChecked and start another round of selection
     * callbacks.
     */
    private void updateSummary(int selectedCount, int selectedMoney) {
        tv_order_count.setText(String.valueOf(selectedCount));
        tv_money_all.setText("¥ " + FeeFormatter.formatAmount(selectedMoney));
        tv_money_all2.setText("¥ " + FeeFormatter.formatAmount(selectedMoney));
        if (selectedCount == this.records.size()) {
            cb_select_all.setOnCheckedChangeListener(null);
            cb_select_all.setChecked(true);
            cb_select_all.setOnCheckedChangeListener(selectAllListener);
        } else {
            cb_select_all.setOnCheckedChangeListener(null);
            cb_select_all.setChecked(false);
            cb_select_all.setOnCheckedChangeListener(selectAllListener);
        }
    }


    /**
     * Forwards the select-all box's new state to the adapter through setAllChecked.
     */
    public class SelectAllListener implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            adapter.setAllChecked(isChecked);
        }
    }

    /**
     * showParkingRecords also uses this for its end-of-data message, so every message shown here
     * stops the spinner as well.
     */
    @Override
    public void showError(String msg) {
        showShortToast(msg);
        stopRefreshing();
    }

    /**
     * On page 1 the received list object itself becomes records; on later pages its items are
     * appended. Emptiness is judged on the received page, not on the accumulated list. An empty
     * first page shows the empty-state view, and an empty later page shows an end-of-data message
     * and leaves the list visible. The adapter gets the accumulated list together with the page
     * number.
     */
    @Override
    public void showParkingRecords(List<ParkingRecordResponse.DataEntity> records) {
        stopRefreshing();
        if (pageNo == 1) {
            this.records = records;
        } else {
            this.records.addAll(records);
        }
        if (records.size() > 0) {
            ll_park_null.setVisibility(View.GONE);
            mNestedScrollView.setVisibility(View.VISIBLE);

            adapter.setRecords(this.records, pageNo);
            // The top total adds up only the received page, as floats: fees "3" and "4.5" give
            // 7.5.
            float money = 0.0f;
            for (int i = 0; i < records.size(); i++) {
                money += Float.parseFloat(records.get(i).getUnPayFee());
            }
            updateTotalFee(money);
        } else {
            // Shows zero for any empty page, even when earlier pages held records.
            updateTotalFee(0);
            if (pageNo == 1) {
                ll_park_null.setVisibility(View.VISIBLE);
                mNestedScrollView.setVisibility(View.GONE);
            } else {
                showError("无更多数据");
            }
        }
    }

    /**
     * ll_pay pays for the ticked records; tv_pay_all works from all loaded records and ignores the
     * ticks.
     */
    @OnClick({
        R.id.ll_pay, R.id.tv_pay_all,
    })
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.ll_pay) {
            // Builds a RecordInfo for each ticked position. With exactly one, the single-order
            // payment screen opens with that record's details; with more, the batch screen
            // receives the list; with none, only a prompt is shown.
            List<RecordInfo> recordInfos = new ArrayList<>();
            for (Map.Entry<Integer, Boolean> entry : adapter.getSelection().entrySet()) {
                if (entry.getValue()) {
                    recordInfos.add(new RecordInfo(records.get(entry.getKey()).getOrderId(),
                        records.get(entry.getKey()).getParkCode(),
                        records.get(entry.getKey()).getUnPayFee(),
                        records.get(entry.getKey()).getOrgId()));
                }
            }
            if (recordInfos.size() > 0) {
                if (recordInfos.size() == 1) {
                    // A second pass finds the one ticked position, which must exist because
                    // recordInfos holds exactly one entry.
                    int checkNum = -1;
                    for (Map.Entry<Integer, Boolean> entry : adapter.getSelection().entrySet()) {
                        if (entry.getValue()) {
                            checkNum = entry.getKey();
                            break;
                        }
                    }
                    // These extras match the single-record case of the tv_pay_all branch below, so
                    // both must change together.
                    Intent intent = new Intent(getActivity(), PayOrderActivity.class);
                    intent.putExtra("from", "order");
                    intent.putExtra("parkCode", records.get(checkNum).getParkCode());
                    intent.putExtra("carNum", records.get(checkNum).getCarNumber());
                    intent.putExtra("parkName", records.get(checkNum).getParkName());
                    intent.putExtra("inTime", records.get(checkNum).getParkInTime());
                    intent.putExtra("unPayFee", records.get(checkNum).getUnPayFee());
                    intent.putExtra("orderId", records.get(checkNum).getOrderId());
                    intent.putExtra("paySrcType", "103");
                    intent.putExtra("isBack", true); // 表示扫码补缴的
                    intent.putExtra("stay",
                        ParkDataMapper.formatSecondsStrZh(records.get(checkNum).getParkDuration()));
                    intent.putExtra("orgId", records.get(checkNum).getOrgId());
                    intent.putExtra("isParkPay", "yes");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), PayOrderBackActivity.class);
                    // The cast is needed because the variable is declared as a List, although it
                    // holds an ArrayList.
                    intent.putParcelableArrayListExtra("recordArreaInfos",
                        (ArrayList<? extends Parcelable>) recordInfos);
                    startActivity(intent);
                }
            } else {
                // 没有选择补缴订单
                showShortToast("请选择补缴订单");
            }
        } else if (i == R.id.tv_pay_all) {
            // With exactly one loaded record, the single-order screen opens for it. With any other
            // count, including zero, the batch screen opens with an empty list.
            if (records.size() == 1) {
                Intent intent = new Intent(getActivity(), PayOrderActivity.class);
                intent.putExtra("from", "order");
                intent.putExtra("parkCode", records.get(0).getParkCode());
                intent.putExtra("carNum", records.get(0).getCarNumber());
                intent.putExtra("parkName", records.get(0).getParkName());
                intent.putExtra("inTime", records.get(0).getParkInTime());
                intent.putExtra("unPayFee", records.get(0).getUnPayFee());
                intent.putExtra("orderId", records.get(0).getOrderId());
                intent.putExtra("paySrcType", "103");
                intent.putExtra("isBack", true); // 表示扫码补缴的
                intent.putExtra("stay",
                    ParkDataMapper.formatSecondsStrZh(records.get(0).getParkDuration()));
                intent.putExtra("orgId", records.get(0).getOrgId());
                intent.putExtra("isParkPay", "yes");
                startActivity(intent);
            } else {
                // 非单条记录时，直接进入补缴订单界面
                Intent intent = new Intent(getActivity(), PayOrderBackActivity.class);
                intent.putParcelableArrayListExtra("recordArreaInfos",
                    (ArrayList<? extends Parcelable>) new ArrayList<RecordInfo>());
                startActivity(intent);
            }
        }
    }

    @Override
    public void onDestroy() {
        presenter.detachView();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Runs on the main thread, so the reload can start directly; a payment reported elsewhere
     * refreshes the list from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PayOkEvent event) {
        Frg_ParkRecordBackForScan.this.onRefresh();
    }

    @Override
    public void onRefresh() {
        // Going back to page 1 makes the result replace the list instead of being appended to it.
        pageNo = 1;
        presenter.loadRecords(pageNo, parkCode, plateNumber, orgId);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void closePage() {
        getActivity().finish();
    }

    /**
     * 隐藏刷新布局
     */
    public void stopRefreshing() {
        // The null check covers calls made when no view is bound, and any other error is only
        // logged.
        try {
            if ((mSwipeLayout != null) && mSwipeLayout.isRefreshing()) {
                mSwipeLayout.setRefreshing(false);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 更新总的停车费
     */

    public void updateTotalFee(float money) {
        // The float is turned into text by concatenation before formatting, so 7.5f becomes "7.5"
        // and 0 becomes "0.0".
        String moneyStr = "" + money;
        tv_money_all_top.setText("¥ " + FeeFormatter.formatAmountString(moneyStr));
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void onLoadFailed() {
        stopRefreshing();
    }

}
