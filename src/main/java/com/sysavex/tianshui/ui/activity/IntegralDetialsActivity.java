/*
 * Shows the user's points history in a RecyclerView, one page at a time from ScoreDetailPresenter.
 * initUiAndListener attaches the presenter and asks for page 1; when scrolling settles at the
 * bottom and more pages exist, the next page is requested. Answers arrive through showScoreDetails
 * or showError, and the loading flag, the page counter and the page count keep a second request
 * from starting while one is out.
 */
package com.sysavex.tianshui.ui.activity;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sysavex.tianshui.base.NormalActivity;
import com.sysavex.tianshui.bean.QueryCustScoreDetailResponse;
import com.sysavex.xuanhua.R;

import java.util.ArrayList;

import app.adapter.ScoreDetailAdapter;
import app.contract.CustScoreDetailView;
import app.di.ActivityComponent;
import app.presenter.ScoreDetailPresenter;
import module.ActivityModule;

/**
 * Points history, opened from the "me" tab: every score change, newest pages loaded as the list
 * is scrolled to its end.
 */
public class IntegralDetialsActivity extends NormalActivity implements CustScoreDetailView {

    public ScoreDetailPresenter presenter;

    public ScoreDetailAdapter adapter;

    /**
     * The page asked for last; showError steps it back after a failed later page.
     */
    public int page = 1;

    /**
     * Total pages, taken from each answer; starting at 1 means no further page is asked for until
     * the first answer arrives.
     */
    public int pages = 1;

    private boolean loading;

    @Override
    public int getLayout() {
        return R.layout.activity_accountdetail;
    }

    @Override
    public void setupActivityComponent() {
        ActivityComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(new ActivityModule(this)).build().injectIntegralDetials(this);
    }

    @Override
    public void initUiAndListener() {
        setTitleText("积分明细");
        presenter.attachView(this);
        adapter = new ScoreDetailAdapter(this);
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // canScrollVertically(1) is false once the list cannot move further down. Example:
                // page 2 of 3 loaded and the list at its end, so page becomes 3 and is requested.
                if (!loading && !recyclerView.canScrollVertically(1) && page < pages) {
                    page++;
                    loadPage();
                }
            }
        });
        loadPage();
    }

    /** All kinds of change ("resourceBigType" empty), from the first one up to now. */
    private void loadPage() {
        loading = true;
        presenter.queryScoreDetail(page, "", "");
    }

    @Override
    public void showScoreDetails(ArrayList<QueryCustScoreDetailResponse.DataBean.DataListBean> list, int pages) {
        this.pages = pages;
        loading = false;
        if (page == 1) {
            adapter.setScores(list);
        } else {
            // Later pages are appended to the adapter's list in place, keeping the rows already
            // shown.
            adapter.scores.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showError(String message) {
        loading = false;
        // Rolling back a failed later page lets the next scroll to the end ask for the same page
        // again; page 1 stays 1.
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
        loading = false;
        dismissSpotDialog();
    }

    @Override
    public void onLoginExpired() {
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
}
