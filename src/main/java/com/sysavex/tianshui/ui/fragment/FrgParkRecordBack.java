/*
 * Shows a paged list of parking records awaiting back-payment, lets the user tick some or all of
 * them, totals the ticked unpaid fees and opens a payment screen. initViews attaches the
 * presenter, registers with EventBus, wires the adapter and calls onRefresh, which asks for page 1
 * and the arrearage total. The presenter answers through showParkingRecordPage, showArrearage,
 * showError or onRefreshFailed. The page counter and the loadingNextPage flag are shared:
 * loadNextPage raises page before the request, and the failure callbacks lower it again. Check
 * changes in the adapter flow through relaySelection to showTotalValues, which also syncs the
 * select-all box, and a PayOkEvent triggers a full reload.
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
import android.widget.RelativeLayout;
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
import com.sysavex.tianshui.bean.QueryArrearageStaBean;
import com.sysavex.tianshui.bean.RecordInfo;
import com.sysavex.tianshui.ui.activity.PayOrderActivity;
import com.sysavex.tianshui.ui.activity.PayOrderBackActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import app.di.FragmentComponent;

import module.ActivityModule;

import app.adapter.ParkRecordAdapter2;

import app.contract.ArrearageStatusView;

import app.presenter.ArrearagePresenter;

import base.BaseFragment;

/**
 * 补缴记录
 */
