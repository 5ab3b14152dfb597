/*
 * Binds the payment screen: it looks up each view by id in a given root view, stores it in the
 * matching PayOrderBackActivity field, and sends clicks on the WeChat, Alipay, yl and balance rows
 * and the pay button to the single target.onClick. Every lookup is required, so a layout missing
 * any id throws from the constructor and nothing after that point is bound. Ids come from two R
 * classes, com.sysavex.tianshui and com.sysavex.xuanhua. unbind reverses the constructor: it nulls
 * the target's view fields and detaches the five listeners, and a second call throws.
 */
package com.sysavex.tianshui.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.tianshui.R;
import com.sysavex.tianshui.ui.view.ChargeInputView;

/**
 * 支付
 */

public class PayOrderBackActivity_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can tell a first call from a repeated one; it becomes null once unbind runs.
     */
    public PayOrderBackActivity target;

    /**
     * These five views carry click listeners and are held here so unbind can detach them, because
     * the target's own fields are cleared separately.
     */
    public View viewWeChatPay;
    public View viewAliPay;
    public View viewYlPay;
    public View viewBtnPay;
    public View viewBalancePay;

    public PayOrderBackActivity_ViewBinding(final PayOrderBackActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws with this description if the id is absent or the view is
        // not the given class.
        target.pv_pwd = Utils.findRequiredViewAsType(source, R.id.pv_pwd, "field 'pv_pwd'", ChargeInputView.class);
        target.tv_fee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tv_fee'", TextView.class);
        // The description names both the field and the onClick method, so a missing view reports
        // everything that depends on it.
        view = Utils.findRequiredView(source, R.id.rl_weChat_pay, "field 'rl_weChat_pay' and method 'onClick'");
        target.rl_weChat_pay = Utils.castView(view, R.id.rl_weChat_pay, "field 'rl_weChat_pay'", RelativeLayout.class);
        viewWeChatPay = view;
        // The debouncing listener drops a click that arrives before the previous one has been
        // re-enabled, so a quick double tap does not run onClick twice; all five listeners call
        // the same onClick, which must tell the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_aliPay_pay, "field 'rl_aliPay_pay' and method 'onClick'");
        target.rl_aliPay_pay = Utils.castView(view, R.id.rl_aliPay_pay, "field 'rl_aliPay_pay'", RelativeLayout.class);
        viewAliPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_yl_pay, "field 'rl_yl_pay' and method 'onClick'");
        target.rl_yl_pay = Utils.castView(view, R.id.rl_yl_pay, "field 'rl_yl_pay'", RelativeLayout.class);
        viewYlPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These ids come from the com.sysavex.xuanhua R class, not com.sysavex.tianshui.R, so the
        // layout must carry ids from both resource sets.
        target.iv_weChat = Utils.findRequiredViewAsType(source, com.sysavex.xuanhua.R.id.iv_weChat, "field 'iv_weChat'", ImageView.class);
        target.iv_ali_pay = Utils.findRequiredViewAsType(source, com.sysavex.xuanhua.R.id.iv_ali_pay, "field 'iv_ali_pay'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btn_pay' and method 'onClick'");
        target.btn_pay = Utils.castView(view, R.id.btn_pay, "field 'btn_pay'", Button.class);
        viewBtnPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // Unlike the other rows, the balance row goes straight into its field without the local
        // view variable; the effect is the same.
        viewBalancePay = Utils.findRequiredView(source, com.sysavex.xuanhua.R.id.rl_balance_pay, "field 'rl_balance_pay' and method 'onClick'");
        target.rl_balance_pay = Utils.castView(viewBalancePay, com.sysavex.xuanhua.R.id.rl_balance_pay, "field 'rl_balance_pay'", RelativeLayout.class);
        viewBalancePay.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.iv_balance = Utils.findRequiredViewAsType(source, com.sysavex.xuanhua.R.id.iv_balance, "field 'iv_balance'", ImageView.class);
        target.iv_yl = Utils.findRequiredViewAsType(source, com.sysavex.xuanhua.R.id.iv_yl, "field 'iv_yl'", ImageView.class);
        target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
        target.tv_account = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tv_account'", TextView.class);
        target.balanceimg = Utils.findRequiredViewAsType(source, R.id.balanceimg, "field 'balanceimg'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // Both title views use ids from the xuanhua R class, like the icons above.
        target.mTvTitle = Utils.findRequiredViewAsType(source, com.sysavex.xuanhua.R.id.tv_title, "field 'mTvTitle'",TextView.class);
        target.mTvTitle2 = Utils.findRequiredViewAsType(source, com.sysavex.xuanhua.R.id.tv_title2, "field 'mTvTitle2'",TextView.class);

    }

    @Override
    public void unbind() {
        PayOrderBackActivity target = this.target;
        // Repeated unbind is rejected here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields means the activity no longer references views once it is unbound.
        target.pv_pwd = null;
        target.tv_fee = null;
        target.rl_weChat_pay = null;
        target.rl_aliPay_pay = null;
        target.rl_yl_pay = null;
        target.iv_weChat = null;
        target.iv_ali_pay = null;
        target.btn_pay = null;
        target.rl_balance_pay = null;
        target.iv_balance = null;
        target.iv_yl = null;
        target.tv_balance = null;
        target.tv_account = null;
        target.balanceimg = null;
        target.recyclerView = null;

        target.mTvTitle = null;
        target.mTvTitle2 = null;

        // Detaching each listener drops the anonymous listener, which captures target, from the
        // view.
        viewWeChatPay.setOnClickListener(null);
        viewWeChatPay = null;
        viewAliPay.setOnClickListener(null);
        viewAliPay = null;
        viewYlPay.setOnClickListener(null);
        viewYlPay = null;
        viewBtnPay.setOnClickListener(null);
        viewBtnPay = null;
        viewBalancePay.setOnClickListener(null);
        viewBalancePay = null;
    }
}
