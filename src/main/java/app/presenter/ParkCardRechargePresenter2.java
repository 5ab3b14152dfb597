/*
 * Drives an ExchangeCardView with one token-authenticated request that recharges the account with
 * a park-card management code. On the main thread it reports success on code "0" and otherwise
 * shows the server message.
 */
package app.presenter;

import android.content.Context;

import app.api.ParkApi;
import app.contract.ExchangeCardView;
import app.util.AppUtils2;

import com.sysavex.tianshui.bean.AccountRechargeByParkCardResponse;

import app.rx.RxSchedulers;

import app.base.BaseView;

public class ParkCardRechargePresenter2 {

    public ParkApi api;
    public ExchangeCardView view;
    public Context context;

    public ParkCardRechargePresenter2(ParkApi api, Context context) {
        this.api = api;
        this.context = context;
    }

    public void attachView(BaseView view) {
        // The cast throws ClassCastException for a view that is not an ExchangeCardView.
        this.view = (ExchangeCardView) view;
    }

    public void detachView() {
    }

    /**
     * This request never shows or hides a loading indicator.
     */
    public void recharge(String manageCode){
        api.queryParkCardRecharge(context,
                AppUtils2.
                        getToken(context), manageCode)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::onRechargeResponse,
                        this::onRechargeError
                );

    }

    private void onRechargeResponse(AccountRechargeByParkCardResponse response) throws Throwable{
        if ("0".equalsIgnoreCase(response.getCode())){
            view.onExchangeSuccess();
        } else {
            view.showError(response.getMessage());
        }
    }

    private void onRechargeError(Throwable e) throws Throwable{
        // Shows the throwable's own message instead of a fixed text, and Throwable.getMessage can
        // return null.
        view.showError(e.getMessage());
    }
}
