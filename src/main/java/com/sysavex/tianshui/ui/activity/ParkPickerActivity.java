/*
 * Lets the user pick a parking lot and returns it to the caller as a City. On start the presenter
 * loads all lots; showParkListVip then builds a list sorted by the pinyin of each name, with the
 * hot lots passed alongside, and a side letter bar scrolls that list. Typing a keyword asks the
 * presenter for matches, which arrive in showParkListVipDetail and fill a separate result list.
 * Tapping an entry in either list ends the activity through returnCity.
 */
package com.sysavex.tianshui.ui.activity;

import app.util.PinyinConverter;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.adapter.CityAdapter;
import app.contract.ParkListVipView;
import app.di.ActivityComponent;
import app.presenter.ParkPresenter;

import com.sysavex.tianshui.base.BaseActivity;
import com.sysavex.tianshui.bean.City;
import com.sysavex.tianshui.bean.ParkListForVipCardBean;
import com.sysavex.tianshui.ui.view.SideLetterBar;
import com.sysavex.xuanhua.R;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import module.ActivityModule;

import citylist.CityListAdapter;

public class ParkPickerActivity extends BaseActivity implements ParkListVipView, View.OnClickListener {

    public TextView titleView;
    public ListView cityListView;
    public ListView searchResultListView;
    public SideLetterBar sideLetterBar;
    public EditText searchEdit;
    public ViewGroup emptyView;
    public ImageView clearButton;

    public CityListAdapter cityAdapter;
    public CityAdapter searchAdapter;

    /**
     * allCities holds every lot with its pinyin and feeds the sorted list; hotCities and
     * searchResults entries carry an empty pinyin.
     */
    public List<City> allCities = new ArrayList<>();
    public List<City> hotCities = new ArrayList<>();
    public List<City> searchResults = new ArrayList<>();

    @Inject
    public ParkPresenter presenter;

    @Override
    public int getLayout() {
        return com.sysavex.tianshui.R.layout.activity_park_pick_list;
    }

    @Override
    public void initUiAndListener() {
        // initViews runs before loadParks because the result callbacks use the views it finds.
        presenter.attachView(this);
        initViews();
        presenter.loadParks();
    }

