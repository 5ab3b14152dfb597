/*
 * Lets the user pick a park from a list and hands it back to the calling activity as a result. On
 * start it reads the card type, limit and card number from the Intent, builds the views, then asks
 * the presenter for the park list. The reply arrives in showParkListVip, which orders the parks by
 * pinyin and fills an indexed list with a hot-park section, and a side letter bar scrolls that
 * list. Typing in the search box sends the keyword to the presenter, and the reply fills a
 * separate result list in showParkListVipDetail. A tap in either list ends the activity through
 * returnPickedCity.
 */
package com.sysavex.tianshui.ui.activity;

import app.util.PinyinConverter;

import android.app.Activity;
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

import butterknife.BindView;

import com.sysavex.tianshui.R;
import com.sysavex.tianshui.base.BaseActivity;
import com.sysavex.tianshui.bean.City;
import com.sysavex.tianshui.bean.ParkListForVipCardBean;
import com.sysavex.tianshui.ui.view.SideLetterBar;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import app.di.ActivityComponent;
import module.ActivityModule;

import app.adapter.CityAdapter;

import citylist.CityListAdapter;

import app.contract.ParkListVipAltView;

import app.presenter.ParkListPresenter;

/**
 * 选择停车场列表
 */

public class ParkPickerActivityCF extends BaseActivity implements View.OnClickListener, ParkListVipAltView {

    /**
     * Extra key under which returnPickedCity stores the chosen City in the result Intent, so the
     * caller must read it back with the same key.
     */
    protected static final String PICKED_CITY = "picked_city";

    public SideLetterBar sideLetterBar;
    public TextView tv_title;
    public ListView cityListView, searchResultListView;
    public EditText searchEditText;
    public ImageView clearImage;
    public CityListAdapter cityAdapter;
    public CityAdapter searchAdapter;
    /**
     * allCities holds every park with its pinyin and is the source for the sorted main list;
     * hotCities feeds the adapter's hot section; searchResults holds only the latest search reply.
     */
    public List<City> allCities = new ArrayList<>();
    public List<City> hotCities = new ArrayList<>();
    public List<City> searchResults = new ArrayList<>();
    public ViewGroup emptyView;
    /**
     * Read from the "maxNbr" extra, 0 when the extra is missing, and only shown in tv_nbr.
     */
    public int maxNumber = 0;
    public String cardNumber = "";

    @Inject
    public ParkListPresenter presenter;
    @BindView(R.id.tv_nbr)
    public TextView tv_nbr;

    /**
     * areaCardType and cardNumber go with every presenter request, both the full list and each
     * search.
     */
    public String areaCardType="";

    @Override
    public int getLayout() {
        return R.layout.activity_park_pick_list_cf;
    }

    @Override
    public void initUiAndListener() {
        // Attached first so the presenter has a view to call back before loadParkList is issued
        // below.
        presenter.attachView(this);
        Intent intent = getIntent();
        areaCardType = intent.getStringExtra("areaCardType");
        maxNumber = intent.getIntExtra("maxNbr", 0);
        cardNumber = intent.getStringExtra("cardNo");
        tv_nbr.setText(String.valueOf(maxNumber));
        // The views must exist before the request goes out, since the reply writes into
        // cityListView and its adapter.
        initViews();
        presenter.loadParkList(areaCardType, cardNumber);
    }

    /**
     * 返回图标 点击事件
     * @param view
     */
    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * 显示停车场列表
     */
    public final void showParkList(ParkListForVipCardBean.DataBean dataBeanList) {
        // One pinyin key per park, in server order; sorting this array below gives the display
        // order.
        String[] array = new String[dataBeanList.getParkList().size()];
        for (int i = 0; i < dataBeanList.getParkList().size(); i++) {
            array[i] = PinyinConverter.toPinyin(dataBeanList.getParkList().get(i).getPlName());
            allCities.add(new City(dataBeanList.getParkList().get(i).getPlName(), array[i], dataBeanList.getParkList().get(i).getPlNo(), dataBeanList.getParkList().get(i).getOrgId()));
        }
        for (int i = 0; i < dataBeanList.getHotParkList().size(); i++) {
            // Hot parks get an empty pinyin, so they never match a sorted key and appear only in
            // the hot section.
            hotCities.add(new City(dataBeanList.getHotParkList().get(i).getPlName(), "", dataBeanList.getHotParkList().get(i).getPlNo(), dataBeanList.getHotParkList().get(i).getOrgId()));

        }
        List<City> listCity = new ArrayList<>();
        // Sorted with the Chinese-locale Collator; for example, keys "zhongshan", "anning",
        // "beiguan" come out as anning, beiguan, zhongshan.
        java.util.Arrays.sort(array, Collator.getInstance(java.util.Locale.CHINA));
        for (int i = 0; i < array.length; i++) {
            String strPinyin = array[i];
            // For each sorted key, every park whose pinyin equals it is appended, so listCity
            // follows the sorted key order.
            for (int j = 0; j < allCities.size(); j++) {
                if (allCities.get(j).getPinyin().equals(strPinyin)) {
                    listCity.add(allCities.get(j));
                }
            }
        }
        cityAdapter = new CityListAdapter(this, listCity, hotCities);
        // A tap on a park in the main list returns it straight to the caller.
        cityAdapter.setOnCityClickListener(this::onCityPicked);
        cityListView.setAdapter(cityAdapter);
    }

