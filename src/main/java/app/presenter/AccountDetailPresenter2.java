/*
 * Drives an account detail screen through three server calls: loading account details, setting a
 * petty-pay password from a new and a confirmed value, and verifying that password. Each call
 * shows the loading indicator, reads the token from AppUtils2, observes on the Android main thread
 * and adds its subscription to one CompositeDisposable. Replies branch on the code: "0" is
 * success, "-10000" or "-10001" is an invalid token, and anything else shows the server message;
 * failures show a fixed local message. detachView clears the disposables before dropping the view,
 * so pending replies stop reaching it.
 */
package app.presenter;

import app.util.AppUtils2;

import android.content.Context;

import com.sysavex.tianshui.bean.AccountDetailResponse;
import com.sysavex.tianshui.bean.NormalResponse;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import app.base.BaseView;

import app.api.ParkApi;
import app.contract.AccountDetailView;

public class AccountDetailPresenter2 {

    public ParkApi api;
    public AccountDetailView view;
    public Context context;
    /**
     * Holds every request subscription, so that detachView can dispose all requests still in
     * flight in one step.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public AccountDetailPresenter2(ParkApi api, Context context) {
        this.api = api;
        this.context = context;
    }

    public void loadAccountDetail() {
        view.showLoading();
        String token = AppUtils2.getToken(context);
        // The fixed arguments "1" and "20" are passed through to getAccountDetail unchanged.
        disposables.add(api.getAccountDetail(context, token, "1", "20")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleAccountDetail, this::handleAccountDetailError));
    }

    private void handleAccountDetail(AccountDetailResponse accountDetailResponse) throws Throwable {
        // Loading is hidden before the code is checked, so it ends on every reply.
        view.hideLoading();
        if ("0".equals(accountDetailResponse.getCode())) {
            // Only the list nested inside the response data reaches the view, not the data wrapper
            // itself.
            view.showAccountDetailList(accountDetailResponse.getData().getDataList());
        } else if ("-10000".equals(accountDetailResponse.getCode()) || "-10001".equals(accountDetailResponse.getCode())) {
            view.onTokenInvalid();
        } else {
            view.showError(accountDetailResponse.getMessage());
        }
    }

    private void handleAccountDetailError(Throwable throwable) throws Throwable {
        view.hideLoading();
        view.showError("\u7f51\u7edc\u7e41\u5fd9\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
    }

    /**
     * 重新设置密码
     */
    public void updateAccountDetail(String newPwd, String confirmPwd){
        // Both password strings go to the server as given; this method does not compare them.
        view.showLoading();
        String token = AppUtils2.getToken(context);
        disposables.add(api.setPettyPayPassword(context, token, newPwd, confirmPwd)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleSubmitResult, this::handleSubmitError));
    }

    private void handleSubmitResult(NormalResponse normalResponse) throws Throwable {
        view.hideLoading();
        if ("0".equals(normalResponse.getCode())){
            view.onPasswordSet();
        } else if ("-10000".equals(normalResponse.getCode())||"-10001".equals(normalResponse.getCode())) {
            view.onTokenInvalid();
        } else {
            view.showError(normalResponse.getMessage());
        }

    }

    private void handleSubmitError(Throwable throwable) throws Throwable {
        view.hideLoading();
        view.showError("\u7f51\u7edc\u7e41\u5fd9\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
    }

    /**
     * Casts to AccountDetailView. attachView must run before any load or submit call, since each
     * of those begins with view.showLoading().
     */
    public void attachView(BaseView view) {
        this.view = (AccountDetailView) view;
    }

    /**
     * 校验支付密码
     */
    public void verifyPayPassword(String password){
        view.showLoading();
        String token = AppUtils2.getToken(context);
        disposables.add(api.verifyPettyPayPassword(context, token, password)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleOperationResult, this::handleOperationError));
    }

    /**
     * A "0" reply maps to onPasswordCleared and the two expired-token codes map to onTokenInvalid,
     * the same codes the other handlers test.
     */
    private void handleOperationResult(NormalResponse normalResponse) throws Throwable {
        if ("0".equals(normalResponse.getCode())){
            view.onPasswordCleared();
        } else if ("-10000".equals(normalResponse.getCode())||"-10001".equals(normalResponse.getCode())) {
            view.onTokenInvalid();
        } else {
            view.showError(normalResponse.getMessage());
        }
    }

    private void handleOperationError(Throwable throwable) throws Throwable {
        view.hideLoading();
        view.showError("\u7f51\u7edc\u7e41\u5fd9\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
    }

    public void detachView() {
        // Disposing first means no handler runs once view is null; without this order, a late
        // reply would dereference a null view. clear() rather than dispose() keeps the container
        // usable, so the presenter can be attached again.
        disposables.clear();
        view = null;
    }
}
