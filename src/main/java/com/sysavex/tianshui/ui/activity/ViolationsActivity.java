/*
 * Finds the traffic violations for a plate in a chosen city, in steps. loadCities leads to
 * showCityList, which fills provinces and the province list. A province tap leads to
 * onCitySelected, which fills the city list from provinces. A city tap leads to onCityClick, which
 * stores city and may prefill the plate. query then checks the input, stores params and asks the
 * presenter; on success showViolationResult reads params back to open the list screen. The fields
 * city and params carry state between these steps, so a query must run before a result can be
 * shown.
 */
package com.sysavex.tianshui.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sysavex.tianshui.R;
import com.sysavex.tianshui.base.NormalActivity;
import com.sysavex.tianshui.bean.CityBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.adapter.CityListAdapter;
import app.adapter.CityListAdapter2;
import app.contract.CityListView;
import app.di.ActivityComponent;
import app.presenter.CityViolationPresenter;
import module.ActivityModule;

/**
 * Traffic-violation query: pick the province and then the city the lookup covers, type the
 * plate and query. A query that the lookup accepts opens ViolationsListActivity with the same
 * plate (hphm) and city code (city).
 */
public class ViolationsActivity extends NormalActivity implements CityListView,
        CityListAdapter2.OnCityClickListener, CityListAdapter.OnCityClickListener {

    public CityViolationPresenter presenter;

    public TextView tvCity;
    public EditText etPlate;
    public CityListAdapter2 provinceAdapter;
    public CityListAdapter cityAdapter;
    /**
     * Kept so onCitySelected can look up a province's cities by code. It starts empty, so province
     * taps before the load match nothing.
     */
    public ArrayList<CityBean> provinces = new ArrayList<>();
    public CityBean.CitysEntity city;
    /**
     * Written by query and read by showViolationResult, which passes the same plate and city code
     * on to the list screen.
     */
    public Map<String, String> params;

    @Override
    public int getLayout() {
        return R.layout.activity_violations;
    }

    @Override
    public void setupActivityComponent() {
        ActivityComponent.builder()
                .activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent())
                .build()
                .injectViolations(this);
    }

    @Override
    public void initUiAndListener() {
        presenter.attachView(this);
        tvCity = findViewById(R.id.tv_city);
        etPlate = findViewById(R.id.et_plate);
        provinceAdapter = new CityListAdapter2(this, this);
        cityAdapter = new CityListAdapter(this, this);
        RecyclerView rvProvince = findViewById(R.id.rv_province);
        rvProvince.setLayoutManager(new LinearLayoutManager(this));
        rvProvince.setAdapter(provinceAdapter);
        RecyclerView rvCity = findViewById(R.id.rv_city);
        rvCity.setLayoutManager(new LinearLayoutManager(this));
        rvCity.setAdapter(cityAdapter);
        findViewById(R.id.btn_query).setOnClickListener(v -> query());
        presenter.loadCities();
    }

    @Override
    public void showCityList(ArrayList<CityBean> cityBeans) {
        // The field and the adapter each get their own copy, so whatever the adapter does to its
        // list does not change the list onCitySelected searches.
        provinces = new ArrayList<>(cityBeans);
        provinceAdapter.setCities(new ArrayList<>(cityBeans));
    }

    @Override
    public void onCitySelected(String provinceCode, String provinceName) {
        // Every province whose code matches and whose city list is not null is applied, so with
        // duplicate codes the last one wins. With no match, the city list stays as it was.
        for (CityBean province : provinces) {
            if (provinceCode.equals(province.getProvince_code()) && province.getCitys() != null) {
                // A copy, because the adapter empties the list it is handed when the next one comes.
                cityAdapter.setData(new ArrayList<>(province.getCitys()));
            }
        }
    }

    @Override
    public void onCityClick(CityBean.CitysEntity city) {
        this.city = city;
        tvCity.setText(city.getCity_name());
        // The plate starts with the city's prefix, e.g. 甘E, unless one was typed already.
        if (TextUtils.isEmpty(etPlate.getText()) && city.getAbbr() != null) {
            etPlate.setText(city.getAbbr());
            // Puts the cursor after the prefix so typing continues the plate.
            etPlate.setSelection(etPlate.length());
        }
    }

    public void query() {
        // The plate is upper-cased, so "甘e12345" is sent as "甘E12345".
        String plate = etPlate.getText().toString().trim().toUpperCase();
        if (city == null) {
            showToast("请选择查询城市");
        } else if (plate.length() < 7) {
            showToast("请输入正确的车牌号");
        } else {
            // A new map on every accepted query, so the result screen always gets the plate and
            // city of the latest query.
            params = new HashMap<>();
            params.put("hphm", plate);
            params.put("city", city.getCity_code());
            presenter.queryViolations(params);
        }
    }

    @Override
    public void showViolationResult() {
        Intent intent = new Intent(this, ViolationsListActivity.class);
        intent.putExtra("hphm", params.get("hphm"));
        intent.putExtra("city", params.get("city"));
        startActivity(intent);
    }

    @Override
    public void showError(String message) {
        showToast(message);
    }

    @Override
    public void showProgressDialog() {
        showSpotDialog();
    }

    @Override
    public void hideProgressDialog() {
        dismissSpotDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
}
