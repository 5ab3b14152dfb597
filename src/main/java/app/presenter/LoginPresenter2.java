/*
 * Drives a WeChat quick login for a QuickLoginFailView: it exchanges an authorization code for an
 * openid, binds the openid to a phone number, and loads the user profile. requestWeChatAuth uses
 * the authorization_code grant with the secret from ApiCommonParams and hands a non-empty openid
 * to onQuickLoginProgress. A successful bind saves the returned token through storage and posts a
 * setAlias EventBean on the default EventBus. None of the handlers check view for null, so the
 * view must stay attached while requests run.
 */
package app.presenter;

import app.util.AppUtils2;

import android.content.Context;

import com.sysavex.tianshui.bean.EventBean;
import com.sysavex.tianshui.bean.QuickLoginResponse;
import com.sysavex.tianshui.bean.UserInfoNowResponse;
import com.sysavex.tianshui.bean.WXAccess;

import app.rx.RxSchedulers;

import app.config.ApiCommonParams;

import org.greenrobot.eventbus.EventBus;

import app.data.DataCallback;

import app.base.BaseView;

import app.api.ParkApi;
import app.api.WeChatAuthApi;

import app.contract.QuickLoginFailView;

/**
 * 登录相关
 */
public class LoginPresenter2 {
    public QuickLoginFailView view;
    /**
     * Holds the last successful bind response; it is set only in handleQuickLogin.
     */
    public QuickLoginResponse quickLoginResponse;
    public WeChatAuthApi model;
    public ParkApi api;
    public Context context;
    public DataCallback storage;

    public LoginPresenter2(ParkApi api, Context context, DataCallback storage, WeChatAuthApi model, DataCallback store2) {
        this.model = model;
        this.api = api;
        this.context = context;
        this.storage = storage;
    }

    /**
     * 请求微信token
     */
    public void requestWeChatAuth(String authCode) {
        model.getAccessToken("YOUR_WX_APP_ID", ApiCommonParams.WX_SECRET, authCode, "authorization_code")
                .observeOn(RxSchedulers.mainThread())
                .subscribe(r -> handleWeChatAccess(r), e -> handleWeChatAuthError(e));
    }

    private void handleWeChatAuthError(Throwable e) throws Throwable {
        String message = "授权失败，请重试!" + e.toString();
        view.onFail("授权失败，请重试!");
    }


    /*********************************************************************************************************************
     * 微信token请求成功后，使用openid登录
     *********************************************************************************************************************/
    private void handleWeChatAccess(WXAccess access) throws Throwable {
        String openid = access.getOpenid();
        // A null openid and an empty openid both count as an authorization failure.
        if (openid == null || "".equals(openid)) {
            this.view.onFail("授权失败，请重试!");
        } else {
            this.view.onQuickLoginProgress(openid);
        }
    }

    /*********************************************************************************************************************
     * 使用第三方登录
     *********************************************************************************************************************/
    public void login(final String phone, final String openId) {
        view.showLoading();
        final String token = AppUtils2.getToken(this.context);
        api.bindThirdPartyAccount(this.context, token, phone, openId)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(r -> handleQuickLogin(phone, openId, r), e -> handleLoginError(e));
    }

    private void handleLoginError(Throwable e) throws Throwable {
        view.hideLoading();
        String message = e.getMessage();
        // A network failure in login or in loadUserInfo ends the same way: hideLoading, then the
        // fixed "network busy" text through onFail.
        view.onFail("网络繁忙，请稍后再试");
    }

    private void handleQuickLogin(final String phone, final String openId, QuickLoginResponse r) throws Throwable {
        this.view.hideLoading();
        if ("0".equals(r.getCode())) {
            // On code "0" the response is kept, and its data token goes to storage before the
            // event is posted and before the view callbacks fire, first onLoginRetry and then
            // onQuickLoginSuccess.
            this.quickLoginResponse = r;
            storage.saveToken(this.quickLoginResponse.getData().getToken(), "");
            EventBus.getDefault().post(new EventBean("setAlias"));
            this.view.onLoginRetry();
            this.view.onQuickLoginSuccess(this.quickLoginResponse);
        } else if (!"-10008".equals(r.getCode())) {
            this.view.onFail(r.getMessage());
        } else {
            view.showLoginError(phone, openId);
        }
    }

    /*********************************************************************************************************************
     * 获取用户信息
     *********************************************************************************************************************/
    public void loadUserInfo() {
        view.showLoading();
        final String token = AppUtils2.getToken(this.context);
        api.getUserInfo(this.context, token)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(r -> handleUserInfo(r), e -> handleUserInfoError(e));
    }

    private void handleUserInfoError(Throwable e) throws Throwable {
        view.hideLoading();
        String message = e.getMessage();
        view.onFail("网络繁忙，请稍后再试");
    }

    private void handleUserInfo(UserInfoNowResponse r) throws Throwable {
        this.view.hideLoading();
        // Only code "0" saves the profile through storage and enables quick login on the view;
        // otherwise the server message goes to onFail and quick login is left unchanged.
        if ("0".equals(r.getCode())) {
            storage.saveUserInfo(r.getData());
            this.view.setQuickLoginEnabled(true);
        } else {
            this.view.onFail(r.getMessage());
        }
    }

    public void attachView(BaseView qucikLoginView) {
        view = (QuickLoginFailView) qucikLoginView;
    }

    public void detachView() {
        view = null;
    }
}
