/*
 * Receives callbacks from the WeChat SDK for login, sharing and mini-program launches.
 * initUiAndListener attaches the presenter, creates the IWXAPI and passes the launching intent to
 * it; onNewIntent passes later intents the same way, and the SDK answers through onReq and onResp.
 * An auth response carrying the WECHATLOGIN state sends its code to the presenter. The presenter
 * then reports back through the QuickLoginFailView callbacks, which show toasts, open phone
 * binding or post present notifications. Most paths end by finishing the activity.
 */
package com.sysavex.tianshui.wxapi;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.widget.Toast;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.sysavex.tianshui.R;
import com.sysavex.tianshui.SampleApplication;
import com.sysavex.tianshui.base.BaseActivity;
import com.sysavex.tianshui.bean.QuickLoginResponse;
import com.sysavex.tianshui.ui.activity.BindPhoneActivity;
import com.sysavex.tianshui.ui.activity.IndexActivity;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

import app.di.WxEntryComponent;

import app.contract.QuickLoginFailView;

import app.presenter.LoginPresenter2;

public class WXEntryActivity extends BaseActivity implements
        IWXAPIEventHandler, QuickLoginFailView {

    public IWXAPI wxApi;
    @Inject
    public LoginPresenter2 presenter;
    public NotificationManager notificationManager;
    /**
     * Starts at Integer.MAX_VALUE and counts down, so the notifications posted by this instance
     * get distinct ids: MAX_VALUE, then MAX_VALUE-1, and so on.
     */
    public final AtomicInteger notificationIdCounter = new AtomicInteger(Integer.MAX_VALUE);

    @Override
    public int getLayout() {
        return R.layout.success_do;
    }

    @Override
    public void setupActivityComponent() {
        WxEntryComponent.builder()
                .appComponent(SampleApplication.getInstance().getAppComponent())
                .build()
                .injectWxEntryActivity(this);
    }

    @Override
    public void showLoading() {
        showSpotDialog();
    }

    @Override
    public void hideLoading() {
        dismissSpotDialog();
    }

    @Override
    public void initUiAndListener() {
        // The presenter is attached before the intent is handled, because the resulting onResp may
        // call into it.
        presenter.attachView(this);
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void onReq(BaseReq req) {
        // Shows the request's openid, then the name of a recognised request type; any other type
        // gives an empty second toast.
        Toast.makeText(this, "openid = " + req.openId,
                Toast.LENGTH_SHORT).show();
        String methodName = "";

        String.valueOf(req.getType());
        switch (req.getType()) {
            case ConstantsAPI.COMMAND_GETMESSAGE_FROM_WX:
                methodName = "GETMESSAGE_FROM_WX";
                break;
            case ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX:
                methodName = "SHOWMESSAGE_FROM_WX";
                break;
            case ConstantsAPI.COMMAND_LAUNCH_BY_WX:
                methodName = "COMMAND_LAUNCH_BY_WX";
                break;
            default:
                break;
        }
        Toast.makeText(this, methodName, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent; the SDK then dispatches it to
        // this handler.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onResp(BaseResp resp) {
        // Any error code other than ERR_OK just closes the screen, without a message.
        if (resp.errCode != BaseResp.ErrCode.ERR_OK) {
            finish();
        } else {
            // Response types are compared as raw numbers. 19 is treated by the cast as a
            // mini-program launch, 2 shows a share toast, and 1 is treated as a SendAuth login
            // response.
            if (resp.getType() == 19) {
                WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) resp;
                finish();
            } else if (resp.getType() == 2) {
                Toast.makeText(this, "分享成功", Toast.LENGTH_SHORT).show();
                finish();
            } else if (resp.getType() == 1) {
                SendAuth.Resp sendAuthResp = (SendAuth.Resp) resp;
                String state = sendAuthResp.state;
                // Only a state equal to WECHATLOGIN forwards the auth code to the presenter; the
                // activity stays open until a presenter callback finishes it.
                if (state.equals("WECHATLOGIN")) {
                    presenter.requestWeChatAuth(sendAuthResp.code);
                } else {
                    finish();
                }
            } else {
                // Other successful types close after one second, using a Handler on the current
                // thread's looper.
                new Handler().postDelayed(this::finishActivity, 1000);
            }
        }
    }

    private void finishActivity() {
        finish();
    }

    @Override
    public void onQuickLoginProgress(String openid) {
        // Continues the login with the openid the presenter supplied and the fixed type "2".
        presenter.login(openid, "2");
    }

    @Override
    public void onFail(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void setQuickLoginEnabled(boolean enable) {
        showToast("登录成功");
        finish();
    }

    @Override
    public void showLoginError(String msg, String from) {
        // Opens phone binding, passing msg as the openid and from as the binding type, then closes
        // this screen.
        Intent intent = new Intent(this, BindPhoneActivity.class);
        intent.putExtra("openid", msg);   //openid
        intent.putExtra("bindingType", from);  //绑定类型
        startActivityForResult(intent, 291);
        finish();
    }

    @Override
    public void onLoginRetry() {
        presenter.loadUserInfo();
    }

    @Override
    public void onQuickLoginSuccess(QuickLoginResponse data) {
        List<QuickLoginResponse.DataBean.Present> list = data.getData().getPresentList();

        // The manager is looked up once and cached. On Android O and later the presents channel
        // must exist before notifying; creating it again with the same id is allowed.
        if (notificationManager == null) {
            notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel("presents", "礼物",
                    NotificationManager.IMPORTANCE_DEFAULT));
        }

        for (int i = 0; i < list.size(); i++) {

            Intent intent = new Intent(getApplicationContext(),
                    IndexActivity.class);

            // Every present uses the same request code and intent, and FLAG_CANCEL_CURRENT
            // replaces the previous PendingIntent each time one is created.
            PendingIntent pIntent = PendingIntent
                    .getActivity(this, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? new Notification.Builder(this, "presents") : new Notification.Builder(this);
            Notification n = builder
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher))
                    .setContentIntent(pIntent)
                    .setContentTitle(list.get(i).getValidTimeDesc())
                    .getNotification();

            n.flags |= Notification.FLAG_AUTO_CANCEL;
            // Each present takes a fresh id from the counter, so one notification does not replace
            // another.
            notificationManager.notify(notificationIdCounter.getAndDecrement(), n);

        }

    }

}
