/*
 * When created, it adds one tappable row under ll_map_apps for each MAP_APPS entry whose package
 * is installed, in table order. A tap on a row fires a VIEW intent locked to that package. The
 * in-app choice closes the dialog and then runs inAppNavigation; cancel only closes. With no map
 * app installed, the list stays empty and only those two choices remain.
 */
package com.sysavex.tianshui.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sysavex.tianshui.R;
import com.sysavex.tianshui.bean.PotInfo;

import app.util.AppUtils;

/**
 * Asks how to navigate to a car park: with one of the map apps installed on the phone (the ones
 * AppUtils.hasMapAppInstalled looks for), which is handed the car park's position, or in this
 * app, which runs the given callback.
 */
public class MapSelectDialog extends Dialog {

    /**
     * Each entry is {package name, label}: isPackageInstalled checks the package and setPackage
     * targets it, while the label becomes the row text.
     */
    private static final String[][] MAP_APPS = {
            {"com.baidu.BaiduMap", "百度地图"},
            {"com.autonavi.minimap", "高德地图"},
            {"com.tencent.map", "腾讯地图"},
            {"com.google.android.apps.maps", "谷歌地图"}};

    public Context context;
    public PotInfo potInfo;
    public Runnable inAppNavigation;

    public MapSelectDialog(Context context, PotInfo potInfo, Runnable inAppNavigation) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.potInfo = potInfo;
        this.inAppNavigation = inAppNavigation;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_map_select);
        LinearLayout apps = findViewById(R.id.ll_map_apps);
        for (String[] app : MAP_APPS) {
            if (AppUtils.isPackageInstalled(context, app[0])) {
                TextView row = new TextView(context);
                row.setText(app[1]);
                row.setTextSize(16);
                // Text size is in sp, but the padding values are raw pixels.
                row.setPadding(24, 24, 24, 24);
                row.setOnClickListener(v -> openMapApp(app[0]));
                apps.addView(row);
            }
        }
        findViewById(R.id.tv_in_app).setOnClickListener(v -> {
            dismiss();
            inAppNavigation.run();
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    /**
     * The map app gets the car park as a geo: point with its name as the label.
     */
    public void openMapApp(String packageName) {
        // Example: lat 34.5, lng 105.7 and name "P 1" give geo:34.5,105.7?q=34.5,105.7(P%201). The
        // name is encoded so spaces or brackets in it do not break the query.
        String point = potInfo.getLat() + "," + potInfo.getLng();
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("geo:" + point + "?q=" + point + "(" + Uri.encode(potInfo.getPotName()) + ")"));
        intent.setPackage(packageName);
        context.startActivity(intent);
        dismiss();
    }
}
