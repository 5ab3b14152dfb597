/*
 * Runs a two-step code login. requestVerifyCode asks the server to send a code to a phone number,
 * then loginWithCode checks the code the user typed. Both show progress, call ParkApi, and pass
 * the main-thread reply to handlers that hide progress and then either signal the view or show a
 * message. The handlers skip everything once detachView has cleared the view. getSavedPhone reads
 * a stored number from the DataCallback given at construction.
 */
package app.presenter;

import app.util.AppUtils2;

import android.content.Context;

import com.sysavex.tianshui.bean.NormalResponse;
import com.sysavex.tianshui.bean.QuickLoginResponse;

import app.rx.RxSchedulers;

import io.reactivex.rxjava3.functions.Consumer;

import app.base.BaseView;

import app.data.DataCallback;

import app.api.ParkApi;

import app.contract.SimpleActionView;

public class LoginPresenter {
    public ParkApi api;
    public Context context;
    public SimpleActionView view;
    /**
     * Backing store for getSavedPhone; its getData map is read under the key "phone".
     */
    public DataCallback prefs;

    public LoginPresenter(ParkApi api, Context context, DataCallback prefs) {
        this.context = context;
        this.api = api;
        this.prefs = prefs;
    }

    public void attachView(BaseView view) {
        this.view = (SimpleActionView) view;
    }

    /**
     * Callbacks that arrive after detach are ignored.
     */
    public void detachView() {
        view = null;
    }

    /**
     * The stored user token goes with the typed code and a fixed "1" argument to checkVerifyCode.
     */
    public void loginWithCode(String code) {
        view.showProgress();
        String token= AppUtils2.getToken(context);
        api.checkVerifyCode(context,token,code,"1")
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new Consumer<QuickLoginResponse>() {
                    @Override
                    public void accept(QuickLoginResponse quickLoginResponse) throws Throwable {
                        onQuickLoginLoaded(quickLoginResponse);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        onQuickLoginError(throwable);
                    }
                });
    }



    /**
     * Unlike loginWithCode, no user token is sent, only the phone number.
     */
    public void requestVerifyCode(String phone) {
        view.showProgress();
        api.sendVerifyCode(context, phone)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new Consumer<NormalResponse>() {
                    @Override
                    public void accept(NormalResponse normalResponse) throws Throwable {
                        onVerifyLoaded(normalResponse);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        onVerifyError(throwable);
                    }
                });
    }

    /**
     * Returns null when the map has no "phone" entry; a non-String value there throws
     * ClassCastException on the cast.
     */
    public String getSavedPhone() {
        return (String) prefs.getData().get("phone");
    }

    private void onVerifyError(Throwable throwable) throws Throwable {
        if (view == null) {
            return;
        }
        view.hideProgress();
        view.showMessage("网络繁忙，请稍后再试");
    }

    /**
     * Code "0" calls showAction; any other code, null included, shows the server message.
     */
    private void onVerifyLoaded(NormalResponse normalResponse) throws Throwable {
        if (view == null) {
            return;
        }
        view.hideProgress();
        if ("0".equals(normalResponse.getCode())) {
            view.showAction();
        } else {
            view.showMessage(normalResponse.getMessage());
        }
    }
    /**
     * Same fixed busy-network text as the send flow's error path.
     */
    private void onQuickLoginError(Throwable throwable) throws Throwable {
        if (view == null) {
            return;
        }
        view.hideProgress();
        view.showMessage("网络繁忙，请稍后再试");
    }

    /**
     * A successful check calls showActionEmpty rather than showAction, so the view can tell the
     * two replies apart.
     */
    private void onQuickLoginLoaded(QuickLoginResponse quickLoginResponse) throws Throwable {
        if (view == null) {
            return;
        }
        view.hideProgress();
        if ("0".equals(quickLoginResponse.getCode())) {
            view.showActionEmpty();
        } else {
            view.showMessage(quickLoginResponse.getMessage());
        }
    }

}
