// Stand-in for the Baidu navi SDK's guidance settings, which are not served: kept in memory.
package com.baidu.navisdk.adapter;

public class IBNProfessionalNaviSettingManager {
    boolean showMainAuxiliaryOrBridge;

    public void setShowMainAuxiliaryOrBridge(boolean show) {
        showMainAuxiliaryOrBridge = show;
    }
}
