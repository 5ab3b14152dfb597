/*
 * Lets the user settle several arrears in one payment. initUiAndListener collects the order IDs of
 * the passed records and asks the presenter for the arrears totals. showArrearage stores those
 * fees and fills the list, and pay() refuses to go ahead until it has. Balance payment runs
 * through a password dialog and verifyPayPassword before onClearSuccess submits the order. WeChat
 * and Alipay payments come back through showWeChatPay and showPayOrder. onPettyPaySuccess and an
 * Alipay status of 9000 both open PayOkActivity, and returning from that page closes this screen.
 */
package com.sysavex.tianshui.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.sysavex.tianshui.R;
import com.sysavex.tianshui.base.BaseActivity;
import com.sysavex.tianshui.bean.PayResult;
import com.sysavex.tianshui.bean.PayStaticBean;
import com.sysavex.tianshui.bean.QueryArrearageStaBean;
import com.sysavex.tianshui.bean.RecordInfo;
import com.sysavex.tianshui.bean.WeChatPay;
import com.sysavex.tianshui.bean.WeChatPrepay;
import com.sysavex.tianshui.ui.adapter.PayBackAdapter;
import com.sysavex.tianshui.ui.dialog.BaseDialog;
import com.sysavex.tianshui.ui.view.ChargeInputView;

import java.util.ArrayList;
import java.util.Map;

import app.contract.ArrearageView;
import app.di.ActivityComponent;
import app.presenter.PaymentPresenter2;
import app.util.AppUtils2;
import app.util.FeeFormatter;
import app.util.WeChatPayer;
import dialog.PasswordDialogBuilder;
import dialog.PasswordDialogListener;
import module.ActivityModule;

/**
 * Pays several arrears (补缴) at once: the orders in "recordArreaInfos", or every arrear of the
 * user when that list is empty. Balance pays with the payment password; WeChat and Alipay hand
 * the created order to their app.
 */
public class PayOrderBackActivity extends BaseActivity implements ArrearageView {
    /**
     * Pay-type codes held in payType and stored in PayStaticBean; they choose both the presenter
     * call in pay() and the checked icon in selectPayType.
     */
    private static final String PAY_TYPE_ALI = "1";
    private static final String PAY_TYPE_WECHAT = "2";
    private static final String PAY_TYPE_BALANCE = "5";
    private static final String PAY_TYPE_UNION = "25";
    /**
     * Passed unchanged to every presenter payment call: WeChat, Alipay and the balance submit.
     */
    private static final String BACK_TYPE = "1";
    private static final int MSG_ALI_PAY = 1;
    /**
     * Request code for PayOkActivity; onActivityResult finishes this screen when a result arrives
     * with it.
     */
    private static final int REQUEST_PAY_OK = 292;

    public ChargeInputView pv_pwd;
    public TextView tv_fee;
    public RelativeLayout rl_weChat_pay;
    public RelativeLayout rl_aliPay_pay;
    public RelativeLayout rl_yl_pay;
    public ImageView iv_weChat;
    public ImageView iv_ali_pay;
    public Button btn_pay;
    public RelativeLayout rl_balance_pay;
    public ImageView iv_balance;
    public ImageView iv_yl;
    public TextView tv_balance;
    public TextView tv_account;
    public ImageView balanceimg;
    public RecyclerView recyclerView;
    public TextView mTvTitle;
    public TextView mTvTitle2;

    public PaymentPresenter2 presenter;
    public PayBackAdapter adapter;

    /**
     * Starts as an empty list, so the order-ID loop and the presenter calls get an empty list
     * rather than null when the intent carries no records.
     */
    public ArrayList<RecordInfo> records = new ArrayList<>();
    public String payType = PAY_TYPE_BALANCE;
    /** Fees in fen from the arrears query; empty until it answers. */
    public String payFee = "";
    /**
     * Full arrears amount from the same query. It goes to the presenter together with payFee, but
     * pay() validates only payFee.
     */
    public String totalFee = "";
    /**
     * Org of the last record, or the stored org from AppUtils2 when that is empty; only the WeChat
     * and Alipay calls receive it.
     */
    public String orgId = "";

    @Override
    public int getLayout() {
        return R.layout.activity_pay_order_back;
    }

