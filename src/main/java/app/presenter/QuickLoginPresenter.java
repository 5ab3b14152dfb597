/*
 * Runs a login that binds a phone number, confirmed by an SMS code, to a third-party openId, and
 * can also send that code and load the user profile, reporting to a LoginStatusView. A successful
 * quickLogin saves the returned token through DataCallback, posts a "setAlias" EventBean and keeps
 * the response. sendVerifyCode reports onVerifyCodeSent. loadUserInfo saves the profile and
 * enables quick login. Every callback returns at once when detachView has cleared the view, so
 * late replies are ignored.
 */
package app.presenter;

import app.util.AppUtils2;

import android.content.Context;

import com.sysavex.tianshui.bean.EventBean;
import com.sysavex.tianshui.bean.NormalResponse;
import com.sysavex.tianshui.bean.QuickLoginResponse;
import com.sysavex.tianshui.bean.UserInfoNowResponse;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

import app.data.DataCallback;

import app.api.ParkApi;

import app.contract.LoginStatusView;

import app.base.BaseView;

public class QuickLoginPresenter  {

    /**
     * Set only when quickLogin receives code "0", and null until then.
     */
    public QuickLoginResponse quickLoginResponse;
    public Context context;
    public ParkApi apiService;
    public DataCallback userStore;
    public LoginStatusView view;

    public QuickLoginPresenter(ParkApi apiService, Context context, DataCallback userStore) {
        this.apiService = apiService;
        this.context = context;
        this.userStore = userStore;
    }

    public void attachView(BaseView v) {
        view = (LoginStatusView) v;
    }

    public void quickLogin(String validcode, String phone, String openId, String iv) {
        // The first argument to quickLogin is always an empty string here. Results are observed on
        // the scheduler from AndroidSchedulers.mainThread(), so the view callbacks run there.
        apiService.bindThirdPartyAccountWithPhone( context,  "",  validcode,  phone,  openId,  iv ).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<QuickLoginResponse>() {
            @Override
            public void accept(QuickLoginResponse normalResponse) throws Throwable {
                if(view == null){
                    return;
                }
                // Only "0" counts as success. Any other code sends the server message to
                // showLoginMessage, while showError is used only for transport failures.
                if("0".equals(normalResponse.getCode())){
                    quickLoginResponse = normalResponse;
                    // saveToken gets an empty second argument here, as in AuthorizePresenter.
                    userStore.saveToken(normalResponse.getData().getToken(),"");
                    EventBus.getDefault().post(new EventBean("setAlias"));
                    // onLoginCompleted is called before onQuickLoginSuccess, and the stored
                    // response is passed to the second call.
                    view.onLoginCompleted();
                    view.onQuickLoginSuccess(quickLoginResponse);
                }else{
                    view.showLoginMessage(normalResponse.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Throwable {
                if(view == null){
                    return;
                }
                view.showError("网络繁忙，请稍后再试");
            }
        });
    }

    public void detachView() {
        view = null;
    }

    public void sendVerifyCode(String phone){
        // Only the phone is sent, without a token, and no progress is shown for this request.
        apiService.sendVerifyCode( context,  phone).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<NormalResponse>() {
            @Override
            public void accept(NormalResponse normalResponse) throws Throwable {
                if(view == null){
                    return;
                }
                if("0".equals(normalResponse.getCode())){
                    view.onVerifyCodeSent();
                }else{
                    view.showLoginMessage(normalResponse.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Throwable {
                if(view == null){
                    return;
                }
                view.showError("网络繁忙，请稍后再试");
            }
        });
    }

    public void loadUserInfo() {
        // showProgress has no null guard, so loadUserInfo needs an attached view, even though the
        // callbacks below check for null.
        view.showProgress();
        apiService.getUserInfo( context, AppUtils2.getToken(context)).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new Consumer<UserInfoNowResponse>() {
                    @Override
                    public void accept(UserInfoNowResponse getUserInfoNowResponse) throws Throwable {
                        // After detaching, the reply is dropped without calling hideProgress.
                        if(view == null){
                            return;
                        }
                        view.hideProgress();
                        if("0".equals(getUserInfoNowResponse.getCode())){
                            // The profile is saved before quick login is enabled, so the saved
                            // data is already in place when the view reacts.
                            userStore.saveUserInfo(getUserInfoNowResponse.getData());
                            view.setQuickLoginEnabled(true);
                        }else{
                            view.showError(getUserInfoNowResponse.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        if(view == null){
                            return;
                        }
                        view.hideProgress();
                        throwable.getMessage();
                        view.showError("网络繁忙，请稍后再试");
                    }
                }
        );
    }
}
