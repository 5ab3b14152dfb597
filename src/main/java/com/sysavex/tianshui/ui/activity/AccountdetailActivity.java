/*
 * Shows the account-detail list in a vertical RecyclerView. initUiAndListener attaches the
 * activity to the injected presenter, sets up the list with dividers and asks the presenter to
 * load. The presenter answers through showLoading/hideLoading and showAccountDetailList, which
 * hands the rows to the injected adapter. onDestroy detaches the view. The layout comes from the
 * tianshui R class, while the rv id comes from the xuanhua one.
 */
package com.sysavex.tianshui.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sysavex.tianshui.base.NormalActivity;
import com.sysavex.tianshui.bean.AccountDetailResponse;
import com.sysavex.xuanhua.R;

import java.util.List;

import javax.inject.Inject;

import app.adapter.AccountDetailAdapter;
import app.contract.AccountDetailView;
import androidx.recyclerview.widget.DividerItemDecoration;
import app.di.ActivityComponent;
import module.ActivityModule;
import app.presenter.AccountDetailPresenter2;

public class AccountdetailActivity extends NormalActivity implements AccountDetailView {

    @BindView(R.id.rv)
    public RecyclerView rv;

    @Inject
    public AccountDetailPresenter2 presenter;
    @Inject
    public AccountDetailAdapter adapter;

    @SuppressLint("WrongConstant")
    @Override
    public void initUiAndListener() {
        setTitleText("账户明细");
        presenter.attachView(this);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(mLinearLayoutManager);
        rv.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        rv.setAdapter(adapter);
        // Loading starts only after the adapter is attached, so results arriving in
        // showAccountDetailList have a list to fill.
        presenter.loadAccountDetail();
    }

    @Override
    public int getLayout() {
        return com.sysavex.tianshui.R.layout.activity_accountdetail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching stops the presenter from calling back into an activity that is being
        // destroyed.
        presenter.detachView();
    }

    @Override
    public void onLoadError() {

    }

    @Override
    public void onNoNetwork() {

    }

    @Override
    public void showError(String message) {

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
    public void showAccountDetailList(List<AccountDetailResponse.DataBean.DataListBean> list) {
        adapter.setItems(list);
    }

    @Override
    public void onLoadComplete() {

    }

    @Override
    public void setupActivityComponent() {
        // Injection fills both presenter and adapter; initUiAndListener dereferences both, so this
        // must run first.
        ActivityComponent activityComponent = ActivityComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(new ActivityModule(this
                )).build();
        activityComponent.injectAccountDetail(this);
    }

}