    @Override
    public void setupActivityComponent() {
        ActivityComponent.builder()
                .activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent())
                .build()
                .injectPayOrderBack(this);
    }

    @Override
    public void initUiAndListener() {
        presenter.attachView(this);
        mTvTitle.setOnClickListener(v -> finish());
        mTvTitle2.setText("补缴");
        rl_yl_pay.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PayBackAdapter(this);
        recyclerView.setAdapter(adapter);

        // The extra replaces the default list only when it is present, so a missing extra leaves
        // records empty.
        ArrayList<RecordInfo> infos = getIntent().getParcelableArrayListExtra("recordArreaInfos");
        if (infos != null) {
            records = infos;
        }
        ArrayList<String> orderIds = new ArrayList<>();
        for (RecordInfo info : records) {
            orderIds.add(info.getOrderId());
            // Overwritten on each pass, so when the records come from two orgs the last record's
            // org wins.
            orgId = info.getOrgId();
        }
        // Covers an empty records list as well as a last record whose org ID is empty.
        if (TextUtils.isEmpty(orgId)) {
            orgId = AppUtils2.getOrgId(this);
        }
        // Balance is the default, both in the icons and in the arrears query, which is sent with
        // the balance code.
        selectPayType(PAY_TYPE_BALANCE);
        presenter.queryArrearageStatus(PAY_TYPE_BALANCE, orderIds);
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rl_weChat_pay) {
            selectPayType(PAY_TYPE_WECHAT);
        } else if (id == R.id.rl_aliPay_pay) {
            selectPayType(PAY_TYPE_ALI);
        } else if (id == R.id.rl_yl_pay) {
            selectPayType(PAY_TYPE_UNION);
        } else if (id == R.id.rl_balance_pay) {
            selectPayType(PAY_TYPE_BALANCE);
        } else if (id == R.id.btn_pay) {
            pay();
        }
    }

    /**
     * Exactly one icon ends up checked: the one whose code equals type. The union row is hidden in
     * initUiAndListener, but its code is still handled here.
     */
    private void selectPayType(String type) {
        payType = type;
        iv_weChat.setImageResource(PAY_TYPE_WECHAT.equals(type) ? R.mipmap.checked : R.mipmap.unchecked);
        iv_ali_pay.setImageResource(PAY_TYPE_ALI.equals(type) ? R.mipmap.checked : R.mipmap.unchecked);
        iv_balance.setImageResource(PAY_TYPE_BALANCE.equals(type) ? R.mipmap.checked : R.mipmap.unchecked);
        iv_yl.setImageResource(PAY_TYPE_UNION.equals(type) ? R.mipmap.checked : R.mipmap.unchecked);
    }

    private void pay() {
        // payFee stays empty until showArrearage runs, so pressing pay before the query answers,
        // or after it failed, stops here.
        if (TextUtils.isEmpty(payFee)) {
            showToast("获取支付信息失败，请退出页面重新打开");
            return;
        }
        // payFee is a whole number of fen. For example, "0" is refused here while "1250" passes.
        if (Long.parseLong(payFee) <= 0) {
            showToast("没有产生费用，无法支付，请重试！");
            return;
        }
        // Shared static state, filled before any channel is called; the car number is set to
        // empty.
        PayStaticBean.setPayType(payType);
        PayStaticBean.setCarNum("");
        PayStaticBean.setMoney(payFee);
        if (PAY_TYPE_WECHAT.equals(payType)) {
            presenter.payWeChat(totalFee, payFee, records, "YOUR_WECHAT_APP_ID", BACK_TYPE, orgId, pv_pwd.getPasswordString());
        } else if (PAY_TYPE_ALI.equals(payType)) {
            presenter.payAliPay(totalFee, payFee, records, "YOUR_ALIPAY_APP_ID", BACK_TYPE, orgId, pv_pwd.getPasswordString());
        } else if (PAY_TYPE_BALANCE.equals(payType)) {
            // Balance payment needs a session; without one the user is sent to LoginActivity and
            // pay() returns.
            if (!AppUtils2.isLogin(this)) {
                startActivity(new Intent(this, LoginActivity.class));
                return;
            }
            // Without a payment password the user sets one first.
            if ("0".equals(AppUtils2.getPettyPayInfo(this).get("isPettyPayPass"))) {
                Intent intent = new Intent(this, ResetPayPwdActivity.class);
                intent.putExtra("setPwd", true);
                startActivity(intent);
                return;
            }
            // The dialog shows payFee converted by FeeFormatter.changeF2Y after a yuan sign.
            // Cancelling does nothing, so the user can press pay again.
            new PasswordDialogBuilder(this)
                    .setTitle("请输入支付密码")
                    .setHint("")
                    .setMoney("￥ " + FeeFormatter.changeF2Y(payFee))
                    .setListener(new PasswordDialogListener() {
                        @Override
                        public void onPasswordEntered(BaseDialog dialog, String password) {
                            // The server checks the password first; onClearSuccess then pays.
                            presenter.verifyPayPassword(password);
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {
                        }
                    })
                    .show();
        }
    }

    /**
     * Called with the query result. payFee takes the actual fee and totalFee the total; both are
     * stored as strings, which pay() then parses with Long.parseLong.
     */
    @Override
    public void showArrearage(QueryArrearageStaBean.DataBean dataBean) {
        payFee = String.valueOf(dataBean.getArrearageActFee());
        totalFee = String.valueOf(dataBean.getArrearageTotalFee());
        tv_fee.setText(FeeFormatter.changeF2Y(payFee));
        adapter.setArrearages(dataBean.getCarArrearages());
    }

    /**
     * Reuses the fees stored by showArrearage, so they are still the amounts the dialog showed.
     * The fourth argument is an empty string where the online channels pass an app ID.
     */
    @Override
    public void onClearSuccess() {
        presenter.submitOrder(totalFee, payFee, records, "", BACK_TYPE, pv_pwd.getPasswordString());
    }

    /**
     * Follows the same success path as an Alipay status of 9000.
     */
    @Override
    public void onPettyPaySuccess() {
        showToast("支付成功");
        openPayOkPage();
    }

    /**
     * Copies the server's prepay fields one by one into WeChatPrepay. Constructing WeChatPayer
     * with that object is the whole hand-off made here.
     */
    @Override
    public void showWeChatPay(WeChatPay.SENDPAYORDERWEIXINRESPONSEBean.DataBean dataBean) {
        WeChatPrepay prepay = new WeChatPrepay();
        prepay.setAppId(dataBean.getAppid());
        prepay.setNonceStr(dataBean.getNoncestr());
        prepay.setPrepayId(dataBean.getPrepayid());
        prepay.setSign(dataBean.getSign());
        prepay.setPartnerId(dataBean.getPartnerid());
        prepay.setPackageStr(dataBean.getPackageX());
        prepay.setTimeStamp(dataBean.getTimestamp());
        new WeChatPayer(this, prepay);
    }

    @Override
    public void onWeChatPayFailed() {
    }

    @Override
    public void showPayOrder(String payOrder) {
        // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its result
        // map is then handed to payHandler so the UI work happens on the main thread.
        new Thread(() -> {
            Map<String, String> result = new PayTask(this).payV2(payOrder, true);
            payHandler.sendMessage(payHandler.obtainMessage(MSG_ALI_PAY, result));
        }).start();
    }

    /**
     * Created with the no-argument constructor while the activity is being constructed, so it is
     * bound to the main thread's looper.
     */
    @SuppressLint("HandlerLeak")
    private final Handler payHandler = new Handler() {
        @Override
        @SuppressWarnings("unchecked")
        public void handleMessage(Message msg) {
            if (msg.what == MSG_ALI_PAY) {
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                // "9000" is paid, "6001" cancelled by the user.
                if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                    showToast("支付成功");
                    openPayOkPage();
                } else if (TextUtils.equals(payResult.getResultStatus(), "8000")) {
                    showToast("支付结果确认中");
                } else if (!TextUtils.equals(payResult.getResultStatus(), "6001")) {
                    showToast("支付失败");
                }
            }
        }
    };

    /**
     * Opened for a result so that coming back from it lets onActivityResult close this screen.
     */
    private void openPayOkPage() {
        startActivityForResult(new Intent(this, PayOkActivity.class), REQUEST_PAY_OK);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Finishes whatever the result code is, including when the user simply backs out of
        // PayOkActivity.
        if (requestCode == REQUEST_PAY_OK) {
            finish();
        }
    }

    @Override
    public void showPayResult(String result) {
        showToast(result);
    }

    @Override
    public void showError(String message) {
        showToast(message);
    }

    @Override
    public void onLoginExpired() {
        navigateToLogin();
    }

    @Override
    public void showProgress() {
        showSpotDialog();
    }

    @Override
    public void hideProgress() {
        dismissSpotDialog();
    }

    @Override
    public void onDestroy() {
        // Releases the presenter attached in initUiAndListener before the activity's own teardown
        // runs.
        presenter.release();
        super.onDestroy();
    }
}
