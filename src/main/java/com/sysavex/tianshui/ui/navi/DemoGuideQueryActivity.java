package com.sysavex.tianshui.ui.navi;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import com.baidu.navisdk.adapter.BaiduNaviManagerFactory;
import com.baidu.navisdk.adapter.IBNRouteGuideManager;
import com.baidu.navisdk.adapter.IBNaviListener;
import com.baidu.navisdk.adapter.struct.BNGuideConfig;
import com.baidu.navisdk.adapter.struct.BNHighwayInfo;
import com.baidu.navisdk.adapter.struct.BNRoadCondition;
import com.baidu.navisdk.adapter.struct.BNavLineItem;
import com.baidu.navisdk.adapter.struct.BNaviInfo;
import com.baidu.navisdk.adapter.struct.BNaviLocation;
import com.sysavex.tianshui.R;
import com.sysavex.tianshui.base.BaseSingleActivity2;

import java.util.List;

/**
 * Turn-by-turn guidance along the route that was just planned to a place found on the map
 * (NaviRouteAdapter): DemoGuideActivity without the parking recommendation on the way.
 */
public class DemoGuideQueryActivity extends BaseSingleActivity2 {

    private IBNRouteGuideManager mRouteGuideManager;

    @Override
    public int getLayout() {
        return R.layout.layout_empty;
    }

    @Override
    public void setupActivityComponent() {
    }

    @Override
    public void initUiAndListener() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRouteGuideManager = BaiduNaviManagerFactory.getRouteGuideManager();
        View guideView = mRouteGuideManager.onCreate(this, new BNGuideConfig.Builder().params(new Bundle()).build());
        if (guideView != null) {
            setContentView(guideView);
        }
        mRouteGuideManager.setNaviListener(new IBNaviListener() {
            @Override
            public void onNaviGuideEnd() {
                finish();
            }

            @Override
            public void onArriveDestination() {
                mRouteGuideManager.forceQuitNaviWithoutDialog();
            }

            @Override
            public void onLocationChange(BNaviLocation location) {
            }

            @Override
            public void onPreferChanged(int preference) {
            }

            @Override
            public void onSpeedUpdate(int speed, int limit) {
            }

            @Override
            public void onGuideInfoUpdate(BNaviInfo info) {
            }

            @Override
            public void onRoadNameUpdate(String name) {
            }

            @Override
            public void onArrivedWayPoint(int index) {
            }

            @Override
            public void onYawingSuccess() {
            }

            @Override
            public void onMainSideBridgeUpdate(int type) {
            }

            @Override
            public void onDayNightChanged(DayNightMode mode) {
            }

            @Override
            public void onStartYawing(String message) {
            }

            @Override
            public void onYawingArriveViaPoint(int index) {
            }

            @Override
            public void onHeavyTraffic() {
            }

            @Override
            public void onViaListRemainInfoUpdate(android.os.Message message) {
            }

            @Override
            public void onFastExitWayInfoUpdate(Action action, String name, int distance, String id) {
            }

            @Override
            public void onEnlargeMapUpdate(Action action, View view, String road, int distance, String total, Bitmap arrow) {
            }

            @Override
            public void onMapStateChange(MapStateMode mode) {
            }

            @Override
            public void onHighWayInfoUpdate(Action action, BNHighwayInfo info) {
            }

            @Override
            public void onRoadConditionInfoUpdate(double ratio, List<BNRoadCondition> conditions) {
            }

            @Override
            public void onLaneInfoUpdate(Action action, List<BNavLineItem> lanes) {
            }

            @Override
            public void onRemainInfoUpdate(int remainDistance, int remainTime) {
            }

            @Override
            public void onNotificationShow(String message) {
            }

            @Override
            public void onOverSpeed(int speed, int limit) {
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        mRouteGuideManager.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mRouteGuideManager.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mRouteGuideManager.onPause();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onStop() {
        super.onStop();
        mRouteGuideManager.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mRouteGuideManager.onDestroy(false);
    }

    @Override
    public void onBackPressed() {
        mRouteGuideManager.onBackPressed(false, true);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mRouteGuideManager.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return mRouteGuideManager.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }
}
