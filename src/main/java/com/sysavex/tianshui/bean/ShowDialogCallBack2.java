/*
 * Same signature as ShowDialogCallBack but a separate type, so each must be declared to be
 * implemented.
 */
package com.sysavex.tianshui.bean;

import com.baidu.mapapi.model.LatLng;

/**
 * Asked to offer navigation to a car park (the abduction dialog), from the given location.
 */
public interface ShowDialogCallBack2 {
    void showAbduction(LatLng location, PotInfo potInfo);
}
