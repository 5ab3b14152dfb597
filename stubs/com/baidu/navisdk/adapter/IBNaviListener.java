// Stand-in for the Baidu navi SDK's guidance listener, which is not served: the callbacks the code
// implements, each doing nothing unless overridden. Only onRemainInfoUpdate, onArriveDestination and
// onNaviGuideEnd are called here.
package com.baidu.navisdk.adapter;

import android.graphics.Bitmap;
import android.os.Message;
import android.view.View;

import com.baidu.navisdk.adapter.struct.BNHighwayInfo;
import com.baidu.navisdk.adapter.struct.BNRoadCondition;
import com.baidu.navisdk.adapter.struct.BNavLineItem;
import com.baidu.navisdk.adapter.struct.BNaviInfo;
import com.baidu.navisdk.adapter.struct.BNaviLocation;

import java.util.List;

public interface IBNaviListener {
    enum DayNightMode { DAY, NIGHT }

    enum Action { SHOW, UPDATE, HIDE }

    enum MapStateMode { BROWSE, NAVING }

    default void onNaviGuideEnd() {
    }

    default void onArriveDestination() {
    }

    default void onLocationChange(BNaviLocation location) {
    }

    default void onPreferChanged(int preference) {
    }

    default void onSpeedUpdate(int speed, int limit) {
    }

    default void onGuideInfoUpdate(BNaviInfo info) {
    }

    default void onRoadNameUpdate(String name) {
    }

    default void onArrivedWayPoint(int index) {
    }

    default void onYawingSuccess() {
    }

    default void onMainSideBridgeUpdate(int type) {
    }

    default void onDayNightChanged(DayNightMode mode) {
    }

    default void onStartYawing(String message) {
    }

    default void onYawingArriveViaPoint(int index) {
    }

    default void onHeavyTraffic() {
    }

    default void onViaListRemainInfoUpdate(Message message) {
    }

    default void onFastExitWayInfoUpdate(Action action, String name, int distance, String id) {
    }

    default void onEnlargeMapUpdate(Action action, View view, String road, int distance, String total, Bitmap arrow) {
    }

    default void onMapStateChange(MapStateMode mode) {
    }

    default void onHighWayInfoUpdate(Action action, BNHighwayInfo info) {
    }

    default void onRoadConditionInfoUpdate(double ratio, List<BNRoadCondition> conditions) {
    }

    default void onLaneInfoUpdate(Action action, List<BNavLineItem> lanes) {
    }

    default void onRemainInfoUpdate(int remainDistance, int remainTime) {
    }

    default void onNotificationShow(String message) {
    }

    default void onOverSpeed(int speed, int limit) {
    }
}
