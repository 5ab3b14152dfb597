/*
 * Builds a discovery screen of four grids of service entries and routes each tapped entry, by its
 * numeric index, to a map search, a web page, a violations screen, a DIOpenSDK page opened after a
 * one-shot location fix, or a toast. initUiAndListener fills the three fixed grids, while onResume
 * rebuilds the recommend grid from a JSON list kept under the RecommendLast0_2_5 preference key.
 * Every entry that opens a screen passes through onItemChosen into recordRecentItem. That method
 * moves the entry to the head of the list and raises the KEY_FIND_SHARE_COUNT4_1_0 counter, capped
 * at four, which sets how many head items the recommend grid shows. Index 1 calls activate, whose
 * location callback handleLocationResult feeds openDidiPage.
 */
package com.sysavex.tianshui.ui.activity;

import app.util.AppUtils2;
import app.util.IconMapper;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sdu.didi.openapi.DIOpenSDK;
import com.sysavex.tianshui.R;
import com.sysavex.tianshui.base.BaseActivity;
import com.sysavex.tianshui.bean.GridViewItem;
import com.sysavex.tianshui.bean.Location;

import java.util.ArrayList;
import java.util.HashMap;

import app.adapter.ArrayBaseAdapter;
import app.adapter.MenuGridAdapter;

public class FindConciseActivity extends BaseActivity {

    /**
     * The four grids are filled by FindConciseActivity_ViewBinding, which assigns these public
     * fields and nulls them again on unbind.
     */
    @BindView(R.id.gr_recommend)
    public GridView mGrRecommend;
    @BindView(R.id.gr_car)
    public GridView mGrCar;
    @BindView(R.id.gr_car_fw)
    public GridView mGrCarFw;
    @BindView(R.id.gr_life)
    public GridView mGrLife;

    /**
     * Created anew on each activate call and set back to null once a non-null location arrives; a
     * null result leaves it in place.
     */
    public LocationClient locationClient;

    /**
     * Assigned in initUiAndListener; loadRecommendGrid and recordRecentItem read and write through
     * it, so both need that method to have run first.
     */
    public AppUtils2 preferenceStore;

    /**
     * 推荐项目
     */
    public ArrayList<GridViewItem> recommendItems = new ArrayList<GridViewItem>();

    /**
     * Bound as the title's click handler in initUiAndListener; it ignores the view and closes the
     * screen.
     */
    private void onBackClicked(View v) {
        finish();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_find_concise;
    }

    /**
     * Each item pairs a label with an index, and the index, not the grid position, decides what
     * GridItemClickListener does, so indices here must stay in step with its switch cases.
     */
    public final void initCarServiceGrid() {
        ArrayList<GridViewItem> mDatas = new ArrayList<>();
        mDatas.add(new GridViewItem("滴滴出行", 1));
        mDatas.add(new GridViewItem("代泊", 2));
        mDatas.add(new GridViewItem("代驾", 3));
        mDatas.add(new GridViewItem("惠租车", 4));

        mDatas.add(new GridViewItem("公交", 7));
        mDatas.add(new GridViewItem("查违章", 8));

        ArrayBaseAdapter<GridViewItem> gridViewAdapter = new MenuGridAdapter(this);
        mGrCar.setAdapter(gridViewAdapter);
        gridViewAdapter.setItems(mDatas);

        // Each grid gets its own instance of the shared listener; all four route by item index
        // alone.
        mGrCar.setOnItemClickListener(new GridItemClickListener());
    }

