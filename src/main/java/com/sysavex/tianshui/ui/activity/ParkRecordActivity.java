/*
 * Shows the parking records of one car, identified by the carNum and carNumberColor extras, in a
 * vertical RecyclerView. initUiAndListener only prepares the list. The query runs in onResume, so
 * the records are fetched again each time the screen returns to the foreground. The presenter
 * answers through showParkingRecords, showParkingEmpty, showError, hideLoading or closePage.
 */
package com.sysavex.tianshui.ui.activity;

import app.util.SpacingItemDecoration;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sysavex.tianshui.base.NormalActivity;
import com.sysavex.tianshui.bean.ParkingRecordResponse;
import com.sysavex.xuanhua.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.di.ActivityComponent;
import module.ActivityModule;

import app.adapter.ParkingRecordAdapter2;

import app.contract.ParkingRecordView;

import app.presenter.ParkingRecordPresenter;

public class ParkRecordActivity extends NormalActivity implements ParkingRecordView {

    @BindView(R.id.mRecycle)
    public RecyclerView mRecycle;

    @BindView(R.id.tv_content)
    public TextView tv_content;

    /**
     * Replaced by a new adapter each time records arrive.
     */
    public ParkingRecordAdapter2 recordAdapter;

    public String carNum = "";
    public String carNumberColor = "";
    public List<ParkingRecordResponse.DataEntity> records = new ArrayList<>();

    @Inject
    public ParkingRecordPresenter presenter;

    @Override
    public void setupActivityComponent() {
        ActivityComponent.builder()
                .activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent())
                .build()
                .injectParkRecord(this);
    }

    @Override
    public int getLayout() {
        return com.sysavex.tianshui.R.layout.activity_park_reocrd3;
    }

    @Override
    public void initUiAndListener() {
        carNum = getIntent().getStringExtra("carNum");
        carNumberColor = getIntent().getStringExtra("carNumberColor");
        // Attached before any query; the query itself is issued from onResume.
        presenter.attachView(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

        mRecycle.setLayoutManager(linearLayoutManager);

        // Gap between items in pixels, taken from a dimension resource.
        int spacingSize = getResources().getDimensionPixelSize(com.sysavex.tianshui.R.dimen.space_cycleview);

        mRecycle.addItemDecoration(new SpacingItemDecoration(spacingSize));

        // The list does not take part in its parent's nested scrolling.
        mRecycle.setNestedScrollingEnabled(false);
    }

    @Override
    public void showParkingRecords(List<ParkingRecordResponse.DataEntity> records) {
        tv_content.setVisibility(View.GONE);
        // tv_content is shown as soon as one record has an unpaid fee of zero or less
        for (ParkingRecordResponse.DataEntity vo : records) {
            // parseDouble throws for non-numeric text and for null; for example, with fees "8.00"
            // then "0" the second record shows the notice and the loop stops.
            double unPayFee = Double.parseDouble(vo.getUnPayFee());
            if (unPayFee <= 0) {
                tv_content.setVisibility(View.VISIBLE);
                break;
            }
        }

        this.records = records;
        // A fresh adapter is built for every reply, given null as its second argument, then filled
        // through setData.
        recordAdapter = new ParkingRecordAdapter2(this, null);
        mRecycle.setAdapter(recordAdapter);
        recordAdapter.setData(records);
    }

    @Override
    public void showParkingEmpty() {

        // An empty result only opens the spot dialog; the list keeps whatever it showed before.
        showSpotDialog();
    }

    @Override
    public void showError(String msg) {
        showToast(msg);
    }

    @Override
    public void onDestroy() {
        // Detached before super.onDestroy so the presenter stops calling back into this activity.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Queries with the car number and color read from the Intent, so every return to the
        // screen refreshes the list.
        presenter.queryParkingRecords(carNum, carNumberColor);
    }

    @Override
    public void hideLoading() {
        dismissSpotDialog();
    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void closePage() {
        // Lets the presenter close the screen.
        finish();
    }
}