    /**
     * 停车场条目 点击事件
     * @param city
     */
    private void onCityPicked(City city) {
        returnPickedCity(city);
    }

    /**
     * 根据车场名称拼音看所在位置
     * @param letter
     */
    private void scrollToLetter(String letter) {
        // Before showParkList has run, cityAdapter is null; that exception, like any failure in
        // getLetterPosition, is caught and only printed, so the letter bar does nothing.
        try {
            int position = cityAdapter.getLetterPosition(letter);
            cityListView.setSelection(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 搜索结果 停车场条目 点击事件
     */
    private void onSearchResultClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes the current searchAdapter, which is the one set by the latest
        // search reply.
        City city = (City) searchAdapter.getItem(position);
        returnPickedCity(city);
    }

    /**
     * 选择的停车场返回
     * @param city
     */
    public final void returnPickedCity(City city) {
        // setResult must come before finish so the caller receives RESULT_OK with the City.
        Intent data = new Intent();
        data.putExtra(PICKED_CITY, city);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    public final void initViews() {
        tv_title = (TextView) findViewById(com.sysavex.xuanhua.R.id.tv_title);
        // A tap on the title acts as the back button.
        tv_title.setOnClickListener(view -> onBackClicked(view));
        cityListView = (ListView) findViewById(R.id.listview_all_city);
        TextView overlay = (TextView) findViewById(R.id.tv_letter_overlay);
        sideLetterBar = (SideLetterBar) findViewById(R.id.side_letter_bar);
        sideLetterBar.setOverlay(overlay);
        sideLetterBar.setOnLetterChangedListener(letter -> scrollToLetter(letter));
        searchEditText = (EditText) findViewById(R.id.et_search);
        // The watcher uses clearImage, emptyView and searchResultListView, which are assigned
        // further down; it only runs on later text edits, after initViews has finished.
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String keyword = s.toString();
                // An empty keyword hides the clear icon, the no-result notice and the result list,
                // leaving the main list visible.
                if (TextUtils.isEmpty(keyword)) {
                    clearImage.setVisibility(View.GONE);
                    emptyView.setVisibility(View.GONE);
                    searchResultListView.setVisibility(View.GONE);
                } else {
                    clearImage.setVisibility(View.VISIBLE);
                    searchResultListView.setVisibility(View.VISIBLE);
                    // A blank adapter goes in first so the results for the previous keyword
                    // disappear while the request for this one is pending.
                    searchAdapter = new CityAdapter(ParkPickerActivityCF.this, new ArrayList<City>());
                    searchResultListView.setAdapter(searchAdapter);
                    // Every text change sends a new request; its reply arrives in
                    // showParkListVipDetail.
                    presenter.loadParkListByArea(keyword, areaCardType,cardNumber);
                }
            }
        });
        emptyView = (ViewGroup) findViewById(R.id.empty_view);
        searchResultListView = (ListView) findViewById(R.id.listview_search_result);
        searchResultListView.setOnItemClickListener((adapterView, view, position, l) -> onSearchResultClick(adapterView, view, position, l));
        clearImage = (ImageView) this.findViewById(R.id.iv_search_clear);
        clearImage.setOnClickListener(this);
    }

    @Override
    public void showParkListVip(ParkListForVipCardBean.DataBean dataBean) {
        // Presenter callback for the full list, answering loadParkList.
        showParkList(dataBean);
    }

    @Override
    public void showParkListVipDetail(ParkListForVipCardBean.DataBean dataBean) {
        // Rebuilt from scratch for each search reply, with empty pinyin, since the result list has
        // no letter index.
        searchResults = new ArrayList<City>();
        for (int i = 0; i < dataBean.getParkList().size(); i++) {
            searchResults.add(new City(dataBean.getParkList().get(i).getPlName(), "", dataBean.getParkList().get(i).getPlNo(), dataBean.getParkList().get(i).getOrgId()));
        }
        if (searchResults == null || searchResults.size() == 0) {
            // With no match only the empty view is shown; the blank adapter installed on the
            // keystroke stays in place.
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
            searchAdapter = new CityAdapter(ParkPickerActivityCF.this, searchResults);
            searchResultListView.setAdapter(searchAdapter);
        }
    }
    @Override
    public void setupActivityComponent() {
        // Builds the activity component and injects the @Inject fields of this activity, including
        // presenter.
        ActivityComponent.builder()
                .activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent())
                .build()
                .injectParkPickerCF(this);
    }

    @Override
    public void showError(String msg) {
        showToast(msg);
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.iv_search_clear) {
            // Clearing the text also runs the watcher's empty branch; the hides below do the same
            // directly, and the old results are dropped.
            searchEditText.setText("");
            clearImage.setVisibility(View.GONE);
            emptyView.setVisibility(View.GONE);
            searchResultListView.setVisibility(View.GONE);
            searchResults = new ArrayList<City>();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching lets the presenter drop its reference to the destroyed activity.
        presenter.detachView();
    }
}
