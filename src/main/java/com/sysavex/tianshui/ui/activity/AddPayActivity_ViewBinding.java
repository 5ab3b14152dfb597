/*
 * Wires an AddPayActivity to its layout: the constructor looks up each view in source, casts it
 * and stores it in the activity's fields. Clicks on four of the views go through one shared
 * listener to target.onViewClicked. The Utils.findRequired calls fail when an id is missing or has
 * another type, and they put the description strings in the message. The four clickable views are
 * kept in this object so unbind can detach their listeners and null the activity's fields; unbind
 * may run only once.
 */
package com.sysavex.tianshui.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.tianshui.R;
import com.sysavex.tianshui.ui.view.PayPsdInputView;

/**
 * Binds AddPayActivity's @BindView fields, and sends clicks on btn_commit, close_btn, view_remp and
 * checklay to onViewClicked.
 */
public class AddPayActivity_ViewBinding implements Unbinder {
    public AddPayActivity target;
    public View btnCommit;
    public View closeBtn;
    public View viewRemp;
    public View checklay;

    public AddPayActivity_ViewBinding(final AddPayActivity target, View source) {
        this.target = target;
        // One listener serves all four views, so onViewClicked must tell them apart by the view it
        // receives; the debouncing base drops clicks that come in quick succession.
        DebouncingOnClickListener click = new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        };
        target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'mTextTitle'", TextView.class);
        target.mActivitySetting = Utils.findRequiredViewAsType(source, R.id.activity_setting, "field 'mActivitySetting'", LinearLayout.class);
        // The view is looked up as a plain View first because the same view is needed below for
        // the listener, and it is then cast for the typed field.
        View view = Utils.findRequiredView(source, R.id.btn_commit, "field 'mBtnCommit' and method 'onViewClicked'");
        target.mBtnCommit = Utils.castView(view, R.id.btn_commit, "field 'mBtnCommit'", Button.class);
        this.btnCommit = view;
        view.setOnClickListener(click);
        target.mImgType = Utils.findRequiredViewAsType(source, R.id.img_type, "field 'mImgType'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.close_btn, "field 'mCloseBtn' and method 'onViewClicked'");
        target.mCloseBtn = Utils.castView(view, R.id.close_btn, "field 'mCloseBtn'", ImageView.class);
        this.closeBtn = view;
        view.setOnClickListener(click);
        view = Utils.findRequiredView(source, R.id.view_remp, "field 'mViewRemp' and method 'onViewClicked'");
        // view_remp needs no cast, because the field takes the View as it is.
        target.mViewRemp = view;
        this.viewRemp = view;
        view.setOnClickListener(click);
        target.mPvPwd = Utils.findRequiredViewAsType(source, R.id.pv_pwd, "field 'mPvPwd'", PayPsdInputView.class);
        view = Utils.findRequiredView(source, R.id.checklay, "field 'mChecklay' and method 'onViewClicked'");
        target.mChecklay = Utils.castView(view, R.id.checklay, "field 'mChecklay'", FrameLayout.class);
        this.checklay = view;
        view.setOnClickListener(click);
        target.cb_commit = Utils.findRequiredViewAsType(source, R.id.cb_commit, "field 'cb_commit'", CheckBox.class);
    }

    @Override
    public void unbind() {
        AddPayActivity target = this.target;
        if (target == null) {
            // target is nulled on the first unbind, so a second call ends here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mTextTitle = null;
        target.mActivitySetting = null;
        target.mBtnCommit = null;
        target.mImgType = null;
        target.mCloseBtn = null;
        target.mViewRemp = null;
        target.mPvPwd = null;
        target.mChecklay = null;
        target.cb_commit = null;
        // Removing the listeners matters because each view holds the shared listener, which keeps
        // a reference to the activity.
        for (View v : new View[] {btnCommit, closeBtn, viewRemp, checklay}) {
            v.setOnClickListener(null);
        }
        btnCommit = closeBtn = viewRemp = checklay = null;
    }
}
