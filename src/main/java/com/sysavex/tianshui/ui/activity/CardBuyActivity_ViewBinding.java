package com.sysavex.tianshui.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.tianshui.R;

/**
 * Connects the twelve clickable views of the card purchase screen to
 * CardBuyActivity.onClick(View). The constructor finds each view by id inside source, keeps it in
 * a field and attaches a debounced listener that forwards the clicked view. unbind then uses those
 * fields to detach every listener and release the views. Because all clicks share one handler, the
 * activity must branch on the view id. The constructor runs once per inflated layout, and unbind
 * may be called only once afterwards.
 */
public final class CardBuyActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. A null value means the bindings were already
     * cleared.
     */
    public CardBuyActivity target;
    public View tvService;
    public View rlYlPay;
    public View rlWeChatPay;
    public View rlAliPayPay;
    public View rlBalancePay;
    public View llCarType;
    public View rlPlName;
    public View rlStartTime;
    public View rlCarNum;
    public View btnQuickPay;
    public View imgDown;
    public View imgUp;

    /**
     * findRequiredView throws IllegalStateException when an id is missing from source, which stops
     * wiring partway. Views handled before the missing one keep their listeners.
     */
    public CardBuyActivity_ViewBinding(final CardBuyActivity target, View source) {
        this.target = target;
        // The description text only appears in the exception message if tv_service cannot be
        // found.
        View view = Utils.findRequiredView(source, R.id.tv_service, "method 'onClick'");
        this.tvService = view;
        // The debouncing listener drops quick repeated taps, and target.onClick receives the
        // tapped view itself.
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
        // rl_balance_pay is resolved through com.sysavex.xuanhua.R, not the imported R.
        // rl_start_time below is resolved the same way.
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
        // rl_pl_name is forwarded to the same onClick as every other view here.
        view = Utils.findRequiredView(source, R.id.rl_pl_name, "method 'onClick'");
        this.rlPlName = view;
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
     * Detaches each listener so clicks no longer reach the activity, then nulls the view fields so
     * this object stops referencing the view tree.
     */
    @Override
    public void unbind() {
        // Calling unbind twice throws here. Without this check, the null fields below would cause
        // a NullPointerException.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // target is cleared before the listeners, so a failure later in this block still
            // leaves the binding marked as released.
            this.target = null;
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
            this.rlPlName.setOnClickListener(null);
            this.rlPlName = null;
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
