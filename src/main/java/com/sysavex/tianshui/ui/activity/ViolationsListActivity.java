/*
 * Shows the violations of the plate and city passed in the hphm and city extras. On start it puts
 * the plate in the title and asks the presenter once. The result either fills the adapter or shows
 * the tv_no text. Nothing reloads the list afterwards.
 */
package com.sysavex.tianshui.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sysavex.tianshui.R;
import com.sysavex.tianshui.base.NormalActivity;
import com.sysavex.tianshui.bean.ViolatactionBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.adapter.ViolationAdapter;
import app.contract.ViolationView;
import app.di.ActivityComponent;
import app.presenter.ViolationPresenter;
import module.ActivityModule;

/**
 * The violations of one plate in one city, as ViolationsActivity asked for them (extras hphm
 * and city).
 */
public class ViolationsListActivity extends NormalActivity implements ViolationView {

    public ViolationPresenter presenter;
    public ViolationAdapter adapter;

    @Override
    public int getLayout() {
        return R.layout.activity_violations_list;
    }

    @Override
    public void setupActivityComponent() {
        ActivityComponent.builder()
                .activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent())
                .build()
                .injectViolationsList(this);
    }

    @Override
    public void initUiAndListener() {
        presenter.attachView(this);
        String plate = getIntent().getStringExtra("hphm");
        // The title is "‹ " followed by the plate, for example "‹ 甘E12345". A missing extra shows
        // "‹ null".
        setTitleText("‹ " + plate);
        adapter = new ViolationAdapter(this);
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        // Uses the same keys that ViolationsActivity sent to its presenter, rebuilt here from the
        // extras.
        Map<String, String> params = new HashMap<>();
        params.put("hphm", plate);
        params.put("city", getIntent().getStringExtra("city"));
        presenter.queryViolation(params);
    }

    @Override
    public void showViolations(ViolatactionBean.ResultEntity result) {
        // A null result, a null list and an empty list all count as "none": tv_no is shown and the
        // adapter gets an empty list.
        boolean none = result == null || result.getLists() == null || result.getLists().isEmpty();
        findViewById(R.id.tv_no).setVisibility(none ? View.VISIBLE : View.GONE);
        // The adapter gets a copy, never the result's own list.
        adapter.setEntities(none ? new ArrayList<>() : new ArrayList<>(result.getLists()));
    }

    @Override
    public void showError(String message) {
        showToast(message);
    }

    @Override
    public void showProgress() {
        showSpotDialog();
    }

    @Override
    public void hideProgress() {
        dismissSpotDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
}
