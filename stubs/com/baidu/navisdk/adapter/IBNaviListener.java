// Stand-in for the Baidu navi SDK's guidance listener, which is not served: the callbacks the code
// implements. Only onRemainInfoUpdate, onArriveDestination and onNaviGuideEnd are called here.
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

    void onNaviGuideEnd();

    void onArriveDestination();

    void onLocationChange(BNaviLocation location);

    void onPreferChanged(int preference);

    void onSpeedUpdate(int speed, int limit);

    void onGuideInfoUpdate(BNaviInfo info);

    void onRoadNameUpdate(String name);

    void onArrivedWayPoint(int index);

    void onYawingSuccess();

    void onMainSideBridgeUpdate(int type);

    void onDayNightChanged(DayNightMode mode);

    void onStartYawing(String message);

    void onYawingArriveViaPoint(int index);

    void onHeavyTraffic();

    void onViaListRemainInfoUpdate(Message message);

    void onFastExitWayInfoUpdate(Action action, String name, int distance, String id);

    void onEnlargeMapUpdate(Action action, View view, String road, int distance, String total, Bitmap arrow);

    void onMapStateChange(MapStateMode mode);

    void onHighWayInfoUpdate(Action action, BNHighwayInfo info);

    void onRoadConditionInfoUpdate(double ratio, List<BNRoadCondition> conditions);

    void onLaneInfoUpdate(Action action, List<BNavLineItem> lanes);

    void onRemainInfoUpdate(int remainDistance, int remainTime);

    void onNotificationShow(String message);

    void onOverSpeed(int speed, int limit);
}
