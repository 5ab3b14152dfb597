// Stand-in for the Baidu navi SDK's guidance, which is not served (a device and renderer): follows the
// last planned route without moving. Its view is a line of text; on resume it reports the distance
// left (the straight line to the end node, at 10 m/s) and speaks it to the log; back or a forced quit
// ends the guidance.
package com.baidu.navisdk.adapter;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.baidu.navisdk.adapter.struct.BNGuideConfig;
import com.baidu.navisdk.adapter.struct.BNaviResultInfo;

import java.util.List;

public class IBNRouteGuideManager {
    private IBNaviListener naviListener;
    private IBNaviViewListener viewListener;
    private TextView view;
    private BNRoutePlanNode end;

    public View onCreate(Activity activity, BNGuideConfig config) {
        List<BNRoutePlanNode> route = IBNRoutePlanManager.route;
        end = route.isEmpty() ? null : route.get(route.size() - 1);
        view = new TextView(activity);
        show();
        return view;
    }

    /**
     * The distance is measured from the first node, not from a current position, so it never
     * shrinks while guidance runs. The SDK reports the distance left along the route.
     */
    int remainingMeters() {
        List<BNRoutePlanNode> route = IBNRoutePlanManager.route;
        if (end == null || route.isEmpty()) return 0;
        BNRoutePlanNode start = route.get(0);
        return (int) DistanceUtil.getDistance(new LatLng(start.latitude, start.longitude), new LatLng(end.latitude, end.longitude));
    }

    private void show() {
        String text = end == null ? "没有规划的路线" : "导航至 " + end + "，剩余 " + remainingMeters() + " 米";
        if (view != null) view.setText(text);
        BaiduNaviManagerFactory.getTTSManager().play(text);
    }

    public void onStart() {
    }

    public void onResume() {
        if (naviListener != null && end != null) {
            int meters = remainingMeters();
            naviListener.onRemainInfoUpdate(meters, meters / 10);
        }
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy(boolean isNaviEnd) {
        naviListener = null;
        viewListener = null;
        view = null;
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * showDialog and quit are ignored, so Back always ends guidance at once. The SDK can ask first
     * when showDialog is true.
     */
    public void onBackPressed(boolean showDialog, boolean quit) {
        forceQuitNaviWithoutDialog();
    }

    public void onConfigurationChanged(Configuration configuration) {
    }

    public void setNaviListener(IBNaviListener listener) {
        naviListener = listener;
    }

    public void setNaviViewListener(IBNaviViewListener listener) {
        viewListener = listener;
    }

    public BNaviResultInfo getNaviResultInfo() {
        return new BNaviResultInfo(remainingMeters());
    }

    public void forceQuitNaviWithoutDialog() {
        if (naviListener != null) naviListener.onNaviGuideEnd();
    }

    /** Moves the destination of the running guidance, as a reroute does. */
    public void resetEndNodeInNavi(BNRoutePlanNode node, boolean replan) {
        end = node;
        show();
        onResume();
    }
}
