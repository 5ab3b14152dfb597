/*
 * Place search screen: text typed in the host activity's search box is sent to PoiPresenter2 as a
 * parking-lot query, and the results fill a list whose taps end the activity with the chosen item.
 * readArguments takes the initial text, city and an immediate-search flag, and initViews applies
 * them. The search box and clear button are found through the activity, and the fragment acts as
 * their text watcher and editor-action listener and as the adapter's click listener. initViews
 * attaches the presenter, and onDestroyView detaches it and the watcher again.
 */
package com.sysavex.tianshui.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sysavex.tianshui.R;
import com.sysavex.tianshui.bean.PoiBean;
import com.sysavex.tianshui.ui.activity.PoiSearchActivity;

import java.util.List;

import app.adapter.PoiAdapter;
import app.contract.PoiView2;
import app.di.ActivityComponent;
import app.presenter.PoiPresenter2;
import base.BaseFragment;
import module.ActivityModule;
import androidx.recyclerview.widget.DividerItemDecoration;

public class FrgPoi extends BaseFragment implements TextWatcher,
    PoiView2, PoiAdapter.PoiClickListener {

    public static final String TAG = FrgPoi.class.getSimpleName();

    /**
     * Not assigned anywhere in this class, so it and the adapter must be set before initViews,
     * which uses both at once.
     */
    public PoiPresenter2 presenter;
    public PoiAdapter adapter;

    @BindView(R.id.rv_poi)
    public RecyclerView rv_poi;

    public EditText searchInput;
    public LinearLayout clearButton;
    public String initialPoi;
    public String city = "";
    public boolean doSearch = false;

    /**
     * Only the keyboard's search action starts a query, and it uses the untrimmed text. Returning
     * true consumes that action, while any other action returns false so default handling
     * continues.
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String poi = searchInput.getText().toString();
            presenter.searchParkingLots(poi);
            return true;
        }

        return false;
    }

    private void onClearClicked(View v) {
        searchInput.setText("");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Every edit runs a new search on the trimmed text, so typing "ab" sends two queries, for "a"
     * and "ab". Blank or whitespace-only text instead empties the list, redraws it and hides the
     * clear button.
     */
    @Override
    public void afterTextChanged(Editable s) {
        String poi = s.toString().trim();
        if (TextUtils.isEmpty(poi)) {
            adapter.clearPois();
            adapter.notifyDataSetChanged();
            clearButton.setVisibility(View.GONE);
        } else {
            clearButton.setVisibility(View.VISIBLE);
            presenter.searchParkingLots(poi);
        }
    }

    /**
     * Stores the three values under the keys that readArguments reads back: POI, city and
     * doSearch.
     */
    public static FrgPoi newInstance(String poi, String city, boolean doSearch) {
        FrgPoi f = new FrgPoi();
        Bundle args = new Bundle();
        args.putString("POI", poi);
        args.putString("city", city);
        args.putBoolean("doSearch", doSearch);
        f.setArguments(args);
        return f;
    }

    @Override
    public void injectDependencies() {
        ActivityComponent.builder()
            .applicationComponent(getApplicationComponent())
            .activityModule(new ActivityModule((AppCompatActivity) getActivity()))
            .build()
            .inject(this);
    }

    /**
     * Hides the keyboard, saves the choice through the presenter, then ends the activity with it.
     * The keyboard step is inside a try because getCurrentFocus() returns null when no view has
     * focus, and a failure there is only logged so the selection still goes through.
     */
    @Override
    public void onPoiClick(PoiBean poi) {
        // 隱藏輸入法
        try {
            InputMethodManager imm = (InputMethodManager) searchInput.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
            e.printStackTrace();
        }

        presenter.savePoi(poi);
        returnResult(poi);
    }

    /**
     * The Intent only carries data for setResult with code 1 and is not started. The park number
     * is cleared on the passed PoiBean object itself before it is put in under the key poi.
     */
    public final void returnResult(PoiBean poi) {
        Intent intent = new Intent(getActivity(), PoiSearchActivity.class);
        poi.setParkNo(null);
        intent.putExtra("poi", poi);
        getActivity().setResult(1, intent);
        getActivity().finish();
    }

    @Override
    public void initViews(View v) {
        // Attached first so that the searches below, started by setText or by doSearch, have a
        // view to report to.
        presenter.attachView(this);

        // Both views belong to the host activity's layout, not to this fragment's layout.
        clearButton = (LinearLayout) getActivity().findViewById(R.id.delete);
        searchInput = (EditText) getActivity().findViewById(R.id.et_poi);
        searchInput.addTextChangedListener(this);
        searchInput.setOnEditorActionListener(this::onSearchAction);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rv_poi.setLayoutManager(layoutManager);
        rv_poi.setAdapter(adapter);
        // 1 is the vertical orientation, which draws a divider between rows.
        rv_poi.addItemDecoration(new DividerItemDecoration(
            getActivity(), 1));
        adapter.setPoiClickListener(this);

        // The watcher is already registered at this point, so restoring a non-empty initial text
        // fires afterTextChanged and runs a search. If doSearch is also true, a second search for
        // the same text follows below.
        if (!TextUtils.isEmpty(initialPoi)) {
            this.searchInput.setText(initialPoi);
        }

        clearButton.setOnClickListener(this::onClearClicked);

        // Shows the clear button and searches with the box's current text, even when that text is
        // empty.
        if (doSearch) {
            clearButton.setVisibility(View.VISIBLE);
            String poi = searchInput.getText().toString();
            presenter.searchParkingLots(poi);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.frg_poi;
    }

    @Override
    public void readArguments(Bundle arguments) {
        if (getArguments() != null) {
            initialPoi = arguments.getString("POI");
            city = arguments.getString("city");
            doSearch = arguments.getBoolean("doSearch");
        }
    }

    @Override
    public void showToast(String msg) {
        showShortToast(msg);
    }

    @Override
    public void showPoiList(List<PoiBean> list) {
        adapter.setPois(list);
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    /**
     * Removing the watcher stops later text changes in the activity-owned search box, which
     * outlives this view, from calling into this fragment.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
        searchInput.removeTextChangedListener(this);
    }
}
