// Stand-in for the Baidu navi SDK's guidance-view listener, which is not served: the callbacks the
// code implements; the plain guidance view has none of these controls.
package com.baidu.navisdk.adapter;

public interface IBNaviViewListener {
    enum Action { OPEN, CLOSE }

    void onNaviTurnClick();

    void onZoomLevelChange(int level);

    void onBottomBarClick(Action action);

    void onRefreshBtnClick();

    void onFloatViewClicked();

    void onMapMoved();

    void onMainInfoPanCLick();

    void onMapClicked(double x, double y);

    void onNaviBackClick();

    void onFullViewWindowClick(boolean fullView);

    void onNaviSettingClick();

    void onFullViewButtonClick(boolean fullView);
}
