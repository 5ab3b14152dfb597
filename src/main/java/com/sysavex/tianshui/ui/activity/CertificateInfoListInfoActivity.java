/*
 * Shows coupon rule entries from an injected presenter in a two-column grid, with pull-to-refresh
 * and an empty-state panel. initUiAndListener attaches the presenter and asks it for the first
 * page. The presenter answers through showCouponRules, or through the loading, error and
 * token-expiry callbacks. The shared page field decides whether a response replaces or extends
 * dataList, and onRefresh resets it to 1 before reloading. Errors and an expired login end in a
 * toast, and an expired login also closes the screen.
 */
package com.sysavex.tianshui.ui.activity;

import app.adapter.CertificateInfoAdapter;
import app.contract.CouponRuleView;
import app.di.ActivityComponent;
import module.ActivityModule;
import app.presenter.CouponPresenter;
import app.util.GridSpacingItemDecoration;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.sysavex.tianshui.base.BaseActivity;
import com.sysavex.tianshui.bean.QueryCouponRuleListResponseBean;
import com.sysavex.xuanhua.R;

import java.util.ArrayList;

import javax.inject.Inject;

public class CertificateInfoListInfoActivity extends BaseActivity implements CouponRuleView, SwipeRefreshLayout.OnRefreshListener {

    @Inject
    public CouponPresenter presenter;

    @BindView(R.id.mRecycle)
    public RecyclerView mRecycle;

    @BindView(com.sysavex.tianshui.R.id.id_swipe_ly2)
    public SwipeRefreshLayout mSwipeLayout;

    @BindView(R.id.ll_park_null)
    public LinearLayout ll_park_null;
    /**
     * The current page. While it is 1, a response replaces dataList and an empty response shows
     * the empty panel. On any other value the rows are appended, and an empty response only shows
     * a toast.
     */
    public int page = 1;

    /**
     * The rows handed to the adapter. On page 1 this field points at the presenter's own list, so
     * later appends change that same list.
     */
    public ArrayList<QueryCouponRuleListResponseBean.DataBean> dataList = new ArrayList<>();
    public CertificateInfoAdapter adapter;
    @Override
    public int getLayout() {
        return com.sysavex.tianshui.R.layout.activity_certificate_info_list;
    }

    @Override
    public void setupActivityComponent() {
        // Builds the activity's dependency component and injects the presenter field;
        // initUiAndListener dereferences presenter, so injection has to have happened before it
        // runs.
        ActivityComponent.builder()
                .activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent())
                .build()
                .injectCertificateInfoListInfo(this);
    }

    @Override
    public void showLoading() {
        showSpotDialog();
    }

    @Override
    public void hideLoading() {
        dismissSpotDialog();
    }

    @Override
    public void showError(String error) {
        showMessage(error);
    }

    @Override
    public void onTokenExpired() {
        // Shows a fixed toast and then finishes the activity.
        showToast("\u767b\u5f55\u8fc7\u671f\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55");
        finish();
    }

    @Override
    public void initUiAndListener() {
        findViewById(R.id.tv_title).setOnClickListener(this::onBackClicked);
        // Attaches this view before the request below, so the presenter's callbacks have a view to
        // reach.
        presenter.attachView(this);
        mSwipeLayout.setOnRefreshListener(this);
        mSwipeLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        // Requests page 1 before any adapter exists; the adapter is only created in
        // showCouponRules once rows arrive.
        presenter.loadCoupons(page,"1");
        // A GridLayoutManager with two spans, held through its LinearLayoutManager supertype so
        // setOrientation can be called on it.
        LinearLayoutManager layoutManager = new GridLayoutManager(this,2);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecycle.setLayoutManager(layoutManager);
        // Must equal the span count passed to GridLayoutManager above, so the decoration spaces
        // the same number of columns.
        int spanCount = 2;
        int spacing =  getResources().getDimensionPixelSize(com.sysavex.tianshui.R.dimen.space_cycleview);
        mRecycle.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, spacing));
        findViewById(com.sysavex.tianshui.R.id.tv_list).setOnClickListener(this::onRecordClicked);
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void onRecordClicked(View view) {
        startActivity(new Intent(this, CertificateChangeRecordActivity.class));
    }

    @Override
    public void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // Resets to page 1 so the refreshed response replaces dataList instead of being appended
        // to it.
        page = 1;
        presenter.loadCoupons(page,"1");
    }

    public void stopRefresh(){
        try {
            // Only clears the spinner when it is showing, and skips the call when the field is
            // null.
            if (mSwipeLayout!=null && mSwipeLayout.isRefreshing()){
                mSwipeLayout.setRefreshing(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showCouponRules(ArrayList<QueryCouponRuleListResponseBean.DataBean> coupons) {
        // Example: on page 1 with three rows, dataList becomes that list, the empty panel hides
        // and a new adapter shows three items. On page 1 with no rows, the empty panel shows and
        // the swipe layout hides. On page 2 with no rows, a toast appears and the current rows
        // stay.
        stopRefresh();
        if (page == 1) {
            this.dataList = coupons;
        } else {
            this.dataList.addAll(coupons);
        }
        if (coupons != null && coupons.size() > 0) {
            ll_park_null.setVisibility(View.GONE);
            mSwipeLayout.setVisibility(View.VISIBLE);
            // A fresh adapter is created and attached for every non-empty response, and is then
            // given the whole accumulated dataList.
            adapter = new CertificateInfoAdapter(this);
            mRecycle.setAdapter(adapter);
            adapter.setCoupons(dataList);
        } else {
            if (page == 1) {
                ll_park_null.setVisibility(View.VISIBLE);
                mSwipeLayout.setVisibility(View.GONE);
            }  else {
                showMessage("无更多数据");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Also stops the refresh spinner, so an error from showError ends a pull-to-refresh that is in
     * progress.
     */
    public void showMessage(String message) {
        showToast(message);
        stopRefresh();
    }

}
