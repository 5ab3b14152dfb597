/*
 * Shows the saved place history from PoiPresenter in a list. The adapter runs in history mode, and
 * a guide view replaces the list when the history is empty. Tapping an entry ends the host
 * activity with result code 1 and the chosen PoiBean, and the adapter's delete action asks the
 * presenter to clear the history. initViews attaches the presenter and starts the first load, and
 * onDestroyView detaches it.
 */
package com.sysavex.tianshui.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sysavex.tianshui.R;
import com.sysavex.tianshui.bean.PoiBean;
import com.sysavex.tianshui.ui.activity.PoiSearchActivity;

import java.util.List;

import app.adapter.PoiAdapter;
import app.contract.PoiListView;
import app.di.ActivityComponent;
import app.presenter.PoiPresenter;
import base.BaseFragment;
import module.ActivityModule;
import androidx.recyclerview.widget.DividerItemDecoration;

public class FrgPoiHistory extends BaseFragment implements PoiAdapter.PoiClickListener,
    PoiListView, PoiAdapter.HistoryDeleteListener {

    public static final String TAG = FrgPoiHistory.class.getSimpleName();

    public PoiPresenter presenter;
    public PoiAdapter adapter;

    @BindView(R.id.rv_poi)
    public RecyclerView rv_poi;

    @BindView(R.id.ll_guide)
    public LinearLayout mLinearLayout;

    public static FrgPoiHistory newInstance() {
        FrgPoiHistory f = new FrgPoiHistory();
        return f;
    }

    @Override
    public void readArguments(Bundle arguments) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.frg_poi_history;
    }

    @Override
    public void injectDependencies() {
        ActivityComponent.builder()
            .activityModule(new ActivityModule((AppCompatActivity) getActivity()))
            .applicationComponent(getApplicationComponent())
            .build()
            .inject(this);
    }

    /**
     * Unlike the search screen, this returns the item as it is, without saving it or clearing its
     * park number. Hiding the keyboard is wrapped in a try because there may be no focused view; a
     * failure is only logged.
     */
    @Override
    public void onPoiClick(PoiBean poi) {
        // 隱藏輸入法
        try {
            InputMethodManager imm = (InputMethodManager) getActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Intent intent = new Intent(getActivity(), PoiSearchActivity.class);
        intent.putExtra("poi", poi);
        getActivity().setResult(1, intent);
        getActivity().finish();
    }

    @Override
    public void initViews(View v) {
        presenter.attachView(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rv_poi.setLayoutManager(layoutManager);
        rv_poi.setAdapter(adapter);
        rv_poi.addItemDecoration(new DividerItemDecoration(
            getActivity(), 1));
        // The click listener, history mode and delete listener are all set before loadPois starts
        // the load.
        adapter.setPoiClickListener(this);
        adapter.setShowHistory(true);
        adapter.setDeleteListener(this);
        presenter.loadPois();
    }

    @Override
    public void onHistoryDelete() {
        presenter.clearPois();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
    }

    @Override
    public void showPoiList(List<PoiBean> list) {
        new StringBuilder().append("loadHistoryPoi: ").append(list.size());
        adapter.setPois(list);
        // The guide shows only for an empty list. For example, zero saved places show the guide,
        // while one saved place hides it.
        if (list.size() > 0) {
            mLinearLayout.setVisibility(View.GONE);
        } else {
            mLinearLayout.setVisibility(View.VISIBLE);
        }
    }
}
