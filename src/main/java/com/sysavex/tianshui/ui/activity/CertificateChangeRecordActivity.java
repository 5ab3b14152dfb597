/*
 * Lists score detail records for a chosen time range and falls back to an empty-state layout when
 * there are none. Injection supplies the presenter, initUiAndListener attaches this activity as
 * its view and loads records for the default timeType. The presenter reports back through
 * showCustScores, showLoading, hideLoading and showError. Picking a range in
 * DialogIntegralTimeSelect2 stores the new type and reloads, which calls showCustScores again. The
 * title views either close the screen or open CertificateInfoChangeDetialsActivity.
 */
package com.sysavex.tianshui.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysavex.tianshui.R;
import com.sysavex.tianshui.base.BaseActivity;
import com.sysavex.tianshui.bean.QueryCustScoreDetailResponseBean;
import com.sysavex.tianshui.ui.dialog.DialogIntegralTimeSelect2;

import java.util.ArrayList;

import app.adapter.CashGetAdapter;
import app.contract.CustScoreView;
import app.di.ActivityComponent;
import module.ActivityModule;
import app.presenter.CustScorePresenter;

public class CertificateChangeRecordActivity extends BaseActivity implements CustScoreView {


    @BindView(com.sysavex.xuanhua.R.id.tv_title)
    public TextView mTvTitle;
    @BindView(com.sysavex.xuanhua.R.id.rv)
    public RecyclerView mRv;
    @BindView(R.id.ll_list)
    public LinearLayout ll_list;
    @BindView(R.id.img_no)
    public LinearLayout mImgNo;


    /**
     * Created once in initUiAndListener and given each new result list in showCustScores.
     */
    public CashGetAdapter recordAdapter;
    /**
     * Assigned during setupActivityComponent injection, and it is null until that runs.
     */
    public CustScorePresenter presenter;
    /**
     * The time-range code sent to the presenter on the first load. setTimeType replaces it with
     * whatever string the dialog returns.
     */
    public String timeType = "4";


    /**
     * tv_title closes the screen, and tv_title2 opens the change-details screen without passing
     * any extras.
     */
    @OnClick({com.sysavex.xuanhua.R.id.tv_title, com.sysavex.xuanhua.R.id.tv_title2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.sysavex.xuanhua.R.id.tv_title:
                onBackPressed();
                break;
            case com.sysavex.xuanhua.R.id.tv_title2:
                startActivity(new Intent(this, CertificateInfoChangeDetialsActivity.class));
                break;
        }

    }

    /**
     * Stores the type and immediately asks the presenter for matching records. The reply arrives
     * later through showCustScores.
     */
    private void setTimeType(String timeType) {
        this.timeType = timeType;
        presenter.loadScoreDetail(timeType);

    }

    /**
     * Presenter errors are shown as a toast, and the current list stays as it is.
     */
    @Override
    public void showError(String msg) {
        showToast(msg);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_certificate_change_record;
    }

    @Override
    public void setupActivityComponent() {
        // Builds the injection component for this activity and injects it. This must happen before
        // initUiAndListener, which calls methods on presenter.
        ActivityComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build().inject(this);
    }

    public void initExtras() {

    }

    @Override
    public void initUiAndListener() {
        // Attaching first ensures the load started below has a view to report to.
        presenter.attachView(this);
        recordAdapter = new CashGetAdapter(this);
        LinearLayoutManager ll = new LinearLayoutManager(this);
        ll.setOrientation(LinearLayoutManager.VERTICAL);
        mRv.setLayoutManager(ll);
        mRv.setItemAnimator(new DefaultItemAnimator());
        // The first load uses the default timeType of "4".
        presenter.loadScoreDetail(timeType);


    }

    @Override
    public void showCustScores(ArrayList<QueryCustScoreDetailResponseBean.DataBean> list) {
        // A null result is replaced by an empty list, so setItems and the size check below never
        // see null.
        list = (list == null) ? new ArrayList<QueryCustScoreDetailResponseBean.DataBean>() : list;
        recordAdapter.setItems(list);
        // The adapter is assigned again on each result, so the first result attaches it to the
        // RecyclerView.
        mRv.setAdapter(recordAdapter);

        // An empty result shows the mImgNo placeholder and hides ll_list, while any records
        // reverse the two visibilities.
        if (list.size() <= 0) {//无数据
            mImgNo.setVisibility(View.VISIBLE);
            ll_list.setVisibility(View.GONE);
        } else {
            mImgNo.setVisibility(View.GONE);
            ll_list.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Shows a loading dialog when the presenter signals that loading has started, and hideLoading
     * dismisses it.
     */
    @Override
    public void showLoading() {
        showSpotDialog();
    }

    @Override
    public void hideLoading() {
        dismissSpotDialog();
    }

    /**
     * Only tv_time is bound to this method, so the id check always passes when the binding calls
     * it.
     */
    @OnClick(com.sysavex.xuanhua.R.id.tv_time)
    public void onClick(View view) {
        if (view.getId() == com.sysavex.xuanhua.R.id.tv_time) {
            // The dialog's callback passes the chosen type string to setTimeType, which reloads
            // the list.
            DialogIntegralTimeSelect2 dtd = new DialogIntegralTimeSelect2(this, type -> {
                setTimeType(type);
            });
            dtd.show();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
