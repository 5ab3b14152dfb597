/*
 * Receives WeChat payment and mini-program responses. onCreate creates the IWXAPI and dispatches
 * the launching intent, and onNewIntent dispatches later ones. For payment results, onResp chooses
 * where to go from PayStaticBean.carNum and the recorded pay page. Mini-program responses are
 * forwarded to the EventBusHelper handler. Of the CarFeeView callbacks, only showPayProgress and
 * hidePayProgress do anything; they toggle the spot dialog.
 */
package com.sysavex.tianshui.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.sysavex.tianshui.R;
import com.sysavex.tianshui.base.BaseActivity;
import com.sysavex.tianshui.bean.BillQueryResponse;
import com.sysavex.tianshui.bean.CarFee;
import com.sysavex.tianshui.bean.PayStaticBean;
import com.sysavex.tianshui.bean.PayType;
import com.sysavex.tianshui.bean.WeChatPay;
import com.sysavex.tianshui.ui.activity.PayOkActivity;
import com.sysavex.tianshui.ui.activity.PayOrderActivity;

import app.util.AppUtils2;

import app.di.ActivityComponent;

import module.ActivityModule;

import app.helper.EventBusHelper;

import app.contract.CarFeeView;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler, CarFeeView {

    public IWXAPI wxApi;

    /**
     * Sent to PayOkActivity as the formWX extra: false when payment started on PayOrderActivity,
     * true when it started on any other page.
     */
    public boolean fromWx = false;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here after super.onCreate; onNewIntent uses the same instance to dispatch later
        // intents.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public int getLayout() {
        return R.layout.pay_result;
    }

    @Override
    public void initUiAndListener() {
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {

        new StringBuilder().append("onPayFinish, errCode = ").append(resp.errCode);
        new StringBuilder().append("onPayFinish, errCode = ").append(resp.errStr);

        // Only payment responses go through the switch. An error code other than ERR_OK, -1 or -2
        // matches no case and leaves the activity open.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();

                    // PayStaticBean.carNum is static state set elsewhere, compared here ignoring
                    // case. A recharge clears it and closes, a pledge closes without clearing it,
                    // and any other value continues to PayOkActivity.
                    if (PayType.TYPE_RECHARGE.equalsIgnoreCase(PayStaticBean.carNum)) {
                        PayStaticBean.carNum = "";
                        finish();
                    } else if (PayType.TYPE_PLEDGE.equalsIgnoreCase(PayStaticBean.carNum))  {
                        finish();
                    }else {
                        // On PayOrderActivity, a direct payment opens PayOkActivity with no extra,
                        // and otherwise with formWX false; every other page opens it with formWX
                        // true. Each path then closes this screen.
                        if (AppUtils2.getPayPage(this).equals(PayOrderActivity.Companion.getPageName())) {
                            if (AppUtils2.isDirectPay(this)) {
                                startActivity(new Intent(this, PayOkActivity.class));
                                finish();
                            } else {
                                fromWx = false;

                                Intent intent1 = new Intent(WXPayEntryActivity.this, PayOkActivity.class);
                                intent1.putExtra("formWX", fromWx);
                                startActivity(intent1);

                                finish();
                            }
                        } else {
                            fromWx = true;
                            Intent intent3 = new Intent(WXPayEntryActivity.this, PayOkActivity.class);
                            intent3.putExtra("formWX", fromWx);
                            startActivity(intent3);

                            finish();
                        }
                    }

                    break;
                // -1 shows a toast and closes; -2 closes without a message.
                case -1:
                    Toast.makeText(this, "内部错误", Toast.LENGTH_SHORT).show();
                    finish();
                    break;
                case -2:
                    finish();
                    break;
            }
        } else if (resp.getType() == 19) {

            // The cast assumes type 19 always carries a WXLaunchMiniProgram.Resp.
            WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) resp;
            String extraData = launchMiniProResp.extMsg;

            new StringBuilder().append("onResp   ---   ").append(extraData);

            new StringBuilder().append("onResp   ---   errStr：").append(resp.errStr).append(" --- errCode： ")
                    .append(resp.errCode).append(" --- transaction： ").append(resp.transaction)
                    .append(" --- openId：").append(resp.openId).append(" --- extMsg：").append(launchMiniProResp.extMsg);

            // The whole response goes to the handler held by the EventBusHelper singleton, and
            // this activity is not finished on this path.
            EventBusHelper.getInstance(this).getHandler().handleResp(this, resp);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void setupActivityComponent() {
        // Injects dependencies through ActivityComponent, with an ActivityModule built around this
        // activity and the application component.
        ActivityComponent.builder()
                .activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent())
                .build()
                .inject(this);
    }

    @Override
    public void onOrderPaid() {
    }

    @Override
    public void hidePayProgress() {
        dismissSpotDialog();
    }


    @Override
    public void onQueryFinish() {

    }

    @Override
    public void onOrderClosed() {

    }

    @Override
    public void onBalancePaySuccess() {

    }

    @Override
    public void onPayCancel() {

    }

    @Override
    public void onPayFailed() {

    }

    @Override
    public void onFeeEmpty() {

    }

    @Override
    public void showPayProgress() {
        showSpotDialog();
    }

    @Override
    public void showCarFee(CarFee.QYERYPARKCARFEERESPONSEBean.DataBean feeInfo, BillQueryResponse.DataEntity img) {

    }

    @Override
    public void showPayOrder(String msg) {

    }

    @Override
    public void showFeeError(String msg) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showFeeInfo(String message) {

    }

    @Override
    public void showFeeMessage(String message) {

    }

    @Override
    public void showWeChatPay(WeChatPay.SENDPAYORDERWEIXINRESPONSEBean.DataBean result) {

    }
}
