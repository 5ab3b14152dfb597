/*
 * Runs a login screen that can start QQ or WeChat authorization through their SDKs, send and check
 * SMS codes, log in by code or by an openId and access-token pair, and load the user profile,
 * reporting each step to a QuickLoginView. A QQ result travels from Tencent.login or
 * onActivityResult into tencentListener, a TencentListener whose handleToken passes the JSON back
 * to handleQQToken here. Each network method observes on the main thread, and both of its
 * callbacks call hideProgress after showProgress. A successful login saves the token through
 * DataCallback, posts a "setAlias" EventBean and keeps the response in quickLoginResponse.
 */
package app.presenter;

import app.util.AppUtils2;

import android.content.Intent;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.sysavex.tianshui.bean.EventBean;
import com.sysavex.tianshui.bean.NormalResponse;
import com.sysavex.tianshui.bean.QuickLoginResponse;
import com.sysavex.tianshui.bean.UserInfoNowResponse;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.functions.Consumer;

import app.config.ApiCommonParams;

import org.greenrobot.eventbus.EventBus;

import app.data.DataCallback;

import app.api.ParkApi;

import app.base.BaseView;

import app.contract.QuickLoginView;

import org.json.JSONObject;

public class LoginPresenter4 {
    /**
     * Created by initSdks, and null until attachView has run for this instance.
     */
    public Tencent tencent;
    /**
     * Built during field initialisation, before the constructor body runs. It holds this presenter
     * and forwards QQ token JSON to handleQQToken.
     */
    public IUiListener tencentListener = new TencentListener(this);
    public AppCompatActivity activity;
    public ParkApi apiService;
    public DataCallback userStore;

    public QuickLoginResponse quickLoginResponse;
    public QuickLoginView view;
    /**
     * Static, so every LoginPresenter4 shares one WeChat API object. That object is created with
     * whichever activity reached initSdks first.
     */
    public static IWXAPI wxApi;

    public LoginPresenter4(ParkApi apiService, AppCompatActivity activity, DataCallback userStore) {
        this.activity = activity;
        this.apiService = apiService;
        this.userStore = userStore;
    }

    public void attachView(BaseView v) {
        view = (QuickLoginView) v;
        // The SDKs are initialised on attach; loginWithQQ and loginWithWeChat depend on this
        // having run first.
        initSdks();
    }

    public void detachView() {

    }

    //  第三方平台登陆
    public void initSdks(){
        //  微信
        if(wxApi == null){
            // The null check makes later presenters reuse the shared instance instead of creating
            // another one.
            wxApi = WXAPIFactory.createWXAPI(activity,"YOUR_WECHAT_APP_ID",true);
        }
        //  QQ
        if(tencent == null){
            // tencent is an instance field, so each presenter creates its own object on its first
            // attach. The app id comes from ApiCommonParams.
            tencent = Tencent.createInstance(ApiCommonParams.QQ_APP_ID, activity);
        }
    }

