/*
 * Wires PwdActivity's login row, pay row and title view to its onViewClicked method. None of these
 * views is stored in a field of the activity, so unbind only has to detach the three listeners.
 * Any missing id throws from the constructor, and a second unbind throws IllegalStateException.
 */
package com.sysavex.tianshui.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.tianshui.R;

/**
 * 密码设置
 */

public class PwdActivity_ViewBinding implements Unbinder {
    public PwdActivity target;

    /**
     * The three clickable views are kept only so unbind can remove their listeners.
     */
    public View viewLogin;
    public View viewPay;
    public View viewTitle;

    public PwdActivity_ViewBinding(final PwdActivity target, View source) {
        this.target = target;

        View view;
        // The description names only the method, since no field depends on this view.
        view = Utils.findRequiredView(source, R.id.ll_login, "method 'onViewClicked'");
        viewLogin = view;
        // All three debouncing listeners call the same onViewClicked, which tells the views apart
        // by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_pay, "method 'onViewClicked'");
        viewPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // Uses the com.sysavex.xuanhua R class, matching the id in PwdActivity's @OnClick.
        view = Utils.findRequiredView(source, com.sysavex.xuanhua.R.id.tv_title, "method 'onViewClicked'");
        viewTitle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        PwdActivity target = this.target;
        // A repeated unbind is caught here, before any listener is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Removing each listener drops the anonymous object that captures the activity.
        viewLogin.setOnClickListener(null);
        viewLogin = null;
        viewPay.setOnClickListener(null);
        viewPay = null;
        viewTitle.setOnClickListener(null);
        viewTitle = null;
    }
}
