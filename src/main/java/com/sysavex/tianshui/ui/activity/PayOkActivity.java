/*
 * Fills the page once in initUiAndListener from PayStaticBean and the "formWX" extra, then posts a
 * PayOkEvent; both exit controls go through onBackPressed so the result gets set.
 */
package com.sysavex.tianshui.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.sysavex.tianshui.R;
import com.sysavex.tianshui.base.BaseActivity;
import com.sysavex.tianshui.bean.PayOkEvent;
import com.sysavex.tianshui.bean.PayStaticBean;

import org.greenrobot.eventbus.EventBus;

import app.di.ActivityComponent;
import app.util.FeeFormatter;
import module.ActivityModule;
import presenter.PayResultPresenter;

/**
 * Payment success page: the amount, the plate and the way of payment of the last payment, as the
 * paying screen left them in PayStaticBean. "formWX" is true for payments that are not for
 * parking (member cards), which show no plate. Leaving the page answers RESULT_OK, so the paying
 * screen closes too.
 */
public class PayOkActivity extends BaseActivity {

    public PayResultPresenter presenter;

    @Override
    public int getLayout() {
        return R.layout.activity_pay_ok;
    }

    @Override
    public void setupActivityComponent() {
        ActivityComponent.builder()
                .activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent())
                .build()
                .injectPayOk(this);
    }

    @Override
    public void initUiAndListener() {
        ((TextView) findViewById(R.id.tv_money)).setText("¥ " + FeeFormatter.changeF2Y(PayStaticBean.getMoney()));
        ((TextView) findViewById(R.id.tv_pay_type)).setText(payTypeName(PayStaticBean.getPayType()));
        // Defaults to false when the extra is absent, as when PayOrderBackActivity opens this
        // page, so the plate row shows.
        boolean formWX = getIntent().getBooleanExtra("formWX", false);
        // GONE rather than INVISIBLE, so the hidden row takes no space.
        findViewById(R.id.ll_car).setVisibility(formWX ? View.GONE : View.VISIBLE);
        ((TextView) findViewById(R.id.tv_car_num)).setText(PayStaticBean.getCarNum());
        findViewById(R.id.tv_title).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.btn_ok).setOnClickListener(v -> onBackPressed());
        // The order lists reload to show the paid order.
        EventBus.getDefault().post(new PayOkEvent("刷新订单界面"));
    }

    /**
     * Any code other than "1", "2" or "25" counts as balance, including the "5"
     * PayOrderBackActivity stores for balance payments.
     */
    private static String payTypeName(String payType) {
        if ("1".equals(payType)) {
            return "支付宝支付";
        } else if ("2".equals(payType)) {
            return "微信支付";
        } else if ("25".equals(payType)) {
            return "银联支付";
        }
        return "余额支付";
    }

    @Override
    public void onBackPressed() {
        // The result is set before super.onBackPressed finishes the activity, so the caller's
        // onActivityResult receives RESULT_OK.
        setResult(RESULT_OK);
        super.onBackPressed();
    }
}
