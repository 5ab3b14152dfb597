/*
 * Hosts the navigation SDK's route guidance view as the whole screen. It forwards every lifecycle,
 * back, key and configuration callback to the route guide manager. The guidance view is built in
 * onCreate from an empty parameter bundle; if that returns null, layout_empty stays. On arrival
 * the listener forces a quit without a dialog, and the guide-end callback finishes the activity.
 */
package com.sysavex.tianshui.ui.navi;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import com.baidu.navisdk.adapter.BaiduNaviManagerFactory;
import com.baidu.navisdk.adapter.IBNRouteGuideManager;
import com.baidu.navisdk.adapter.IBNaviListener;
import com.baidu.navisdk.adapter.struct.BNGuideConfig;
import com.sysavex.tianshui.R;
import com.sysavex.tianshui.base.BaseSingleActivity2;

/**
 * Turn-by-turn guidance along the route that was just planned to a place found on the map
 * (NaviRouteAdapter): DemoGuideActivity without the parking recommendation on the way.
 */
public class DemoGuideQueryActivity extends BaseSingleActivity2 {

    /**
     * Set in onCreate and used by every later callback, so all of them rely on onCreate having run
     * first.
     */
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
        // Keeps the screen on only while the activity is resumed; onPause clears the flag again.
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
        // super is not called, so back never closes the activity directly; the manager handles it.
        mRouteGuideManager.onBackPressed(false, true);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mRouteGuideManager.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The manager sees the key first, and the default handling runs only when the manager
        // returns false.
        return mRouteGuideManager.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }
}
