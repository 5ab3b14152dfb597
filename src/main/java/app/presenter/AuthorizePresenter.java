/*
 * Binds a third-party account, given as a source label and an openid, to the user whose token
 * AppUtils2 stores, and reports the result to a LoginRetryView. attachView has to run before
 * authorize, because the success and code branches call the view without a null check. The reply
 * is observed on the main thread. On success the new token is saved through DataCallback, a
 * "setAlias" EventBean is posted on the default EventBus, and the response is kept in
 * quickLoginResponse.
 */
package app.presenter;

import app.util.AppUtils2;

import android.content.Context;

import com.sysavex.tianshui.bean.EventBean;
import com.sysavex.tianshui.bean.QuickLoginResponse;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

import app.data.DataCallback;

import app.api.ParkApi;

import app.contract.LoginRetryView;

import app.base.BaseView;

public class AuthorizePresenter {

    public Context context;
    public ParkApi apiService;
    public DataCallback userStore;

    /**
     * Stays null until authorize receives a reply with code "0".
     */
    public QuickLoginResponse quickLoginResponse;
    public LoginRetryView view;

    public AuthorizePresenter(ParkApi apiService, Context context, DataCallback userStore) {
        this.apiService = apiService;
        this.context = context;
        this.userStore = userStore;
    }

    public void attachView(BaseView v) {
        // The cast throws ClassCastException when the given view does not implement
        // LoginRetryView.
        view = (LoginRetryView) v;
    }

    public void detachView() {
        view = null;
    }

    public void authorize(String register_source, String openid) {
        apiService.bindThirdPartyAccount( context, AppUtils2.getToken(context),  register_source,  openid ).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<QuickLoginResponse>() {
            @Override
            public void accept(QuickLoginResponse normalResponse) throws Throwable {
                // Codes are compared as strings. "-10008" passes the same register_source and
                // openid back through showLoginError. Any other non-"0" code shows fixed text
                // instead of the server message.
                if("0".equals(normalResponse.getCode())){
                    quickLoginResponse = normalResponse;
                    // The second saveToken argument is an empty string here, while LoginPresenter4
                    // passes the SMS code or the openId in that slot.
                    userStore.saveToken(normalResponse.getData().getToken(),"");
                    EventBus.getDefault().post(new EventBean("setAlias"));
                    view.onLoginSuccess();
                    view.onQuickLoginSuccess(quickLoginResponse);
                }else if("-10008".equals(normalResponse.getCode())){
                    view.showLoginError(register_source,openid);
                }else{
                    view.showError("授权失败，请重试！");
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Throwable {
                throwable.getMessage();

            }
        });
    }


}
