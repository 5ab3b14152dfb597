// Stand-in for the Baidu navi SDK (com.baidu.navisdk), which is not served (a device and renderer):
// hands out its managers. Route planning answers from the nodes it is given, and guidance follows
// the planned route; see IBNRoutePlanManager and IBNRouteGuideManager.
package com.baidu.navisdk.adapter;

public class BaiduNaviManagerFactory {
    /**
     * These managers work from class load, without the init call the SDK needs before its managers
     * can be used.
     */
    private static final IBNRoutePlanManager ROUTE_PLAN = new IBNRoutePlanManager();
    private static final IBNCruiserManager CRUISER = new IBNCruiserManager();
    private static final IBNRouteGuideManager ROUTE_GUIDE = new IBNRouteGuideManager();
    private static final IBNProfessionalNaviSettingManager SETTINGS = new IBNProfessionalNaviSettingManager();
    private static final IBNTTSManager TTS = new IBNTTSManager();

    public static IBNRoutePlanManager getRoutePlanManager() {
        return ROUTE_PLAN;
    }

    public static IBNCruiserManager getCruiserManager() {
        return CRUISER;
    }

    public static IBNRouteGuideManager getRouteGuideManager() {
        return ROUTE_GUIDE;
    }

    public static IBNProfessionalNaviSettingManager getProfessionalNaviSettingManager() {
        return SETTINGS;
    }

    public static IBNTTSManager getTTSManager() {
        return TTS;
    }
}