    /**
     * Same pattern as initCarServiceGrid; indices 9, 11 and 13 to 16 all lead to QueryMapActivity
     * searches.
     */
    public final void initCarRepairGrid() {
        ArrayList<GridViewItem> mDatas = new ArrayList<>();
        mDatas.add(new GridViewItem("加油站", 9));
        mDatas.add(new GridViewItem("充电桩", 11));
        mDatas.add(new GridViewItem("汽车维修", 13));
        mDatas.add(new GridViewItem("洗车", 14));
        mDatas.add(new GridViewItem("汽车美容", 15));
        mDatas.add(new GridViewItem("4S店", 16));
        ArrayBaseAdapter<GridViewItem> gridViewAdapter = new MenuGridAdapter(this);
        mGrCarFw.setAdapter(gridViewAdapter);
        gridViewAdapter.setItems(mDatas);

        mGrCarFw.setOnItemClickListener(new GridItemClickListener());
    }

    /**
     * Indices 19 to 26 each open a QueryMapActivity search with a fixed keyword.
     */
    public final void initLifeServiceGrid() {
        ArrayList<GridViewItem> mDatas = new ArrayList<>();
        mDatas.add(new GridViewItem("美食", 19));
        mDatas.add(new GridViewItem("酒店", 20));
        mDatas.add(new GridViewItem("景点", 21));
        mDatas.add(new GridViewItem("购物", 22));
        mDatas.add(new GridViewItem("医院", 23));
        mDatas.add(new GridViewItem("银行", 24));
        mDatas.add(new GridViewItem("厕所", 25));
        mDatas.add(new GridViewItem("娱乐", 26));
        ArrayBaseAdapter<GridViewItem> gridViewAdapter = new MenuGridAdapter(this);
        mGrLife.setAdapter(gridViewAdapter);
        gridViewAdapter.setItems(mDatas);
        mGrLife.setOnItemClickListener(new GridItemClickListener());
    }

    /**
     * 加载推荐的项目
     */
    public final void loadRecommendGrid() {
        // Reads the JSON list under the same key recordRecentItem writes; TextUtils.isEmpty treats
        // both an absent (null) and an empty value as nothing stored yet.
        String recentUse = preferenceStore.getString("RecommendLast0_2_5");
        ArrayList<GridViewItem> datas = new ArrayList<>();
        // With nothing stored, appends thirteen default entries to the field and saves them as
        // JSON, so every later call takes the else branch.
        if (TextUtils.isEmpty(recentUse)) {
            recommendItems.add(new GridViewItem("查违章", 8));
            recommendItems.add(new GridViewItem("滴滴出行", 1));
            recommendItems.add(new GridViewItem("代泊", 2));
            recommendItems.add(new GridViewItem("加油站", 9));

            recommendItems.add(new GridViewItem("充电桩", 11));

            recommendItems.add(new GridViewItem("4S店", 16));
            recommendItems.add(new GridViewItem("洗车", 14));
            recommendItems.add(new GridViewItem("美食", 19));
            recommendItems.add(new GridViewItem("酒店", 20));
            recommendItems.add(new GridViewItem("景点", 21));
            recommendItems.add(new GridViewItem("购物", 22));
            recommendItems.add(new GridViewItem("医院", 23));
            recommendItems.add(new GridViewItem("娱乐", 26));
            preferenceStore.putString("RecommendLast0_2_5", new Gson().toJson(recommendItems));
        } else {
            Gson gson = new Gson();
            // A stored list replaces the field outright with a freshly deserialized list, so the
            // item objects are new on every resume.
            recommendItems = gson.fromJson(recentUse, new TypeToken<ArrayList<GridViewItem>>() {
            }.getType());
        }

        // Only the head of the most-recent list is shown: the counter's value, capped at 4, items.
        // Example: stored order 9,8,1,2,... with counter 3 shows 9, 8 and 1. With four or fewer
        // stored items nothing is added and the grid stays empty.
        if (recommendItems.size() > 4) {
            if (preferenceStore.getInt("KEY_FIND_SHARE_COUNT4_1_0") < 4) {
                for (int i = 0; i < preferenceStore.getInt("KEY_FIND_SHARE_COUNT4_1_0"); i++) {
                    datas.add(recommendItems.get(i));
                }
            } else {
                for (int i = 0; i < 4; i++) {
                    datas.add(recommendItems.get(i));
                }
            }

        }

        // A new adapter and listener replace those from the previous resume on every call.
        ArrayBaseAdapter<GridViewItem> gridViewAdapter = new MenuGridAdapter(this);
        mGrRecommend.setAdapter(gridViewAdapter);
        gridViewAdapter.setItems(datas);
        mGrRecommend.setOnItemClickListener(new GridItemClickListener());
    }

