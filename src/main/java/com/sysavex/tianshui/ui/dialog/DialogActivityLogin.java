/*
 * Shows a full-width dialog that lists coupons in a vertical RecyclerView. The coupon list comes
 * in through the constructor and is handed to a HomeActivityAdapter once onCreate has inflated the
 * layout and bound the views. The adapter gets a callback that closes this dialog, and the cancel
 * image closes it too. The context must be an Activity, because onCreate casts it to read the
 * screen size.
 */
package com.sysavex.tianshui.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sysavex.tianshui.R;
import com.sysavex.tianshui.bean.UserPersoGetCouponAndOpenBean;
import com.sysavex.tianshui.ui.adapter.HomeActivityAdapter;

import java.util.ArrayList;

/**
 * 活动提示窗口
 */

public class DialogActivityLogin extends Dialog {

    @BindView(R.id.ry)
    public RecyclerView mRecyclerView;

    @BindView(R.id.btn_cancle)
    public ImageView mBtnCancle;
    @BindView(R.id.container)
    public LinearLayout mContainer;

    /** 上下文 */
    public Context context;
    public HomeActivityAdapter adapter;

    /**
     * The constructor replaces this with its argument, so the empty list stays only if that
     * assignment never happens.
     */
    public ArrayList<UserPersoGetCouponAndOpenBean.DataBean.TdCCouponRuleDTOsBean> coupons = new ArrayList<>();

    public DialogActivityLogin(Context context, int themeResId, ArrayList<UserPersoGetCouponAndOpenBean.DataBean.TdCCouponRuleDTOsBean> coupons) {
        super(context, themeResId);
        this.context = context;
        this.coupons = coupons;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_activity_login);

        // Binding must come after setContentView, since the annotated fields are looked up in the
        // inflated layout.
        ButterKnife.bind(this);

        //获取屏幕尺寸
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        //根据尺寸设置提示框尺寸
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The width equals the full screen width in pixels, e.g. 1080 on a display 1080 pixels
        // wide, while the height keeps the window's default.
        lp.width = (int) (dm.widthPixels);

        dialogWindow.setAttributes(lp);

        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        // With nested scrolling off, the list does not pass its scroll events to a scrolling
        // parent.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter gets a callback that dismisses this dialog, so an action inside a row can
        // close it.
        adapter = new HomeActivityAdapter(context, () -> dismissDialog());
        mRecyclerView.setAdapter(adapter);

        // The list given to the constructor reaches the adapter here, on each onCreate.
        adapter.setCoupons(coupons);
    }

    private void dismissDialog() {
        dismiss();
    }


    /**
     * Bound to the cancel image, and closes the dialog without notifying anyone.
     */
    @OnClick(R.id.btn_cancle)
    public void onViewClicked() {
        dismiss();
    }
}
