/*
 * Finds the thirteen clickable views of the card purchase screen inside the given root view and
 * sends each click to the activity's single onClick(View) method. The constructor stores every
 * found view in a field so that unbind can later detach its listener. Because every listener
 * passes the clicked view straight through, CardBuyActivityCF.onClick has to tell the views apart
 * by their ids. The constructor must run once against an inflated layout, and unbind may then be
 * called only once.
 */
package com.sysavex.tianshui.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.tianshui.R;

public final class CardBuyActivityCF_ViewBinding implements Unbinder {
    /**
     * Stays non-null from the constructor until unbind, and unbind uses it to detect a second
     * call.
     */
    public CardBuyActivityCF target;
    public View llCarType2;
    public View tvService;
    public View rlYlPay;
    public View rlWeChatPay;
    public View rlAliPayPay;
    public View rlBalancePay;
    public View llCarType;
    public View imgParkAdd;
    public View rlStartTime;
    public View rlCarNum;
    public View btnQuickPay;
    public View imgDown;
    public View imgUp;

    /**
     * Views are looked up in field order, and the first missing id throws right away. Listeners
     * attached before that point stay attached, and no Unbinder is returned.
     */
    public CardBuyActivityCF_ViewBinding(final CardBuyActivityCF target, View source) {
        this.target = target;
        // The text "method 'onClick'" only describes the binding inside the exception message that
        // findRequiredView throws when ll_car_type2 is absent from source.
        View view = Utils.findRequiredView(source, R.id.ll_car_type2, "method 'onClick'");
        this.llCarType2 = view;
        // The debouncing wrapper drops clicks that arrive in quick succession, so a double tap on
        // one of these views reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_service, "method 'onClick'");
        this.tvService = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_yl_pay, "method 'onClick'");
        this.rlYlPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_weChat_pay, "method 'onClick'");
        this.rlWeChatPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_aliPay_pay, "method 'onClick'");
        this.rlAliPayPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // This id comes from com.sysavex.xuanhua.R, not the imported R, so rl_balance_pay must
        // exist under that class for the lookup to compile and resolve.
        view = Utils.findRequiredView(source, com.sysavex.xuanhua.R.id.rl_balance_pay, "method 'onClick'");
        this.rlBalancePay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_car_type, "method 'onClick'");
        this.llCarType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // img_park_add and rl_start_time below also come from com.sysavex.xuanhua.R.
        view = Utils.findRequiredView(source, com.sysavex.xuanhua.R.id.img_park_add, "method 'onClick'");
        this.imgParkAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, com.sysavex.xuanhua.R.id.rl_start_time, "method 'onClick'");
        this.rlStartTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_car_num, "method 'onClick'");
        this.rlCarNum = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // btn_quick_pay is wired like every other view here; whatever payment happens is decided
        // inside onClick.
        view = Utils.findRequiredView(source, R.id.btn_quick_pay, "method 'onClick'");
        this.btnQuickPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_down, "method 'onClick'");
        this.imgDown = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_up, "method 'onClick'");
        this.imgUp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Removes the click listeners so the views stop calling into the activity, and drops every
     * view reference held by this object.
     */
    @Override
    public void unbind() {
        // A second unbind finds target already null and throws IllegalStateException instead of
        // calling setOnClickListener on fields that are now null.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target first marks this binding as released before any listener is removed.
            this.target = null;
            this.llCarType2.setOnClickListener(null);
            this.llCarType2 = null;
            this.tvService.setOnClickListener(null);
            this.tvService = null;
            this.rlYlPay.setOnClickListener(null);
            this.rlYlPay = null;
            this.rlWeChatPay.setOnClickListener(null);
            this.rlWeChatPay = null;
            this.rlAliPayPay.setOnClickListener(null);
            this.rlAliPayPay = null;
            this.rlBalancePay.setOnClickListener(null);
            this.rlBalancePay = null;
            this.llCarType.setOnClickListener(null);
            this.llCarType = null;
            this.imgParkAdd.setOnClickListener(null);
            this.imgParkAdd = null;
            this.rlStartTime.setOnClickListener(null);
            this.rlStartTime = null;
            this.rlCarNum.setOnClickListener(null);
            this.rlCarNum = null;
            this.btnQuickPay.setOnClickListener(null);
            this.btnQuickPay = null;
            this.imgDown.setOnClickListener(null);
            this.imgDown = null;
            this.imgUp.setOnClickListener(null);
            this.imgUp = null;
        }
    }
}
