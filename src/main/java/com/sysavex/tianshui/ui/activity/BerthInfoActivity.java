/*
 * Pages through one car park's berths. loadPage records the page and asks BerthPresenter for it,
 * and showBerths appends the rows (or replaces them, for page 1) in the list the grid's adapter
 * shares. The grid's scroll listener asks for the next page. loading keeps one request in flight
 * at a time and lastPage stops further requests, while showError rolls page back so a failed page
 * is asked for again.
 */
package com.sysavex.tianshui.ui.activity;

import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.TextView;

import com.sysavex.tianshui.R;
import com.sysavex.tianshui.base.BaseActivity;
import com.sysavex.tianshui.bean.QueryBerthByBerthForPageBean;

import java.util.ArrayList;

import app.adapter.BerthInfoAdapter;
import app.contract.BerthListView;
import app.di.ActivityComponent;
import app.presenter.BerthPresenter;
import module.ActivityModule;

/**
 * The berths of one car park, a page of 21 at a time: each berth shows free or taken, and the
 * next page loads when the grid is scrolled to its end. Started from ParkInfoActivity with the
 * extras plNo (the car park's code) and plName.
 */
public class BerthInfoActivity extends BaseActivity implements BerthListView {

    public BerthPresenter presenter;

    public TextView tvBerthCount;
    public GridView gvBerth;
    public BerthInfoAdapter adapter;
    /**
     * The adapter is given this same list, so changes here show after notifyDataSetChanged.
     */
    public ArrayList<QueryBerthByBerthForPageBean.DataBean.BerthListBean> berths = new ArrayList<>();
    public String plNo;
    public int page = 1;
    /**
     * Stays true from loadPage until a response or error, so the many onScroll calls while the end
     * is in view do not send duplicate requests.
     */
    public boolean loading;
    public boolean lastPage;

    @Override
    public int getLayout() {
        return R.layout.activity_berth_info;
    }

    @Override
    public void setupActivityComponent() {
        ActivityComponent.builder()
                .activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent())
                .build()
                .injectBerthInfo(this);
    }

    @Override
    public void initUiAndListener() {
        presenter.attachView(this);
        plNo = getIntent().getStringExtra("plNo");
        findViewById(R.id.tv_title).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_park_name)).setText(getIntent().getStringExtra("plName"));
        tvBerthCount = findViewById(R.id.tv_berth_count);
        gvBerth = findViewById(R.id.gv_berth);
        adapter = new BerthInfoAdapter(this);
        adapter.setItems(berths);
        gvBerth.setAdapter(adapter);
        gvBerth.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                // The last row is in sight and the car park has more berths than are loaded.
                if (!loading && !lastPage && total > 0 && first + visible >= total) {
                    loadPage(page + 1);
                }
            }
        });
        loadPage(1);
    }

    public void loadPage(int page) {
        loading = true;
        // Set before the request so that showBerths and showError know which page answered.
        this.page = page;
        presenter.loadBerths(page, plNo);
    }

    @Override
    public void showBerths(ArrayList<QueryBerthByBerthForPageBean.DataBean.BerthListBean> list, int allBerthNum, int freeBerthNum, int occupyBerthNum) {
        loading = false;
        // Page 1 replaces the list, so a reload from the start does not duplicate berths.
        if (page == 1) {
            berths.clear();
        }
        if (list != null) {
            // For example, with 50 berths at 21 per page, after page 3 the list holds 50, which
            // reaches allBerthNum and sets lastPage.
            berths.addAll(list);
        }
        // An empty page ends the paging even if the count says more berths exist.
        lastPage = list == null || list.isEmpty() || berths.size() >= allBerthNum;
        adapter.notifyDataSetChanged();
        // The counts come from the latest response, not from the loaded rows.
        tvBerthCount.setText("总车位 " + allBerthNum + "    空闲 " + freeBerthNum + "    占用 " + occupyBerthNum);
    }

    @Override
    public void showError(String message) {
        loading = false;
        // A failed page 3 sets page back to 2, so the next scroll calls loadPage(3) again.
        if (page > 1) {
            page--;
        }
        showToast(message);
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
    public void showLoginExpired() {
        // Cleared so that scrolling can request again once the user is back.
        loading = false;
        navigateToLogin();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
}