    //  QQ登录
    public void loginWithQQ(){
        // Any exception thrown by the SDK call is caught and only printed, so the view gets no
        // message when the call fails.
        try {
            //  从这里开始调用QQ的登录回调授权监听 TencentListener
            tencent.login(activity, "all", tencentListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //   微信授权登陆
    public void loginWithWeChat() {
        // When WeChat is not installed, only a message is shown and the activity stays open.
        if (!wxApi.isWXAppInstalled()){
            view.showMessage("请先安装微信");
        }
        else {
            wxApi.registerApp("YOUR_WECHAT_APP_ID");
            //发送授权
            SendAuth.Req req = new SendAuth.Req();
            // The scope and the state are fixed strings sent with the auth request.
            req.scope = "snsapi_userinfo";
            req.state = "WECHATLOGIN";
            wxApi.sendReq(req);
            // The activity is finished right after the request is sent, and no method in this
            // class receives the WeChat result.
            activity.finish();
        }
    }

    //   将QQ登录结果交给 tencentListener
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The hosting activity must call this from its own onActivityResult so the QQ SDK can
        // deliver the login result to tencentListener.
        Tencent.onActivityResultData(requestCode, resultCode, data, tencentListener);
    }

    //  委托TencentListener去获取token值
    public  class BaseUiListener implements IUiListener {
        @Override
        public  void onComplete(Object o){
            // A null or empty result is dropped without telling the view. Only a non-empty
            // JSONObject reaches handleToken.
            if (o== null) {
                return;
            }
            // The cast expects the SDK to pass a JSONObject. Any other type throws
            // ClassCastException here.
            JSONObject jsonResponse = (JSONObject) o;
            if (jsonResponse.length() == 0) {
                return;
            }
            handleToken(jsonResponse);
        }
        @Override
        public void onError(UiError uiError) {
            new StringBuilder().append(uiError.errorDetail).append(uiError.errorMessage);
        }
        @Override
        public void onCancel() {
        }
        /**
         * Does nothing in the base class. TencentListener overrides it to call handleQQToken.
         */
        public void handleToken(JSONObject o){};
    }
    public void handleQQToken(JSONObject o) {
        //  qq 获取openid和token
        try {
            // getString throws JSONException when any of the three keys is missing. The empty
            // catch below swallows it, so in that case requestQuickLoginCode is never reached and
            // the view learns nothing.
            String accessToken = o.getString("access_token");
            String expires = o.getString("expires_in");
            String openId = o.getString("openid");
            // The view receives the openId before the emptiness check. The Tencent instance is
            // updated only when the token, the expiry and the openId are all non-empty.
            view.requestQuickLoginCode(openId);
            if (!TextUtils.isEmpty(accessToken) && !TextUtils.isEmpty(expires) && !TextUtils.isEmpty(openId)) {
                //  保存到Tencent实例
                tencent.setAccessToken(accessToken, expires);
                tencent.setOpenId(openId);
            }
        } catch(Exception e) {
        }
    }


    /**
     * Shows progress and fetches the profile with the stored token. On code "0" it saves the data
     * through DataCallback and then calls onLoginResult.
     */
    public void hideLoading() {
        view.showProgress();

        apiService.getUserInfo( activity, AppUtils2.getToken(activity)).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new Consumer<UserInfoNowResponse>() {
                    @Override
                    public void accept(UserInfoNowResponse getUserInfoNowResponse) throws Throwable {
                        view.hideProgress();
                        if("0".equals(getUserInfoNowResponse.getCode())){
                            userStore.saveUserInfo(getUserInfoNowResponse.getData());
                            // Passes true and the response's getPasswordExits value, while
                            // loginByCode and loginByPassword pass false and an empty string.
                            view.onLoginResult(true, getUserInfoNowResponse.getData().getPasswordExits());
                        }else{
                            view.showError(getUserInfoNowResponse.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        view.hideProgress();
                        throwable.getMessage();
                        view.showError("网络繁忙，请稍后再试");
                    }
                }
        );
    }

    public void sendCode(String mobile){
        view.showProgress();
        // Only the mobile number is sent, without a token. Code "0" makes the view start its
        // countdown.
        apiService.sendVerifyCode( activity,  mobile).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<NormalResponse>() {
            @Override
            public void accept(NormalResponse normalResponse) throws Throwable {
                view.hideProgress();
                if("0".equals(normalResponse.getCode())){
                    view.startCountDown();
                }else{
                    view.showError(normalResponse.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Throwable {
                view.hideProgress();
                view.showError("网络繁忙，请稍后再试");
                throwable.getMessage();
            }
        });
    }


    public void checkPhone(String phone ){
        view.showProgress();
        // Sends the stored token and the phone to getSmsVerifyCode. "0" leads to onSendCodeClick,
        // "-100015" sends the server message to showBindConflict, and any other code shows that
        // message as an error.
        apiService.getSmsVerifyCode(activity,AppUtils2.getToken(activity),phone).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<NormalResponse>() {
            @Override
            public void accept(NormalResponse normalResponse) throws Throwable {
                view.hideProgress();
                if("0".equals(normalResponse.getCode())){
                    view.onSendCodeClick();
                }else if("-100015".equals(normalResponse.getCode())){
                    view.showBindConflict(normalResponse.getMessage());
                }else{
                    view.showError(normalResponse.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Throwable {
                view.hideProgress();
                throwable.getMessage();
                view.showError("网络繁忙，请稍后再试");
            }
        });
    }

    public void loginByCode(String code ,String decryptData) {
        view.showProgress();
        // The fixed "1" is the last request argument, and loginByPassword sends the same value.
        apiService.quickLoginByVerifyCode( activity,  code,  decryptData,  "1").observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<QuickLoginResponse>() {
            @Override
            public void accept(QuickLoginResponse quickLoginResponse) throws Throwable {
                view.hideProgress();
                if("0".equals(quickLoginResponse.getCode())){
                    // The callback parameter has the same name as the field, so the field is
                    // reached through LoginPresenter4.this.
                    LoginPresenter4.this.quickLoginResponse = quickLoginResponse;
                    // The SMS code goes in saveToken's second argument, where loginByPassword puts
                    // the openId instead.
                    userStore.saveToken(quickLoginResponse.getData().getToken(),code);
                    EventBus.getDefault().post(new EventBean("setAlias"));
                    view.onLoginResult(false,"");
                    view.onQuickLoginSuccess(LoginPresenter4.this.quickLoginResponse);
                }else if("-100015".equals(quickLoginResponse.getCode())){
                    view.showBindConflict(quickLoginResponse.getMessage());
                }else{
                    view.showError(quickLoginResponse.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Throwable {
                view.hideProgress();
                view.showError("网络繁忙，请稍后再试");
            }
        });
    }

    /**
     * Sends openId, accessToken and the fixed "1" to ParkApi.loginByPassword. Its branches follow
     * loginByCode, including the "-100015" conflict code.
     */
    public void loginByPassword(String openId,String accessToken){
        view.showProgress();
        apiService.loginByPassword( activity,  openId,  accessToken,  "1").observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<QuickLoginResponse>() {
            @Override
            public void accept(QuickLoginResponse quickLoginResponse) throws Throwable {
                view.hideProgress();
                if("0".equals(quickLoginResponse.getCode())){
                    LoginPresenter4.this.quickLoginResponse = quickLoginResponse;
                    userStore.saveToken(quickLoginResponse.getData().getToken(),openId);
                    EventBus.getDefault().post(new EventBean("setAlias"));
                    view.onLoginResult(false,"");
                    view.onQuickLoginSuccess(LoginPresenter4.this.quickLoginResponse);
                }else if("-100015".equals(quickLoginResponse.getCode())){
                    view.showBindConflict(quickLoginResponse.getMessage());
                }else{
                    view.showError(quickLoginResponse.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Throwable {
                view.hideProgress();
                view.showError("网络繁忙，请稍后再试");
            }
        });
    }
}