    @Override
    public void setupActivityComponent() {

        ActivityComponent.builder()
                .activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent())
                .build()
                .injectParkPicker(this);
    }

    private void onTitleClick(View v) {
        onBackPressed();
    }

    @Override
    public void showParkListVip(ParkListForVipCardBean.DataBean dataBean) {
        showCityList(dataBean);
    }

    private void onCityPicked(City city) {
        returnCity(city);
    }

    /**
     * getLetterPosition maps a letter to a row of the sorted list; any exception from it or from
     * setSelection is printed and the list stays where it is.
     */
    private void onLetterChanged(String letter) {
        //根据右侧字母指定条目
        try {
            int index = cityAdapter.getLetterPosition(letter);
            cityListView.setSelection(index);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onSearchResultClick(AdapterView<?> parent, View view, int position, long id) {
        City city = searchAdapter.getItem(position);
        returnCity(city);
    }

    /**
     * The caller reads the City from the "picked_city" extra with RESULT_OK; finishing right away
     * means each pick ends the picker.
     */
    public final void returnCity(City city) {
        Intent data = new Intent();
        data.putExtra("picked_city", city);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void showParkListVipDetail(ParkListForVipCardBean.DataBean dataBean) {
        // Each search starts from a fresh list, so only the latest results are shown. The adapter
        // is created only when there are results.
        searchResults = new ArrayList<>();
        for (int i = 0; i < dataBean.getParkList().size(); i++) {
            searchResults.add(new City(dataBean.getParkList().get(i).getPlName(), "", dataBean.getParkList().get(i).getPlNo(), dataBean.getParkList().get(i).getOrgId()));
        }
        // An empty getParkList() shows emptyView and leaves in place the empty adapter that
        // afterTextChanged set before the query.
        if (searchResults == null || searchResults.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
            searchAdapter = new CityAdapter(ParkPickerActivity.this, searchResults);
            searchResultListView.setAdapter(searchAdapter);
        }
    }

    /**
     * 到全部停车场列表
     */
    public final void showCityList(ParkListForVipCardBean.DataBean dataBean) {
        // cities_name[i] holds the pinyin of the i-th lot, so the array and allCities line up by
        // index before the sort.
        String[] cities_name = new String[dataBean.getParkList().size()];
        for (int i = 0; i < dataBean.getParkList().size(); i++) {
            cities_name[i] = PinyinConverter.toPinyin(dataBean.getParkList().get(i).getPlName());
            allCities.add(new City(dataBean.getParkList().get(i).getPlName(), cities_name[i], dataBean.getParkList().get(i).getPlNo(),dataBean.getParkList().get(i).getOrgId()));
        }

        // Hot lots are not sorted; they keep the order of getHotParkList().
        for (int i = 0; i < dataBean.getHotParkList().size(); i++) {
            hotCities.add(new City(dataBean.getHotParkList().get(i).getPlName(), "", dataBean.getHotParkList().get(i).getPlNo(), dataBean.getHotParkList().get(i).getOrgId()));
        }

        List<City> cities = new ArrayList<>();

        // Each sorted pinyin string is then matched back to allCities by equality; with n lots
        // that is n×n comparisons, e.g. 200 lots cost 40,000 equals calls.
        Arrays.sort(cities_name, Collator.getInstance(Locale.CHINA));//排序

        //获取排序后的完整对象
        for (int i = 0; i < cities_name.length; i++) {
            String str = cities_name[i];
            for (int j = 0; j < allCities.size(); j++) {
                if (allCities.get(j).getPinyin().equals(str)) {
                    cities.add(allCities.get(j));
                }
            }
        }

        // Taps in the sorted list reach onCityPicked, which returns the City the same way a search
        // result tap does.
        cityAdapter = new CityListAdapter(this, cities, hotCities);
        cityAdapter.setOnCityClickListener(this::onCityPicked);
        cityListView.setAdapter(cityAdapter);
    }

    @Override
    public void showError(String error) {
        showToast(error);
    }

    /**
     * Clearing the text also fires afterTextChanged with an empty keyword, which hides the same
     * views; searchResults is reset so the next search starts empty.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.sysavex.tianshui.R.id.iv_search_clear) {
            searchEdit.setText("");
            clearButton.setVisibility(View.GONE);
            emptyView.setVisibility(View.GONE);
            searchResultListView.setVisibility(View.GONE);
            searchResults = new ArrayList<>();
        }
    }

    /**
     * tv_title is looked up through the imported R, the other ids through com.sysavex.tianshui.R.
     */
    public final void initViews() {
        titleView = (TextView) findViewById(R.id.tv_title);
        titleView.setOnClickListener((View v) -> onTitleClick(v));
        cityListView = (ListView) findViewById(com.sysavex.tianshui.R.id.listview_all_city);
        TextView letterOverlayView = (TextView) findViewById(com.sysavex.tianshui.R.id.tv_letter_overlay);
        sideLetterBar = (SideLetterBar) findViewById(com.sysavex.tianshui.R.id.side_letter_bar);
        sideLetterBar.setOverlay(letterOverlayView);
        sideLetterBar.setOnLetterChangedListener((String letter) -> onLetterChanged(letter));

        //初始化搜索布局
        searchEdit = (EditText) findViewById(com.sysavex.tianshui.R.id.et_search);
        // The watcher uses clearButton, emptyView and searchResultListView, which are found
        // further down; this holds because it runs only when the text changes after initViews has
        // finished.
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String keyword = s.toString();
                // Each non-empty change swaps in an empty adapter before querying so earlier
                // matches disappear, and every such change sends a new loadParksByNo request.
                if (TextUtils.isEmpty(keyword)) {
                    clearButton.setVisibility(View.GONE);
                    emptyView.setVisibility(View.GONE);
                    searchResultListView.setVisibility(View.GONE);
                } else {
                    clearButton.setVisibility(View.VISIBLE);
                    searchResultListView.setVisibility(View.VISIBLE);
                    searchAdapter = new CityAdapter(ParkPickerActivity.this, new ArrayList<City>());
                    searchResultListView.setAdapter(searchAdapter);
                    presenter.loadParksByNo(keyword);
                }
            }
        });
        emptyView = (ViewGroup) findViewById(com.sysavex.tianshui.R.id.empty_view);
        searchResultListView = (ListView) findViewById(com.sysavex.tianshui.R.id.listview_search_result);
        searchResultListView.setOnItemClickListener((parent, view, position, id) -> {
            onSearchResultClick(parent, view, position, id);
        });
        clearButton = (ImageView) findViewById(com.sysavex.tianshui.R.id.iv_search_clear);
        clearButton.setOnClickListener(this);
    }

    /**
     * The presenter attached in initUiAndListener is detached once the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
}
