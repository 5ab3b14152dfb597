/*
 * Shows a list of parks in a dialog as wide as the screen minus 120 pixels, with a cancel button
 * that dismisses it. The caller fills parkList after building the dialog. onCreate sizes the
 * window and then initViews hands that list to a vertical ParkListAdapter, so the list must be set
 * before the dialog is first shown.
 */
package com.sysavex.tianshui.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ParkListAdapter;

import com.sysavex.tianshui.R;
import com.sysavex.tianshui.bean.QueryUserVipCardsResponse;

import java.util.List;

public class CardMoreParkDialog extends Dialog {

    public Context context;
    public RecyclerView recyclerView;
    public ParkListAdapter adapter;

    /**
     * Read only when initViews runs during the first show; assigning it later never reaches the
     * adapter.
     */
    public List<QueryUserVipCardsResponse.DataBean.ParkListBean> parkList;

    protected CardMoreParkDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_park_more_park);
        // The cast below needs context to be an Activity, or it throws ClassCastException; the
        // metrics give the full screen width in pixels.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        //设置Dialog的宽度为屏幕宽度减120像素，高为默认
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // On a 1080-pixel-wide screen the dialog is 960 pixels wide.
        lp.width = displayMetrics.widthPixels -120;
        dialogWindow.setAttributes(lp);
        initViews();
    }

    public final void initViews() {
        findViewById(R.id.cancelButton).setOnClickListener(v -> onCancelClick(v));
        recyclerView = (RecyclerView) findViewById(com.sysavex.xuanhua.R.id.rv);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        adapter = new ParkListAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setParks(parkList);

    }

    private void onCancelClick(View view) {
        dismiss();
    }

}
