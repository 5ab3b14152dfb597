/*
 * Shows a paged news list and loads more pages on request. initUiAndListener sets up the list and
 * the swipe layout, attaches the injected presenter and asks it for page 1. The presenter answers
 * through showAppNews or showError. The shared pageNumber field decides whether results replace or
 * extend the list: pull-to-refresh resets it, tapping load-more raises it, and a failed load
 * lowers it again. The presenter is attached in initUiAndListener and detached in onDestroy.
 */
package com.sysavex.tianshui.ui.activity;

import app.util.SpacingItemDecoration;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.sysavex.tianshui.base.BaseActivity;
import com.sysavex.tianshui.bean.AppNewsForPageResponse;
import com.sysavex.xuanhua.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.di.ActivityComponent;

import app.adapter.NewsListAdapter;

import app.contract.AppNewsView;

import app.presenter.NewsPresenter;

import module.ActivityModule;

public class NewsListActivity extends BaseActivity implements AppNewsView,SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.mRecycle)
    public RecyclerView mRecycle;
    @BindView(com.sysavex.tianshui.R.id.id_swipe_ly)
    public SwipeRefreshLayout mSwipeLayout;
    @BindView(com.sysavex.tianshui.R.id.id_swipe_ly2)
    public NestedScrollView mNestedScrollView;
    @BindView(R.id.ll_park_null)
    public LinearLayout ll_park_null;
    @BindView(com.sysavex.tianshui.R.id.rl_card_info)
    public RelativeLayout mRlCardInfo;
    @BindView(com.sysavex.tianshui.R.id.tv_load_more_message)
    public TextView tv_load_more_message;

    public NewsListAdapter adapter;
    /**
     * Page most recently requested; 1 means the result replaces the list, and anything higher
     * means it is appended.
     */
    public int pageNumber = 1;
    @Inject public NewsPresenter presenter;
    /**
     * Holds every page loaded so far. On page 1 it is replaced by the very list passed to
     * showAppNews, so later appends go into that same object.
     */
    public List<AppNewsForPageResponse.DataBean.DataListBean> newsList = new ArrayList<>();

    @Override
    public void showAppNews(ArrayList<AppNewsForPageResponse.DataBean.DataListBean> dataList, int totalPage) {

        stopRefreshing();

        // Example: a refresh requests page 1 and the list is replaced; a tap on load-more then
        // requests page 2 and its items are appended.
        if (pageNumber == 1){
            newsList = dataList;
        }else {
            newsList.addAll(dataList);
        }
        if (dataList.size() > 0) {

            ll_park_null.setVisibility(View.GONE);
            mNestedScrollView.setVisibility(View.VISIBLE);

            // A fresh adapter is built and attached on every non-empty result, and it is given the
            // whole accumulated list, not only the newest page.
            adapter = new NewsListAdapter(this);
            mRecycle.setAdapter(adapter);

            adapter.setData(newsList);

            // With totalPage 3, pages 1 and 2 show the load-more label and page 3 shows the
            // no-more label.
            if (pageNumber >= totalPage){
                tv_load_more_message.setText("没有更多了");
            }else {
                tv_load_more_message.setText("加载更多");
            }

        } else {
            // An empty first page swaps the list for the empty-state view. An empty later page
            // keeps the rows already shown and only reports that nothing more exists.
            if (pageNumber == 1) {
                ll_park_null.setVisibility(View.VISIBLE);
                mNestedScrollView.setVisibility(View.GONE);
                tv_load_more_message.setText("加载更多");
            } else {
                tv_load_more_message.setText("没有更多了");
                showErrorAndStop("没有更多了");
            }
        }
    }

    @Override
    public void showError(String error) {
        // A failed load-more returns to the last page shown, so the next tap asks for it again.
        if (pageNumber > 1) {
            pageNumber -= 1;
        }
        //界面显示失败
        showToast(error);
        //隐藏下拉刷新
        stopRefreshing();
    }

    /**
     * Unlike showError, this leaves pageNumber where it is.
     */
    public void showErrorAndStop(String error) {
        showToast(error);
        //隐藏下拉刷新
        stopRefreshing();
    }

    /**
     * No loading indicator is used here; the swipe spinner is cleared by stopRefreshing instead.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onDestroy() {
        // Pairs with the attachView call in initUiAndListener.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public int getLayout() {
        return com.sysavex.tianshui.R.layout.activity_news_list;
    }

    @Override
    public void setupActivityComponent() {

        // Fills the @Inject fields, including presenter. initUiAndListener dereferences presenter,
        // so this injection must already have run.
        ActivityComponent.builder()
                .activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent())
                .build()
                .injectNewsList(this);

    }

    @Override
    public void initUiAndListener() {
        this.findViewById(R.id.tv_title).setOnClickListener(this::onBackClicked);

        // Attached before the first loadNews call so that the results have a view to return to.
        presenter.attachView(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecycle.setLayoutManager(layoutManager);
        int spacingInPixels = getResources().getDimensionPixelSize(com.sysavex.tianshui.R.dimen.space_cycleview);
        mRecycle.addItemDecoration(new SpacingItemDecoration(spacingInPixels));
        // The RecyclerView sits inside a NestedScrollView, so its own nested scrolling is turned
        // off and the outer view does the scrolling.
        mRecycle.setNestedScrollingEnabled(false);

        mSwipeLayout.setOnRefreshListener(this);
        mSwipeLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color
                .holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        // rl_card_info acts as the load-more button.
        mRlCardInfo.setOnClickListener(this::onLoadMoreClicked);

        presenter.loadNews(pageNumber);
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    private void onLoadMoreClicked(View v) {
        // The page number is raised before the request is sent; showError lowers it again if the
        // load fails.
        pageNumber += 1;
        presenter.loadNews(pageNumber);
    }

    @Override
    public void onRefresh() {
        // Setting the page back to 1 makes showAppNews replace the list instead of appending to
        // it.
        pageNumber = 1;
        presenter.loadNews(pageNumber);
    }

    /**
     * Called from every result path. The null check covers callbacks that arrive after unbind has
     * cleared mSwipeLayout, and the catch keeps any exception here from reaching the caller.
     */
    public void stopRefreshing() {
        try {
            if (mSwipeLayout != null) {
                if (mSwipeLayout.isRefreshing()) mSwipeLayout.setRefreshing(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }
}
