/*
 * Adds paging on top of AccountdetailActivity: a scroll listener on the parent's rv asks this
 * class's AccountDetailPresenter for the next page, and showAccountDetails appends the rows to the
 * parent's adapter. showError steps page back after a failed request.
 */
package com.sysavex.tianshui.ui.activity;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sysavex.tianshui.bean.AccountDetailResponse;

import java.util.ArrayList;

import app.contract.AccountDetailPageView;
import app.di.ActivityComponent;
import app.presenter.AccountDetailPresenter;
import module.ActivityModule;

/**
 * Balance details, opened from the Service tab: AccountdetailActivity's transaction list, which
 * loads the first page; each time the list is scrolled to its end after a full page, the next
 * page comes through the paged AccountDetailPresenter.
 */
public class BalanceDetialsActivity extends AccountdetailActivity implements AccountDetailPageView {

    /** Rows per page, as both presenters request them. */
    private static final int PAGE_SIZE = 20;

    /** The paged presenter; AccountdetailActivity's own field holds the first-page one. */
    public AccountDetailPresenter presenter;

    /**
     * Holds the highest page requested so far.
     */
    public int page = 1;

    @Override
    public void setupActivityComponent() {
        ActivityComponent component = ActivityComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(new ActivityModule(this)).build();
        component.injectAccountDetail(this);
        component.injectBalanceDetials(this);
    }

    @Override
    public void initUiAndListener() {
        // The parent runs first because the listener below uses its rv and adapter.
        super.initUiAndListener();
        presenter.attachView(this);
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // A full list means more rows may follow: at page 2 with 40 rows, reaching the end
                // asks for page 3. A short last page, say 35 rows, never matches page * 20, so the
                // requests stop.
                if (!recyclerView.canScrollVertically(1) && adapter.getItemCount() == page * PAGE_SIZE) {
                    page++;
                    presenter.loadAccountDetail(page);
                }
            }
        });
    }

    @Override
    public void showAccountDetails(ArrayList<AccountDetailResponse.DataBean.DataListBean> list, int pages) {
        // Rows are appended, never replaced, so the list grows page by page.
        adapter.items.addAll(list);
        adapter.notifyDataSetChanged();
    }

    /** A page that did not arrive is asked for again on the next scroll to the end. */
    @Override
    public void showError(String message) {
        super.showError(message);
        // For example, if page 3 fails while 40 rows are shown, 40 equals (3 - 1) * 20, so page
        // goes back to 2 and the next scroll asks for 3 again.
        if (page > 1 && adapter.getItemCount() == (page - 1) * PAGE_SIZE) {
            page--;
        }
    }

    @Override
    public void onAuthFailed() {
        startActivity(new Intent(this, LoginActivity.class));
    }
}
