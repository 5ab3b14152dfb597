/*
 * Handles park card recharge and the balance lookup for a card number, both through ParkApi with
 * the stored token, with replies observed on the Android main thread. Each handler returns at once
 * when the view is null, so replies after detachView are dropped. A "0" code, matched
 * case-insensitively, reports success or shows the card data. Any other code shows the server
 * message through showCardMessage, and failures show the throwable's own message there too.
 */
package app.presenter;

import app.util.AppUtils2;

import android.content.Context;

import com.sysavex.tianshui.bean.AccountRechargeByParkCardResponse;
import com.sysavex.tianshui.bean.ParkCardByParkCardTResponse;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import app.base.BaseView;

import app.api.ParkApi;
import app.contract.ParkCardView;

public class ParkCardRechargePresenter {
    public ParkApi api;
    public ParkCardView view;
    public Context context;

    public ParkCardRechargePresenter(ParkApi api, Context context) {
        this.api = api;
        this.context = context;
    }

    public void attachView(BaseView view) {
        this.view = (ParkCardView) view;
    }

    /**
     * After detachView, a late network callback is ignored.
     */
    public void detachView() {
        view = null;
    }

    /**
     * Neither request in this class shows a loading indicator, so the view gets no start signal.
     */
    public void recharge(String cardNo) {
        String token = AppUtils2.getToken(context);
        api.rechargeByParkCard(context, token, cardNo, "")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleRechargeResponse, this::handleRechargeError);

    }

    private void handleRechargeResponse(AccountRechargeByParkCardResponse response) throws Throwable {
        if (view == null) return;
        if ("0".equalsIgnoreCase(response.getCode())) {
            view.onRechargeSuccess();
        } else {
            view.showCardMessage(response.getMessage());
        }
    }

    private void handleRechargeError(Throwable throwable) throws Throwable {
        if (view == null) return;
        // Failures pass the throwable's own message through to the view, and
        // Throwable.getMessage() can return null.
        view.showCardMessage(throwable.getMessage());
    }

    /**
     * 通过停车卡号获取账户信息（停车卡余额查询）
     */
    public void loadParkCard(String cardNo) {
        String token = AppUtils2.getToken(context);
        api.getParkCardByCardNo(context, token, cardNo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleParkCardResponse,this::handleParkCardError);
    }

    private void handleParkCardResponse(ParkCardByParkCardTResponse response) throws Throwable {
        if (view == null) return;
        if ("0".equalsIgnoreCase(response.getCode())){
            view.showParkCard(response.getData());
        } else {
            view.showCardMessage(response.getMessage());
        }
    }

    private void handleParkCardError(Throwable throwable) throws Throwable {
        if (view == null) return;
        view.showCardMessage(throwable.getMessage());

    }
}
