/*
 * Loads the current user's info and handles logout, reporting to both the attached UserInfoView
 * and the shared DataCallback. A successful load hands the data to callback.onSuccess before the
 * view shows it, and the codes -10000 and -10001 call callback.onFinish and then onLoginExpired.
 * Logout ends with callback.onFinish and onLoggedOut whether the request succeeds, fails or
 * returns any code. release also calls callback.onFinish.
 */
package app.presenter;

import android.content.Context;

import app.util.AppUtils2;

import com.sysavex.tianshui.bean.NormalResponse;
import com.sysavex.tianshui.bean.UserInfoNowResponse;

import app.rx.RxSchedulers;

import app.base.BaseView;

import app.data.DataCallback;

import app.api.ParkApi;

import app.contract.UserInfoView;

public  class UserInfoPresenter {
    public ParkApi apiService;
    public Context context;
    public DataCallback callback;
    /**
     * Null until attachView. logout and every handler call it, so it must be attached first.
     */
    public UserInfoView view;

    public UserInfoPresenter(Context mContext, ParkApi apiService, DataCallback callback) {
        this.context = mContext;
        this.apiService = apiService;
        this.callback = callback;
    }
    public void attachView(BaseView view) {
        this.view = (UserInfoView) view;
    }

    /**
     * 加载用户信息
     */
    public void loadUserInfo() {
        String token = AppUtils2.getToken(context);

        apiService.getUserInfo(context, token)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::handleUserInfo, this::handleUserInfoError);
    }

    /**
     * 退出登录
     */
    public void logout() {
        // showProgress is paired with dismissLoading in handleLogout.
        view.showProgress();
        String token = AppUtils2.getToken(context);
        apiService.logout(context, token)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::handleLogout, this::handleLogoutError);
    }

    /**
     * 释放资源
     */
    public void release() {
        // Only forwards to callback.onFinish. It neither clears the view nor stops requests
        // already sent.
        callback.onFinish();
    }

    private void handleUserInfo(UserInfoNowResponse response) throws Throwable {
        if ("0".equals(response.getCode())) {
            // callback.onSuccess runs before showUserInfo and receives the same getData() value.
            callback.onSuccess(response.getData());
            view.showUserInfo(response.getData());
        } else if ("-10000".equals(response.getCode()) || "-10001".equals(response.getCode())) {
            callback.onFinish();
            view.onLoginExpired();
        } else {
            // Any other code, including null, shows the server message without touching the
            // callback.
            view.showError(response.getMessage());
        }
    }

    private void handleUserInfoError(Throwable error) throws Throwable {
        error.getMessage();
        // Transport failures show the fixed text and leave the callback untouched.
        view.showError("网络繁忙，请稍后再试");
    }

    private void handleLogout(NormalResponse response) throws Throwable {
        // The response code is not checked: any reply ends with the same calls.
        view.dismissLoading();
        callback.onFinish();
        view.onLoggedOut();
    }

    private void handleLogoutError(Throwable error) throws Throwable {
        // A failed logout request ends with the same two calls as a reply, in the same order.
        callback.onFinish();
        view.onLoggedOut();
    }
}