public class FrgParkRecordBack extends BaseFragment implements ArrearageStatusView, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Filled in by injectDependencies; it must be set before initViews calls attachView and
     * onRefresh.
     */
    @Inject
    public ArrearagePresenter presenter;

    @BindView(com.sysavex.xuanhua.R.id.mRecycle)
    public RecyclerView mRecycle;
    /**
     * One-based number of the last page requested; it is raised before a next-page request, so it
     * can be ahead of the data until the reply arrives.
     */
    public int page = 1;
    /**
     * Records of every loaded page in display order; the adapter's checked-map keys are used as
     * indexes into this list.
     */
    public List<ParkingRecordResponse.DataEntity> records = new ArrayList<>();
    @BindView(R.id.id_swipe_ly)
    public SwipeRefreshLayout mSwipeLayout;

    @BindView(R.id.id_swipe_ly2)
    public LinearLayout mNestedScrollView;

    @BindView(com.sysavex.xuanhua.R.id.ll_park_null)
    public LinearLayout ll_park_null;

    public ParkRecordAdapter2 adapter;

    @BindView(R.id.tv_order_count)
    public TextView tv_order_count;
    @BindView(R.id.tv_money_all)
    public TextView tv_money_all;
    @BindView(R.id.tv_money_all2)
    public TextView tv_money_all2;
    @BindView(R.id.cb_select_all)
    public CheckBox cb_select_all;

    @BindView(R.id.tv_money_all_top)
    public TextView tv_money_all_top;
    @BindView(R.id.tv_pay_all)
    public TextView tv_pay_all;
    @BindView(R.id.tv_load_more)
    public TextView tv_load_more;
    @BindView(R.id.rl_card_info)
    public RelativeLayout mRlCardInfo;

    /**
     * Kept as a field so showTotalValues can detach and reattach this same instance around
     * programmatic changes.
     */
    public SelectAllListener selectAllListener = new SelectAllListener();//全选按钮监听

    /**
     * The pre-increment makes the request ask for the page after the current one, and the flag
     * lets rollBackNextPage undo that increment if the load fails.
     */
    private void loadNextPage(View view) {
        loadingNextPage = true;
        presenter.loadRecords(++page);
    }

    /** True while a next-page request is outstanding. */
    private boolean loadingNextPage;

    /**
     * Decrements only while a next-page load is pending, so a failed page-1 refresh leaves page at
     * 1. For example, page 2, then loadNextPage sets 3, then an error sets it back to 2.
     */
    private void rollBackNextPage() {
        if (loadingNextPage) {
            loadingNextPage = false;
            page--;
        }
    }

    /**
     * Passes user toggles to the adapter; the adapter's check-map callback then updates the totals
     * through relaySelection.
     */
    public class SelectAllListener implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            adapter.selectAll(isChecked);
        }
    }


    @Override
    public void showArrearage(QueryArrearageStaBean.DataBean bean) {
        // The fee is formatted by FeeFormatter and prefixed with the yuan sign.
        tv_money_all_top.setText("¥ " + FeeFormatter.formatFee(bean.getArrearageTotalFee()));
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void injectDependencies() {
        // Builds the component for the hosting activity and fills the @Inject fields of this
        // fragment.
        FragmentComponent.builder()
                .appComponent(getAppComponent())
                .activityModule(new ActivityModule(((AppCompatActivity) getActivity())))
                .build()
                .injectRecordBack(this);
    }

    @Override
    public void initViews(View rootView) {
        // The presenter is attached before onRefresh at the end of this method, which already
        // calls it.
        presenter.attachView(this);
        EventBus.getDefault().register(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecycle.setLayoutManager(linearLayoutManager);
        int spaceInPx = getResources().getDimensionPixelSize(R.dimen.space_cycleview);
        mRecycle.addItemDecoration(new SpacingItemDecoration(spaceInPx));
        mRecycle.setNestedScrollingEnabled(false);
        mSwipeLayout.setOnRefreshListener(this);
        // 设置刷新圈颜色变化
        mSwipeLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);

        // Tapping the card area is what loads the next page; no scroll-position trigger is set up
        // here.
        mRlCardInfo.setOnClickListener(view -> loadNextPage(view));


        // After each change the adapter reports its whole position-to-checked map, and
        // relaySelection recomputes the totals from it.
        adapter = new ParkRecordAdapter2(getActivity(), new ParkRecordAdapter2.OnCheckedMapChangeListener() {
            @Override
            public void onCheckedMapChanged(Map<Integer, Boolean> map) {
                relaySelection(map);
            }
        });

        cb_select_all.setOnCheckedChangeListener(selectAllListener);

        mRecycle.setAdapter(adapter);

        // First load, with page reset to 1.
        onRefresh();
    }

    @Override
    public void showError(String error) {
        // When called from showParkingRecordPage the flag is already cleared, so page is not
        // rolled back there.
        rollBackNextPage();
        showToast(error);
        stopRefreshing();
    }


    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }

    @Override
    public void closeScreen() {
        getActivity().finish();
    }

    /**
     * Both ids arrive through the debounced listeners installed by the view binding.
     */
    @OnClick({R.id.ll_pay, R.id.tv_pay_all})
    public void onClick(View view) {
        int id = view.getId();
        // ll_pay pays only the ticked records; each true key indexes records.
        if (id == R.id.ll_pay) {
            //选中
            List<RecordInfo> recordArreaInfos = new ArrayList<>();
            for (Map.Entry<Integer, Boolean> entry : adapter.getCheckedMap().entrySet()) {
                if (entry.getValue()) {
                    recordArreaInfos.add(new RecordInfo(records.get(entry.getKey())
                            .getOrderId(), records.get(entry.getKey()).getParkCode()
                            , records.get(entry.getKey()).getUnPayFee(), records.get(entry.getKey()).getOrgId()));
                }
            }
            if (recordArreaInfos.size() > 0) {
                // A single selection opens PayOrderActivity with that record's details; two or
                // more open PayOrderBackActivity with a parcelable list of RecordInfo.
                if (recordArreaInfos.size() == 1) {
                    // A second pass over the map finds the index of the single true entry.
                    int item = -1;
                    for (Map.Entry<Integer, Boolean> entry : adapter.getCheckedMap().entrySet()) {
                        if (entry.getValue()) {
                            item = entry.getKey();
                            break;
                        }
                    }
                    Intent intent = new Intent(getActivity(), PayOrderActivity.class);
                    intent.putExtra("from", "order");
                    intent.putExtra("parkCode", records.get(item).getParkCode());
                    intent.putExtra("carNum", records.get(item).getCarNumber());
                    intent.putExtra("parkName", records.get(item).getParkName());
                    intent.putExtra("inTime", records.get(item).getParkInTime());
                    intent.putExtra("unPayFee", records.get(item).getUnPayFee());
                    intent.putExtra("orderId", records.get(item).getOrderId());
                    intent.putExtra("paySrcType", "103");
                    intent.putExtra("isBack", true);
                    intent.putExtra("stay", ParkDataMapper.formatSecondsStrZh(records.get(item).getParkDuration()));
                    intent.putExtra("orgId", records.get(item).getOrgId());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), PayOrderBackActivity.class);
                    intent.putParcelableArrayListExtra("recordArreaInfos", (ArrayList<? extends Parcelable>) recordArreaInfos);
                    startActivity(intent);
                }
            } else {
                showToast("请选择补缴订单");
            }
        } else if (id == R.id.tv_pay_all) {
            // tv_pay_all ignores the ticks and pays every loaded record. One record uses the
            // single-order screen; any other count, including zero, takes the list branch.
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
                intent.putExtra("isBack", true);
                intent.putExtra("stay", ParkDataMapper.formatSecondsStrZh(records.get(0).getParkDuration()));
                intent.putExtra("orgId", records.get(0).getOrgId());
                startActivity(intent);

            } else {
                List<RecordInfo> infos = new ArrayList<>();
                for (ParkingRecordResponse.DataEntity record : records) {
                    infos.add(new RecordInfo(record.getOrderId(), record.getParkCode(), record.getUnPayFee(), record.getOrgId()));
                }
                Intent intent = new Intent(getActivity(), PayOrderBackActivity.class);
                intent.putParcelableArrayListExtra("recordArreaInfos", (ArrayList<? extends Parcelable>) infos);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Undoes the attach and register done in initViews.
        presenter.detachView();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 支付成功，刷新列表
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void onEventMainThread(PayOkEvent event) {
        // Runs on the main thread and reloads page 1 and the arrearage total after a payment.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Resets paging and clears a pending next-page flag, so a late failure of that request
        // will not decrement page.
        page = 1;
        loadingNextPage = false;
        presenter.loadRecords(page);
        // Two independent requests, whose callbacks can arrive in either order.
        presenter.loadArrearage();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showParkingRecordPage(List<ParkingRecordResponse.DataEntity> recs, int allPages) {
        // The flag is cleared first, so the showError call below does not roll page back.
        loadingNextPage = false;
        stopRefreshing();
        // Page 1 replaces the list and later pages append to it; page still holds the number that
        // was requested.
        if (page == 1) {
            records = recs;
        } else {
            records.addAll(recs);
        }
        // An empty reply on page 1 shows the empty view; on a later page it only updates the
        // footer text and shows a toast.
        if (recs.size() > 0) {
            ll_park_null.setVisibility(View.GONE);
            mNestedScrollView.setVisibility(View.VISIBLE);
            adapter.setData(records, page);
            // For example, page 3 with allPages 3 shows the no-more text, while page 2 of 3 keeps
            // the load-more text.
            if (page >= allPages) {
                tv_load_more.setText("没有更多了");
            } else {
                tv_load_more.setText("加载更多");
            }
        } else {
            if (page == 1) {
                ll_park_null.setVisibility(View.VISIBLE);
                mNestedScrollView.setVisibility(View.GONE);
                tv_load_more.setText("加载更多");
            } else {
                tv_load_more.setText("没有更多了");
                showError("无更多数据");
            }
        }

    }

    private void showTotalValues(int totalSelectCount, int totalSelectMoney) {
        tv_order_count.setText(String.valueOf(totalSelectCount));
        tv_money_all.setText("¥ " + FeeFormatter.formatFee(totalSelectMoney));
        tv_money_all2.setText("¥ " + FeeFormatter.formatFee(totalSelectMoney));

        // The box is ticked only when every loaded record is ticked, for example 3 of 3. The
        // listener is removed around setChecked so the change does not call adapter.selectAll and
        // loop back into relaySelection.
        if (totalSelectCount == records.size()) {
            cb_select_all.setOnCheckedChangeListener(null);
            cb_select_all.setChecked(true);
            cb_select_all.setOnCheckedChangeListener(selectAllListener);
        } else {
            cb_select_all.setOnCheckedChangeListener(null);
            cb_select_all.setChecked(false);
            cb_select_all.setOnCheckedChangeListener(selectAllListener);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_park_record_back;
    }

    /**
     * Counts the true entries and sums their unPayFee parsed as int. For example, {0:true,
     * 1:false, 2:true} with fees "300", "500" and "200" gives count 2 and money 500. A fee string
     * that is not an integer makes parseInt throw NumberFormatException.
     */
    public final void relaySelection(Map<Integer, Boolean> map) {

        int totalSelectCount = 0;
        int totalSelectMoney = 0;

        for (Map.Entry<Integer, Boolean> entry : map.entrySet()) {
            if (entry.getValue()) {
                totalSelectCount++;
                totalSelectMoney += Integer.parseInt(records.get(entry.getKey()).getUnPayFee());
            }
        }
        final int finalTotalSelectCount = totalSelectCount;
        final int finalTotalSelectMoney = totalSelectMoney;
        // The display update runs 150 ms later on a Handler bound to the calling thread's looper.
        new Handler().postDelayed(
                () -> showTotalValues(finalTotalSelectCount, finalTotalSelectMoney), 150);
    }

    @Override
    public void onRefreshFailed() {
        // Same rollback as showError, but without a toast.
        rollBackNextPage();
        stopRefreshing();
    }

    /**
     * Acts only when the layout is bound and currently spinning, since the binding sets the field
     * to null on unbind; any exception is printed and swallowed.
     */
    public void stopRefreshing() {
        try {
            if (mSwipeLayout != null && mSwipeLayout.isRefreshing()) {
                mSwipeLayout.setRefreshing(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
