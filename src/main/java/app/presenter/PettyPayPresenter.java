/*
 * Manages the petty-pay settings: it loads selectable amounts, updates a push state, submits the
 * pay state and amount, and sets on-screen switches from the user info cached behind DataCallback.
 * A successful submit chains into loadUserInfo, which saves fresh user info through userHelper.
 * The show methods read only that cached map, so they reflect a submit only after that save
 * completes. bindView must be called before any request or show method.
 */
package app.presenter;

import android.content.Context;

import app.api.ParkApi;
import app.base.BaseView;
import app.contract.PettyPayView;
import app.data.DataCallback;
import app.rx.RxSchedulers;
import app.util.AppUtils2;

import com.sysavex.tianshui.bean.NormalResponse;
import com.sysavex.tianshui.bean.PettyPayAmountAndDescResponse;
import com.sysavex.tianshui.bean.UserInfoNowResponse;

import java.util.Map;

public class PettyPayPresenter {
    
    public PettyPayView view;
    
    public Context context;
    
    public ParkApi repository;

    public DataCallback userHelper;

    public PettyPayPresenter(Context context, ParkApi repository, DataCallback callback) {
        this.context = context;
        this.repository = repository;
        this.userHelper = callback;
    }

    public void loadPettyPayAmount(){
        view.showLoading();

        final String token = AppUtils2.getToken(context);

        repository.getPettyPayAmountAndDesc(context,token)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(amountAndDescResponse -> onPettyPayAmountResponse(amountAndDescResponse)
                        ,throwable -> onPettyPayAmountError(throwable));
    }

    /**
     * "0" shows the amounts, "-10000" or "-10001" call onAuthFailed, and any other code shows the
     * server's message.
     */
    private void onPettyPayAmountResponse(PettyPayAmountAndDescResponse response) throws Throwable {
        view.hideLoading();
        if ("0".equals(response.getCode())) {
            view.showPettyPayAmounts(response.getData());
        } else if ("-10000".equals(response.getCode()) || "-10001".equals(response.getCode())) {
            view.onAuthFailed();
        }else{
            view.showMessage(response.getMessage());
        }
    }

    private void onPettyPayAmountError(Throwable throwable) throws Throwable {
        view.hideLoading();
        view.showMessage("网络繁忙，请稍后再试");
    }

    /**
     * The given state is sent through updateMsgPushState.
     */
    public void updatePettyPayState(String state){
        view.showLoading();

        final String token = AppUtils2.getToken(context);

        repository.updateMsgPushState(context,token,state)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(response -> onPettyPayUpdateResponse(response)
                        ,throwable -> onPettyPayUpdateError(throwable));
    }

    /**
     * Only failures produce UI here. On "0" the handler just hides the loader.
     */
    private void onPettyPayUpdateResponse(NormalResponse normalResponse) throws Throwable {
        view.hideLoading();
        if ("0".equals(normalResponse.getCode())) {

        } else if ("-10000".equals(normalResponse.getCode()) || "-10001".equals(normalResponse.getCode())) {
            view.onAuthFailed();
        }else{
            view.showMessage(normalResponse.getMessage());
        }
    }

    private void onPettyPayUpdateError(Throwable throwable) throws Throwable {
        view.hideLoading();
        view.showMessage("网络繁忙，请稍后再试");
    }


    /**
     * Shows no loader. It runs after a successful submit to refresh the cached user info.
     */
    public void loadUserInfo(){
        final String token = AppUtils2.getToken(context);

        repository.getUserInfo(context,token)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(userInfoNowResponse -> onUserInfoResponse(userInfoNowResponse)
                        ,throwable -> onUserInfoError(throwable));
    }

    /**
     * On the auth codes the cached user info is cleared without notifying the view. Any other
     * failure code shows the server's message.
     */
    private void onUserInfoResponse(UserInfoNowResponse userInfoNowResponse) throws Throwable {
        if ("0".equals(userInfoNowResponse.getCode())) {
            userHelper.saveUserInfo(userInfoNowResponse.getData());
        } else if ("-10000".equals(userInfoNowResponse.getCode()) || "-10001".equals(userInfoNowResponse.getCode())) {
            userHelper.clearUserInfo();
        }else{
            view.showMessage(userInfoNowResponse.getMessage());
        }
    }

    /**
     * Only a message is shown, because loadUserInfo never displays a loader.
     */
    private void onUserInfoError(Throwable throwable) throws Throwable {
        throwable.getMessage();
        view.showMessage("网络繁忙，请稍后再试");
    }

    public void submitPettyPayConfig(String pettyPayState, String pettyPayAmount){

        view.showLoading();

        final String token = AppUtils2.getToken(context);

        repository.updatePettyPay(context,token,pettyPayState,pettyPayAmount)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(response -> onPayStateResponse(response)
                        ,throwable -> onPayStateError(throwable));
    }

    /**
     * The loader is hidden before loadUserInfo starts its own request, which shows no loader.
     */
    private void onPayStateResponse(NormalResponse response) throws Throwable {
        view.hideLoading();
        if ("0".equals(response.getCode())) {
            //成功后重新加载用户信息
            loadUserInfo();
        } else if ("-10000".equals(response.getCode()) || "-10001".equals(response.getCode())) {
            view.onAuthFailed();
        }else{
            view.showMessage(response.getMessage());
        }
    }

    private void onPayStateError(Throwable throwable) throws Throwable {
        view.hideLoading();
        view.showMessage("网络繁忙，请稍后再试");
    }

    /**
     * Only "0" turns the switch off. A missing key, which reads as null, or any other value turns
     * it on. A stored value that is not a String throws ClassCastException.
     */
    public void showMsgPushState(){
        Map<String,Object> map = userHelper.getUserInfo();
        String msgPushState = (String) map.get("msgPushState");
        if("0".equals(msgPushState)){
            view.setPettyPayEnabled(false);
        }else{
            view.setPettyPayEnabled(true);
        }
    }

    public void showPettyPayAmount(){
        Map<String,Object> map = userHelper.getUserInfo();
        // The amount is handed to the view as stored, including null when the key is absent.
        String pettyPayAmount = (String) map.get("pettyPayAmount");//小额免密金额
        view.setPettyPayAmount(pettyPayAmount);
    }

    public void showPettyPayState(){
        Map<String,Object> map = userHelper.getUserInfo();
        String pettyPayState = (String) map.get("pettyPayState");
        // Follows the same "0"-means-off rule as showMsgPushState and drives the same setter, so
        // whichever of the two runs last decides the switch.
        if("0".equals(pettyPayState)){
            view.setPettyPayEnabled(false);
        }else{
            view.setPettyPayEnabled(true);
        }
    }

    public void bindView(BaseView view){
        // Throws ClassCastException if the view does not implement PettyPayView.
        this.view = (PettyPayView) view;
    }
}
