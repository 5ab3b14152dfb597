/*
 * Lists parking lots of type "2" for a given position in a pull-to-refresh RecyclerView, with
 * detail and navigation actions for each entry. The four coordinates are kept in the arguments
 * bundle and restored by initData, and the callback falls back to the host activity after
 * recreation. initInjector must supply the presenter and adapter before initView attaches the
 * fragment and starts loading. Results arrive through showParkInfo or onLoadFailed, the adapter
 * reports taps to onMoreInfoClick and onNavigateClick, and onDestroy detaches the presenter.
 */
package com.sysavex.tianshui.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.ParkListAdapter2;
import app.di.FragmentComponent;
import app.contract.ParkInfoView;
import module.ActivityModule;
import app.presenter.ParkInfoPresenter;
import app.util.AppUtils;
import app.util.SpacingItemDecoration;

import butterknife.BindView;

import com.baidu.mapapi.model.LatLng;
import com.sysavex.tianshui.bean.ParkInfoResponse;
import com.sysavex.tianshui.bean.PotInfo;
import com.sysavex.tianshui.bean.ShowDialogCallBack;
import com.sysavex.tianshui.ui.activity.ParkInfoActivity;
import com.sysavex.tianshui.ui.dialog.MapSelectDialog;
import com.sysavex.xuanhua.R;

import java.util.List;

import javax.inject.Inject;

import base.BaseFragment;

public class FrgParkListTwo extends BaseFragment implements ParkInfoView,
        ParkListAdapter2.NavigateListener,ParkListAdapter2.MoreInfoListener,
        SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.mRecycle)
    public RecyclerView mRecycle;
    @BindView(com.sysavex.tianshui.R.id.id_swipe_ly)
    public SwipeRefreshLayout mSwipeLayout;
    @BindView(R.id.ll_park_null)
    public LinearLayout ll_park_null;

    @Inject
    public ParkInfoPresenter presenter;
    @Inject
    public ParkListAdapter2 adapter;

    public ShowDialogCallBack callBack;

    /**
     * The loc pair is used for converting entries and as the start point given to showAbduction.
     * The cur pair is only the position queried by loadParkInfo.
     */
    public double locLat;
    public double locLng;
    public double curLat;
    public double curLng;
    /**
     * Written by onNavigateClick and read when the map dialog calls showOnMap, so it always holds
     * the most recently tapped entry.
     */
    public PotInfo selectedPark;

    /**
     * initData indexes the array in this order: locLat, locLng, curLat, curLng.
     */
    public FrgParkListTwo(double locLat, double locLng, double curLat,
                          double curLng, ShowDialogCallBack callBack) {
        this.locLat = locLat;
        this.locLng = locLng;
        this.curLat = curLat;
        this.curLng = curLng;
        this.callBack = callBack;
        Bundle arguments = new Bundle();
        arguments.putDoubleArray("coordinates", new double[]{locLat, locLng, curLat, curLng});
        setArguments(arguments);
    }

    /**
     * Required for system recreation; callBack then starts null and initData takes the activity
     * instead.
     */
    public FrgParkListTwo() {
    }


    /**
     * When the system recreates this fragment, the coordinates come back from the arguments and
     * the callback is the host activity again.
     */
    @Override
    public void initData(Bundle arguments) {
        // A non-null bundle without "coordinates" yields a null array, and reading index 0 then
        // throws.
        if (arguments != null) {
            double[] coordinates = arguments.getDoubleArray("coordinates");
            locLat = coordinates[0];
            locLng = coordinates[1];
            curLat = coordinates[2];
            curLng = coordinates[3];
        }
        if (callBack == null) {
            // Throws ClassCastException if the activity does not implement ShowDialogCallBack.
            callBack = (ShowDialogCallBack) getActivity();
        }
    }

    @Override
    public void initInjector() {
        // Must run before initView, which dereferences presenter and adapter, and the host must be
        // an AppCompatActivity for the cast.
        FragmentComponent.builder()
                .appComponent(getAppComponent())
                .activityModule(new ActivityModule((AppCompatActivity)getActivity()))
                .build()
                .injectParkListTwo(this);
    }

    @Override
    public int getLayoutId() {
        return com.sysavex.tianshui.R.layout.activity_park_record4;
    }

    @Override
    public void initView(View view) {
        presenter.attachView(this);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mRecycle.setLayoutManager(manager);

        int space = getResources().getDimensionPixelSize(com.sysavex.tianshui.R.dimen.space_cycleview);
        mRecycle.addItemDecoration(new SpacingItemDecoration(space));
        mRecycle.setNestedScrollingEnabled(false);

        mSwipeLayout.setOnRefreshListener(this);
        mSwipeLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        // Sends longitude before latitude as decimal text, for example 34.5 becomes "34.5", with
        // list type "2".
        presenter.loadParkInfo(String.valueOf(curLng),
                String.valueOf(curLat),"2");
        adapter.setNavigateListener(this);
        adapter.setMoreInfoListener(this);
        mRecycle.setAdapter(adapter);
        // Issues the same request that a pull-to-refresh issues.
        onRefresh();
    }

    @Override
    public void onMoreInfoClick(ParkInfoResponse.DataBean dataBean) {
        PotInfo potInfo = presenter.toPotInfo(dataBean, locLat, locLng);
        Intent intent = new Intent(getActivity(), ParkInfoActivity.class);
        intent.putExtra("potInfo", potInfo);
        intent.putExtra("parkCode", potInfo.getPotCode());
        intent.putExtra("locLat",locLat);
        intent.putExtra("locLng",locLng);

        // A null or non-"3" type opens details with isMyPark true; "3" in any letter case gives
        // false.
        if ("3".equalsIgnoreCase(potInfo.getType()))
            intent.putExtra("isMyPark", false);
        else
            intent.putExtra("isMyPark", true);

        startActivity(intent);
    }

    @Override
    public void onNavigateClick(ParkInfoResponse.DataBean dataBean) {
        selectedPark = presenter.toPotInfo(dataBean, locLat, locLng);
        // With a map app present, the dialog runs first and its callback reaches the same
        // showAbduction call as the else branch.
        if (AppUtils.hasMapAppInstalled(getActivity())) {
            new MapSelectDialog(getActivity(), selectedPark, () -> {
                showOnMap();
            }).show();
        } else {
            callBack.showAbduction(new LatLng(locLat, locLng), selectedPark);
        }
    }

    private void showOnMap(){
        callBack.showAbduction(new LatLng(locLat, locLng), selectedPark);
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void onLoadFailed(String error) {
        // Both showing the toast and stopping the spinner happen whatever the error text is,
        // including null.
        showToast(error);
        stopRefreshing();
    }

    @Override
    public void showParkInfo(List<ParkInfoResponse.DataBean> parkInfoList) {
        stopRefreshing();
        // An empty list only reveals the empty-state layout; the adapter keeps whatever it showed
        // before.
        if (parkInfoList.size() > 0) {
            adapter.updateParks(parkInfoList,locLat,locLng);
            ll_park_null.setVisibility(View.GONE);
        } else {
            ll_park_null.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onDestroy() {
        // Detached before super so that later presenter results are not delivered to a destroyed
        // fragment.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        presenter.loadParkInfo(String.valueOf(curLng),
                String.valueOf(curLat),"2");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * mSwipeLayout is null once unbind has run, which the check guards against; any exception is
     * only printed.
     */
    public void stopRefreshing() {
        try {
            if (mSwipeLayout!=null && mSwipeLayout.isRefreshing()) {
                mSwipeLayout.setRefreshing(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }
}