    /**
     * One listener type serves all four grids. It takes the tapped item from that grid's own
     * adapter and switches on getIndex, so an index behaves the same in the recommend grid as in
     * its home grid.
     */
    public class GridItemClickListener implements android.widget.AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            GridViewItem gridViewItem = (GridViewItem) adapterView.getAdapter().getItem(i);
            switch (gridViewItem.getIndex()) {
                // Index 1 starts an asynchronous location fix; the page opens later from
                // handleLocationResult, but the item is recorded right away.
                case 1:
                    activate();
                    onItemChosen(FindConciseActivity.this, gridViewItem);
                    break;
                // Indices 2, 3 and 4 open WebViewActivity with a fixed address in the path extra.
                case 2:

                    Intent intent9 = new Intent(FindConciseActivity.this, WebViewActivity.class);
                    intent9.putExtra("path", "https://m.parkmecn.com/m/6097/homePage");
                    startActivity(intent9);
                    onItemChosen(FindConciseActivity.this, gridViewItem);
                    break;
                case 3:
                    Intent intent8 = new Intent(FindConciseActivity.this, WebViewActivity.class);
                    intent8.putExtra("path", "https://h5.edaijia.cn/app/index.html?from=01051565");
                    startActivity(intent8);
                    onItemChosen(FindConciseActivity.this, gridViewItem);
                    break;
                case 4:

                    Intent intent7 = new Intent(FindConciseActivity.this, WebViewActivity.class);
                    intent7.putExtra("path", "https://m.huizuche.com/Cdl/Intro3/dq?keyword=1pl_2zx_3idl_4dq_5h5");
                    startActivity(intent7);
                    onItemChosen(FindConciseActivity.this, gridViewItem);
                    break;
                // Indices 5, 12, 17 and 18 only show a toast and are not recorded as recent.
                case 5:
                    showComingSoonForFive(FindConciseActivity.this, "敬请期待");
                    break;
                // Each map-search case passes a keyword as queryStr and the icon for the same
                // index as ImageId, then records the item.
                case 6:
                    Intent intent6 = new Intent(FindConciseActivity.this, QueryMapActivity.class);
                    intent6.putExtra("queryStr", "地铁");
                    intent6.putExtra("ImageId", IconMapper.getImageId(6));
                    startActivity(intent6);
                    onItemChosen(FindConciseActivity.this, gridViewItem);
                    break;
                case 7:
                    Intent intent5 = new Intent(FindConciseActivity.this, QueryMapActivity.class);
                    intent5.putExtra("queryStr", "公交车");
                    intent5.putExtra("ImageId", IconMapper.getImageId(7));
                    startActivity(intent5);
                    onItemChosen(FindConciseActivity.this, gridViewItem);
                    break;
                // Index 8 opens ViolationsActivity with no extras.
                case 8:
                    Intent intent4 = new Intent(FindConciseActivity.this, ViolationsActivity.class);
                    startActivity(intent4);
                    onItemChosen(FindConciseActivity.this, gridViewItem);
                    break;
                case 9:
                    Intent intent1 = new Intent(FindConciseActivity.this, QueryMapActivity.class);
                    intent1.putExtra("queryStr", "加油站");
                    intent1.putExtra("ImageId", IconMapper.getImageId(9));
                    startActivity(intent1);
                    onItemChosen(FindConciseActivity.this, gridViewItem);
                    break;
                case 10:
                    Intent intent3 = new Intent(FindConciseActivity.this, QueryMapActivity.class);
                    intent3.putExtra("queryStr", "加气站");
                    intent3.putExtra("ImageId", IconMapper.getImageId(10));
                    startActivity(intent3);
                    onItemChosen(FindConciseActivity.this, gridViewItem);
                    break;
                case 11:
                    Intent intent24 = new Intent(FindConciseActivity.this, QueryMapActivity.class);
                    intent24.putExtra("queryStr", "充电桩");
                    intent24.putExtra("ImageId", IconMapper.getImageId(11));
                    startActivity(intent24);
                    onItemChosen(FindConciseActivity.this, gridViewItem);
                    break;
                case 12:
                    showComingSoonForTwelve(FindConciseActivity.this, "敬请期待");
                    break;
                case 13:
                    Intent intent25 = new Intent(FindConciseActivity.this, QueryMapActivity.class);
                    intent25.putExtra("queryStr", "汽车维修");
                    intent25.putExtra("ImageId", IconMapper.getImageId(13));
                    startActivity(intent25);
                    onItemChosen(FindConciseActivity.this, gridViewItem);
                    break;
                case 14:
                    Intent intent26 = new Intent(FindConciseActivity.this, QueryMapActivity.class);
                    intent26.putExtra("queryStr", "洗车");
                    intent26.putExtra("ImageId", IconMapper.getImageId(14));
                    startActivity(intent26);
                    onItemChosen(FindConciseActivity.this, gridViewItem);
                    break;
                case 15:
                    Intent intent27 = new Intent(FindConciseActivity.this, QueryMapActivity.class);
                    intent27.putExtra("queryStr", "汽车美容");
                    intent27.putExtra("ImageId", IconMapper.getImageId(15));
                    startActivity(intent27);
                    onItemChosen(FindConciseActivity.this, gridViewItem);
                    break;
                case 16:
                    Intent intent28 = new Intent(FindConciseActivity.this, QueryMapActivity.class);
                    intent28.putExtra("queryStr", "4S店");
                    intent28.putExtra("ImageId", IconMapper.getImageId(16));
                    startActivity(intent28);
                    onItemChosen(FindConciseActivity.this, gridViewItem);
                    break;
                case 17:
                    showComingSoonForSeventeen(FindConciseActivity.this, "敬请期待");
                    break;
                case 18:
                    showComingSoonForEighteen(FindConciseActivity.this, "敬请期待");
                    break;
                case 19:
                    Intent intentTest = new Intent(FindConciseActivity.this, QueryMapActivity.class);
                    intentTest.putExtra("queryStr", "美食");
                    intentTest.putExtra("ImageId", IconMapper.getImageId(19));
                    startActivity(intentTest);
                    onItemChosen(FindConciseActivity.this, gridViewItem);
                    break;
                case 20:
                    Intent intentTest1 = new Intent(FindConciseActivity.this, QueryMapActivity.class);
                    intentTest1.putExtra("queryStr", "酒店");
                    intentTest1.putExtra("ImageId", IconMapper.getImageId(20));
                    startActivity(intentTest1);
                    onItemChosen(FindConciseActivity.this, gridViewItem);
                    break;
                case 21:
                    Intent intentTest2 = new Intent(FindConciseActivity.this, QueryMapActivity.class);
                    intentTest2.putExtra("queryStr", "景点");
                    intentTest2.putExtra("ImageId", IconMapper.getImageId(21));
                    startActivity(intentTest2);
                    onItemChosen(FindConciseActivity.this, gridViewItem);
                    break;
                case 22:
                    Intent intentTest3 = new Intent(FindConciseActivity.this, QueryMapActivity.class);
                    intentTest3.putExtra("queryStr", "购物");
                    intentTest3.putExtra("ImageId", IconMapper.getImageId(22));
                    startActivity(intentTest3);
                    onItemChosen(FindConciseActivity.this, gridViewItem);
                    break;
                case 23:
                    Intent intentTest4 = new Intent(FindConciseActivity.this, QueryMapActivity.class);
                    intentTest4.putExtra("queryStr", "医院");
                    intentTest4.putExtra("ImageId", IconMapper.getImageId(23));
                    startActivity(intentTest4);
                    onItemChosen(FindConciseActivity.this, gridViewItem);
                    break;
                case 24:
                    Intent intentTest5 = new Intent(FindConciseActivity.this, QueryMapActivity.class);
                    intentTest5.putExtra("queryStr", "银行");
                    intentTest5.putExtra("ImageId", IconMapper.getImageId(24));
                    startActivity(intentTest5);
                    onItemChosen(FindConciseActivity.this, gridViewItem);
                    break;
                case 25:
                    Intent intentTest6 = new Intent(FindConciseActivity.this, QueryMapActivity.class);
                    intentTest6.putExtra("queryStr", "厕所");
                    intentTest6.putExtra("ImageId", IconMapper.getImageId(25));
                    startActivity(intentTest6);
                    onItemChosen(FindConciseActivity.this, gridViewItem);
                    break;
                case 26:
                    Intent intentTest7 = new Intent(FindConciseActivity.this, QueryMapActivity.class);
                    intentTest7.putExtra("queryStr", "娱乐");
                    intentTest7.putExtra("ImageId", IconMapper.getImageId(26));
                    startActivity(intentTest7);
                    onItemChosen(FindConciseActivity.this, gridViewItem);
                    break;
            }
        }
    }

    /**
     * 用户选择某项功能后
     */
    public static void onItemChosen(FindConciseActivity activity, GridViewItem item) {
        // Recording happens before the launched screen returns, so the following onResume shows
        // this item at the head of the recommend grid.
        activity.recordRecentItem(item);
    }

    /**
     * The four coming-soon helpers differ only in name; each shows the given text as a toast on
     * the passed activity.
     */
    public static void showComingSoonForTwelve(FindConciseActivity findFragment, String s) {
        findFragment.showToast(s);
    }

    public static void showComingSoonForFive(FindConciseActivity findFragment, String s) {
        findFragment.showToast(s);
    }

    public static void showComingSoonForSeventeen(FindConciseActivity findFragment, String s) {
        findFragment.showToast(s);
    }

    public static void showComingSoonForEighteen(FindConciseActivity findFragment, String s) {
        findFragment.showToast(s);
    }

    /**
     * Sets up preferences, registers with DIOpenSDK, builds the three fixed grids and makes the
     * title a back button; the recommend grid is left to onResume.
     */
    @Override
    public void initUiAndListener() {
        preferenceStore = new AppUtils2(this);

        //Init 滴滴出行
        DIOpenSDK.registerApp(this, "YOUR_DIDI_APP_ID", "YOUR_DIDI_SECRET");
        // The SDK is set to the GAODE map type here, while openDidiPage separately sends maptype
        // soso with each request.
        DIOpenSDK.setMapSdkType(DIOpenSDK.MapLocationType.GAODE);

        initCarServiceGrid();
        initCarRepairGrid();
        initLifeServiceGrid();

        // The title id comes from another package's R class; tapping it calls onBackClicked, which
        // finishes the activity.
        findViewById(com.sysavex.xuanhua.R.id.tv_title).setOnClickListener(v -> onBackClicked(v));
    }

    /**
     * 激活滴滴的位置服务
     */
    public void activate() {
        // The dialog shown here is dismissed only in handleLocationResult, the callback registered
        // below.
        showLoadingDialog();

        // Any exception from the constructor is wrapped in a RuntimeException and propagates out
        // of activate.
        try {
            locationClient = new LocationClient(this);
        } catch (Exception e1) {
            throw new RuntimeException(e1);
        }

        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);

        //设置返回经纬度坐标类型
        option.setCoorType("gcj02");

        //设置为0，则代表单次定位
        option.setScanSpan(0);

        // Address details are requested because handleLocationResult copies getAddrStr, getCity
        // and getProvince into the Location bean.
        option.setIsNeedAddress(true);

        // Together with a scan span of 0 this asks for a single fix, so the listener is expected
        // to fire once per activate call.
        option.setOnceLocation(true);
        locationClient.setLocOption(option);

        locationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                handleLocationResult(location);
            }
        });

        // Options and listener are set before start so the first fix reaches the callback.
        locationClient.start();
    }

    /**
     * Hides the dialog before anything else so it closes on both the null path and the normal
     * path.
     */
    public void handleLocationResult(BDLocation location) {
        hideLoadingDialog();

        // A null location shows a retry toast and stops; no page opens.
        if (location == null) {
            showToast("定位异常，请稍后再试");
            return;
        }

        // Copies the SDK result into the app's Location bean, which is what openDidiPage reads.
        Location location1 = new Location();
        location1.setAddress(location.getAddrStr());
        location1.setCity(location.getCity());
        location1.setLat(location.getLatitude());
        location1.setLng(location.getLongitude());
        location1.setProvince(location.getProvince());

        openDidiPage(location1);

        locationClient = null;
    }

    @Override
    public void setupActivityComponent() {

    }

    /**
     * Builds the request map for DIOpenSDK.showDDPage: fixed maptype and biz values plus the start
     * point. getLat and getLng return objects, which are turned into strings with toString.
     */
    public void openDidiPage(Location location) {
        HashMap<String, String> params = new HashMap<>();
        params.put("maptype", "soso");
        params.put("biz", "1");
        params.put("fromlat", location.getLat().toString());
        params.put("fromlng", location.getLng().toString());
        params.put("fromaddr", location.getAddress());
        DIOpenSDK.showDDPage(this, params);
    }

    /**
     * 将用户选择的项目记录到本地存储
     */
    public final void recordRecentItem(GridViewItem gridViewItem) {
        // isContains tells whether the item is already among the first counter entries, the ones
        // the recommend grid shows; only an item outside them grows the counter.
        boolean isContains = false;
        for (int i = 0; i < preferenceStore.getInt("KEY_FIND_SHARE_COUNT4_1_0"); i++) {
            if (recommendItems.get(i).getIndex() == gridViewItem.getIndex()) {
                isContains = true;
            }
        }

        // Removes the first earlier copy with the same index, then inserts the item at the head,
        // so a repeat tap moves the entry instead of duplicating it.
        for (int i = 0; i < recommendItems.size(); i++) {
            if (recommendItems.get(i).getIndex() == gridViewItem.getIndex()) {
                recommendItems.remove(i);
                break;
            }
        }
        recommendItems.add(0, gridViewItem);

        // The whole reordered list is saved on each choice, under the key loadRecommendGrid reads.
        preferenceStore.putString("RecommendLast0_2_5", new Gson().toJson(recommendItems));

        // Example: counter 2 and list 8,1,2,9,...; tapping 9 gives 9,8,1,2,... and counter 3.
        // Tapping 1 instead gives 1,8,2,... and the counter stays 2. Once it reaches 4, the
        // counter is rewritten as 4.
        if (!isContains) {
            if (preferenceStore.getInt("KEY_FIND_SHARE_COUNT4_1_0") < 4) {
                preferenceStore.putInt("KEY_FIND_SHARE_COUNT4_1_0", preferenceStore.getInt("KEY_FIND_SHARE_COUNT4_1_0") + 1);
            } else {
                preferenceStore.putInt("KEY_FIND_SHARE_COUNT4_1_0", 4);
            }
        }
    }

    /**
     * Rebuilds the recommend grid on every resume, so it reflects items recorded while another
     * screen was open.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadRecommendGrid();
    }

    /**
     * Thin wrappers over the inherited spot dialog; activate shows it and handleLocationResult
     * hides it.
     */
    public void showLoadingDialog() {
        showSpotDialog();
    }

    public void hideLoadingDialog() {
        dismissSpotDialog();
    }
}
