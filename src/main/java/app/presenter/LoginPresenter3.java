/*
 * Covers the login flow: verification-code login, loading user info, registration, requesting an
 * SMS code and checking a code. Each request shows progress and observes on the Android main
 * thread, and its handler hides progress before branching on the response code; failures show a
 * fixed local message. A successful login stores the token and phone number through the
 * DataCallback model and disables quick login. A later successful user-info load saves the data,
 * re-enables quick login and posts a setAlias event. Only loadUserInfo and verifyCode send the
 * token from AppUtils2; login, registration and the SMS request send none.
 */
package app.presenter;

import app.util.AppUtils2;

import android.content.Context;

import com.sysavex.tianshui.bean.EventBean;
import com.sysavex.tianshui.bean.NormalResponse;
import com.sysavex.tianshui.bean.QuickLoginResponse;
import com.sysavex.tianshui.bean.UserInfoNowResponse;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;

import app.data.DataCallback;

import app.base.BaseView;

import app.api.ParkApi;
import app.contract.QuickLoginAutoView;

public class LoginPresenter3{

    public Context context;
    public ParkApi api;
    public DataCallback model;
    public QuickLoginAutoView view;
    /**
     * Holds the last successful login response; it is set only on code "0" and is never cleared in
     * this class.
     */
    public QuickLoginResponse loginResponse;

    public LoginPresenter3(ParkApi api, Context context, DataCallback model) {
        this.context = context;
        this.api = api;
        this.model = model;
    }

    public void attachView(BaseView view) {
        this.view = (QuickLoginAutoView) view;
    }

    /**
     * The lambda captures phoneNum so the handler receives the number that was submitted along
     * with the reply.
     */
    public void quickLogin(String phoneNum, String mode, String verifyCode){
        view.showProgress();
        api.loginByVerifyCode(context, phoneNum, mode, verifyCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(quickLoginResponse -> handleQuickLogin(phoneNum, quickLoginResponse), this::handleQuickLoginError);
    }

    private void handleQuickLogin(String phoneNum, QuickLoginResponse quickLoginResponse) throws Throwable {
        view.hideProgress();
        if ("0".equals(quickLoginResponse.getCode())){
            loginResponse = quickLoginResponse;
            // The token is saved before the view is notified, so the model already holds it by the
            // time onQuickLoginSuccess runs.
            model.saveLoginToken(quickLoginResponse.getData().getToken(), phoneNum);
            // Quick login is disabled here and turned back on only in handleUserInfo after a
            // successful user-info load.
            view.setQuickLoginEnabled(false);
            view.onQuickLoginSuccess(loginResponse);
        } else {
            view.showError(quickLoginResponse.getMessage());
        }
    }

    private void handleQuickLoginError(Throwable throwable) throws Throwable {
        view.hideProgress();
        view.showError("\u7f51\u7edc\u7e41\u5fd9\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
    }

    public void loadUserInfo(){
        view.showProgress();
        String token = AppUtils2.getToken(context);
        api.getUserInfo(context, token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleUserInfo, this::handleUserInfoError);

    }

    private void handleUserInfo(UserInfoNowResponse userInfoNowResponse) throws Throwable {
        view.hideProgress();
        if ("0".equals(userInfoNowResponse.getCode())) {
            model.saveUserInfo(userInfoNowResponse.getData());
            view.setQuickLoginEnabled(true);
            // Posts a "setAlias" event on the EventBus, only after user info has
            // been saved.
            EventBus.getDefault().post(new EventBean("setAlias"));
        } else {
            view.showError(userInfoNowResponse.getMessage());
        }
    }

    private void handleUserInfoError(Throwable throwable) throws Throwable {
        view.hideProgress();
        String message = throwable.getMessage();
        view.showError("\u7f51\u7edc\u7e41\u5fd9\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
    }

    public void detachView() {

    }

    /**
     * 注册账号
     */
    public void registerAccount(String userPhone, String verifyCode, String password){
        // Registration replies go to handleSendResult, whose success callback is onResetSuccess.
        view.showProgress();
        api.registerUser(context, userPhone, verifyCode, password)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleSendResult, this::handleSendError);
    }

    /**
     * 获取验证码
     */
    public void requestSmsCode(String userPhone) {
        // Sends only the phone number, with no stored token.
        view.showProgress();
        api.sendVerifyCode(context, userPhone)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleSmsCodeResult, this::handleSmsCodeError);
    }

    private void handleSmsCodeResult(NormalResponse normalResponse) throws Throwable {
        view.hideProgress();
        if ("0".equals(normalResponse.getCode())){
            view.onCodeSent();
        } else {
            view.showError(normalResponse.getMessage());
        }
    }

    private void handleSmsCodeError(Throwable throwable) throws Throwable {
        view.hideProgress();
        view.showError("\u7f51\u7edc\u7e41\u5fd9\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
        String message = throwable.getMessage();
    }

    private void handleSendResult(NormalResponse normalResponse) throws Throwable {
        view.hideProgress();
        if ("0".equals(normalResponse.getCode())){
            view.onResetSuccess();
        } else {
            view.showError(normalResponse.getMessage());
        }
    }

    private void handleSendError(Throwable throwable) throws Throwable {
        view.hideProgress();
        view.showError("\u7f51\u7edc\u7e41\u5fd9\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
        String message = throwable.getMessage();
    }

    /**
     * 核对验证码
     */
    public void verifyCode(String verifyCode) {
        // Unlike requestSmsCode, this check sends the stored token together with the entered code.
        view.showProgress();
        String token = AppUtils2.getToken(context);
        api.getSmsVerifyCode(context, token, verifyCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleVerifyResult, this::handleVerifyError);
    }

    private void handleVerifyResult(NormalResponse normalResponse) throws Throwable {
        view.hideProgress();
        if ("0".equals(normalResponse.getCode())) {
            view.onSendCodeRequested();
        } else if("-100015".equals(normalResponse.getCode())){
            view.showRegisterHint(normalResponse.getMessage());
        } else {
            view.showError(normalResponse.getMessage());
        }
    }

    private void handleVerifyError(Throwable throwable) throws Throwable {
        view.hideProgress();
        String message = throwable.getMessage();
        view.showError("\u7f51\u7edc\u7e41\u5fd9\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
    }
}
