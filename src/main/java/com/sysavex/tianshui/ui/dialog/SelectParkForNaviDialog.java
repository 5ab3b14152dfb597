/*
 * Lists parking spots and, when one is tapped, asks the Baidu navigation SDK to plan a route from
 * a stored position to that spot. The constructor keeps the origin coordinates and the spot list.
 * onCreate widens the window, and initViews fills a RecyclerView whose row clicks lead to
 * selectPark. planRoute passes the SDK a main-thread Handler that shows progress toasts and, once
 * the route is ready, opens DemoGuideActivity with the spot's name and code. The dialog is
 * dismissed as soon as the request is sent, so the handler keeps working through the stored
 * context.
 */
package com.sysavex.tianshui.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory;
import com.sysavex.tianshui.R;
import com.sysavex.tianshui.bean.PotInfo;
import com.sysavex.tianshui.ui.navi.DemoGuideActivity;

import java.util.ArrayList;
import java.util.List;

import app.adapter.ParkListAdapter3;

import app.config.ApiCommonParams;

import decoration.ItemDividerDecoration;

public class SelectParkForNaviDialog extends Dialog {

    public Context context;
    public String dialogTag = "DialogNoAbduction";
    public RecyclerView recyclerView;
    public List<PotInfo> pots;
    public ParkListAdapter3 adapter;
    public Double lat, lng;

    /**
     * Static accessor for the context kept by the constructor. The planning handler uses it for
     * its toasts and to start the guide screen.
     */
    public static Context getContext(SelectParkForNaviDialog park3Dialog) {
        return park3Dialog.context;
    }

    /**
     * lat and lng become the first route node, and pots is handed to the adapter as the rows to
     * show.
     */
    public SelectParkForNaviDialog(Context context, Double lat, Double lng, List<PotInfo> pots) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.lat = lat;
        this.lng = lng;
        this.pots = pots;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_select_park_for_navi_dialog);
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = dm.widthPixels;
        dialogWindow.setAttributes(lp);

        initViews();
    }

    public final void initViews() {
        findViewById(R.id.cancelButton).setOnClickListener(
                v -> onCancelButtonClicked(v)
        );

        recyclerView = findViewById(com.sysavex.xuanhua.R.id.rv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new ItemDividerDecoration(context));
        adapter = new ParkListAdapter3(context, potInfo -> {
            onItemSelected(potInfo);
        });
        recyclerView.setAdapter(adapter);

        // The adapter receives the origin along with the spots. A row click arrives at
        // onItemSelected with that row's PotInfo.
        adapter.setData(pots, lat, lng);
    }

    private void onItemSelected(PotInfo potInfo) {
        selectPark(potInfo);
    }

    private void onCancelButtonClicked(View v) {
        dismiss();
    }

    /**
     * naviStarted is set and the dialog is dismissed right after the planning request is sent,
     * before any result arrives.
     */
    public void selectPark(PotInfo park) {
        planRoute(park);
        ApiCommonParams.naviStarted = true;
        dismiss();
    }

    public final void planRoute(PotInfo potInfo) {
        // Node order matters: the stored origin is added first and the chosen spot second.
        List<BNRoutePlanNode> list = new ArrayList<>();
        list.add(
                new BNRoutePlanNode.Builder()
                        .latitude(lat)
                        .longitude(lng)
                        .build()
        );
        list.add(
                new BNRoutePlanNode.Builder()
                        .latitude(potInfo.getLat())
                        .longitude(potInfo.getLng())
                        .build()
        );

        // A running cruise session is stopped before the new route is requested.
        if (BaiduNaviManagerFactory.getCruiserManager().isCruiserStarted()) {
            BaiduNaviManagerFactory.getCruiserManager().stopCruise();
        }
        BaiduNaviManagerFactory.getRoutePlanManager().routePlanToNavi(list,
                1,
                null,
                new Handler(Looper.getMainLooper()) {
                    @Override
                    public void handleMessage(Message msg) {
                        switch (msg.what) {
                            // route planning started
                            case 1000:
                                Toast.makeText(SelectParkForNaviDialog.getContext(SelectParkForNaviDialog.this), "算路开始", Toast.LENGTH_SHORT).show();
                                break;
                            // route planning succeeded
                            case 1002:
                                Toast.makeText(SelectParkForNaviDialog.getContext(SelectParkForNaviDialog.this), "算路成功", Toast.LENGTH_SHORT).show();
                                // 躲避限行消息
                                Bundle infoBundle = (Bundle) msg.obj;
                                if (infoBundle != null) {
                                    String info = infoBundle.getString(
                                            "traffic_limit_info");
                                }
                                break;
                            // route ready, start guidance
                            case 8000:
                                Toast.makeText(SelectParkForNaviDialog.getContext(SelectParkForNaviDialog.this).getApplicationContext(), "算路成功准备进入导航", Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent(SelectParkForNaviDialog.getContext(SelectParkForNaviDialog.this), DemoGuideActivity.class);
                                intent.putExtra("parkName", potInfo.getPotName());
                                intent.putExtra("parkCode", potInfo.getPotCode());
                                ApiCommonParams.naviStarted = true;

                                SelectParkForNaviDialog.getContext(SelectParkForNaviDialog.this).startActivity(intent);
                                // After guidance is launched, this handler is unregistered so
                                // later messages for the request no longer reach it.
                                BaiduNaviManagerFactory.getRoutePlanManager().removeRequestByHandler(this);
                                break;
                            default:
                                break;
                        }
                    }
                });
    }
}
